/*
 * Uses the plain activity_title layout; initTitleBar needs that layout to hold tv_title and
 * img_back.
 */
package com.branofen.tijimoyong.ui;

import com.branofen.tijimoyong.R;
import com.branofen.tijimoyong.base.BaseActivity;

/**
 * 关于我们: a title and back only.
 */
public class GuanYuActivity extends BaseActivity {

    @Override
    protected int createLayout() {
        return R.layout.activity_title;
    }

    @Override
    public void initViews() {
        super.initViews();
        initTitleBar("关于我们");
    }
}
