package com.branofen.tijimoyong.ui;

import android.app.Fragment;
import android.app.FragmentTransaction;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.branofen.tijimoyong.R;
import com.branofen.tijimoyong.base.BaseActivity;

import java.util.Arrays;
import java.util.List;

/**
 * Bottom-tab host. Every fragment is added once (a recreate reuses the restored ones) and tabs
 * only show/hide them, so the home fragment stays alive and registered on EventBus. Subclasses
 * give other tabs through createFragments() and createTitles().
 */
public class MainActivity extends BaseActivity {
    private LinearLayout ll_tabs;
    private List<Fragment> fragments;

    @Override
    protected int createLayout() {
        return R.layout.activity_main;
    }

    protected List<Fragment> createFragments() {
        return Arrays.asList(new HomeFragment(), new MyFragment());
    }

    protected String[] createTitles() {
        return new String[]{"首页", "我的"};
    }

    @Override
    public void initViews() {
        super.initViews();
        ll_tabs = findViewById(R.id.ll_main_tabs);
        fragments = createFragments();
        String[] titles = createTitles();
        FragmentTransaction transaction = getFragmentManager().beginTransaction();
        for (int i = 0; i < fragments.size(); i++) {
            // After a recreate Android has restored the fragment added under this tag: reuse it.
            Fragment restored = getFragmentManager().findFragmentByTag("tab" + i);
            if (restored != null) {
                fragments.set(i, restored);
            } else {
                transaction.add(R.id.fl_main_container, fragments.get(i), "tab" + i);
            }
            if (i != 0) {
                transaction.hide(fragments.get(i));
            } else {
                transaction.show(fragments.get(i));
            }
            // Tab i is child i of ll_main_tabs.
            TextView tab = new TextView(this);
            tab.setText(titles[i]);
            tab.setTextSize(16);
            tab.setGravity(Gravity.CENTER);
            final int index = i;
            tab.setOnClickListener(v -> selectTab(index));
            ll_tabs.addView(tab, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1));
        }
        transaction.commit();
        setTabColors(0);
    }

    private void selectTab(int index) {
        FragmentTransaction transaction = getFragmentManager().beginTransaction();
        for (int i = 0; i < fragments.size(); i++) {
            if (i == index) {
                transaction.show(fragments.get(i));
            } else {
                transaction.hide(fragments.get(i));
            }
        }
        transaction.commit();
        setTabColors(index);
    }

    private void setTabColors(int index) {
        for (int i = 0; i < ll_tabs.getChildCount(); i++) {
            ((TextView) ll_tabs.getChildAt(i)).setTextColor(getResources().getColor(i == index ? R.color.color_FF3164 : R.color.color_666666));
        }
    }
}
