package com.branofen.tijimoyong.ui.uibm;

import android.app.Fragment;

import com.branofen.tijimoyong.ui.MainActivity;

import java.util.Arrays;
import java.util.List;

/**
 * The B tab set: the same host as MainActivity with three tabs.
 */
public class MainBActivity extends MainActivity {

    @Override
    protected List<Fragment> createFragments() {
        return Arrays.asList(new HomeBFragment(), new CenterBlistFragment(), new MyBFragment());
    }

    @Override
    protected String[] createTitles() {
        return new String[]{"首页", "贷款", "我的"};
    }
}
