/*
 * Builds the list adapter, then asks once for products filtered by the intent's id, listType and
 * bannerId, with the fixed values "0-0", 0 and 1 in the other places. Tapping a row opens
 * WebViewActivity on the product's url, titled with its name, and at the same time posts addRecord
 * for that product and the stored user id. One loginModel serves both requests, and their
 * disposables go to BaseActivity, so they end when the screen is destroyed.
 */
package com.branofen.tijimoyong.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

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
 * Product list of one type, list type or banner. Only title, id, listType and bannerId are read;
 * a missing int extra counts as 0.
 */
public class ProductListActivity extends BaseActivity {
    private CommonAdapter<ProductEntity> listadapter;
    private LoginModel loginModel;

    @Override
    protected int createLayout() {
        return R.layout.activity_product_list;
    }

    @Override
    public void initViews() {
        super.initViews();
        Intent intent = getIntent();
        initTitleBar(intent.getStringExtra("title"));
        loginModel = new LoginModel();
        // Sets listadapter, which onSuccess below uses.
        listAdapter();
        // For example, an intent carrying only id 7 sends 7 with listType 0 and bannerId 0.
        addSubscriber(loginModel.getProductList(SpHelper.getId(this), "0-0", intent.getIntExtra("id", 0), 0, 1,
                intent.getIntExtra("listType", 0), intent.getIntExtra("bannerId", 0)), new BaseSubscriber<HttpResult<ProductListEntity>>() {
            @Override
            protected void onSuccess(HttpResult<ProductListEntity> result) {
                // Replaces the rows and redraws the whole list; a null dataList would throw in
                // addAll.
                listadapter.clearn().addAll(result.data.dataList).notifyDataSetChanged();
            }

            // A failed load leaves the list empty and shows no message.
            @Override
            protected void onFail(String s) {

            }
        });
    }

    private void listAdapter() {
        RecyclerView rcl_list = findViewById(R.id.rcl_product_list);
        rcl_list.setLayoutManager(new LinearLayoutManager(this));
        listadapter = new CommonAdapter<ProductEntity>(R.layout.item_my_list) {
            @Override
            public void convert(ViewHolder holder, final ProductEntity dataBean, int position) {
                holder.setText(R.id.tv_item_my_name, dataBean.name);
                holder.setText(R.id.tv_item_my_jieshao, "最高额度" + dataBean.moneyMax);
                // A new listener is set at each bind, so a recycled row always opens the product
                // now bound to it, captured as the final dataBean.
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Bundle bundle = new Bundle();
                        bundle.putString("url", dataBean.url);
                        bundle.putString("title", dataBean.name);
                        // BaseActivity copies the bundle's url and title into the intent extras
                        // that WebViewActivity receives.
                        startActivity(WebViewActivity.class, bundle);
                        // The visit is recorded; the result is ignored.
                        addSubscriber(loginModel.addRecord(dataBean.productId, SpHelper.getId(ProductListActivity.this)), new BaseSubscriber<HttpResult>() {
                            @Override
                            protected void onSuccess(HttpResult httpResult) {

                            }

                            @Override
                            protected void onFail(String s) {

                            }
                        });
                    }
                });
            }
        };
        rcl_list.setAdapter(listadapter);
    }
}
