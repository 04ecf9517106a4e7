/*
 * Fills the multi-type adapter's data rows from one layout: onCreateItemViewHolder inflates
 * itemLayoutId for each holder, and onBindItemViewHolder receives an index already shifted past
 * the headers and hands that element of data to the subclass's convert. The data list belongs to
 * the base class, which also sizes the rows and the load-more row from it.
 */
package com.branofen.tijimoyong.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import java.util.List;

/**
 * One item layout for every data row. Chain: adapter.clearn().addAll(list).notifyDataSetChanged();
 */
public abstract class CommonAdapter<T> extends MultiTypeItemAdapter<T> {
    private final int itemLayoutId;

    public CommonAdapter(int itemLayoutId) {
        this.itemLayoutId = itemLayoutId;
    }

    /** position is the item's index in the data, headers not counted. */
    public abstract void convert(ViewHolder holder, T item, int position);

    public CommonAdapter<T> clearn() {
        data.clear();
        return this;
    }

    public CommonAdapter<T> addAll(List<T> list) {
        data.addAll(list);
        return this;
    }

    @Override
    protected ViewHolder onCreateItemViewHolder(ViewGroup parent) {
        // Inflating against parent without attaching gives the row RecyclerView layout params
        // built from the layout root's own width and height.
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(itemLayoutId, parent, false));
    }

    @Override
    protected void onBindItemViewHolder(ViewHolder holder, int index) {
        convert(holder, data.get(index), index);
    }
}
