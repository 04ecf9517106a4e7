/*
 * Checks the two launcher activities. MainActivity's tab switch is expected to show loan products,
 * and a product tap opens MaShangDetailsActivity. After recreate, MainBActivity keeps exactly
 * three tab views. A single tap then starts exactly one screen.
 */
package com.branofen.tijimoyong;

import android.view.View;
import android.view.ViewGroup;

import com.branofen.tijimoyong.ui.MainActivity;
import com.branofen.tijimoyong.ui.MaShangDetailsActivity;
import com.branofen.tijimoyong.ui.uibm.MainBActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

public class StartsTest extends ServerCase {
    @Test
    public void mainActivityTabsKeepHomeRegistered() throws Exception {
        replies.put("getHomeList", "{\"rmList\":[" + product(1, "甲贷", 5000) + "]}");
        replies.put("getProductList", "{\"dataList\":[" + product(2, "乙贷", 8000) + "],\"dataCount\":1}");
        MainActivity activity = start(MainActivity.class);
        waitUntil(() -> texts(activity.getWindow().getDecorView()).contains("甲贷"));
        tap(activity.getWindow().getDecorView(), "我的");
        waitUntil(() -> texts(activity.getWindow().getDecorView()).contains("乙贷"));
        // The mine tab shows getProductList items and none from getHomeList.
        assertTrue(!texts(activity.getWindow().getDecorView()).contains("甲贷"));
        tap(activity.getWindow().getDecorView(), "乙贷");
        assertEquals(MaShangDetailsActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void recreateKeepsOneFragmentPerTab() throws Exception {
        replies.put("getHomeList", "{\"rmList\":[" + product(5, "丙贷", 3000) + "]}");
        ActivityController<MainBActivity> controller = Robolectric.buildActivity(MainBActivity.class).setup();
        controllers.add(controller);
        // recreate destroys the activity and builds a new one with saved state, while the
        // controller stays in controllers for teardown.
        controller.recreate();
        View root = controller.get().getWindow().getDecorView();
        waitUntil(() -> texts(root).contains("丙贷"));
        // Three children, one per tab, means the restored fragments were not added twice.
        assertEquals(3, ((ViewGroup) root.findViewById(R.id.fl_main_container)).getChildCount());
        tap(root, "丙贷");
        assertEquals("丙贷", nextStarted().getStringExtra("title"));
        // A second started intent would mean more than one fragment answered the tap.
        assertNull(nextStarted());
    }
}
