/*
 * Looks up MessageActivity's six bound views in the source view and assigns them to its fields. It
 * then routes clicks on the back icon and the two tab layouts into onViewClicked through
 * debouncing listeners. The first constructor uses the window's decor view as the source. unbind
 * clears those fields, detaches the three listeners and then defers to the base binding.
 */
package com.branofen.tijimoyong.ui;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.branofen.tijimoyong.R;
import com.branofen.tijimoyong.base.BaseActivity_ViewBinding;

public class MessageActivity_ViewBinding extends BaseActivity_ViewBinding {
  private MessageActivity target;

  /**
   * The three click targets are held here only so unbind can remove their listeners.
   */
  private View finishView;

  private View hdflLayoutView;

  private View wdxxLayoutView;

  @UiThread
  public MessageActivity_ViewBinding(MessageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MessageActivity_ViewBinding(MessageActivity target, View source) {
    super(target, source);

    this.target = target;

    // Each lookup throws if the id is missing from the layout. The typed lookups also throw if the
    // view is of another class. The quoted name goes into the message, so a layout mismatch fails
    // at bind time instead of later.
    target.tv_Hdfl = Utils.findRequiredViewAsType(source, R.id.tv_message_activity_hdfl, "field 'tv_Hdfl'", TextView.class);
    target.view_Hdfl = Utils.findRequiredView(source, R.id.view_message_activity_hdfl, "field 'view_Hdfl'");
    target.tv_Wdxx = Utils.findRequiredViewAsType(source, R.id.tv_message_activity_wdxx, "field 'tv_Wdxx'", TextView.class);
    target.view_Wdxx = Utils.findRequiredView(source, R.id.view_message_activity_wdxx, "field 'view_Wdxx'");
    target.rcl_Message = Utils.findRequiredViewAsType(source, R.id.rcl_message_activity, "field 'rcl_Message'", RecyclerView.class);
    target.ll_Xswdxx = Utils.findRequiredViewAsType(source, R.id.ll_message_activity_xswdxx, "field 'll_Xswdxx'", LinearLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.iv_message_finish, "method 'onViewClicked'");
    finishView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The tapped view is passed through, so onViewClicked can switch on its id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_message_activity_hdfl, "method 'onViewClicked'");
    hdflLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_message_activity_wdxx, "method 'onViewClicked'");
    wdxxLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // The target is copied to a local before the field is nulled, so its view fields can still be
    // cleared below. A second call throws.
    MessageActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_Hdfl = null;
    target.view_Hdfl = null;
    target.tv_Wdxx = null;
    target.view_Wdxx = null;
    target.rcl_Message = null;
    target.ll_Xswdxx = null;

    finishView.setOnClickListener(null);
    finishView = null;
    hdflLayoutView.setOnClickListener(null);
    hdflLayoutView = null;
    wdxxLayoutView.setOnClickListener(null);
    wdxxLayoutView = null;

    super.unbind();
  }
}
