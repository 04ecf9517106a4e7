/*
 * Wires the back button of MaShangZhuCeXieYiActivity to its no-argument onViewClicked through a
 * debouncing click listener, on top of the base binding, and removes that listener again in
 * unbind.
 */
package com.branofen.tijimoyong.ui;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.branofen.tijimoyong.R;
import com.branofen.tijimoyong.base.BaseActivity_ViewBinding;

public class MaShangZhuCeXieYiActivity_ViewBinding extends BaseActivity_ViewBinding {
  private MaShangZhuCeXieYiActivity target;

  /**
   * Kept only so unbind can detach the listener set on the back button and drop the reference.
   */
  private View imgBackView;

  @UiThread
  public MaShangZhuCeXieYiActivity_ViewBinding(MaShangZhuCeXieYiActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MaShangZhuCeXieYiActivity_ViewBinding(MaShangZhuCeXieYiActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.img_back, "method 'onViewClicked'");
    imgBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    // A second unbind call throws here instead of touching fields that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    imgBackView.setOnClickListener(null);
    imgBackView = null;

    super.unbind();
  }
}
