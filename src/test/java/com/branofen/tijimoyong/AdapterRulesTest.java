/*
 * Robolectric tests for CommonAdapter's row order (headers, items, footer, load-more row), for its
 * load-more callbacks and for the offsets of the two item decorations. The adapter helper records
 * each position handed to convert in converted, and the load-more listener counts its calls in
 * loads. The tests therefore check the order and number of callbacks without looking inside the
 * row views.
 */
package com.branofen.tijimoyong;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.View.MeasureSpec;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.branofen.tijimoyong.adapter.CommonAdapter;
import com.branofen.tijimoyong.adapter.ViewHolder;
import com.branofen.tijimoyong.utils.UniversalItemDecoration;
import com.branofen.tijimoyong.views.GridSpacingItemDecoration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.*;

@RunWith(RobolectricTestRunner.class)
public class AdapterRulesTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final FrameLayout parent = new FrameLayout(context);
    private final List<Integer> converted = new ArrayList<>();
    private int loads;

    /**
     * Builds an adapter on item_my_list whose convert only logs the position it receives.
     */
    private CommonAdapter<String> adapter(String... items) {
        CommonAdapter<String> adapter = new CommonAdapter<String>(R.layout.item_my_list) {
            @Override
            public void convert(ViewHolder holder, String item, int position) {
                converted.add(position);
            }
        };
        adapter.addAll(Arrays.asList(items));
        return adapter;
    }

    /**
     * Creates and binds a holder the way RecyclerView would, using the view type of that row.
     */
    private static ViewHolder bind(CommonAdapter<String> adapter, FrameLayout parent, int position) {
        ViewHolder holder = adapter.createViewHolder(parent, adapter.getItemViewType(position));
        adapter.bindViewHolder(holder, position);
        return holder;
    }

    @Test
    public void headersFootersItemsAndLoadMore() {
        CommonAdapter<String> adapter = adapter("a", "b");
        View head1 = new View(context), head2 = new View(context), foot = new View(context);
        adapter.addHeaderView(head1);
        adapter.addHeaderView(head2);
        adapter.addFooterView(foot);
        // Two headers, two items and one footer make 5 rows.
        assertEquals(5, adapter.getItemCount());
        adapter.setOnLoadMoreListener(() -> loads++);
        // Setting a load-more listener adds a sixth row at the end.
        assertEquals(6, adapter.getItemCount());
        assertSame(head1, bind(adapter, parent, 0).itemView);
        assertSame(head2, bind(adapter, parent, 1).itemView);
        bind(adapter, parent, 3);
        bind(adapter, parent, 2);
        // Binding rows 3 and 2 in that order gives positions 1 then 0: the two headers are
        // subtracted, and convert runs in bind order.
        assertEquals(Arrays.asList(1, 0), converted);
        assertSame(foot, bind(adapter, parent, 4).itemView);
        ViewHolder more = bind(adapter, parent, 5);
        // Binding the load-more row once, before any showLoadEnd call, does not call the listener.
        assertEquals(0, loads);
        adapter.showLoadEndForOnce();
        adapter.bindViewHolder(more, 5);
        adapter.bindViewHolder(more, 5);
        // After showLoadEndForOnce, two more binds give only one call.
        assertEquals(1, loads);
        adapter.showLoadEndForOnce();
        adapter.bindViewHolder(more, 5);
        assertEquals(2, loads);
        // After showLoadEndForAll a bind adds no call, and the row shows the end text.
        adapter.showLoadEndForAll();
        adapter.bindViewHolder(more, 5);
        assertEquals(2, loads);
        assertEquals("没有更多了", ((TextView) more.itemView).getText().toString());
        adapter.clearn();
        // After clearn the expected count drops from 6 to 3.
        assertEquals(3, adapter.getItemCount());
    }

    @Test
    public void decorationOffsets() {
        RecyclerView list = new RecyclerView(context);
        // Measuring and laying out at 400x800 attaches real children for getChildAt.
        list.setLayoutManager(new GridLayoutManager(context, 4));
        list.setAdapter(adapter("a", "b", "c", "d", "e"));
        list.measure(MeasureSpec.makeMeasureSpec(400, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(800, MeasureSpec.EXACTLY));
        list.layout(0, 0, 400, 800);
        GridSpacingItemDecoration grid = new GridSpacingItemDecoration(4, 13, true);
        // The expected rects follow integer division for 4 columns and spacing 13; child 4 starts
        // the second row, so its top is 0.
        assertEquals(new Rect(13, 13, 3, 13), offsets(grid, list, 0));
        assertEquals(new Rect(10, 13, 6, 13), offsets(grid, list, 1));
        assertEquals(new Rect(4, 13, 13, 13), offsets(grid, list, 3));
        assertEquals(new Rect(13, 0, 3, 13), offsets(grid, list, 4));
        UniversalItemDecoration universal = new UniversalItemDecoration() {
            @Override
            public Decoration getItemOffsets(int position) {
                Decoration decoration = position == 2 ? new ColorDecoration() : null;
                if (decoration != null) {
                    decoration.bottom = 4;
                }
                return decoration;
            }
        };
        // Only position 2 has a decoration, so it alone gets a 4-pixel bottom, and position 1 gets
        // an empty rect.
        assertEquals(new Rect(0, 0, 0, 4), offsets(universal, list, 2));
        assertEquals(new Rect(), offsets(universal, list, 1));
    }

    /**
     * Calls getItemOffsets directly on a laid-out child with a fresh State.
     */
    private static Rect offsets(RecyclerView.ItemDecoration decoration, RecyclerView list, int child) {
        Rect rect = new Rect();
        decoration.getItemOffsets(rect, list.getChildAt(child), list, new RecyclerView.State());
        return rect;
    }
}
