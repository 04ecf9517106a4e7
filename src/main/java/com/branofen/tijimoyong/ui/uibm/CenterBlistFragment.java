/*
 * Shows a paged list of products below a header that holds a message icon, a type entry and a
 * three-row ranking, with a four-column grid above the list. initViews inflates the header and
 * builds the three adapters first, since the getab and list callbacks write into them. When getab
 * returns 0, loadMenuData stores the menu data, calls updateList and wires the three filter
 * checkboxes to their popups. The filter fields value, type and sort are changed by the three
 * EventBus handlers, which reset page to 1 and call updateList again. Load-more raises page, and
 * updateList sends every filter field with the current page.
 */
package com.branofen.tijimoyong.ui.uibm;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.branofen.tijimoyong.R;
import com.branofen.tijimoyong.adapter.CommonAdapter;
import com.branofen.tijimoyong.adapter.MultiTypeItemAdapter;
import com.branofen.tijimoyong.adapter.ViewHolder;
import com.branofen.tijimoyong.base.BaseFragment;
import com.branofen.tijimoyong.base.BaseSubscriber;
import com.branofen.tijimoyong.entity.GetABBean;
import com.branofen.tijimoyong.entity.ProductEntity;
import com.branofen.tijimoyong.entity.ProductListEntity;
import com.branofen.tijimoyong.event.MenuSelectEvent;
import com.branofen.tijimoyong.event.MenuSelectEvent2;
import com.branofen.tijimoyong.event.MenuSelectEvent3;
import com.branofen.tijimoyong.retrofit.HttpResult;
import com.branofen.tijimoyong.ui.LoginModel;
import com.branofen.tijimoyong.ui.MessageActivity;
import com.branofen.tijimoyong.ui.ProductListActivity;
import com.branofen.tijimoyong.ui.WebViewActivity;
import com.branofen.tijimoyong.utils.SpHelper;
import com.branofen.tijimoyong.utils.UniversalItemDecoration;
import com.branofen.tijimoyong.views.ChatMorePopWindow;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CenterBlistFragment extends BaseFragment {
    /**
     * Four-column grid, set up in setTopAdapter; bound from the fragment layout, unlike the header
     * views below.
     */
    @BindView(R.id.rcl_center_fragment_top)
    RecyclerView rcl_top;

    @BindView(R.id.rcl_center_fragment_list)
    RecyclerView rcl_list;
    /**
     * This field and the header fields after it are looked up from headerView in initViews rather
     * than bound by annotation.
     */
    private ImageView iv_message;

    private RecyclerView rcl_rqph;

    private LinearLayout ll_type, ll_1, ll_2, ll_3;

    private TextView tv_1, tv_2, tv_3;

    /**
     * Each adapter is built by its own method (listAdapter, topAdapter, rqphAdapter) and stored
     * again by the matching setter.
     */
    private CommonAdapter<ProductEntity> listadapter, topadapter, rqadapter;

    private View headerView, view_1, view_2, view_3;

    /**
     * At most one of the three checkboxes stays checked, because checking one unchecks the other
     * two, and closing its popup unchecks it too.
     */
    @BindView(R.id.cb_a)
    CheckBox cbA;
    @BindView(R.id.cb_b)
    CheckBox cbB;
    @BindView(R.id.cb_c)
    CheckBox cbC;
    /**
     * Anchor view that every popup is shown against.
     */
    @BindView(R.id.line)
    View line;
    @BindView(R.id.swf_center)
    SwipeRefreshLayout sw_ref;

    /**
     * Created lazily, one per checkbox, and reused on later opens.
     */
    private ChatMorePopWindow morePopWindow1, morePopWindow2, morePopWindow3;


    /**
     * Recomputed from dataCount on every successful list reply and compared with page to decide
     * how the load-more row ends.
     */
    private int totalPage;
    private LoginModel loginModel;
    /**
     * Sent unchanged to getProductList; MenuSelectEvent replaces it with the event text.
     */
    private String value = "0-0";  //金额区间
    /**
     * Replaced by the typeId of the entity in MenuSelectEvent2.
     */
    private int type = 0;    //贷款类型
    /**
     * Replaced by MenuSelectEvent3's sort value.
     */
    private int sort = 0;
    /**
     * Not changed anywhere in this class, so every list request sends 0 here.
     */
    private int listType = 0;

    /**
     * Like listType, it stays 0 for every request made from this class.
     */
    private int bannerId = 0;
    /**
     * Refresh and the menu handlers reset it to 1, load-more raises it by one, and a failed
     * load-more lowers it again.
     */
    private int page = 1;  //加载页数从第一页开始

    @Override
    protected int createLayout() {
        return R.layout.center_b_fragment;
    }

    /**
     * Menu data from getLoanTypes, passed to all three popups. It stays null until loadMenuData
     * succeeds, and refresh uses that null to decide whether to load it.
     */
    private List<ProductEntity> dataList;
    /**
     * The latest list request, kept so that updateList can dispose it before starting the next
     * one.
     */
    private BaseSubscriber<HttpResult<ProductListEntity>> listSubscriber;
    @Override
    public void initViews() {
        super.initViews();
        //注册EventBus
        EventBus.getDefault().register(this);
        // Inflated without a parent; listAdapter later attaches it as a header of the main list,
        // so it scrolls with the rows.
        headerView = LayoutInflater.from(getActivity()).inflate(R.layout.centerheardviewb, null);
        ll_type = headerView.findViewById(R.id.ll_centerlist_heard_fragment_type);

        iv_message = headerView.findViewById(R.id.iv_center_heard_message);
        ll_1 = headerView.findViewById(R.id.ll_center_heard_1);
        ll_2 = headerView.findViewById(R.id.ll_center_heard_2);
        ll_3 = headerView.findViewById(R.id.ll_center_heard_3);

        tv_1 = headerView.findViewById(R.id.tv_center_heard_1);
        tv_2 = headerView.findViewById(R.id.tv_center_heard_2);
        tv_3 = headerView.findViewById(R.id.tv_center_heard_3);

        view_1 = headerView.findViewById(R.id.view_center_heard_1);
        view_2 = headerView.findViewById(R.id.view_center_heard_2);
        view_3 = headerView.findViewById(R.id.view_center_heard_3);
        rcl_rqph = headerView.findViewById(R.id.rcl_centerlist_heard_fragment_rqph);

        iv_message.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(MessageActivity.class);
            }
        });


        // Opens the product list screen with fixed extras that are all zero or empty, so it
        // ignores the current filters and opens the same screen on every tap.
        ll_type.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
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
        //头部推荐
        topAdapter();
        // list
        listAdapter();
        //热度排行
        rqphAdapter();


        // Created after the adapters; their click handlers only read it when a row is tapped.
        loginModel = new LoginModel();
        // The getab result decides what the list shows. When ab is 0 the menu data and the paged
        // server list are loaded. Any other value fills the list with the two fixed sample
        // products below, with no paging request, and the filter checkboxes get no listeners
        // because those are only attached in loadMenuData.
        addSubscriber(loginModel.getab(SpHelper.getId(getContext())), new BaseSubscriber<HttpResult<GetABBean>>() {
            @Override
            protected void onFail(String s) {

            }

            @Override
            protected void onSuccess(HttpResult<GetABBean> getABBeanHttpResult) {
                Log.e("tagggggggggggg", "=====" +getABBeanHttpResult.data.getAb());
                if (getABBeanHttpResult.data.getAb() == 0) {
                    loadMenuData();
                } else {
                    // Once bound by listAdapter, dayMax 360 is shown as 12 months and 270 as 9
                    // months, and rateType 1 selects the daily-rate label. In this branch the
                    // ranking adapter receives nothing, so the ranking stays empty.
                    List<ProductEntity> productEntities = new ArrayList<>();
                    ProductEntity productEntity1 = new ProductEntity("示例产品");
                    productEntity1.moneyMax = 50000;
                    productEntity1.rateType = 1;
                    productEntity1.rateMin = "0.01";
                    productEntity1.success = 98;
                    productEntity1.loanNum = "3485985";
                    productEntity1.dayMax = 360;
                    productEntity1.productId = 2;
                    productEntity1.url = "http://loan.example/hk.html";
                    productEntity1.imgUrl = "https://images.example/static/img/top_logo.f72f366.png";
                    productEntities.add(productEntity1);

                    ProductEntity productEntity2 = new ProductEntity("示例产品");
                    productEntity2.moneyMax = 60000;
                    productEntity2.rateType = 1;
                    productEntity2.rateMin = "0.01";
                    productEntity2.success = 97;
                    productEntity2.loanNum = "3485985";
                    productEntity2.dayMax = 270;
                    productEntity2.productId = 3;
                    productEntity2.url = "http://loan.example/hk.html";
                    productEntity2.imgUrl = "https://images.example/static/img/top_logo.f72f366.png";
                    productEntities.add(productEntity2);

                    // clearn returns the adapter, so this chain replaces any rows that are already
                    // shown with the two samples.
                    listadapter.clearn().addAll(productEntities).notifyDataSetChanged();
                }
            }
        });


        sw_ref.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A pull-to-refresh asks for the ab value again. Only ab 0 resets to page 1 and
                // reloads. Otherwise, or when the request fails, the spinner is stopped here, since
                // no list request will run to stop it.
                addSubscriber(loginModel.getab(SpHelper.getId(getContext())), new BaseSubscriber<HttpResult<GetABBean>>() {
                    @Override
                    protected void onFail(String s) {
                        if (sw_ref.isRefreshing()) {
                            sw_ref.setRefreshing(false);
                        }
                    }

                    @Override
                    protected void onSuccess(HttpResult<GetABBean> getABBeanHttpResult) {
                        Log.e("tagggggggggggg", "=====" +getABBeanHttpResult.data.getAb());
                        if (getABBeanHttpResult.data.getAb() == 0) {
                            // The page is reset before either path runs, so both the updateList
                            // reached through loadMenuData and the direct call ask for page 1.
                            page = 1;
                            // The menu data is loaded first when no earlier request brought it.
                            if (dataList == null) {
                                loadMenuData();
                            } else {
                                updateList();
                            }
                        } else {
                            if (sw_ref.isRefreshing()) {
                                sw_ref.setRefreshing(false);
                            }
                        }
                    }
                });

            }
        });
    }

    /**
     * Fetches the menu data, then loads the first list page and attaches the checkbox listeners.
     * On failure nothing is set, so dataList stays null and a later refresh that gets ab 0 tries
     * this again.
     */
    private void loadMenuData() {
        addSubscriber(loginModel.getLoanTypes(SpHelper.getId(getContext())), new BaseSubscriber<HttpResult<ProductListEntity>>() {
            @Override
            protected void onFail(String s) {
            }

            @Override
            protected void onSuccess(HttpResult<ProductListEntity> productListEntityHttpResult) {
                dataList = productListEntityHttpResult.data.dataList;
                updateList();

                // Each success sets these listeners again and replaces the earlier ones. The
                // lambdas read the dataList field when a box is checked, not when the listener is
                // created. A box that gets unchecked by another box passes false, which is
                // ignored.
                cbA.setOnCheckedChangeListener((buttonView, isChecked) -> {
                    if (isChecked) {
                        cbB.setChecked(false);
                        cbC.setChecked(false);
                        showPopWin(1, dataList);
                    }
                });
                cbB.setOnCheckedChangeListener((buttonView, isChecked) -> {
                    if (isChecked) {
                        cbA.setChecked(false);
                        cbC.setChecked(false);
                        showPopWin2(2, dataList);
                    }
                });
                cbC.setOnCheckedChangeListener((buttonView, isChecked) -> {
                    if (isChecked) {
                        cbB.setChecked(false);
                        cbA.setChecked(false);
                        showPopWin3(3, dataList);
                    }
                });
            }
        });
    }

    /**
     * Builds the request from the filter fields and page as they are at call time, so callers must
     * set page first.
     */
    private void updateList() {
        // A new request drops the one still in flight, so no reply for older filters or pages
        // reaches the list.
        if (listSubscriber != null) {
            listSubscriber.dispose();
        }
        // The assignment happens while the arguments are evaluated, before addSubscriber runs, so
        // listSubscriber always refers to the request just started.
        addSubscriber(loginModel.getProductList(SpHelper.getId(getContext()), value, type, sort, page, listType, bannerId), listSubscriber = new BaseSubscriber<HttpResult<ProductListEntity>>() {
            @Override
            protected void onFail(String s) {
                if (sw_ref.isRefreshing()) {
                    sw_ref.setRefreshing(false);
                }
                // A failed load-more steps back, so the next bind of the load-more row asks for
                // the same page again.
                if (page > 1) {
                    page--;
                    listadapter.showLoadEndForOnce();
                }
            }

            @Override
            protected void onSuccess(HttpResult<ProductListEntity> entityHttpResult) {
                if (sw_ref.isRefreshing()) {
                    sw_ref.setRefreshing(false);
                }
                // This assumes ten items per page, rounded up. For example, a dataCount of 25 gives
                // 3 pages and 20 gives 2.
                totalPage = (entityHttpResult.data.dataCount + 9) / 10;
                // On page 1 the list is replaced and the ranking gets the first three items. With
                // five items the ranking shows items 0 to 2, and with two items it shows both.
                if (page == 1) {
                    listadapter.clearn().addAll(entityHttpResult.data.dataList).notifyDataSetChanged();
                    if (entityHttpResult.data.dataList.size() > 3) {
                        rqadapter.clearn().addAll(entityHttpResult.data.dataList.subList(0, 3)).notifyDataSetChanged();
                    } else {
                        rqadapter.clearn().addAll(entityHttpResult.data.dataList).notifyDataSetChanged();
                    }

                } else {
                    // Later pages are appended after the rows already shown.
                    listadapter.addAll(entityHttpResult.data.dataList).notifyDataSetChanged();
                }

                // With dataCount 25, totalPage is 3, so page 3 marks the end for all and pages 1
                // and 2 allow one more load. With dataCount 0, totalPage is 0 and page 1 does not
                // match it.
                if (page == totalPage) {
                    listadapter.showLoadEndForAll();
                } else {
                    listadapter.showLoadEndForOnce();
                }
            }
        });
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Attaches the adapter to the four-column grid and keeps a reference to it.
     */
    public void setTopAdapter(CommonAdapter<ProductEntity> topadapter) {
        rcl_top.setLayoutManager(new GridLayoutManager(getActivity(), 4));
        rcl_top.setAdapter(topadapter);
        this.topadapter = topadapter;
    }

    /**
     * The first ranking row gets no decoration. Every later row gets one with bottom 1 in color
     * c_ff. Called once, from rqphAdapter, so the decoration is added once.
     */
    public void setrenqiAdapter(CommonAdapter<ProductEntity> adapter) {
        rcl_rqph.setLayoutManager(new LinearLayoutManager(getActivity()));
        rcl_rqph.addItemDecoration(new UniversalItemDecoration() {
            @Override
            public Decoration getItemOffsets(int position) {
                if (position == 0) {
                    return null;
                }
                ColorDecoration decoration = new ColorDecoration();
                if (position == adapter.getItemCount() - 1) {
                    decoration.bottom = 1;
                    decoration.decorationColor = getResources().getColor(R.color.c_ff);
                } else {
                    decoration.bottom = 1;
                    decoration.decorationColor = getResources().getColor(R.color.c_ff);
                }
                return decoration;
            }
        });
        rcl_rqph.setAdapter(adapter);
        this.rqadapter = adapter;
    }

    /**
     * Uses the same decoration rule as the ranking, but with bottom 20. It also connects load-more
     * to paging through page and updateList.
     */
    public void setListAdapter(CommonAdapter<ProductEntity> adapter) {
        rcl_list.setLayoutManager(new LinearLayoutManager(getActivity()));
        rcl_list.addItemDecoration(new UniversalItemDecoration() {
            @Override
            public Decoration getItemOffsets(int position) {
                if (position == 0) {
                    return null;
                }
                ColorDecoration decoration = new ColorDecoration();
                if (position == adapter.getItemCount() - 1) {
                    decoration.bottom = 20;
                    decoration.decorationColor = getResources().getColor(R.color.c_ff);
                } else {
                    decoration.bottom = 20;
                    decoration.decorationColor = getResources().getColor(R.color.c_ff);
                }
                return decoration;
            }
        });
        rcl_list.setAdapter(adapter);

        this.listadapter = adapter;

        this.listadapter.setOnLoadMoreListener(new MultiTypeItemAdapter.OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Raised before the request. If that request fails, onFail lowers it again, so the
                // same page is asked for next time.
                page++;
                updateList();
            }
        });
    }

    /*
    推荐贷款Adapter
     */
    public void topAdapter() {
        // Each grid cell shows a name and an image. A tap opens the product list with the same
        // fixed extras as the type entry, except that bannerId is left out.
        topadapter = new CommonAdapter<ProductEntity>(R.layout.item_top_centerlist) {
            @Override
            public void convert(ViewHolder holder, ProductEntity dataBean, int position) {
                holder.setText(R.id.tv_centeritemtop_name, dataBean.name);
                Glide.with(getActivity()).load(dataBean.imgUrl).into((ImageView) holder.getView(R.id.iv_centeritemtop_icon));
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Bundle bundle = new Bundle();
                        bundle.putInt("type", 0);
                        bundle.putString("title", "每日下款推荐");
                        bundle.putInt("id", 0);
                        bundle.putSerializable("dbList", "");
                        bundle.putInt("listType", 0);
                        bundle.putString("img", "");
                        bundle.putString("url", "");
                        startActivity(ProductListActivity.class, bundle);
                    }
                });
            }
        };
        setTopAdapter(topadapter);
    }

    /*
    贷款排行Adater
     */
    private void rqphAdapter() {
        // Rows at positions 0, 1 and 2 each get their own number color. updateList never puts more
        // than three rows here, so every row is colored.
        rqadapter = new CommonAdapter<ProductEntity>(R.layout.item_centerlist_renqi) {
            @Override
            public void convert(ViewHolder holder, ProductEntity dataBean, int position) {
                holder.setText(R.id.tv_centerlist_item_name, dataBean.name);
                if (position == 0) {
                    holder.setTextColor(R.id.tv_centerlist_item_no, getResources().getColor(R.color.jxgoo_red_btn_bg_pressed_color));
                } else if (position == 1) {
                    holder.setTextColor(R.id.tv_centerlist_item_no, getResources().getColor(R.color.jxgoo_warning_stroke_color));
                } else if (position == 2) {
                    holder.setTextColor(R.id.tv_centerlist_item_no, getResources().getColor(R.color.main_color));
                }
                // Numbering starts at 1, so position 0 is labeled NO1.
                holder.setText(R.id.tv_centerlist_item_no, "NO" + String.valueOf(position + 1));
                Glide.with(getActivity()).load(dataBean.imgUrl).into((ImageView) holder.getView(R.id.iv_centerlist_item_icon));

                // A tap opens the product's url in the web view and records the visit through
                // addRecord. The result of that request is ignored.
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Bundle bundle = new Bundle();
                        bundle.putString("url", dataBean.url);
                        bundle.putString("title", dataBean.name);
                        startActivity(WebViewActivity.class, bundle);

                        addSubscriber(loginModel.addRecord(dataBean.productId, SpHelper.getId(getActivity())), new BaseSubscriber<HttpResult>() {
                            @Override
                            protected void onFail(String s) {

                            }

                            @Override
                            protected void onSuccess(HttpResult httpResult) {
                            }
                        });
                    }
                });
            }
        };
        setrenqiAdapter(rqadapter);
    }

    /*
    网络数据adapter
     */
    public void listAdapter() {
        // Binds the fields of each product row and handles taps the same way as the ranking rows:
        // the web view opens and addRecord is sent.
        listadapter = new CommonAdapter<ProductEntity>(R.layout.item_center_b_item) {
            @Override
            public void convert(ViewHolder holder, ProductEntity dataBean, int position) {
                holder.setText(R.id.tv_item_remen_home_name, dataBean.name);
                holder.setText(R.id.tv_item_remen_home_money, "￥" + String.valueOf(dataBean.moneyMax));
                // When dayMax is over 30 it is shown in months using integer division, so 45 shows
                // 1 month and 90 shows 3. When it is 30 or less it is shown in days, so 30 shows
                // 30 days.
                holder.setText(R.id.tv_item_remen_home_qixian, "最高期限" + (dataBean.dayMax > 30 ? dataBean.dayMax / 30 + "月" : dataBean.dayMax + "天"));
                // rateType 1 selects the daily-rate label; any other value selects the monthly
                // one.
                holder.setText(R.id.tv_item_remen_home_lilvtype, dataBean.rateType == 1 ? "日利率 " : "月利率 ");
                holder.setText(R.id.tv_item_remen_home_lilv, dataBean.rateMin + "%");
                holder.setText(R.id.tv_item_remen_home_adver, dataBean.adver);
                Glide.with(getActivity()).load(dataBean.imgUrl).into((ImageView) holder.getView(R.id.iv_item_remen_home_logo));
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Bundle bundle = new Bundle();
                        bundle.putString("url", dataBean.url);
                        bundle.putString("title", dataBean.name);
                        startActivity(WebViewActivity.class, bundle);
                        addSubscriber(loginModel.addRecord(dataBean.productId, SpHelper.getId(getActivity())), new BaseSubscriber<HttpResult>() {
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
        // The header is added before the adapter is attached to the list.
        listadapter.addHeaderView(headerView);
        setListAdapter(listadapter);
    }

    /**
     * Reuses a single popup for cbA. The dismiss listener unchecks cbA, and that uncheck reaches
     * cbA's own listener with false, which does nothing. The dismiss listener is set again on
     * every show.
     */
    private void showPopWin(final int type, List<ProductEntity> menuBeans) {
        if (null == morePopWindow1) {
            morePopWindow1 = new ChatMorePopWindow(getContext());
        }
        morePopWindow1.showWindow(line, type, menuBeans);
        morePopWindow1.setOnDismissListener(() -> cbA.setChecked(false));
    }

    /**
     * Works the same way as showPopWin, for cbB and its own popup.
     */
    private void showPopWin2(final int type, List<ProductEntity> menuBeans) {
        if (null == morePopWindow2) {
            morePopWindow2 = new ChatMorePopWindow(getContext());
        }
        morePopWindow2.showWindow(line, type, menuBeans);
        morePopWindow2.setOnDismissListener(() -> cbB.setChecked(false));
    }

    /**
     * Works the same way as showPopWin, for cbC and its own popup.
     */
    private void showPopWin3(final int type, List<ProductEntity> menuBeans) {
        if (null == morePopWindow3) {
            morePopWindow3 = new ChatMorePopWindow(getContext());
        }
        morePopWindow3.showWindow(line, type, menuBeans);
        morePopWindow3.setOnDismissListener(() -> cbC.setChecked(false));
    }


    /**
     * Runs on the main thread, so it can change cbA's text directly. The event text becomes both
     * the label and the value filter, and the list restarts at page 1.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMenuEvent(MenuSelectEvent event) {
        if (event != null) {
            cbA.setText(event.s);
            value = event.s;
            page = 1;
            updateList();
        }
    }

    /**
     * Takes the filter type and label from the event's entity, then reloads from page 1.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMenuEvent2(MenuSelectEvent2 event) {
        if (event != null) {
            ProductEntity menuBean2 = event.entity;
            type = menuBean2.typeId;
            cbB.setText(menuBean2.name);
            page = 1;
            updateList();
        }
    }

    /**
     * Updates sort and cbC's label from the event, then reloads from page 1.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMenuEvent3(MenuSelectEvent3 event) {
        if (event != null) {
            sort = event.sort;
            cbC.setText(event.title);
            page = 1;
            updateList();
        }
    }
}
