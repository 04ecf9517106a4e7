/*
 * Shows the user's profile page: the stored name, a banner image and a two-column grid of loan
 * products, plus entries that open other screens. initViews builds the adapter first and then asks
 * the server for an ab flag for the stored user id. A flag of 0 loads the banner and product list
 * through initBanners, and any other value fills the grid with two fixed products. Taps on
 * products, and on banners of type 1 or 2, are posted as SubmitEvent on the default EventBus
 * instead of being handled here. onViewClicked routes clicks on the bound ids to activities or web
 * pages.
 */
package com.branofen.tijimoyong.ui.uibm;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.branofen.tijimoyong.R;
import com.branofen.tijimoyong.adapter.CommonAdapter;
import com.branofen.tijimoyong.adapter.ViewHolder;
import com.branofen.tijimoyong.base.BaseFragment;
import com.branofen.tijimoyong.base.BaseSubscriber;
import com.branofen.tijimoyong.entity.GetABBean;
import com.branofen.tijimoyong.entity.HomeMainEntity;
import com.branofen.tijimoyong.entity.ProductEntity;
import com.branofen.tijimoyong.event.SubmitEvent;
import com.branofen.tijimoyong.retrofit.Constant;
import com.branofen.tijimoyong.retrofit.HttpResult;
import com.branofen.tijimoyong.ui.FeedbackActivity;
import com.branofen.tijimoyong.ui.GuanYuActivity;
import com.branofen.tijimoyong.ui.LoginModel;
import com.branofen.tijimoyong.ui.MessageActivity;
import com.branofen.tijimoyong.ui.MyInfoActivity;
import com.branofen.tijimoyong.ui.MyOrderActivity;
import com.branofen.tijimoyong.ui.ProductListActivity;
import com.branofen.tijimoyong.ui.SettingActivity;
import com.branofen.tijimoyong.ui.WebViewActivity;
import com.branofen.tijimoyong.utils.SpHelper;
import com.branofen.tijimoyong.utils.UniversalItemDecoration;
import com.branofen.tijimoyong.views.GridSpacingItemDecoration;
import com.branofen.tijimoyong.views.NormalTextView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class MyBFragment extends BaseFragment {
    @BindView(R.id.tv_my_name)
    NormalTextView tv_name;
    /**
     * Set by setListAdapter. Both response handlers write into it, so it has to be assigned before
     * either request completes; initViews does this by calling listAdapter before any request.
     */
    private CommonAdapter<ProductEntity> listadapter;
    @BindView(R.id.rcl_my_fragment_list)
    RecyclerView rcl_list;
    @BindView(R.id.tv_my_chenggong)
    TextView tv_chenggong;
    @BindView(R.id.iv_home_fragment_banner)
    ImageView iv_banner;


    /**
     * Created in initViews and reused by initBanners, so initBanners only works once initViews has
     * run.
     */
    private LoginModel loginModel;
    private String value = "0-0";
    private int type = 0;
    private int sort = 0;
    private int listType = 0;
    private int bannerId = 0;
    private int page = 1;
    private int totalPage;

    @Override
    protected int createLayout() {
        return R.layout.my_b_fragment;
    }

    @Override
    public void initViews() {
        super.initViews();
        // The name comes from what SpHelper stores locally, not from a request.
        tv_name.setText(SpHelper.getName(getContext()));
        listAdapter();
        loginModel = new LoginModel();
        // The same stored user id is later sent again by initBanners. A failed request reaches
        // onFail, which leaves the page as it is.
        addSubscriber(loginModel.getab(SpHelper.getId(getContext())),new BaseSubscriber<HttpResult<GetABBean>>(){
            @Override
            protected void onSuccess(HttpResult<GetABBean> getABBeanHttpResult) {
                Log.e("tagggggggggggg", "=====" + getABBeanHttpResult.data.getAb());
                // Only 0 switches to server data. For example, an ab of 1 or any other value takes
                // the fixed two-item list below.
                if (getABBeanHttpResult.data.getAb() == 0) {
                    initBanners();
                } else {
                    // Two fixed entries with productId 2 and 3. Each carries the url that a tap on
                    // its item will post.
                    List<ProductEntity> list = new ArrayList<>();
                    ProductEntity productEntity = new ProductEntity("马上消费金融");
                    productEntity.moneyMax = 50000;
                    productEntity.rateType = 1;
                    productEntity.rateMin = "0.01";
                    productEntity.success = 98;
                    productEntity.loanNum = "3485985";
                    productEntity.dayMax = 360;
                    productEntity.productId = 2;
                    productEntity.url = "http://promo.lender.example/hk.html";
                    productEntity.imgUrl = "https://cdn.partner.example/static/img/top_logo.f72f366.png";
                    list.add(productEntity);

                    ProductEntity productEntity1 = new ProductEntity("马上消费金融");
                    productEntity1.moneyMax = 60000;
                    productEntity1.rateType = 1;
                    productEntity1.rateMin = "0.01";
                    productEntity1.success = 97;
                    productEntity1.loanNum = "3485985";
                    productEntity1.dayMax = 270;
                    productEntity1.productId = 3;
                    productEntity1.url = "http://promo.lender.example/hk.html";
                    productEntity1.imgUrl = "https://cdn.partner.example/static/img/top_logo.f72f366.png";
                    list.add(productEntity1);

                    // The same clearn, addAll and notifyDataSetChanged chain that initBanners uses
                    // to replace the grid contents.
                    listadapter.clearn().addAll(list).notifyDataSetChanged();

                }
            }

            @Override
            protected void onFail(String msg) {

            }
        });

    }


    /**
     * 点击方法
     *
     * @param view
     */
    @OnClick({R.id.tv_my_yszc, R.id.iv_my_messgae, R.id.iv_my_setting, R.id.ll_home_jkjl, R.id.ll_home_lxkf, R.id.ll_my_guanyu, R.id.tv_my_lxkf, R.id.ll_my_tousu, R.id.ll_home_xyed, R.id.tv_my_bangzhu, R.id.ll_home_write})
    public void onViewClicked(View view) {
        // Every id in the @OnClick list has a case here. ll_home_xyed and ll_my_guanyu both open
        // GuanYuActivity, one through a plain Intent and one through the BaseFragment helper.
        switch (view.getId()) {

            case R.id.iv_my_messgae://消息
                startActivity(MessageActivity.class);
                break;
            case R.id.iv_my_setting://设置中心
                startActivity(new Intent(getActivity(), SettingActivity.class));
                break;
            case R.id.ll_home_xyed://关于
                startActivity(new Intent(getActivity(), GuanYuActivity.class));
                break;
            case R.id.ll_home_jkjl://借款记录
                startActivity(MyOrderActivity.class);
                break;
            case R.id.tv_my_yszc://隐私政策
                // Passes the page address and its heading under the "url" and "title" keys, the
                // same pair the other web entries use.
                Bundle bundle1 = new Bundle();
                bundle1.putString("url", "http://pages.lender.example/xy/yszc.html");
                bundle1.putString("title", "隐私政策");
                startActivity(WebViewActivity.class, bundle1);
                break;
            case R.id.ll_home_lxkf://联系客服
                // This fires a view intent for a custom URI scheme. If no installed app handles
                // that scheme, the tap does nothing.
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("mqqwpa://im/chat?chat_type=wpa&uin=123456789"));
                try {
                    startActivity(intent);
                } catch (ActivityNotFoundException e) {
                }
                break;
            case R.id.ll_my_guanyu://关于
                startActivity(GuanYuActivity.class);
                break;
            case R.id.tv_my_lxkf://意见反馈
                startActivity(FeedbackActivity.class);
                break;
            case R.id.ll_my_tousu://投诉中心
                Bundle bundle = new Bundle();
                // Constant.APP_ID is appended as the app query parameter, so the page receives
                // this app's id.
                bundle.putString("url", "http://support.loanhub.example/?app="+Constant.APP_ID);
                bundle.putString("title", "投诉中心");
                startActivity(WebViewActivity.class, bundle);
                break;
            case R.id.tv_my_bangzhu://帮助中心
                Bundle parm1 = new Bundle();
                parm1.putString("url", "https://help.loanhub.example/html/question.html?app=3");
                parm1.putString("title", "帮助中心");
                startActivity(WebViewActivity.class, parm1);
                break;
            case R.id.ll_home_write://编辑资料
                // Uses a plain Intent with a "title" extra rather than the Bundle helper the web
                // entries use.
                Intent intent1 = new Intent(getActivity(), MyInfoActivity.class);
                intent1.putExtra("title", "编辑资料");
                startActivity(intent1);
                break;
        }
    }

    /**
     * 设置列表的布局、分割线和适配器
     *
     * @param adapter
     */
    public void setListAdapter(CommonAdapter<ProductEntity> adapter) {
        // Several steps configure rcl_list. The grid manager set further down replaces this linear
        // one, so the items end up in two columns with both decorations applied.
        rcl_list.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Both branches give a white bottom offset of 10, so the last item and all other items are
        // spaced alike.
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
        rcl_list.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        // The spacing decoration is given the same column count of 2 as the grid manager, plus a
        // spacing of 15.
        rcl_list.addItemDecoration(new GridSpacingItemDecoration(2, 15, true));
        rcl_list.setAdapter(adapter);

        // Stored so that later responses can refill the same adapter the list displays.
        listadapter = adapter;
    }

    /**
     * Builds the adapter for item_my_list and hands it to setListAdapter, which keeps it.
     * initViews calls this before any request, so listadapter is set when the callbacks run.
     */
    public void listAdapter() {
        CommonAdapter<ProductEntity> adapter;
        adapter = new CommonAdapter<ProductEntity>(R.layout.item_my_list) {
            @Override
            public void convert(ViewHolder holder, final ProductEntity dataBean, int i) {
                holder.setText(R.id.tv_item_my_name, dataBean.name);
                // The background is chosen by position: 0, 1 and 2 get mybg1 to mybg3, and every
                // later position gets mybg4. With the four-item cap, positions 0 to 3 each get a
                // distinct image.
                if (i == 0) {
                    holder.setBackgroundResource(R.id.ll_item_my_list_bg, R.mipmap.mybg1);
                } else if (i == 1) {
                    holder.setBackgroundResource(R.id.ll_item_my_list_bg, R.mipmap.mybg2);
                } else if (i == 2) {
                    holder.setBackgroundResource(R.id.ll_item_my_list_bg, R.mipmap.mybg3);
                } else {
                    holder.setBackgroundResource(R.id.ll_item_my_list_bg, R.mipmap.mybg4);
                }

                // For example, a moneyMax of 50000 shows 最高可借50000元.
                holder.setText(R.id.tv_item_my_jieshao, "最高可借" + dataBean.moneyMax + "元");
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The tap posts productId, url and name to the default EventBus; this
                        // fragment opens nothing itself.
                        EventBus.getDefault().post(new SubmitEvent(dataBean.productId, dataBean.url, dataBean.name));
                    }
                });

            }
        };
        setListAdapter(adapter);
    }


    /**
     * 初始化轮播图
     */
    private void initBanners() {
        // Requests the home data for the stored user id. Only the first banner and at most four
        // products from the response are used.
        addSubscriber(loginModel.getHomeList(SpHelper.getId(getContext())), new BaseSubscriber<HttpResult<HomeMainEntity>>() {
            @Override
            protected void onSuccess(final HttpResult<HomeMainEntity> result) {
                // The banner is shown only when bannerList has entries; a null or empty list hides
                // the image view.
                if (result.data.bannerList!=null&&result.data.bannerList.size()!=0){
                    iv_banner.setVisibility(View.VISIBLE);
                    Glide.with(getActivity()).load(result.data.bannerList.get(0).imgUrl).into(iv_banner);
                    iv_banner.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Reads the result captured when the listener was set, so a tap acts
                            // on the first banner of the response that installed this listener.
                            if (result.data.bannerList.get(0).type == 1) {
                                EventBus.getDefault().post(new SubmitEvent(result.data.bannerList.get(0).productId, result.data.bannerList.get(0).url, result.data.bannerList.get(0).title));
                            } else if (result.data.bannerList.get(0).type == 2) {
                                EventBus.getDefault().post(new SubmitEvent(result.data.bannerList.get(0).productId, result.data.bannerList.get(0).url, result.data.bannerList.get(0).title));
                            } else if (result.data.bannerList.get(0).type == 3) {
                                // Type 3 opens ProductListActivity with fixed defaults plus the
                                // banner's listType and bannerId. Any type other than 1, 2 or 3
                                // makes the tap do nothing.
                                Bundle bundle = new Bundle();
                                bundle.putInt("type", 0);
                                bundle.putString("title", "每日下款推荐");
                                bundle.putInt("id", 0);
                                bundle.putSerializable("dbList", "");
                                bundle.putInt("listType", result.data.bannerList.get(0).listType);
                                bundle.putString("img", "");
                                bundle.putString("url", "");
                                bundle.putInt("bannerId", result.data.bannerList.get(0).bannerId);
                                startActivity(ProductListActivity.class, bundle);
                            }
                        }
                    });
                }else {
                    iv_banner.setVisibility(View.GONE);
                }

                // A null or empty rmList leaves the grid as it was; otherwise the grid is
                // replaced. For example, 6 entries go through subList(0,4) and the first four are
                // shown, while 3 entries are passed as they are.
                if (result.data.rmList != null && result.data.rmList.size() != 0) {
                    if (result.data.rmList.size()>4){
                        listadapter.clearn().addAll(result.data.rmList.subList(0,4)).notifyDataSetChanged();
                    }else {
                        listadapter.clearn().addAll(result.data.rmList).notifyDataSetChanged();
                    }

                }
            }

            @Override
            protected void onFail(String msg) {

            }
        });
    }
}
