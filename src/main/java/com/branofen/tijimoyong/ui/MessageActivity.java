/*
 * Shows a message list for the stored user id, with two header tabs that switch between that list
 * and another panel. initViews builds the adapter and attaches it to the RecyclerView, then starts
 * one request whose success replaces the adapter's rows with the returned banner list. Tapping a
 * row either posts a SubmitEvent on the default EventBus or opens ProductListActivity, depending
 * on the row's type. The header taps swap label colors and underline visibility, and show either
 * the RecyclerView or ll_Xswdxx.
 */
package com.branofen.tijimoyong.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.branofen.tijimoyong.R;
import com.branofen.tijimoyong.adapter.CommonAdapter;
import com.branofen.tijimoyong.adapter.ViewHolder;
import com.branofen.tijimoyong.base.BaseActivity;
import com.branofen.tijimoyong.base.BaseSubscriber;
import com.branofen.tijimoyong.entity.MessageBean;
import com.branofen.tijimoyong.event.SubmitEvent;
import com.branofen.tijimoyong.retrofit.HttpResult;
import com.branofen.tijimoyong.utils.SpHelper;
import com.branofen.tijimoyong.utils.UniversalItemDecoration;

import org.greenrobot.eventbus.EventBus;

/**
 * 消息列表界面
 */
public class MessageActivity extends BaseActivity {
    @BindView(R.id.tv_message_activity_hdfl) TextView tv_Hdfl;
    @BindView(R.id.view_message_activity_hdfl) View view_Hdfl;
    @BindView(R.id.tv_message_activity_wdxx) TextView tv_Wdxx;
    @BindView(R.id.view_message_activity_wdxx) View view_Wdxx;
    @BindView(R.id.rcl_message_activity)
    RecyclerView rcl_Message;
    /**
     * Shared by messageAdapter, setMessageAdapter and the request callback. It must already be set
     * when the request succeeds, since the callback writes into it without a check.
     */
    private CommonAdapter<MessageBean.BannerListBean> messageadapter;
    private LoginModel loginModel;

    @BindView(R.id.ll_message_activity_xswdxx)
    LinearLayout  ll_Xswdxx;

    /**
     * Order matters here. The adapter must exist before initBanners(), because its success
     * callback fills messageadapter. loginModel must exist too, because the request is built from
     * it.
     */
    @Override
    public void initViews() {
        super.initViews();
        messageAdapter();
        loginModel=new LoginModel();
        initBanners();
    }

    private void initBanners() {
        // The request is keyed by the user id read through SpHelper. Only the success path touches
        // the list. On failure the list keeps whatever it held, which on first load is nothing.
        addSubscriber(loginModel.Message(SpHelper.getId(this)), new BaseSubscriber<HttpResult<MessageBean>>() {
            @Override
            protected void onSuccess(HttpResult<MessageBean> messageBeanHttpResult) {
                // clearn() is chained before addAll, so each response replaces the rows rather
                // than appending to them. notifyDataSetChanged then redraws the whole list.
                messageadapter.clearn().addAll(messageBeanHttpResult.data.getBannerList()).notifyDataSetChanged();
            }

            @Override
            protected void onFail(String errorText) {

            }
        });
    }

    /**
     * One handler serves three views and branches on the tapped view's id. The default case
     * ignores any other id.
     */
    @OnClick({R.id.iv_message_finish,R.id.ll_message_activity_hdfl, R.id.ll_message_activity_wdxx})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_message_finish:
                finish();
                break;
            // Selecting the first tab colors its label, shows its underline and the list, and
            // hides the second tab's underline and panel. The next case mirrors this exactly, so
            // the two tabs always stay in opposite states.
            case R.id.ll_message_activity_hdfl:
                tv_Hdfl.setTextColor(getResources().getColor(R.color.color_FF3164));
                tv_Wdxx.setTextColor(getResources().getColor(R.color.color_666666));
                view_Hdfl.setVisibility(View.VISIBLE);
                view_Wdxx.setVisibility(View.GONE);
                rcl_Message.setVisibility(View.VISIBLE);
                ll_Xswdxx.setVisibility(View.GONE);
                break;
            case R.id.ll_message_activity_wdxx:
                tv_Hdfl.setTextColor(getResources().getColor(R.color.color_666666));
                tv_Wdxx.setTextColor(getResources().getColor(R.color.color_FF3164));
                view_Hdfl.setVisibility(View.GONE);
                view_Wdxx.setVisibility(View.VISIBLE);
                rcl_Message.setVisibility(View.GONE);
                ll_Xswdxx.setVisibility(View.VISIBLE);
                break;
            default:
                break;
        }
    }

    /**
     * Sets a vertical linear layout, adds row spacing, attaches the adapter and stores it in
     * messageadapter. After this call the field and the RecyclerView share one instance.
     */
    public void setMessageAdapter(final CommonAdapter<MessageBean.BannerListBean> adapter) {
        rcl_Message.setLayoutManager(new LinearLayoutManager(this));
        //分割线敷设
        rcl_Message.addItemDecoration(new UniversalItemDecoration() {
            @Override
            public Decoration getItemOffsets(int position) {
                ColorDecoration decoration = new ColorDecoration();
                if (position == adapter.getItemCount() - 1) {
                    decoration.bottom = 20;
                    decoration.decorationColor = getResources().getColor(R.color.transparent);
                } else {
                    decoration.bottom = 20;
                    decoration.decorationColor = getResources().getColor(R.color.transparent);
                }
                return decoration;
            }
        });
        rcl_Message.setAdapter(adapter);
        messageadapter = adapter;
    }

    public void messageAdapter() {
        messageadapter = new CommonAdapter<MessageBean.BannerListBean>(R.layout.item_messagelist) {

            @Override
            public void convert(ViewHolder holder, final MessageBean.BannerListBean dataBean, int position) {
                holder.setText(R.id.tv_message_item_tiem, dataBean.getStartDate());
                // A null details value shows an empty title.
                if (dataBean.getDetails()!=null){
                    holder.setText(R.id.tv_message_item_title, dataBean.getDetails());
                } else {
                    holder.setText(R.id.tv_message_item_title, "");
                }
                Glide.with(MessageActivity.this)
                        .load(dataBean.getImgUrl())
                        .into((ImageView) holder.getView(R.id.iv_message_item_icon));
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                      // Types 1 and 2 post the same SubmitEvent, built from the product id, url
                      // and title. A type other than 1, 2 or 3 makes the tap do nothing.
                      if (dataBean.getType()==1){
                          EventBus.getDefault().post(new SubmitEvent(dataBean.getProductId(), dataBean.getUrl(), dataBean.getTitle()));
                      }else if (dataBean.getType()==2){
                          EventBus.getDefault().post(new SubmitEvent(dataBean.getProductId(), dataBean.getUrl(), dataBean.getTitle()));
                      }else if (dataBean.getType()==3){
                          // Type 3 opens ProductListActivity with fixed values under most keys.
                          // Only listType and bannerId come from the row, so those two decide
                          // which list the next screen shows.
                          Bundle bundle=new Bundle();
                          bundle.putInt("type",0);
                          bundle.putString("title","每日下款推荐");
                          bundle.putInt("id",0);
                          bundle.putSerializable("dbList","");
                          bundle.putInt("listType",dataBean.getListType());
                          bundle.putString("img","");
                          bundle.putString("url","");
                          bundle.putInt("bannerId",dataBean.getBannerId());
                          startActivity(ProductListActivity.class,bundle);
                      }


                    }
                });
            }
        };
        setMessageAdapter(messageadapter);
    }

    @Override
    protected int createLayout() {
        return R.layout.message_activity;
    }
}
