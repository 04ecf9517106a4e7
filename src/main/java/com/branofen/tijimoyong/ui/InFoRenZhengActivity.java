/*
 * Shows the activity_inforenzheng layout; its only action closes the screen when the back image is
 * tapped.
 */
package com.branofen.tijimoyong.ui;

import butterknife.OnClick;

import com.branofen.tijimoyong.R;
import com.branofen.tijimoyong.base.BaseActivity;

public class InFoRenZhengActivity extends BaseActivity {


    @Override
    protected int createLayout() {
        return R.layout.activity_inforenzheng;
    }

    @OnClick(R.id.img_back)
    public void onViewClicked() {
        finish();
    }
}
