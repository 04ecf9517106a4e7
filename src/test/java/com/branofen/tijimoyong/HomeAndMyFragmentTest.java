/*
 * Robolectric tests of MainActivity's home and my tabs: which stubbed server data they show, which
 * screens their taps start with which extras, and the contact-service action. started checks the
 * class and title extra of the next started activity and returns its intent for further checks.
 */
package com.branofen.tijimoyong;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.branofen.tijimoyong.ui.FeedbackActivity;
import com.branofen.tijimoyong.ui.GuanYuActivity;
import com.branofen.tijimoyong.ui.MaShangDetailsActivity;
import com.branofen.tijimoyong.ui.MainActivity;
import com.branofen.tijimoyong.ui.MyInfoActivity;
import com.branofen.tijimoyong.ui.MyOrderActivity;
import com.branofen.tijimoyong.ui.ProductListActivity;
import com.branofen.tijimoyong.ui.SettingActivity;
import com.branofen.tijimoyong.ui.WebViewActivity;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class HomeAndMyFragmentTest extends ServerCase {
    private View root;

    private List<String> shown() {
        return texts(root);
    }

    private void startMain() {
        root = start(MainActivity.class).getWindow().getDecorView();
    }

    private static Intent started(Class<?> cls, String title) {
        Intent intent = nextStarted();
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        assertEquals(title, intent.getStringExtra("title"));
        return intent;
    }

    @Test
    public void homeShowsServerListsAndOpensScreens() throws Exception {
        StringBuilder types = new StringBuilder();
        // Six types T1 to T6 with typeId 1i and listType 2i, so T2 has typeId 12 and listType 22.
        for (int i = 1; i <= 6; i++) {
            types.append(i > 1 ? "," : "").append("{\"name\":\"T").append(i).append("\",\"typeId\":1").append(i)
                    .append(",\"listType\":2").append(i).append("}");
        }
        replies.put("getHomeList", "{\"rmList\":[" + product(1, "甲贷", 5000) + "],\"typeList\":[" + types + "]}");
        startMain();
        waitUntil(() -> shown().contains("甲贷"));
        assertTrue(shown().containsAll(Arrays.asList("热门推荐", "T1", "T4", "5000", "最低日息0.05%", "最长期限3个月")));
        // Only the first four types are shown as tiles.
        assertFalse(shown().contains("T5") || shown().contains("T6"));

        tap(root, "T2");
        Intent tile = started(ProductListActivity.class, "T2");
        // A type tile opens ProductListActivity with type 3, the tile's typeId as id and its
        // listType.
        assertEquals(3, tile.getIntExtra("type", -1));
        assertEquals(12, tile.getIntExtra("id", -1));
        assertEquals(22, tile.getIntExtra("listType", -1));
        tap(root, "每日下款推荐");
        Intent centre = started(ProductListActivity.class, "每日下款推荐");
        // The 每日下款推荐 entry opens the same list with type 0 and id 0.
        assertEquals(0, centre.getIntExtra("type", -1));
        assertEquals(0, centre.getIntExtra("id", -1));
        tap(root, "甲贷");
        // Both the hot product and 马上消费金融 open the details screen with no title extra.
        started(MaShangDetailsActivity.class, null);
        tap(root, "马上消费金融");
        started(MaShangDetailsActivity.class, null);
    }

    @Test
    public void homeHidesEmptyHotSection() throws Exception {
        replies.put("getHomeList", "{\"rmList\":[]}");
        startMain();
        // Waiting first for the reply and the fixed entry keeps the heading check from passing
        // before the data arrives.
        waitUntil(() -> count("getHomeList") == 1 && shown().contains("马上消费金融"));
        waitUntil(() -> !shown().contains("热门推荐"));
    }

    @Test
    public void homeAbNonZeroShowsFixedProductOnly() throws Exception {
        replies.put("getab", "{\"ab\":1}");
        replies.put("getHomeList", "{\"rmList\":[" + product(1, "甲贷", 5000) + "]}");
        startMain();
        // With ab 1 the home tab shows the fixed product's figures and never requests getHomeList.
        waitUntil(() -> shown().contains("最低日息0.08%"));
        assertTrue(shown().containsAll(Arrays.asList("50000", "最长期限12个月")));
        // 马上消费金融 is expected twice in this mode.
        assertEquals(2, Collections.frequency(shown(), "马上消费金融"));
        assertEquals(0, count("getHomeList"));
    }

    @Test
    public void myShowsNameAndListAndOpensEntries() throws Exception {
        // The name goes into the user preferences that SpHelper reads before the activity starts;
        // commit writes it at once.
        RuntimeEnvironment.getApplication().getSharedPreferences("user", Context.MODE_PRIVATE)
                .edit().putString("name", "张三").commit();
        replies.put("getProductList", "{\"dataList\":[" + product(2, "乙贷", 8000) + "],\"dataCount\":1}");
        startMain();
        tap(root, "我的");
        waitUntil(() -> shown().contains("乙贷"));
        // The quota line is built from the product's amount, 8000.
        assertTrue(shown().containsAll(Arrays.asList("张三", "新用户可借，最高额度8000")));
        // The my tab asks for page 1 with every filter at 0.
        JsonObject data = lastData("getProductList");
        assertEquals("0", data.get("moneyMin").getAsString());
        assertEquals("0", data.get("moneyMax").getAsString());
        assertEquals(0, data.get("typeId").getAsInt());
        assertEquals(0, data.get("sort").getAsInt());
        assertEquals(1, data.get("pageNum").getAsInt());
        // Each row holds the text to tap, the expected screen and the expected title extra, which
        // is null where none is set.
        Object[][] entries = {
                {"设置中心", SettingActivity.class, null}, {"借款记录", MyOrderActivity.class, null},
                {"借贷资料", MyInfoActivity.class, "借贷资料"}, {"编辑资料", MyInfoActivity.class, "编辑资料"},
                {"关于", GuanYuActivity.class, null}, {"关于我们", GuanYuActivity.class, null},
                {"投诉中心", WebViewActivity.class, "投诉中心"}, {"帮助中心", WebViewActivity.class, "帮助中心"},
                {"隐私政策", WebViewActivity.class, "隐私政策"}, {"意见反馈", FeedbackActivity.class, null}};
        for (Object[] entry : entries) {
            tap(root, (String) entry[0]);
            Intent intent = started((Class<?>) entry[1], (String) entry[2]);
            // Web entries must also carry a url extra.
            if (entry[1] == WebViewActivity.class) {
                assertNotNull(intent.getStringExtra("url"));
            }
        }
        tap(root, "联系客服");
        Intent qq = nextStarted();
        // 联系客服 opens an ACTION_VIEW intent with the mqqwpa scheme.
        assertEquals(Intent.ACTION_VIEW, qq.getAction());
        assertEquals("mqqwpa", qq.getData().getScheme());
        // With activity checking on, a start with no matching activity fails, so the second tap is
        // expected to start nothing without crashing the test.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        tap(root, "联系客服");
        assertNull(nextStarted());
    }
}
