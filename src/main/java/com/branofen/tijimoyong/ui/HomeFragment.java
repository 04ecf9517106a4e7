/*
 * Builds a home screen made of a vertical product list whose header view holds a four-column grid
 * of category tiles and two tap targets. initViews inflates the header and creates both adapters.
 * It then asks loginModel.getab for a flag keyed by the stored id: a flag of 0 makes initBanners
 * load the lists from the server, and any other value fills the product list with one built-in
 * entry. Taps on product cards and on the header's type tile post a SubmitEvent, which this
 * fragment itself receives on the main thread to open MaShangDetailsActivity. Category tiles and
 * the center tile open ProductListActivity with a Bundle of list parameters.
 */
package com.branofen.tijimoyong.ui;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.branofen.tijimoyong.R;
import com.branofen.tijimoyong.adapter.CommonAdapter;
import com.branofen.tijimoyong.adapter.ViewHolder;
import com.branofen.tijimoyong.base.BaseFragment;
import com.branofen.tijimoyong.base.BaseSubscriber;
import com.branofen.tijimoyong.entity.BannerEntity;
import com.branofen.tijimoyong.entity.GetABBean;
import com.branofen.tijimoyong.entity.HomeMainEntity;
import com.branofen.tijimoyong.entity.ProductEntity;
import com.branofen.tijimoyong.event.SubmitEvent;
import com.branofen.tijimoyong.retrofit.HttpResult;
import com.branofen.tijimoyong.utils.SpHelper;
import com.branofen.tijimoyong.utils.UniversalItemDecoration;
import com.branofen.tijimoyong.views.GridSpacingItemDecoration;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HomeFragment extends BaseFragment
{


    /**
     * Filled by the generated binding; it hosts headerView as its header, so the header scrolls
     * with the product cards.
     */
    @BindView(R.id.rcl_home_fragment_remen)
    RecyclerView rcl_remen;

    @BindView(R.id.swf_home)
    SwipeRefreshLayout sw_ref;

    /**
     * Inflated once in initViews and placed in the list only through addHeaderView in
     * remenAdapter.
     */
    private View headerView;
    private LinearLayout ll_center;
    private RelativeLayout ll_type;
    RelativeLayout ll_remen;
    RecyclerView rcl_youxuan;
    /**
     * Null until remenAdapter runs setReMenAdapter; both network callbacks write into it.
     */
    private CommonAdapter<ProductEntity> remenadapter;
    private CommonAdapter<HomeMainEntity.MenuEntity> youxuanadapter;
    /**
     * Replaced only when the server sends a non-empty banner list, so an empty reply keeps the
     * earlier value.
     */
    List<BannerEntity> bannerList;
    private List<ProductEntity> dbList;
    /**
     * Set to the one-entry built-in list when the flag is non-zero, or to the server's jrtjList
     * when its typeList is non-empty; any other reply leaves it unchanged.
     */
    public List<ProductEntity> jrtjList;
    private LoginModel loginModel;

    @Override
    protected int createLayout() {
        return R.layout.home_fragment;
    }

    @Override
    public void initViews() {
        super.initViews();
        // Paired with the unregister in onDestroy. Without it, the SubmitEvents posted by card and
        // tile taps reach no subscriber here and nothing opens.
        EventBus.getDefault().register(this);
        loginModel = new LoginModel();



        headerView = LayoutInflater.from(getActivity()).inflate(R.layout.homeheardview, null);
        rcl_youxuan = headerView.findViewById(R.id.rcl_home_fragment_youxuan);
        ll_center = headerView.findViewById(R.id.ll_homeheard_centertype);
        ll_type = headerView.findViewById(R.id.ll_homeheard_type);
        ll_remen = headerView.findViewById(R.id.rl_homeheard_remen);

        ll_type.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Carries product id 2 and the same url and name as the built-in fallback product,
                // but submitEvent ignores the fields, so this tap just opens the details screen.
                EventBus.getDefault().post(new SubmitEvent(2, "http://loan.example/hk.html", "马上消费金融"));
            }
        });

        ll_center.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Same keys the category tiles send, here with type 0 and zero or empty values.
                Bundle b = new Bundle();
                b.putInt("type", 0); 	//发送类型
                b.putString("title", "每日下款推荐");
                b.putInt("id", 0);
                b.putSerializable("dbList", "");
                b.putInt("listType", 0);
                b.putString("img", "");
                b.putString("url","");
                b.putInt("bannerId", 0);
                startActivity(ProductListActivity.class,b);
            }
        });


        // Must run before any network callback, because the result paths write into both adapters.
        youxuanAdapter();
        remenAdapter();

        // When getAb() is 0, the server lists are loaded; any other value shows only the single
        // product built below.
        addSubscriber(loginModel.getab(SpHelper.getId(getContext())), new BaseSubscriber<HttpResult<GetABBean>>() {
            @Override
            protected void onSuccess(HttpResult<GetABBean> getABBeanHttpResult) {
                Log.e("tagggggggggggg", "====="+getABBeanHttpResult.data.getAb());
                if(getABBeanHttpResult.data.getAb() == 0) {
                    initBanners();
                } else {
                    // Traced through convert, this entry shows 50000, a 360-day term as 12个月, and,
                    // since rateType is 1, the daily-rate prefix before 0.08%.
                    List<ProductEntity> da = new ArrayList<>();
                    ProductEntity productEntity = new ProductEntity("马上消费金融");
                    productEntity.moneyMax = 50000;
                    productEntity.rateType = 1;
                    productEntity.rateMin = "0.08";
                    productEntity.success = 98;
                    productEntity.loanNum = "3485985";
                    productEntity.dayMax = 360;
                    productEntity.productId = 2;
                    productEntity.adver = "下款快";
                    productEntity.url = "http://loan.example/hk.html";
                    productEntity.imgUrl = "https://cdn.example/static/img/top_logo.f72f366.png";
                    da.add(productEntity);
                    // clearn() returns an object that chains, so the list is emptied, refilled and
                    // redrawn in one statement.
                    remenadapter.clearn().addAll(da).notifyDataSetChanged();
                    jrtjList = da;
                }
            }

            @Override
            protected void onFail(String s) {

            }
        });

        // Pulling to refresh only stops the spinner; no request is issued from here.
        sw_ref.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                if (sw_ref.isRefreshing()) {
                    sw_ref.setRefreshing(false);
                }
            }
        });

    }
    /**
     * Loads banners, hot products and category tiles in one request and applies each part only
     * when it is non-empty, except the hot list, which is always replaced.
     */
    private void initBanners() {


        addSubscriber(loginModel.getHomeList(SpHelper.getId(getContext())), new BaseSubscriber<HttpResult<HomeMainEntity>>() {
            @Override
            protected void onSuccess(HttpResult<HomeMainEntity> homeMainEntityHttpResult) {

                // The spinner is stopped on success and on failure alike.
                if (sw_ref.isRefreshing()) {
                    sw_ref.setRefreshing(false);
                }

                if (null != homeMainEntityHttpResult.data.bannerList && homeMainEntityHttpResult.data.bannerList.size() != 0) {

                    bannerList = homeMainEntityHttpResult.data.bannerList;
                }
                // The hot list is replaced wholesale; with no entries it is emptied and the whole
                // section is hidden.
                if (homeMainEntityHttpResult.data.rmList != null && homeMainEntityHttpResult.data.rmList.size() != 0) {
                    remenadapter.clearn().addAll(homeMainEntityHttpResult.data.rmList).notifyDataSetChanged();
                    ll_remen.setVisibility(View.VISIBLE);
                } else
                {
                    remenadapter.clearn().notifyDataSetChanged();
                    ll_remen.setVisibility(View.GONE);

                }


                // An empty or missing typeList leaves the existing tiles and jrtjList untouched.
                if (homeMainEntityHttpResult.data.typeList != null && homeMainEntityHttpResult.data.typeList.size() != 0) {

                    // Caps the tiles at one row of the four-column grid: with 6 types, subList(0,
                    // 4) keeps indices 0 to 3.
                    if (homeMainEntityHttpResult.data.typeList.size() > 4) {
                        youxuanadapter.clearn().addAll(homeMainEntityHttpResult.data.typeList.subList(0, 4)).notifyDataSetChanged();
                    } else {
                        youxuanadapter.clearn().addAll(homeMainEntityHttpResult.data.typeList).notifyDataSetChanged();
                    }
                    jrtjList = homeMainEntityHttpResult.data.jrtjList;
                }
            }

            @Override
            protected void onFail(String error) {

                if (sw_ref.isRefreshing()) {
                    sw_ref.setRefreshing(false);
                }

                Log.d("eerr",error);
            }
        });

    }


    /**
     * Adds a new item decoration on each call, so it is meant to run once; youxuanAdapter is its
     * only caller here. The spacing decoration gets the same column count of 4 as the layout
     * manager.
     */
    public void setYouXuanAdapter(CommonAdapter<HomeMainEntity.MenuEntity> visitingAdapter) {
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 4);
        rcl_youxuan.setLayoutManager(gridLayoutManager);
        rcl_youxuan.addItemDecoration(new GridSpacingItemDecoration(4, 13, true));
        rcl_youxuan.setAdapter(visitingAdapter);
        this.youxuanadapter = visitingAdapter;
    }

    /**
     * The divider compares each position with visitingAdapter.getItemCount()-1. Every position
     * except the last gets a bottom of 2 in the trasion color; with 5 items, positions 0 to 3 get
     * it.
     */
    public void setReMenAdapter(CommonAdapter<ProductEntity> visitingAdapter) {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        rcl_remen.setLayoutManager(linearLayoutManager);
        rcl_remen.addItemDecoration(new UniversalItemDecoration() {
            @Override
            public Decoration getItemOffsets(int position) {
                ColorDecoration decoration = new ColorDecoration();
                if(position != visitingAdapter.getItemCount()-1) {
                    decoration.bottom = 2;
                    decoration.decorationColor = getResources().getColor(R.color.trasion);
                }
                return decoration;
            }
        });
        rcl_remen.setAdapter(visitingAdapter);
        this.remenadapter = visitingAdapter;
    }


    /**
     * Each tile shows its name and its icon loaded with Glide. A tap opens ProductListActivity
     * with type 3 and the tile's typeId, listType, listImgUrl and listUrl.
     */
    public void youxuanAdapter() {
        CommonAdapter<HomeMainEntity.MenuEntity> commonAdapter = new CommonAdapter<HomeMainEntity.MenuEntity>(R.layout.item_youxuan_home) {
            @Override
            public void convert(ViewHolder holder, final HomeMainEntity.MenuEntity dataBean, int position) {

                holder.setText(R.id.tv_youxuanadaoter_name, dataBean.name);
                Glide.with(getActivity()).load(dataBean.imgUrl)
                        .into((ImageView) holder.getView(R.id.iv_youxuanadaoter_icon));
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(getActivity(), ProductListActivity.class);
                        Bundle b = new Bundle();
                        b.putInt("type", 3); 	//发送类型
                        b.putString("title", dataBean.name);
                        b.putInt("id", dataBean.typeId);
                        b.putInt("listType", dataBean.listType);
                        b.putString("img", dataBean.listImgUrl);
                        b.putString("url",dataBean.listUrl);
                        intent.putExtras(b);
                        startActivity(intent);
                    }
                });
            }
        };
        setYouXuanAdapter(commonAdapter);
    }

    /**
     * Must run after headerView is inflated, because the header is attached to this adapter.
     */
    public void remenAdapter() {

        CommonAdapter<ProductEntity> commonAdapter = new CommonAdapter<ProductEntity>(R.layout.item_centerlist) {

            @Override
            public void convert(ViewHolder holder, final ProductEntity dataBean, int position) {
                holder.setText(R.id.tv_item_remen_home_name, dataBean.name);
                holder.setText(R.id.tv_item_remen_home_money, dataBean.moneyMax + "");

                String maxmonth;
                // Spans over 30 days become whole months by integer division: dayMax 360 shows as
                // 12个月; exactly 30 is not over 30, so it shows as 30天.
                if (dataBean.dayMax > 30) {
                    maxmonth = dataBean.dayMax / 30 + "个月";
                } else {
                    maxmonth = dataBean.dayMax + "天";
                }

                String lilv;
                // A rateType of 1 adds a minimum-daily-rate prefix; any other value shows rateMin
                // and % alone, so 0.08 becomes 0.08%.
                if(dataBean.rateType == 1) {
                    lilv = "最低日息" + dataBean.rateMin + "%";
                } else {
                    lilv = dataBean.rateMin + "%";
                }

                holder.setText(R.id.tv_item_remen_home_lilv,  lilv);
                holder.setText(R.id.tv_item_remen_home_qixian, "最长期限"+maxmonth);

                Glide.with(getActivity()).load(dataBean.imgUrl)
                        .into((ImageView) holder.getView(R.id.iv_item_remen_home_icon));
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Every card posts its own productId, url and name; the subscriber below
                        // opens the same screen for any of them.
                        EventBus.getDefault().post(new SubmitEvent(dataBean.productId, dataBean.url, dataBean.name));
                    }
                });
            }
        };
        // The header is attached before setReMenAdapter hands the adapter to the RecyclerView.
        commonAdapter.addHeaderView(headerView);
        setReMenAdapter(commonAdapter);
    }


    /**
     * Runs on the main thread because it starts an activity. It ignores the event's contents.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void submitEvent(SubmitEvent event) {

        startActivity(MaShangDetailsActivity.class);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
