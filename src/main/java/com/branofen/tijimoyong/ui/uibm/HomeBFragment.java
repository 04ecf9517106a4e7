/*
 * Builds the home screen as one scrolling list of products. An inflated header view holds a single
 * banner image, an auto-advancing vertical banner and a four-column menu grid, and an inflated
 * footer holds a disclaimer link. On start, and on each pull-to-refresh, the screen asks for an ab
 * flag. A flag of 0 loads the home data through initBanners; any other value at start hides both
 * banners and fills the list with two products built in code. Taps on the banners post a
 * SubmitEvent, which this same fragment receives in submitEvent to open a web page and record the
 * visit.
 */
package com.branofen.tijimoyong.ui.uibm;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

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
import com.branofen.tijimoyong.ui.LoginModel;
import com.branofen.tijimoyong.ui.MessageActivity;
import com.branofen.tijimoyong.ui.ProductListActivity;
import com.branofen.tijimoyong.ui.WebViewActivity;
import com.branofen.tijimoyong.utils.GlideCircleTransform;
import com.branofen.tijimoyong.utils.SpHelper;
import com.branofen.tijimoyong.utils.UniversalItemDecoration;
import com.branofen.tijimoyong.views.GridSpacingItemDecoration;
import com.youth.banner.Banner;
import com.youth.banner.adapter.BannerAdapter;
import com.youth.banner.indicator.CircleIndicator;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.listener.OnPageChangeListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Uses the inherited helpers addSubscriber and startActivity(Class, Bundle) for every request and
 * navigation; createLayout supplies the fragment layout.
 */
public class HomeBFragment extends BaseFragment {

    /**
     * The list is bound from the fragment layout, while every header widget below is looked up
     * inside headerView instead.
     */
    @BindView(R.id.rcl_home_fragment_remen)
    RecyclerView rcl_remen;
    /**
     * The adapter of the main list; it also owns headerView and footerView, so the header scrolls
     * together with the products.
     */
    private CommonAdapter<ProductEntity> remenadapter;
    /**
     * The grid adapter in the header; it is filled from typeList in initBanners.
     */
    private CommonAdapter<HomeMainEntity.MenuEntity> youxuanadapter;
    RecyclerView rcl_youxuan;
    private View headerView;
    private View footerView;
    ImageView iv_banner;
    ImageView iv_message;
    private RelativeLayout rl_type;
    private LoginModel loginModel;
    @BindView(R.id.swf_home)
    SwipeRefreshLayout sw_ref;

