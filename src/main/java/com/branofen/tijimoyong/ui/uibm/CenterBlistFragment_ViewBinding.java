/*
 * Assigns CenterBlistFragment's view fields from an inflated root view and nulls them again on
 * unbind. Every lookup happens in the constructor, and unbind clears exactly the seven fields it
 * set.
 */
package com.branofen.tijimoyong.ui.uibm;

import android.view.View;
import android.widget.CheckBox;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.branofen.tijimoyong.R;

/**
 * Binds CenterBlistFragment's seven views by id. A missing id, or a view of another type, fails
 * here during construction.
 */
public class CenterBlistFragment_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; null afterwards marks the binding as released.
   */
  private CenterBlistFragment target;

  public CenterBlistFragment_ViewBinding(CenterBlistFragment target, View source) {
    this.target = target;

    // The quoted field name appears in the error thrown when the id is absent or the view has the
    // wrong type.
    target.rcl_top = Utils.findRequiredViewAsType(source, R.id.rcl_center_fragment_top, "field 'rcl_top'", RecyclerView.class);
    target.rcl_list = Utils.findRequiredViewAsType(source, R.id.rcl_center_fragment_list, "field 'rcl_list'", RecyclerView.class);
    target.cbA = Utils.findRequiredViewAsType(source, R.id.cb_a, "field 'cbA'", CheckBox.class);
    target.cbB = Utils.findRequiredViewAsType(source, R.id.cb_b, "field 'cbB'", CheckBox.class);
    target.cbC = Utils.findRequiredViewAsType(source, R.id.cb_c, "field 'cbC'", CheckBox.class);
    // line is bound as a plain View, so only its presence is checked, not its class.
    target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
    target.sw_ref = Utils.findRequiredViewAsType(source, R.id.swf_center, "field 'sw_ref'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    CenterBlistFragment target = this.target;
    // Unbinding twice throws instead of passing silently, so each binding is released exactly
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rcl_top = null;
    target.rcl_list = null;
    target.cbA = null;
    target.cbB = null;
    target.cbC = null;
    target.line = null;
    target.sw_ref = null;
  }
}
