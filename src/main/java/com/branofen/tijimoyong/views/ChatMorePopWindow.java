/*
 * Drop-down filter list for the product list. Each showWindow call gives the one ListView a fresh
 * adapter and click listener for the given type, so the rows and the event posted on a tap come
 * from the same items array or list. The popup is full width, as tall as its rows and shown below
 * the anchor.
 */
package com.branofen.tijimoyong.views;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.branofen.tijimoyong.R;
import com.branofen.tijimoyong.entity.ProductEntity;
import com.branofen.tijimoyong.event.MenuSelectEvent;
import com.branofen.tijimoyong.event.MenuSelectEvent2;
import com.branofen.tijimoyong.event.MenuSelectEvent3;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

/**
 * The filter drop-down of the product list. A tap posts the choice on the default EventBus and
 * dismisses the window.
 */
public class ChatMorePopWindow extends PopupWindow {
    /**
     * Used in showWindow to read the string arrays and build the adapter.
     */
    private final Context context;
    private final ListView listView;

    public ChatMorePopWindow(Context context) {
        super(context);
        this.context = context;
        listView = new ListView(context);
        listView.setBackgroundColor(Color.WHITE);
        setContentView(listView);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        // A tap outside dismisses the window.
        setFocusable(true);
        setOutsideTouchable(true);
    }

    /**
     * type 1: amount ranges (MenuSelectEvent), 2: the given loan types by name (MenuSelectEvent2),
     * 3: sort orders, the index being the sort value (MenuSelectEvent3).
     */
    public void showWindow(View anchor, final int type, final List<ProductEntity> list) {
        final String[] items;
        if (type == 1) {
            items = context.getResources().getStringArray(R.array.money_ranges);
        } else if (type == 2) {
            // list is read only for type 2, so the other types never touch it.
            items = new String[list.size()];
            for (int i = 0; i < list.size(); i++) {
                items[i] = list.get(i).name;
            }
        } else {
            // Any type other than 1 or 2 gets the sort orders.
            items = context.getResources().getStringArray(R.array.sort_orders);
        }
        listView.setAdapter(new ArrayAdapter<>(context, android.R.layout.simple_list_item_1, items));
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (type == 1) {
                    // position indexes items directly because the adapter was built from this same
                    // array.
                    EventBus.getDefault().post(new MenuSelectEvent(items[position]));
                } else if (type == 2) {
                    // Type 2 posts the whole entity rather than its name.
                    EventBus.getDefault().post(new MenuSelectEvent2(list.get(position)));
                } else {
                    // The sort event carries the row index along with its label.
                    EventBus.getDefault().post(new MenuSelectEvent3(position, items[position]));
                }
                dismiss();
            }
        });
        showAsDropDown(anchor);
    }
}
