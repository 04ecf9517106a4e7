/*
 * Starts single screens directly with chosen intents and canned replies. It checks their titles,
 * the requests they send, the screens they start and that their back button finishes them. Intents
 * a screen starts are read with started(), which also checks the target class. One test feeds such
 * an intent into start() to follow a chain of two screens. Events posted on EventBus are caught by
 * this instance's subscriber, which is registered only around the tap that should post one.
 */
package com.branofen.tijimoyong;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.branofen.tijimoyong.event.SubmitEvent;
import com.branofen.tijimoyong.ui.*;
import com.google.gson.JsonObject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

public class ScreensTest extends ServerCase {
    /**
     * The latest SubmitEvent delivered while this test is registered.
     */
    private SubmitEvent event;

    @Subscribe
    public void on(SubmitEvent e) {
        event = e;
    }

    private static View root(Activity a) {
        return a.getWindow().getDecorView();
    }

    private static Intent started(Class<?> cls) {
        Intent intent = nextStarted();
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        return intent;
    }

    private static void type(Activity a, int id, String text) {
        ((TextView) a.findViewById(id)).setText(text);
    }

    /**
     * toString of a JsonElement keeps JSON quoting: string "0" gives "\"0\"" while number 0 gives
     * 0. This lets assertions tell the sent types apart.
     */
    private static String s(JsonObject o, String key) {
        return o.get(key).toString();
    }

    @Test
    public void messagesTabsAndTaps() throws Exception {
        // Two messages: type 3 should open a product list with listType 2 and bannerId 7. Type 1
        // should post a SubmitEvent with productId 5, url and title.
        replies.put("Message", "{\"bannerList\":[{\"startDate\":\"03-01\",\"details\":\"满减\",\"type\":3,\"listType\":2,\"bannerId\":7},"
                + "{\"startDate\":\"03-02\",\"details\":\"新品\",\"type\":1,\"productId\":5,\"url\":\"http://u\",\"title\":\"T\"}]}");
        MessageActivity a = start(MessageActivity.class);
        waitUntil(() -> texts(root(a)).contains("新品"));
        assertTrue(texts(root(a)).containsAll(java.util.Arrays.asList("03-01", "满减", "03-02")));
        // The 我的消息 tab has no items, so it shows the 暂无消息 placeholder text.
        tap(root(a), "我的消息");
        assertFalse(texts(root(a)).contains("满减"));
        assertTrue(texts(root(a)).contains("暂无消息"));
        tap(root(a), "活动福利");
        assertFalse(texts(root(a)).contains("暂无消息"));
        tap(root(a), "满减");
        // Starts the product list with the very intent the app built, so its extras reach the
        // getProductList request.
        start(ProductListActivity.class, started(ProductListActivity.class));
        waitUntil(() -> count("getProductList") == 1);
        assertEquals("2,7", s(lastData("getProductList"), "listType") + "," + s(lastData("getProductList"), "bannerId"));
        EventBus.getDefault().register(this);
        tap(root(a), "新品");
        EventBus.getDefault().unregister(this);
        assertEquals(5 + "http://u" + "T", event.id + event.url + event.title);
        tap(root(a), "返回");
        assertTrue(a.isFinishing());
    }

    @Test
    public void titledScreensShowTitleAndBackFinishes() {
        // screens and titles are parallel arrays; screens[i] should show titles[i].
        Class<?>[] screens = {InFoRenZhengActivity.class, MaShangZhuCeXieYiActivity.class, SettingActivity.class, GuanYuActivity.class};
        String[] titles = {"信息认证", "注册协议", "设置中心", "关于我们"};
        for (int i = 0; i < screens.length; i++) {
            Activity a = start(screens[i].asSubclass(Activity.class));
            assertTrue(texts(root(a)).contains(titles[i]));
            tap(root(a), "返回");
            assertTrue(a.isFinishing());
        }
    }

