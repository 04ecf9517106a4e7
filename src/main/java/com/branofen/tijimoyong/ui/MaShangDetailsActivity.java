package com.branofen.tijimoyong.ui;

import com.branofen.tijimoyong.R;
import com.branofen.tijimoyong.base.BaseActivity;

/**
 * Page of the one fixed product 马上消费金融, opened by HomeFragment for every SubmitEvent. Its
 * values are the ones HomeFragment builds locally, written in the layout.
 */
public class MaShangDetailsActivity extends BaseActivity {

    @Override
    protected int createLayout() {
        return R.layout.activity_mashang_details;
    }

    @Override
    public void initViews() {
        super.initViews();
        initTitleBar("马上消费金融");
        findViewById(R.id.tv_mashang_xieyi).setOnClickListener(v -> startActivity(MaShangZhuCeXieYiActivity.class));
        findViewById(R.id.btn_mashang_apply).setOnClickListener(v -> startActivity(InFoRenZhengActivity.class));
    }
}
