package com.branofen.tijimoyong.base;

import android.view.View;

import butterknife.Unbinder;

/**
 * BaseActivity binds no views; the activity bindings extend this, and ButterKnife falls back to
 * it for activities that have no binding of their own.
 */
public class BaseActivity_ViewBinding implements Unbinder {

    public BaseActivity_ViewBinding(BaseActivity target, View source) {
    }

    @Override
    public void unbind() {
    }
}