    @Test
    public void productListOfTileLoadsAndOpensProduct() throws Exception {
        replies.put("getProductList", "{\"dataList\":[" + product(1, "甲贷", 5000) + "],\"dataCount\":1}");
        // Extras of a category tile. The request is expected to send typeId 4 from "id".
        Intent tile = new Intent().putExtra("type", 3).putExtra("title", "信用贷").putExtra("id", 4).putExtra("listType", 2);
        ProductListActivity a = start(ProductListActivity.class, tile);
        waitUntil(() -> texts(root(a)).contains("甲贷"));
        assertTrue(texts(root(a)).contains("信用贷"));
        JsonObject d = lastData("getProductList");
        // bannerId is absent from the intent and expected as 0. Both money bounds are sent as the
        // string "0", and the page number is 1.
        assertEquals("4,2,0,\"0\",\"0\",1", s(d, "typeId") + "," + s(d, "listType") + "," + s(d, "bannerId") + ","
                + s(d, "moneyMin") + "," + s(d, "moneyMax") + "," + s(d, "pageNum"));
        tap(root(a), "甲贷");
        Intent web = started(WebViewActivity.class);
        assertEquals("http://p.test/1甲贷", web.getStringExtra("url") + web.getStringExtra("title"));
        waitUntil(() -> count("addRecord") == 1);
        assertEquals(1, lastData("addRecord").get("productId").getAsInt());
        tap(root(a), "返回");
        assertTrue(a.isFinishing());
    }

    @Test
    public void webViewShowsTitleAndLoadsUrl() {
        WebViewActivity a = start(WebViewActivity.class, new Intent().putExtra("url", "http://h.test/q").putExtra("title", "帮助中心"));
        assertTrue(texts(root(a)).contains("帮助中心"));
        // The WebView shadow records the URL the activity loaded.
        assertEquals("http://h.test/q", shadowOf((WebView) a.findViewById(R.id.web_view)).getLastLoadedUrl());
    }

    @Test
    public void maShangDetailsOpensAgreementAndApply() {
        MaShangDetailsActivity a = start(MaShangDetailsActivity.class);
        tap(root(a), "《注册协议》");
        started(MaShangZhuCeXieYiActivity.class);
        tap(root(a), "立即申请");
        // 立即申请 is expected to open the information form screen.
        started(InFoRenZhengActivity.class);
    }

    @Test
    public void myOrderShowsFirstPage() throws Exception {
        replies.put("getMyOrder", "{\"dataList\":[" + product(3, "丙贷", 3000) + "]}");
        MyOrderActivity a = start(MyOrderActivity.class);
        waitUntil(() -> texts(root(a)).contains("丙贷"));
        // The first load asks for page 1.
        assertEquals(1, lastData("getMyOrder").get("pageNum").getAsInt());
    }

    @Test
    public void feedbackFailsThenSendsFieldsAndCloses() throws Exception {
        FeedbackActivity a = start(FeedbackActivity.class);
        type(a, R.id.et_feedback_name, "张三");
        type(a, R.id.et_feedback_phone, "138");
        type(a, R.id.et_feedback_product, "甲贷");
        type(a, R.id.et_feedback_content, "慢");
        // No putimage reply is set yet, so the server answers 404. A toast is expected and the
        // screen stays open.
        tap(root(a), "提交");
        waitUntil(() -> ShadowToast.getLatestToast() != null);
        assertFalse(a.isFinishing());
        replies.put("putimage", "{}");
        tap(root(a), "提交");
        waitUntil(a::isFinishing);
        // "ok" is the msg field of the reply envelope, shown once the send succeeds.
        assertEquals("ok", ShadowToast.getTextOfLatestToast());
        JsonObject d = lastData("putimage");
        // The concatenation ends at 慢, so imgUrl must be sent as an empty string.
        assertEquals("张三138甲贷慢", d.get("name").getAsString() + d.get("phone").getAsString()
                + d.get("productName").getAsString() + d.get("content").getAsString() + d.get("imgUrl").getAsString());
    }

    @Test
    public void myInfoSendsNameAndIdCard() throws Exception {
        replies.put("renzheng", "{\"ab\":0}");
        MyInfoActivity a = start(MyInfoActivity.class, new Intent().putExtra("title", "编辑资料"));
        assertTrue(texts(root(a)).contains("编辑资料"));
        type(a, R.id.et_info_name, "李四");
        type(a, R.id.et_info_idcard, "110");
        tap(root(a), "提交");
        // Waits for the envelope's msg toast, which appears only after the renzheng reply is
        // handled.
        waitUntil(() -> "ok".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("李四110", lastData("renzheng").get("name").getAsString() + lastData("renzheng").get("idcard").getAsString());
    }
}
