/*
 * Robolectric tests of the 贷款 tab hosted by MainBActivity: filter popups that reload page one,
 * paging through load-more, recovery after failed requests, and the mode with a fixed product.
 * Each test stubs server replies by request name before starting the activity. It drives the UI
 * with taps, scrolls and pull-to-refresh, then waits on request counts or shown texts and reads
 * the last request's data.
 */
package com.branofen.tijimoyong;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.branofen.tijimoyong.ui.uibm.MainBActivity;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class CenterBlistFragmentTest extends ServerCase {
    private View root;

    /**
     * Stubs one loan type (id 7, named 信用贷) and a product page, opens the tab and waits for NO1,
     * so callers start with the list loaded.
     */
    private void openLoans(String list, int dataCount) throws Exception {
        replies.put("getLoanTypes", "{\"dataList\":[{\"typeId\":7,\"name\":\"信用贷\"}]}");
        replies.put("getProductList", "{\"dataList\":[" + list + "],\"dataCount\":" + dataCount + "}");
        root = start(MainBActivity.class).getWindow().getDecorView();
        tap(root, "贷款");
        waitUntil(() -> texts(root).contains("NO1"));
    }

    private void pick(CheckBox box, String item) throws Exception {
        // The request count is taken before the click, so the wait below counts only the request
        // that the choice causes.
        int n = count("getProductList");
        box.performClick();
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(popup.isShowing() && box.isChecked());
        ListView list = (ListView) popup.getContentView();
        for (int i = 0; i < list.getCount(); i++) {
            if (item.equals(list.getItemAtPosition(i))) {
                list.performItemClick(null, i, i);
            }
        }
        waitUntil(() -> count("getProductList") == n + 1);
        assertFalse(popup.isShowing() || box.isChecked());
        assertEquals(item, box.getText().toString());
    }

    @Test
    public void rankingAndFilterBoxesReloadPageOne() throws Exception {
        openLoans(product(1, "A", 1000) + "," + product(2, "B", 1000) + "," + product(3, "C", 1000) + ","
                + product(4, "D", 1000), 4);
        List<String> shown = texts(root);
        assertTrue(shown.containsAll(Arrays.asList("NO1", "NO2", "NO3")) && !shown.contains("NO4"));
        ((RecyclerView) root.findViewById(R.id.rcl_center_fragment_list)).scrollToPosition(4);
        waitUntil(() -> texts(root).contains("D"));
        CheckBox a = root.findViewById(R.id.cb_a), b = root.findViewById(R.id.cb_b), c = root.findViewById(R.id.cb_c);
        pick(a, "5000-20000");
        pick(b, "信用贷");
        pick(c, "利率最低");
        // After the three picks, the last request holds the range split into 5000 and 20000, type
        // 7 from the stubbed loan types, sort 2 for 利率最低 and page 1.
        JsonObject d = lastData("getProductList");
        assertEquals("5000 20000 7 2 1", d.get("moneyMin").getAsString() + " " + d.get("moneyMax").getAsString() + " "
                + d.get("typeId") + " " + d.get("sort") + " " + d.get("pageNum"));
        // Opening b's popup after a's must leave a and c unchecked.
        a.performClick();
        b.performClick();
        assertFalse(a.isChecked() || c.isChecked());
    }

    @Test
    public void loadMoreAppendsUntilTheLastPage() throws Exception {
        // One product per reply with a total of 15 leaves more pages to fetch.
        openLoans(product(1, "A", 1000), 15);
        RecyclerView list = root.findViewById(R.id.rcl_center_fragment_list);
        list.scrollToPosition(2);
        waitUntil(() -> list.getAdapter().getItemCount() == 4);
        // The scroll to the load-more row asked for page 2.
        assertEquals(2, lastData("getProductList").get("pageNum").getAsInt());
        list.scrollToPosition(3);
        waitUntil(() -> texts(root).contains("没有更多了"));
        // No third request was sent even though dataCount is 15, and the end text is shown.
        assertEquals(2, count("getProductList"));
        refresh(root.findViewById(R.id.swf_center));
        waitUntil(() -> count("getProductList") >= 3);
        String third = requests.stream().filter(r -> r[0].equals("getProductList")).skip(2).findFirst().get()[1];
        // A pull-to-refresh starts again at page 1; the escaped quotes match pageNum inside JSON
        // that the request carries as a string.
        assertTrue(third.contains("\\\"pageNum\\\":1,"));
    }

    @Test
    public void failedRequestsStopTheSpinnersAndKeepThePage() throws Exception {
        StringBuilder ten = new StringBuilder(product(1, "P1", 1000));
        for (int i = 2; i <= 10; i++) {
            ten.append(",").append(product(i, "P" + i, 1000));
        }
        openLoans(ten.toString(), 15);
        SwipeRefreshLayout home = ((ViewGroup) root.findViewById(R.id.fl_main_container)).getChildAt(0).findViewById(R.id.swf_home);
        SwipeRefreshLayout loans = root.findViewById(R.id.swf_center);
        // Without a getab reply, both refreshes must still end with their spinners stopped.
        replies.remove("getab");
        refresh(home);
        refresh(loans);
        waitUntil(() -> !home.isRefreshing() && !loans.isRefreshing());
        replies.put("getab", "{\"ab\":0}");
        // The same is checked for a page-one refresh whose getProductList has no reply.
        replies.remove("getProductList");
        refresh(loans);
        waitUntil(() -> !loans.isRefreshing());
        RecyclerView list = root.findViewById(R.id.rcl_center_fragment_list);
        // Scrolling to the end sends the third request, a load-more with no reply stubbed.
        list.scrollToPosition(11);
        waitUntil(() -> count("getProductList") == 3);
        replies.put("getProductList", "{\"dataList\":[" + product(11, "P11", 1000) + "],\"dataCount\":15}");
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
        // Scrolling away and back binds the load-more row again; page 2 is asked for again and its
        // row appended, so the failed page did not advance pageNum.
        list.scrollBy(0, -20000);
        list.scrollBy(0, 20000);
        waitUntil(() -> list.getAdapter().getItemCount() == 13);
        assertEquals(2, lastData("getProductList").get("pageNum").getAsInt());
    }

    @Test
    @Config(qualifiers = "w400dp-h2000dp")
    public void fixedProductsAskForNoPages() throws Exception {
        // With ab 1 the tab shows its fixed product and must send no getProductList request.
        replies.put("getab", "{\"ab\":1}");
        root = start(MainBActivity.class).getWindow().getDecorView();
        tap(root, "贷款");
        waitUntil(() -> texts(root).contains("示例产品"));
        // The pause and idle give any late request time to be counted before the check for zero.
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, count("getProductList"));
        assertTrue(texts(root).contains("没有更多了"));
    }
}
