/*
 * Looks up the swipe-to-refresh container and a RecyclerView in source by id and stores them on
 * HomeBFragment. The constructor fails if either view is missing or has another type, and unbind
 * clears both fields again.
 */
package com.branofen.tijimoyong.ui.uibm;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.branofen.tijimoyong.R;

public class HomeBFragment_ViewBinding implements Unbinder {
  private HomeBFragment target;

  public HomeBFragment_ViewBinding(HomeBFragment target, View source) {
    this.target = target;

    target.rcl_remen = Utils.findRequiredViewAsType(source, R.id.rcl_home_fragment_remen, "field 'rcl_remen'", RecyclerView.class);
    target.sw_ref = Utils.findRequiredViewAsType(source, R.id.swf_home, "field 'sw_ref'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    HomeBFragment target = this.target;
    // A second unbind call fails here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rcl_remen = null;
    target.sw_ref = null;
  }
}
