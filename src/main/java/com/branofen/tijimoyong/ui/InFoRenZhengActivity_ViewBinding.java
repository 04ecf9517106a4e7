/*
 * Runs the base binding first, then routes taps on the back image through a debouncing listener to
 * onViewClicked. unbind detaches that listener, drops the view reference and then unbinds the
 * base.
 */
package com.branofen.tijimoyong.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.branofen.tijimoyong.R;
import com.branofen.tijimoyong.base.BaseActivity_ViewBinding;

public class InFoRenZhengActivity_ViewBinding extends BaseActivity_ViewBinding {
  private InFoRenZhengActivity target;

  private View imgBack;

  public InFoRenZhengActivity_ViewBinding(InFoRenZhengActivity target) {
    // The window's decor view serves as the root for view lookups.
    this(target, target.getWindow().getDecorView());
  }

  public InFoRenZhengActivity_ViewBinding(final InFoRenZhengActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.img_back, "method 'onViewClicked'");
    imgBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    // Clearing target first makes any later unbind call throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    imgBack.setOnClickListener(null);
    imgBack = null;

    super.unbind();
  }
}
