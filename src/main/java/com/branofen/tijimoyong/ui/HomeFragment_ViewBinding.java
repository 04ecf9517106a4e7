/*
 * Binds HomeFragment's two annotated views. The constructor looks up the hot-products RecyclerView
 * and the SwipeRefreshLayout in the source view and fails if either id is missing or of the wrong
 * type; unbind nulls both.
 */
package com.branofen.tijimoyong.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.branofen.tijimoyong.R;

public class HomeFragment_ViewBinding implements Unbinder {
  private HomeFragment target;

  public HomeFragment_ViewBinding(HomeFragment target, View source) {
    this.target = target;

    target.rcl_remen = Utils.findRequiredViewAsType(source, R.id.rcl_home_fragment_remen, "field 'rcl_remen'", RecyclerView.class);
    target.sw_ref = Utils.findRequiredViewAsType(source, R.id.swf_home, "field 'sw_ref'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    HomeFragment target = this.target;
    // A second unbind throws, since the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rcl_remen = null;
    target.sw_ref = null;
  }
}