    /**
     * Assigned only when a home-list response has a non-empty bannerList; the iv_banner click
     * handler reads its first entry.
     */
    List<BannerEntity> bannerList;
    /**
     * Holds the products shown in the vertical banner; it is reassigned from each home-list
     * response.
     */
    public List<ProductEntity> jrtjList;
    private LinearLayout ll_money;
    TextView tv_adver;
    TextView tv_money;
    private Banner banner;
    private LinearLayout ll_type;
    private List<ProductEntity> dbList;
    TextView ll_remen;
    @Override
    public void initViews() {
        super.initViews();
        // Registering here lets submitEvent receive the SubmitEvents posted by the banner clicks;
        // onDestroy undoes it.
        EventBus.getDefault().register(this);
        loginModel = new LoginModel();
        // Inflated with no parent because the view is attached later as the list adapter's header,
        // in remenAdapter.
        headerView = LayoutInflater.from(getActivity()).inflate(R.layout.homeheardviewb, null);
        rcl_youxuan = headerView.findViewById(R.id.rcl_home_fragment_youxuan);
        iv_banner = headerView.findViewById(R.id.iv_home_fragment_banner);
        rl_type = headerView.findViewById(R.id.rl_homeheard_type);
        ll_remen = headerView.findViewById(R.id.tv_homeheard_jrtj_remen);
        iv_message = headerView.findViewById(R.id.iv_home_heard_message);
        ll_money =headerView.findViewById(R.id.ll_homeheard_money);
        tv_money = headerView.findViewById(R.id.tv_homeheard_money);
        tv_adver = headerView.findViewById(R.id.tv_homeheard_adver);
        banner = headerView.findViewById(R.id.banner);
        ll_type = headerView.findViewById(R.id.ll_homeheard_type);
        // ll_type and rl_type open the same product-list screen, with type, id, listType and
        // bannerId all 0 and an empty img and url.
        ll_type.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putInt("type", 0);
                bundle.putString("title", "每日下款推荐");
                bundle.putInt("id", 0);
                // A String is Serializable, so the empty string can go under dbList through
                // putSerializable.
                bundle.putSerializable("dbList", "");
                bundle.putInt("listType", 0);
                bundle.putString("img", "");
                bundle.putString("url", "");
                bundle.putInt("bannerId", 0);
                startActivity(ProductListActivity.class, bundle);
            }
        });
        iv_message.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(MessageActivity.class);
            }
        });
        rl_type.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putInt("type", 0);
                bundle.putString("title", "每日下款推荐");
                bundle.putInt("id", 0);
                bundle.putSerializable("dbList", "");
                bundle.putInt("listType", 0);
                bundle.putString("img", "");
                bundle.putString("url", "");
                bundle.putInt("bannerId", 0);
                startActivity(ProductListActivity.class, bundle);
            }
        });
        // Acts only on the first banner entry. Types 1 and 2 both post a SubmitEvent with its
        // productId, url and title. Type 3 opens the product list with that banner's listType and
        // bannerId. Any other type does nothing.
        iv_banner.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (bannerList.get(0).type ==1){
                    EventBus.getDefault().post(new SubmitEvent(bannerList.get(0).productId, bannerList.get(0).url, bannerList.get(0).title));
                }else if (bannerList.get(0).type ==2){
                    EventBus.getDefault().post(new SubmitEvent(bannerList.get(0).productId, bannerList.get(0).url, bannerList.get(0).title));
                }else if (bannerList.get(0).type ==3){
                    Bundle bundle = new Bundle();
                    bundle.putInt("type", 0);
                    bundle.putString("title", "每日下款推荐");
                    bundle.putInt("id", 0);
                    bundle.putSerializable("dbList", "");
                    bundle.putInt("listType", bannerList.get(0).listType);
                    bundle.putString("img", "");
                    bundle.putString("url", "");
                    bundle.putInt("bannerId", bannerList.get(0).bannerId);
                    startActivity(ProductListActivity.class, bundle);
                }
            }
        });
        // The footer's disclaimer text opens WebViewActivity at a fixed address.
        footerView = LayoutInflater.from(getActivity()).inflate(R.layout.home_item_list_fooder, null);
        TextView textView = footerView.findViewById(R.id.tv_home_item_list_fooder_mianze);
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("url", "http://disclaimer.example/");
                bundle.putString("title", "免责声明");
                startActivity(WebViewActivity.class, bundle);
            }
        });
        // This order matters: remenAdapter attaches headerView and footerView, and
        // setYouXuanAdapter needs rcl_youxuan from the header, so all of them must already be
        // inflated above.
        youxuanAdapter();
        remenAdapter();
        // A first ab request picks the content: a flag of 0 loads the server home list, and any
        // other value shows fixed products instead.
        addSubscriber(loginModel.getab(SpHelper.getId(getContext())), new BaseSubscriber<HttpResult<GetABBean>>() {
            @Override
            protected void onSuccess(HttpResult<GetABBean> t) {
                Log.e("tagggggggggggg","====="+t.data.getAb());
                if (t.data.getAb() == 0){
                    initBanners();
                }else{
                    // Both banner views are hidden because no banner data is loaded in this
                    // branch.
                    iv_banner.setVisibility(View.GONE);
                    banner.setVisibility(View.GONE);
                    // Two fixed entries, with productIds 2 and 3 and day limits of 360 and 270,
                    // fill the main list in place of server data.
                    List<ProductEntity> productEntityList = new ArrayList<>();
                    ProductEntity p1 = new ProductEntity("示例产品");
                    p1.moneyMax = 50000;
                    p1.rateType = 1;
                    p1.rateMin = "0.01";
                    p1.success = 98;
                    p1.loanNum = "3485985";
                    p1.dayMax = 360;
                    p1.productId = 2;
                    p1.url = "http://loan.example/hk.html";
                    p1.imgUrl = "https://img.example/static/img/top_logo.f72f366.png";
                    productEntityList.add(p1);
                    ProductEntity p2 = new ProductEntity("示例产品");
                    p2.moneyMax = 60000;
                    p2.rateType = 1;
                    p2.rateMin = "0.01";
                    p2.success = 97;
                    p2.loanNum = "3485985";
                    p2.dayMax = 270;
                    p2.productId = 3;
                    p2.url = "http://loan.example/hk.html";
                    p2.imgUrl = "https://img.example/static/img/top_logo.f72f366.png";
                    productEntityList.add(p2);
                    // clearn and addAll return the adapter, so the old rows are dropped, the new
                    // ones are added and a redraw is triggered in one chain.
                    remenadapter.clearn()
                            .addAll(productEntityList)
                            .notifyDataSetChanged();
                }
            }

            // A failed first request leaves both adapters empty; only the header and footer show.
            @Override
            protected void onFail(String message) {

            }
        });
        // A refresh asks for the ab flag again. With 0, initBanners stops the spinner once the
        // home list arrives. Otherwise, or when the request fails, the spinner is stopped here and
        // the list keeps its current rows.
        sw_ref.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                addSubscriber(loginModel.getab(SpHelper.getId(getContext())), new BaseSubscriber<HttpResult<GetABBean>>() {
                    @Override
                    protected void onSuccess(HttpResult<GetABBean> t) {
                        Log.e("tagggggggggggg","====="+t.data.getAb());
                        if (t.data.getAb() == 0){
                            initBanners();
                        }else{
                            if (sw_ref.isRefreshing())
                                sw_ref.setRefreshing(false);
                        }
                    }

                    @Override
                    protected void onFail(String message) {
                        if (sw_ref.isRefreshing())
                            sw_ref.setRefreshing(false);
                    }
                });
            }
        });
    }

    @Override
    public void onStart() {
        super.onStart();
        // Starts the banner's automatic paging while the fragment is visible; onStop pauses it.
        banner.start();
    }

    @Override
    public void onStop() {
        super.onStop();
        banner.stop();
    }

    /**
     * Fetches the home data and fills four header and list sections, each on its own. A section
     * whose list is null or empty hides its view, except the menu grid, which keeps its old tiles.
     */
    private void initBanners() {
        addSubscriber(loginModel.getHomeList(SpHelper.getId(getContext())), new BaseSubscriber<HttpResult<HomeMainEntity>>() {
            @Override
            protected void onSuccess(HttpResult<HomeMainEntity> t) {
                // The refresh spinner is stopped before any data is handled, so an error in a
                // later section cannot leave it spinning.
                if (sw_ref.isRefreshing()){
                    sw_ref.setRefreshing(false);
                }
                if (t.data.bannerList !=null&&t.data.bannerList.size() !=0) {
                    bannerList = t.data.bannerList;
                    // Only the first banner's image is shown, which matches the click handler that
                    // reads index 0.
                    iv_banner.setVisibility(View.VISIBLE);
                    Glide.with(getActivity())
                            .load(t.data.bannerList.get(0).imgUrl)
                            .into(iv_banner);
                }else{
                    iv_banner.setVisibility(View.GONE);
                }
                // rmList feeds the main list; when it is empty the rows are cleared and the
                // ll_remen title is hidden, while the header and footer stay.
                if (t.data.rmList !=null&&t.data.rmList.size() !=0){
                    remenadapter.clearn()
                            .addAll(t.data.rmList)
                            .notifyDataSetChanged();
                    ll_remen.setVisibility(View.VISIBLE);
                }else{
                    remenadapter.clearn().notifyDataSetChanged();
                    ll_remen.setVisibility(View.GONE);
                }
                if (t.data.jrtjList !=null&&t.data.jrtjList.size() !=0){
                    jrtjList = t.data.jrtjList;
                    // The page changes every 5000 ms with a 1 ms scroll, so it switches almost
                    // instantly, and user swiping is disabled.
                    banner.setAdapter(new ImageAdapter(t.data.jrtjList))
                            .setOrientation(Banner.VERTICAL)
                            .setLoopTime(5000)
                            .setScrollTime(1)
                            .setIndicator(new CircleIndicator(getActivity()))
                            .setUserInputEnabled(false)
                            .setIndicatorSelectedColor(getActivity().getResources().getColor(R.color.color_ffffff));

                    // Each call of initBanners, including each refresh that gets a flag of 0, adds
                    // another listener to the banner.
                    banner.addOnPageChangeListener(new OnPageChangeListener() {
                        @Override
                        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels)
                        {

                        }

                        @Override
                        public void onPageSelected(int position)
                        {

                        }

                        @Override
                        public void onPageScrollStateChanged(int state)
                        {

                        }
                    });
                    // The click position indexes the same jrtjList that was given to ImageAdapter,
                    // and the product name is used as the page title.
                    banner.setOnBannerListener(new OnBannerListener() {
                        @Override
                        public void OnBannerClick(Object data, int position)
                        {
                            EventBus.getDefault().post(new SubmitEvent(t.data.jrtjList.get(position).productId, t.data.jrtjList.get(position).url, t.data.jrtjList.get(position).name));
                        }
                    });
                    banner.setVisibility(View.VISIBLE);
                }else{
                    banner.setVisibility(View.GONE);
                }
                // At most eight menu tiles are shown. For example, 11 entries become subList(0,8),
                // which is two full rows in the four-column grid, and 5 entries are shown as they
                // are.
                if (t.data.typeList !=null && t.data.typeList.size() !=0){
                    if (t.data.typeList.size() > 8){
                        youxuanadapter.clearn()
                                .addAll(t.data.typeList.subList(0,8))
                                .notifyDataSetChanged();
                    }else{
                        youxuanadapter.clearn()
                                .addAll(t.data.typeList)
                                .notifyDataSetChanged();
                    }
                    jrtjList = t.data.jrtjList;
                }
            }

            @Override
            protected void onFail(String message) {
                if (sw_ref.isRefreshing()){
                    sw_ref.setRefreshing(false);
                }
                Log.d("eerr", message);
            }
        });

    }


    /**
     * Lays out the menu grid in 4 columns. Each call adds one more item decoration, so this runs
     * once, from youxuanAdapter.
     */
    public void setYouXuanAdapter(CommonAdapter<HomeMainEntity.MenuEntity> adapter) {
        rcl_youxuan.setLayoutManager(new GridLayoutManager(getActivity(), 4));
        rcl_youxuan.addItemDecoration(new GridSpacingItemDecoration(4, 13, true));
        rcl_youxuan.setAdapter(adapter);
        youxuanadapter = adapter;
    }

    public void setReMenAdapter(CommonAdapter<ProductEntity> adapter) {
        rcl_remen.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Gives every product row a bottom offset of 20 in bgcolor; both branches set the same
        // values, so the last row gets the same gap as the others.
        rcl_remen.addItemDecoration(new UniversalItemDecoration() {
            @Override
            public Decoration getItemOffsets(int position) {
                ColorDecoration decoration = new ColorDecoration();
                if (position == adapter.getItemCount() - 1) {
                    decoration.bottom = 20;
                    decoration.decorationColor = getResources().getColor(R.color.bgcolor);
                } else {
                    decoration.bottom = 20;
                    decoration.decorationColor = getResources().getColor(R.color.bgcolor);
                }
                return decoration;
            }
        });
        // remenadapter is replaced with the adapter passed in, so later clearn calls act on the
        // list that is actually shown.
        rcl_remen.setAdapter(adapter);
        remenadapter = adapter;
    }

    /**
     * Builds the adapter for the menu grid. Each tile shows a name and icon, and a tap opens the
     * product list with type 3 and the tile's typeId, listType, listImgUrl and listUrl.
     */
    public void youxuanAdapter() {
        youxuanadapter = new CommonAdapter<HomeMainEntity.MenuEntity>(R.layout.item_youxuan_home) {
            @Override
            public void convert(final ViewHolder holder, final HomeMainEntity.MenuEntity dataBean, int position) {
                holder.setText(R.id.tv_youxuanadaoter_name, dataBean.name);
                Glide.with(getActivity())
                        .load(dataBean.imgUrl)
                        .into((ImageView) holder.getView(R.id.iv_youxuanadaoter_icon));
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Builds an explicit Intent rather than using the startActivity(Class,
                        // Bundle) helper; the extras are carried the same way.
                        Intent intent = new Intent(getActivity(), ProductListActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putInt("type", 3);
                        bundle.putString("title", dataBean.name);
                        bundle.putInt("id", dataBean.typeId);
                        bundle.putInt("listType", dataBean.listType);
                        bundle.putString("img", dataBean.listImgUrl);
                        bundle.putString("url", dataBean.listUrl);
                        intent.putExtras(bundle);
                        startActivity(intent);
                    }
                });
            }
        };
        setYouXuanAdapter(youxuanadapter);
    }

    /**
     * Builds the adapter for the main product rows and attaches the shared header and footer to
     * it.
     */
    public void remenAdapter() {
        remenadapter = new CommonAdapter<ProductEntity>(R.layout.item_remen_b_home) {
            @Override
            public void convert(final ViewHolder holder, final ProductEntity dataBean, int position) {
                holder.setText(R.id.tv_item_centerlist_name, dataBean.name);
                // The values are shown as they are, with a unit appended; loanTime is shown in
                // minutes.
                holder.setText(R.id.tv_item_centerlist_money, dataBean.moneyMax + "元");
                holder.setText(R.id.tv_item_centerlist_rens, dataBean.loanNum + "");
                holder.setText(R.id.tv_item_centerlist_title, dataBean.loanTime + "分钟");
                // A rateType of 1 chooses the daily-rate label and any other value the monthly
                // label; the shown value is rateMin in both cases.
                holder.setText(R.id.tv_item_centerlist_lilvtype, dataBean.rateType == 1 ? "最低日利率" : "最低月利率");
                holder.setText(R.id.tv_item_centerlist_lilv, "" + (dataBean.rateType == 1 ? dataBean.rateMin : dataBean.rateMin) + "%");
                Glide.with(getActivity())
                        .load(dataBean.imgUrl)
                        .into((ImageView) holder.getView(R.id.iv_item_centerlist_icon));
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // A tap opens the product's url in WebViewActivity, then records the visit
                        // with addRecord; the result of that request is ignored.
                        Bundle bundle = new Bundle();
                        bundle.putString("url", dataBean.url);
                        bundle.putString("title", dataBean.name);
                        startActivity(WebViewActivity.class, bundle);
                        addSubscriber(loginModel.addRecord(dataBean.productId, SpHelper.getId(getActivity())), new BaseSubscriber<HttpResult>() {
                            @Override
                            protected void onSuccess(HttpResult t) {
                            }

                            @Override
                            protected void onFail(String message) {

                            }
                        });
                    }
                });
            }
        };
        // The header and footer are added before the adapter is set, so the list shows the header,
        // then the products, then the footer.
        remenadapter.addHeaderView(headerView);
        remenadapter.addFooterView(footerView);
        setReMenAdapter(remenadapter);
    }

    /**
     * Runs on the main thread. It receives the events posted by both banners, opens
     * WebViewActivity with the event's title and url, and then records the visit under event.id
     * for the stored user id.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void submitEvent(SubmitEvent event) {
        Bundle bundle = new Bundle();
        bundle.putString("title", event.title);
        bundle.putString("url", event.url);
        startActivity(WebViewActivity.class, bundle);
        addSubscriber(loginModel.addRecord(event.id, SpHelper.getId(getContext())), new BaseSubscriber<HttpResult>() {
            @Override
            protected void onSuccess(HttpResult t) {
            }

            @Override
            protected void onFail(String message) {

            }
        });
    }

    @Override
    protected int createLayout() {
        // The layout holding rcl_remen and swf_home, which are bound through @BindView.
        return R.layout.home_b_fragment;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering here matches the registration in initViews, so no events arrive after the
        // fragment is destroyed.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Binds each jrtjList product to one vertical banner page inflated from banner_item.
     */
    public class ImageAdapter extends BannerAdapter<ProductEntity, ImageAdapter.BannerViewHolder> {


        public ImageAdapter(List<ProductEntity> productEntities)
        {
            super(productEntities);
        }

        @Override
        public BannerViewHolder onCreateHolder(ViewGroup parent, int viewType)
        {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.banner_item, parent, false);
            return new BannerViewHolder(view);
        }

        @Override
        public void onBindView(final BannerViewHolder holder, final ProductEntity data, int position, int size)
        {
            // The amount is shown as moneyMax behind a currency sign.
            holder.tv_money.setText("￥" + data.moneyMax);
            String qixian;
            // Day counts over 30 are shown in whole months by integer division: 360 becomes 12
            // months and 45 becomes 1 month. A count of 30 or less stays in days, so 30 shows as
            // 30 days.
            if (data.dayMax > 30) {
                qixian = data.dayMax / 30 + "月";
            } else {
                qixian = data.dayMax + "天";
            }
            holder.tv_qixian.setText(qixian);
            // A rateType of 1 picks the daily prefix and any other value the monthly prefix; both
            // print rateMin followed by a percent sign.
            holder.tv_lilv.setText(data.rateType ==1?"日利"+data.rateMin+"%":"月利"+data.rateMin+"%");
            holder.tv_time.setText("最快"+data.loanTime+"分钟下款");
            // The product icon is loaded through GlideCircleTransform with the bgcolor resource.
            Glide.with(getActivity())
                    .load(data.imgUrl)
                    .bitmapTransform(new GlideCircleTransform(getActivity(),1,getActivity().getResources().getColor(R.color.bgcolor)))
                    .into(holder.iv_icon);
        }

        /**
         * Caches the five child views of a banner page, so binding does not look them up again for
         * each page.
         */
        class BannerViewHolder extends RecyclerView.ViewHolder {
            View view;
            TextView tv_money;
            ImageView iv_icon;
            TextView tv_qixian;
            TextView tv_lilv;
            TextView tv_time;
            public BannerViewHolder(View view) {
                super(view);
                this.view = view;
                tv_money = view.findViewById(R.id.tv_homeheard_jrtj_money);
                iv_icon = view.findViewById(R.id.iv_homeheard_jrtj_icon);
                tv_qixian = view.findViewById(R.id.tv_homeheard_jrtj_qixian);
                tv_lilv = view.findViewById(R.id.tv_homeheard_jrtj_lilv);
                tv_time = view.findViewById(R.id.tv_homeheard_jrtj_time);
            }
        }
    }
}
