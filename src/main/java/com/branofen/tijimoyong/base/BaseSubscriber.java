/*
 * Reduces DisposableObserver to onSuccess for each emitted value and onFail with the error's
 * message; completion does nothing.
 */
package com.branofen.tijimoyong.base;

import io.reactivex.observers.DisposableObserver;

public abstract class BaseSubscriber<T> extends DisposableObserver<T> {

    protected abstract void onSuccess(T t);

    protected abstract void onFail(String message);

    @Override
    public void onNext(T t) {
        onSuccess(t);
    }

    @Override
    public void onError(Throwable e) {
        onFail(e.getMessage());
    }

    @Override
    public void onComplete() {
    }
}
