/*
 * The title comes from the starting intent, so one screen serves both entries; a missing extra
 * gives a null title. Submit sends the stored user id with the current name and ID-card text and
 * toasts the reply's msg; the screen stays open either way.
 */
package com.branofen.tijimoyong.ui;

import android.widget.EditText;
import android.widget.Toast;

import com.branofen.tijimoyong.R;
import com.branofen.tijimoyong.base.BaseActivity;
import com.branofen.tijimoyong.base.BaseSubscriber;
import com.branofen.tijimoyong.entity.GetABBean;
import com.branofen.tijimoyong.retrofit.HttpResult;
import com.branofen.tijimoyong.utils.SpHelper;

/**
 * 编辑资料 / 借贷资料 (the "title" extra): name and ID-card number sent with renzheng.
 */
public class MyInfoActivity extends BaseActivity {
    private EditText et_name;
    private EditText et_idcard;

    @Override
    protected int createLayout() {
        return R.layout.activity_my_info;
    }

    @Override
    public void initViews() {
        super.initViews();
        initTitleBar(getIntent().getStringExtra("title"));
        et_name = findViewById(R.id.et_info_name);
        et_idcard = findViewById(R.id.et_info_idcard);
        findViewById(R.id.btn_info_submit).setOnClickListener(v -> submit());
    }

    private void submit() {
        addSubscriber(new LoginModel().renzheng(SpHelper.getId(this), et_name.getText().toString(), et_idcard.getText().toString()),
                new BaseSubscriber<HttpResult<GetABBean>>() {
            @Override
            protected void onSuccess(HttpResult<GetABBean> result) {
                // The result code is not checked here, so success and rejection differ only in the
                // message shown.
                Toast.makeText(MyInfoActivity.this, result.msg, Toast.LENGTH_SHORT).show();
            }

            @Override
            protected void onFail(String s) {
                Toast.makeText(MyInfoActivity.this, s, Toast.LENGTH_SHORT).show();
            }
        });
    }
}
