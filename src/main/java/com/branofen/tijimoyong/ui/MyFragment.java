/*
 * Shows the user's stored name, a product list and a set of entries that open other screens or web
 * pages. initViews fills in the name, builds and attaches the adapter, then requests one page of
 * products using the filter values held in the fields. On success the rows are replaced. Tapping a
 * product posts a SubmitEvent on the default EventBus with its id, url and name. onViewClicked
 * maps each bound id to an activity start, a WebViewActivity given a url and a title, or an
 * external view intent.
 */
package com.branofen.tijimoyong.ui;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.branofen.tijimoyong.R;
import com.branofen.tijimoyong.adapter.CommonAdapter;
import com.branofen.tijimoyong.adapter.ViewHolder;
import com.branofen.tijimoyong.base.BaseFragment;
import com.branofen.tijimoyong.base.BaseSubscriber;
import com.branofen.tijimoyong.entity.ProductEntity;
import com.branofen.tijimoyong.entity.ProductListEntity;
import com.branofen.tijimoyong.event.SubmitEvent;
import com.branofen.tijimoyong.retrofit.Constant;
import com.branofen.tijimoyong.retrofit.HttpResult;
import com.branofen.tijimoyong.utils.SpHelper;
import com.branofen.tijimoyong.utils.UniversalItemDecoration;
import com.branofen.tijimoyong.views.NormalTextView;

import org.greenrobot.eventbus.EventBus;

/**
 * 我的界面
 */

public class MyFragment extends BaseFragment {

    @BindView(R.id.tv_my_name)
    NormalTextView tv_name;
    @BindView(R.id.rcl_my_fragment_list)
    RecyclerView rcl_list;
    private CommonAdapter<ProductEntity> listadapter;
    private LoginModel loginModel;
    @BindView(R.id.tv_my_chenggong)
    TextView tv_chenggong;
    private int totalPage;
    /**
     * These fields are the request's filter and paging arguments. Nothing in this class changes
     * them, so each load asks for page 1 with value "0-0" and zero for type, sort, listType and
     * bannerId.
     */
    private String value = "0-0";
    private int type = 0;
    private int sort = 0;
    private int listType = 0;
    private int bannerId = 0;
    private int page = 1;

    @Override
    public void initViews() {
        super.initViews();
        tv_name.setText(SpHelper.getName(getContext()));
        listAdapter();
        loginModel = new LoginModel();
        // listAdapter must run first, because the success callback writes into listadapter.
        // loginModel is created just before its first use.
        addSubscriber(loginModel.getProductList(SpHelper.getId(getContext()), value, type, sort, page, listType, bannerId), new BaseSubscriber<HttpResult<ProductListEntity>>() {
            @Override
            protected void onSuccess(HttpResult<ProductListEntity> entityHttpResult) {
                // Replaces the rows rather than appending to them. On failure the list is left as
                // it was.
                listadapter.clearn().addAll(entityHttpResult.data.dataList).notifyDataSetChanged();
            }

            @Override
            protected void onFail(String s) {

            }
        });
    }

    /**
     * Eleven ids share this handler, and each one has its own case below.
     */
    @OnClick({R.id.iv_my_setting, R.id.ll_home_jkjl, R.id.ll_my_tousu,R.id.ll_my_write, R.id.ll_my_guanyu, R.id.tv_my_bangzhu, R.id.tv_my_lxkf, R.id.tv_my_yszc, R.id.ll_home_jkzl, R.id.ll_home_xyed, R.id.ll_home_lxkf})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_my_setting:
                startActivity(new Intent(getActivity(), SettingActivity.class));
                break;
            case R.id.ll_home_jkjl:
                startActivity(MyOrderActivity.class);
                break;
            case R.id.ll_home_jkzl:
                // This case and ll_my_write both open MyInfoActivity. The only difference between
                // them is the title extra.
                Intent authenticationIntent=new Intent(getActivity(), MyInfoActivity.class);
                authenticationIntent.putExtra("title","借贷资料");
                startActivity(authenticationIntent);
                break;
            case R.id.ll_my_write:
                Intent writeIntent=new Intent(getActivity(), MyInfoActivity.class);
                writeIntent.putExtra("title","编辑资料");
                startActivity(writeIntent);
                break;
            case R.id.ll_my_guanyu:
                startActivity(GuanYuActivity.class);
                break;

            case R.id.ll_my_tousu:
                Bundle bundle1=new Bundle();
                // This url carries Constant.APP_ID as its app parameter, while the help url below
                // uses a fixed value.
                bundle1.putString("url","http://kf.service.example/?app="+ Constant.APP_ID);
                bundle1.putString("title","投诉中心");
                startActivity(WebViewActivity.class,bundle1);
                break;
            case R.id.tv_my_bangzhu:
                Bundle bundle=new Bundle();
                bundle.putString("url","https://help.service.example/html/question.html?app=3");
                bundle.putString("title","帮助中心");
                startActivity(WebViewActivity.class,bundle);
                break;
            case R.id.tv_my_lxkf:
                startActivity(FeedbackActivity.class);
                break;
            case R.id.tv_my_yszc:
                Bundle ysBundle=new Bundle();
                ysBundle.putString("url","http://pages.example/xy/yszc.html");
                ysBundle.putString("title","隐私政策");
                startActivity(WebViewActivity.class,ysBundle);
                break;
            // Opens the same GuanYuActivity as ll_my_guanyu, but through a plain Intent rather
            // than the base helper.
            case R.id.ll_home_xyed:
                startActivity(new Intent(getActivity(), GuanYuActivity.class));
                break;
            case R.id.ll_home_lxkf:
                // With no installed app for this URI scheme the tap does nothing.
                try {
                    startActivity(new Intent(Intent.ACTION_VIEW,Uri.parse("mqqwpa://im/chat?chat_type=wpa&uin=123456789")));
                } catch (ActivityNotFoundException e) {
                }
                break;
        }
    }

    /**
     * Sets up a vertical list with spacing and stores the adapter in listadapter. After this call
     * the field and the RecyclerView hold the same instance.
     */
    public void setListAdapter(final CommonAdapter<ProductEntity> adapter) {
        rcl_list.setLayoutManager(new LinearLayoutManager(getActivity()));
        //分割线敷设
        rcl_list.addItemDecoration(new UniversalItemDecoration() {
            @Override
            public Decoration getItemOffsets(int position) {
                ColorDecoration decoration = new ColorDecoration();
                if (position == adapter.getItemCount() - 1) {
                    decoration.bottom = 10;
                    decoration.decorationColor = getResources().getColor(R.color.white);
                } else {
                    decoration.bottom = 10;
                    decoration.decorationColor = getResources().getColor(R.color.white);
                }
                return decoration;
            }
        });
        rcl_list.setAdapter(adapter);
        listadapter = adapter;
    }


    public void listAdapter() {
        listadapter = new CommonAdapter<ProductEntity>(R.layout.item_my_list) {

            @Override
            public void convert(ViewHolder holder, final ProductEntity dataBean, int i) {
                holder.setText(R.id.tv_item_my_name,dataBean.name);
                holder.setText(R.id.tv_item_my_jieshao,"新用户可借，最高额度"+dataBean.moneyMax);
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        EventBus.getDefault().post(new SubmitEvent(dataBean.productId, dataBean.url, dataBean.name));
                    }
                });
            }
        };
        setListAdapter(listadapter);
    }


    @Override
    protected int createLayout() {
        return R.layout.my_fragment;
    }
}
