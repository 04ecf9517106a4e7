package com.branofen.tijimoyong.adapter;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Rows in order: header views, data items, footer views, then the load-more row. Each header and
 * footer has its own view type so its one view is handed to one holder.
 */
public abstract class MultiTypeItemAdapter<T> extends RecyclerView.Adapter<ViewHolder> {
    private static final int TYPE_ITEM = 0;
    private static final int TYPE_HEADER = 100000;
    private static final int TYPE_FOOTER = 200000;
    private static final int TYPE_LOAD_MORE = 300000;

    protected List<T> data = new ArrayList<>();
    private final List<View> headerViews = new ArrayList<>();
    private final List<View> footerViews = new ArrayList<>();
    private OnLoadMoreListener onLoadMoreListener;
    // true once onLoadMore was called, until showLoadEndForOnce re-arms it
    private boolean loading;
    // true until a page load calls showLoadEndForOnce, and after showLoadEndForAll: no more pages
    private boolean loadEnd = true;

    public interface OnLoadMoreListener {
        void onLoadMore();
    }

    protected abstract ViewHolder onCreateItemViewHolder(ViewGroup parent);

    protected abstract void onBindItemViewHolder(ViewHolder holder, int index);

    public void addHeaderView(View view) {
        headerViews.add(view);
    }

    public void addFooterView(View view) {
        footerViews.add(view);
    }

    public void setOnLoadMoreListener(OnLoadMoreListener listener) {
        onLoadMoreListener = listener;
    }

    /** One page has loaded; the next bind of the load-more row asks for another. */
    public void showLoadEndForOnce() {
        loading = false;
        loadEnd = false;
    }

    /** The last page has loaded; the load-more row shows the end and asks for nothing. */
    public void showLoadEndForAll() {
        loading = false;
        loadEnd = true;
    }

    private boolean hasLoadMoreRow() {
        return onLoadMoreListener != null && !data.isEmpty();
    }

    @Override
    public int getItemCount() {
        return headerViews.size() + data.size() + footerViews.size() + (hasLoadMoreRow() ? 1 : 0);
    }

    @Override
    public int getItemViewType(int position) {
        if (position < headerViews.size()) {
            return TYPE_HEADER + position;
        }
        position -= headerViews.size();
        if (position < data.size()) {
            return TYPE_ITEM;
        }
        position -= data.size();
        if (position < footerViews.size()) {
            return TYPE_FOOTER + position;
        }
        return TYPE_LOAD_MORE;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_ITEM) {
            return onCreateItemViewHolder(parent);
        }
        View view;
        if (viewType == TYPE_LOAD_MORE) {
            TextView textView = new TextView(parent.getContext());
            textView.setGravity(Gravity.CENTER);
            textView.setPadding(0, 30, 0, 30);
            view = textView;
        } else if (viewType >= TYPE_FOOTER) {
            view = footerViews.get(viewType - TYPE_FOOTER);
        } else {
            view = headerViews.get(viewType - TYPE_HEADER);
        }
        // Views inflated without a parent have no layout params; make them full width.
        if (view.getLayoutParams() == null) {
            view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        int viewType = holder.getItemViewType();
        if (viewType == TYPE_ITEM) {
            onBindItemViewHolder(holder, position - headerViews.size());
        } else if (viewType == TYPE_LOAD_MORE) {
            TextView textView = (TextView) holder.itemView;
            if (loadEnd) {
                textView.setText("没有更多了");
            } else {
                textView.setText("加载中...");
                if (!loading) {
                    loading = true;
                    onLoadMoreListener.onLoadMore();
                }
            }
        }
    }
}
