/*
 * Fields are found in initViews, after BaseActivity has set the layout; each tap reads their
 * current text, so an empty field is sent as an empty string along with the stored user id. The
 * reply's msg is toasted whatever its code, and a failed request toasts the exception's message.
 */
package com.branofen.tijimoyong.ui;

import android.widget.EditText;
import android.widget.Toast;

import com.branofen.tijimoyong.R;
import com.branofen.tijimoyong.base.BaseActivity;
import com.branofen.tijimoyong.base.BaseSubscriber;
import com.branofen.tijimoyong.entity.ImageUrlBean;
import com.branofen.tijimoyong.retrofit.HttpResult;
import com.branofen.tijimoyong.utils.SpHelper;

/**
 * 意见反馈: sends the four fields with putimage (no image) and closes on success.
 */
public class FeedbackActivity extends BaseActivity {
    private EditText et_name;
    private EditText et_phone;
    private EditText et_product;
    private EditText et_content;

    @Override
    protected int createLayout() {
        return R.layout.activity_feedback;
    }

    @Override
    public void initViews() {
        super.initViews();
        initTitleBar("意见反馈");
        et_name = findViewById(R.id.et_feedback_name);
        et_phone = findViewById(R.id.et_feedback_phone);
        et_product = findViewById(R.id.et_feedback_product);
        et_content = findViewById(R.id.et_feedback_content);
        findViewById(R.id.btn_feedback_submit).setOnClickListener(v -> submit());
    }

    private void submit() {
        addSubscriber(new LoginModel().putimage(SpHelper.getId(this), et_name.getText().toString(), et_phone.getText().toString(),
                et_product.getText().toString(), et_content.getText().toString(), ""), new BaseSubscriber<HttpResult<ImageUrlBean>>() {
            @Override
            protected void onSuccess(HttpResult<ImageUrlBean> result) {
                // Toasting before the check shows the message on success too, just before the
                // screen closes.
                Toast.makeText(FeedbackActivity.this, result.msg, Toast.LENGTH_SHORT).show();
                // Any code other than 200 leaves the screen open with the entered text in place
                // for another try.
                if (result.code == 200) {
                    finish();
                }
            }

            @Override
            protected void onFail(String s) {
                Toast.makeText(FeedbackActivity.this, s, Toast.LENGTH_SHORT).show();
            }
        });
    }
}
