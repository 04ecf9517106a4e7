/*
 * Binds MyBFragment's four view fields by id and hooks eleven clickable views to its
 * onViewClicked. The constructor looks up each required view and fails if one is missing or has
 * the wrong type. It keeps a reference to each clickable view so that unbind can detach that
 * view's listener. unbind may be called only once after construction; it nulls the fragment's
 * fields, removes every listener and drops the stored references.
 */
package com.branofen.tijimoyong.ui.uibm;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.branofen.tijimoyong.R;
import com.branofen.tijimoyong.views.NormalTextView;

public class MyBFragment_ViewBinding implements Unbinder {
  private MyBFragment target;

  /**
   * These eleven fields are kept only so that unbind can reach each view and remove its click
   * listener.
   */
  private View messageView;
  private View yszcView;
  private View feedbackView;
  private View guanyuView;
  private View tousuView;
  private View homeXyedView;
  private View settingView;
  private View homeWriteView;
  private View homeJkjlView;
  private View homeLxkfView;
  private View bangzhuView;

  public MyBFragment_ViewBinding(final MyBFragment target, View source) {
    this.target = target;

    View view;
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_my_name, "field 'tv_name'", NormalTextView.class);
    target.rcl_list = Utils.findRequiredViewAsType(source, R.id.rcl_my_fragment_list, "field 'rcl_list'", RecyclerView.class);
    target.tv_chenggong = Utils.findRequiredViewAsType(source, R.id.tv_my_chenggong, "field 'tv_chenggong'", TextView.class);
    target.iv_banner = Utils.findRequiredViewAsType(source, R.id.iv_home_fragment_banner, "field 'iv_banner'", ImageView.class);
    // Each clickable view follows the same three steps: look it up, store it in its field, and
    // give it a listener that forwards the tapped view to onViewClicked, which switches on its id.
    view = Utils.findRequiredView(source, R.id.iv_my_messgae, "method 'onViewClicked'");
    messageView = view;
    // ButterKnife's debouncing listener ignores further clicks on any debounced view until it
    // re-enables itself on the main thread after this one, so a quick double tap is not delivered
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_my_yszc, "method 'onViewClicked'");
    yszcView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // tv_my_lxkf is stored in feedbackView; onViewClicked opens the feedback screen for that id.
    view = Utils.findRequiredView(source, R.id.tv_my_lxkf, "method 'onViewClicked'");
    feedbackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_my_guanyu, "method 'onViewClicked'");
    guanyuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_my_tousu, "method 'onViewClicked'");
    tousuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_home_xyed, "method 'onViewClicked'");
    homeXyedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_my_setting, "method 'onViewClicked'");
    settingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_home_write, "method 'onViewClicked'");
    homeWriteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_home_jkjl, "method 'onViewClicked'");
    homeJkjlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_home_lxkf, "method 'onViewClicked'");
    homeLxkfView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_my_bangzhu, "method 'onViewClicked'");
    bangzhuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    MyBFragment target = this.target;
    // A second call fails here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the fragment's references to the views bound in the constructor.
    target.tv_name = null;
    target.rcl_list = null;
    target.tv_chenggong = null;
    target.iv_banner = null;

    // Each listener is removed before its reference is dropped, because the listeners hold the
    // fragment as the target of their forwarded clicks.
    messageView.setOnClickListener(null);
    messageView = null;
    yszcView.setOnClickListener(null);
    yszcView = null;
    feedbackView.setOnClickListener(null);
    feedbackView = null;
    guanyuView.setOnClickListener(null);
    guanyuView = null;
    tousuView.setOnClickListener(null);
    tousuView = null;
    homeXyedView.setOnClickListener(null);
    homeXyedView = null;
    settingView.setOnClickListener(null);
    settingView = null;
    homeWriteView.setOnClickListener(null);
    homeWriteView = null;
    homeJkjlView.setOnClickListener(null);
    homeJkjlView = null;
    homeLxkfView.setOnClickListener(null);
    homeLxkfView = null;
    bangzhuView.setOnClickListener(null);
    bangzhuView = null;
  }
}
