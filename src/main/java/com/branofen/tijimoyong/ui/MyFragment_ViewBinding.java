/*
 * Binds MyFragment's three view fields and routes clicks on eleven views to its onViewClicked.
 * Each click goes through a debouncing listener that passes the tapped view, so the fragment can
 * switch on its id. It implements Unbinder directly and has a single constructor that takes an
 * explicit source view. unbind nulls the fragment's fields and removes every listener set here,
 * with no parent call.
 */
package com.branofen.tijimoyong.ui;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.branofen.tijimoyong.R;
import com.branofen.tijimoyong.views.NormalTextView;

public class MyFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which also uses it as the already-cleared flag.
   */
  private MyFragment target;

  /**
   * One field per click target. Each is kept only so unbind can detach its listener and drop the
   * reference.
   */
  private View llMyWriteView;

  private View llHomeJkzlView;

  private View tvMyYszcView;

  private View tvMyLxkfView;

  private View llMyGuanyuView;

  private View llMyTousuView;

  private View llHomeXyedView;

  private View ivMySettingView;

  private View llHomeJkjlView;

  private View llHomeLxkfView;

  private View tvMyBangzhuView;

  @UiThread
  public MyFragment_ViewBinding(MyFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view is not of the given class, and
    // names the field in the message.
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_my_name, "field 'tv_name'", NormalTextView.class);
    target.rcl_list = Utils.findRequiredViewAsType(source, R.id.rcl_my_fragment_list, "field 'rcl_list'", RecyclerView.class);
    target.tv_chenggong = Utils.findRequiredViewAsType(source, R.id.tv_my_chenggong, "field 'tv_chenggong'", TextView.class);
    View view;
    // The same local is reused for every lookup. The field assignment right after each lookup is
    // what keeps the reference for unbind.
    view = Utils.findRequiredView(source, R.id.ll_my_write, "method 'onViewClicked'");
    llMyWriteView = view;
    // DebouncingOnClickListener drops a repeated click that arrives before it re-enables itself on
    // the main thread. The actual work happens in doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_home_jkzl, "method 'onViewClicked'");
    llHomeJkzlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_my_yszc, "method 'onViewClicked'");
    tvMyYszcView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_my_lxkf, "method 'onViewClicked'");
    tvMyLxkfView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_my_guanyu, "method 'onViewClicked'");
    llMyGuanyuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_my_tousu, "method 'onViewClicked'");
    llMyTousuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_home_xyed, "method 'onViewClicked'");
    llHomeXyedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_my_setting, "method 'onViewClicked'");
    ivMySettingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_home_jkjl, "method 'onViewClicked'");
    llHomeJkjlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Bound like the others. The fragment's handler catches ActivityNotFoundException for this
    // one.
    view = Utils.findRequiredView(source, R.id.ll_home_lxkf, "method 'onViewClicked'");
    llHomeLxkfView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_my_bangzhu, "method 'onViewClicked'");
    tvMyBangzhuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Copied to a local so the fragment's fields can still be cleared after this.target is nulled.
    // A second call throws IllegalStateException.
    MyFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_name = null;
    target.rcl_list = null;
    target.tv_chenggong = null;

    // Listeners are removed in the same order they were set, and each view field is nulled right
    // after its listener is removed.
    llMyWriteView.setOnClickListener(null);
    llMyWriteView = null;
    llHomeJkzlView.setOnClickListener(null);
    llHomeJkzlView = null;
    tvMyYszcView.setOnClickListener(null);
    tvMyYszcView = null;
    tvMyLxkfView.setOnClickListener(null);
    tvMyLxkfView = null;
    llMyGuanyuView.setOnClickListener(null);
    llMyGuanyuView = null;
    llMyTousuView.setOnClickListener(null);
    llMyTousuView = null;
    llHomeXyedView.setOnClickListener(null);
    llHomeXyedView = null;
    ivMySettingView.setOnClickListener(null);
    ivMySettingView = null;
    llHomeJkjlView.setOnClickListener(null);
    llHomeJkjlView = null;
    llHomeLxkfView.setOnClickListener(null);
    llHomeLxkfView = null;
    tvMyBangzhuView.setOnClickListener(null);
    tvMyBangzhuView = null;
  }
}
