/*
 * Lists the current user's orders once on open: a CommonAdapter on item_my_list shows each
 * product's name and its maximum amount, then getOrderList for the stored id refills it. Rows have
 * no click action, and no load-more listener is set, so no load-more row appears and no further
 * pages are asked for.
 */
package com.branofen.tijimoyong.ui;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.branofen.tijimoyong.R;
import com.branofen.tijimoyong.adapter.CommonAdapter;
import com.branofen.tijimoyong.adapter.ViewHolder;
import com.branofen.tijimoyong.base.BaseActivity;
import com.branofen.tijimoyong.base.BaseSubscriber;
import com.branofen.tijimoyong.entity.ProductEntity;
import com.branofen.tijimoyong.entity.ProductListEntity;
import com.branofen.tijimoyong.retrofit.HttpResult;
import com.branofen.tijimoyong.utils.SpHelper;

/**
 * 借款记录: the products this user has opened, as the server records them.
 */
public class MyOrderActivity extends BaseActivity {

    @Override
    protected int createLayout() {
        return R.layout.activity_my_order;
    }

    @Override
    public void initViews() {
        super.initViews();
        initTitleBar("借款记录");
        RecyclerView rcl_list = findViewById(R.id.rcl_my_order);
        rcl_list.setLayoutManager(new LinearLayoutManager(this));
        final CommonAdapter<ProductEntity> listadapter = new CommonAdapter<ProductEntity>(R.layout.item_my_list) {
            @Override
            public void convert(ViewHolder holder, ProductEntity dataBean, int position) {
                holder.setText(R.id.tv_item_my_name, dataBean.name);
                // moneyMax is an int, so the text is the plain number, e.g. 最高额度50000.
                holder.setText(R.id.tv_item_my_jieshao, "最高额度" + dataBean.moneyMax);
            }
        };
        rcl_list.setAdapter(listadapter);
        addSubscriber(new LoginModel().getOrderList(SpHelper.getId(this), 1), new BaseSubscriber<HttpResult<ProductListEntity>>() {
            @Override
            protected void onSuccess(HttpResult<ProductListEntity> result) {
                // Rows are replaced, not appended, then the whole list is redrawn since clearn and
                // addAll do not notify; dataList must be non-null, as addAll throws on null.
                listadapter.clearn().addAll(result.data.dataList).notifyDataSetChanged();
            }

            // A failed load leaves the list empty and shows no message.
            @Override
            protected void onFail(String s) {

            }
        });
    }
}
