/*
 * Agreement screen that sets only its title text itself; the back control is wired by the @OnClick
 * method, which ButterKnife binds when BaseActivity calls ButterKnife.bind.
 */
package com.branofen.tijimoyong.ui;

import android.widget.TextView;

import butterknife.OnClick;

import com.branofen.tijimoyong.R;
import com.branofen.tijimoyong.base.BaseActivity;

public class MaShangZhuCeXieYiActivity extends BaseActivity {


    @Override
    protected int createLayout() {
        return R.layout.activity_mashangzhucexieyi;
    }

    @Override
    public void initViews() {
        super.initViews();
        ((TextView) findViewById(R.id.tv_title)).setText("注册协议");
    }

    /**
     * The back control simply closes this screen.
     */
    @OnClick(R.id.img_back)
    public void onViewClicked() {
        finish();
    }
}
