/*
 * Settings screen that shows the shared activity_title layout with its title bar set to 设置中心.
 */
package com.branofen.tijimoyong.ui;

import com.branofen.tijimoyong.R;
import com.branofen.tijimoyong.base.BaseActivity;

/**
 * 设置中心: a title and back only.
 */
public class SettingActivity extends BaseActivity {

    @Override
    protected int createLayout() {
        return R.layout.activity_title;
    }

    @Override
    public void initViews() {
        super.initViews();
        initTitleBar("设置中心");
    }
}
