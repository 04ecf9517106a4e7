/*
 * Drives MainBActivity through its three tabs against canned server replies. Each test checks what
 * a tab shows, which screen a tap starts, and that opening a product sends an addRecord request.
 * Replies are filled before startB, because the tabs request their data while the activity is
 * being set up. The helpers find views inside one tab's container child and read started intents
 * one at a time, so the assertions follow the order in which the taps happened.
 */
package com.branofen.tijimoyong;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.branofen.tijimoyong.ui.uibm.MainBActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class HomeBFragmentTest extends ServerCase {
    /**
     * Decor view of the activity from the latest startB; every lookup and tap begins here.
     */
    private View root;
    /**
     * The intent taken by the latest opened(), kept so a test can read its extras after checking
     * the summary.
     */
    private Intent last;

    private void startB() {
        root = start(MainBActivity.class).getWindow().getDecorView();
    }

    /**
     * tab is the child index inside fl_main_container, where each tab's view sits. Searching only
     * that child keeps ids that occur in more than one tab apart: iv_home_fragment_banner is
     * looked up in child 0 and in child 2.
     */
    private View view(int tab, int id) {
        return ((ViewGroup) root.findViewById(R.id.fl_main_container)).getChildAt(tab).findViewById(id);
    }

    /**
     * Takes the next started intent, so each call sees a new one. An explicit intent gives
     * "SimpleName title": com.x.WebViewActivity with title 活动 gives "WebViewActivity 活动". An
     * intent with no component gives "action scheme".
     */
    private String opened() {
        last = nextStarted();
        return last.getComponent() == null ? last.getAction() + " " + last.getScheme()
                : last.getComponent().getClassName().replaceAll(".*\\.", "") + " " + last.getStringExtra("title");
    }

    /**
     * Waits until there are n addRecord requests, because the request is sent off the main thread.
     * n counts every addRecord since setup, so it grows within a test: 1, then 2.
     */
    private void recorded(int n, int productId) throws Exception {
        waitUntil(() -> count("addRecord") == n);
        assertEquals(productId, lastData("addRecord").get("productId").getAsInt());
    }

    @Test
    public void tabsShowHideAndHomeHandlesSubmitEvents() throws Exception {
        // A type 1 banner with productId 7, url and title is expected to open a web view of that
        // url and to record product 7.
        replies.put("getHomeList", "{\"bannerList\":[{\"type\":1,\"productId\":7,\"url\":\"http://b.test/\",\"title\":\"活动\"}],"
                + "\"rmList\":[" + product(5, "丙贷", 3000) + "]}");
        replies.put("getLoanTypes", "{\"dataList\":[]}");
        replies.put("getProductList", "{\"dataList\":[" + product(6, "丁贷", 9000) + "],\"dataCount\":1}");
        startB();
        // The banner becomes visible only after the getHomeList reply is handled, so the test
        // waits for it.
        waitUntil(() -> view(0, R.id.iv_home_fragment_banner).getVisibility() == View.VISIBLE);
        view(0, R.id.iv_home_fragment_banner).performClick();
        assertEquals("WebViewActivity 活动", opened());
        assertEquals("http://b.test/", last.getStringExtra("url"));
        recorded(1, 7);
        // The loan tab is expected to list getProductList items and to hide home's 热门推荐 heading.
        tap(root, "贷款");
        waitUntil(() -> texts(root).contains("丁贷"));
        assertFalse(texts(root).contains("热门推荐"));
        // The mine tab is expected to show the rmList product from getHomeList and no loan-tab
        // items.
        tap(root, "我的");
        waitUntil(() -> texts(root).contains("丙贷"));
        assertFalse(texts(root).contains("丁贷"));
        tap(root, "丙贷");
        assertEquals("WebViewActivity 丙贷", opened());
        assertEquals("http://p.test/5", last.getStringExtra("url"));
        recorded(2, 5);
    }

    @Test
    public void homeShowsServerContentAndOpensScreens() throws Exception {
        // Builds ten type entries, T0 to T9.
        StringBuilder types = new StringBuilder("{\"name\":\"T0\"}");
        for (int i = 1; i < 10; i++) {
            types.append(",{\"name\":\"T").append(i).append("\"}");
        }
        // The type 3 banner should open ProductListActivity carrying listType 4 and bannerId 9.
        // The second banner is type 1 with no other fields.
        replies.put("getHomeList", "{\"bannerList\":[{\"type\":3,\"listType\":4,\"bannerId\":9},{\"type\":1}],\"rmList\":["
                + product(1, "甲贷", 5000) + "],\"jrtjList\":[" + product(2, "乙贷", 8000) + "],\"typeList\":[" + types + "]}");
        startB();
        // Only eight types are expected: T7 appears and T8 does not.
        waitUntil(() -> texts(root).contains("T7"));
        assertFalse(texts(root).contains("T8"));
        assertEquals(View.VISIBLE, view(0, R.id.banner).getVisibility());
        view(0, R.id.iv_home_fragment_banner).performClick();
        assertEquals("ProductListActivity 每日下款推荐", opened());
        assertEquals("4 9", last.getIntExtra("listType", 0) + " " + last.getIntExtra("bannerId", 0));
        view(0, R.id.iv_home_heard_message).performClick();
        assertEquals("MessageActivity null", opened());
        // The tap climbs from the amount text to its clickable row, so it opens the jrtjList item
        // 乙贷.
        tap(root, "￥8000");
        assertEquals("WebViewActivity 乙贷", opened());
        recorded(1, 2);
        ((RecyclerView) view(0, R.id.rcl_home_fragment_remen)).scrollToPosition(2);
        // Waits for the rmList product after the remen list has been scrolled.
        waitUntil(() -> texts(root).contains("甲贷"));
        tap(root, "免责声明");
        assertEquals("WebViewActivity 免责声明", opened());
    }

    @Test
    public void myTabShowsNameGridOfFourAndOpensEntries() throws Exception {
        // commit writes the name synchronously, so the mine tab can read it from "user" while it
        // is set up.
        RuntimeEnvironment.getApplication().getSharedPreferences("user", 0).edit().putString("name", "小王").commit();
        StringBuilder rm = new StringBuilder(product(1, "P1", 1000));
        for (int i = 2; i <= 5; i++) {
            rm.append(",").append(product(i, "P" + i, 1000));
        }
        replies.put("getHomeList", "{\"bannerList\":[{\"type\":2}],\"rmList\":[" + rm + "]}");
        startB();
        tap(root, "我的");
        waitUntil(() -> texts(root).contains("P4"));
        assertTrue(texts(root).contains("小王"));
        assertFalse(texts(root).contains("P5"));
        assertEquals(View.VISIBLE, view(2, R.id.iv_home_fragment_banner).getVisibility());
        // Pairs of entry label and expected opened() summary. The last entry expects an implicit
        // ACTION_VIEW intent, summarised by its scheme.
        String[][] entries = {{"消息", "MessageActivity null"}, {"设置中心", "SettingActivity null"},
                {"借款记录", "MyOrderActivity null"}, {"编辑资料", "MyInfoActivity 编辑资料"}, {"关于", "GuanYuActivity null"},
                {"关于我们", "GuanYuActivity null"}, {"意见反馈", "FeedbackActivity null"}, {"投诉中心", "WebViewActivity 投诉中心"},
                {"帮助中心", "WebViewActivity 帮助中心"}, {"隐私政策", "WebViewActivity 隐私政策"},
                {"联系客服", Intent.ACTION_VIEW + " mqqwpa"}};
        for (String[] entry : entries) {
            tap(root, entry[0]);
            // The label is the assertion message, so a failure names the entry.
            assertEquals(entry[0], entry[1], opened());
        }
        // With checkActivities(true), Robolectric throws for a started intent that no activity
        // resolves. The tap must not throw, and nothing may be recorded as started.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        tap(root, "联系客服");
        assertNull(nextStarted());
    }

    @Test
    public void abOneShowsFixedProductsOnEveryTab() throws Exception {
        replies.put("getab", "{\"ab\":1}");
        startB();
        waitUntil(() -> texts(root).contains("示例产品"));
        // The home list is expected to hold four fixed items, with the banner gone.
        assertEquals(4, ((RecyclerView) view(0, R.id.rcl_home_fragment_remen)).getAdapter().getItemCount());
        assertEquals(View.GONE, view(0, R.id.banner).getVisibility());
        tap(root, "贷款");
        // After the loan tab opens, 示例产品 is shown twice.
        waitUntil(() -> Collections.frequency(texts(root), "示例产品") == 2);
        tap(root, "示例产品");
        assertEquals("WebViewActivity 示例产品", opened());
        // Opening a fixed product still sends addRecord, with product id 2.
        recorded(1, 2);
        tap(root, "我的");
        waitUntil(() -> Collections.frequency(texts(root), "马上消费金融") == 2);
        assertEquals(0, count("getHomeList") + count("getProductList") + count("getLoanTypes"));
    }
}
