package com.branofen.tijimoyong;

import com.branofen.tijimoyong.ui.MainActivity;
import com.branofen.tijimoyong.ui.MaShangDetailsActivity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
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
        assertTrue(!texts(activity.getWindow().getDecorView()).contains("甲贷"));
        tap(activity.getWindow().getDecorView(), "乙贷");
        assertEquals(MaShangDetailsActivity.class.getName(), nextStarted().getComponent().getClassName());
    }
}
