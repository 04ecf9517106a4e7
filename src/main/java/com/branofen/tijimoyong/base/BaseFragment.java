/*
 * Fragment version of BaseActivity: onCreateView inflates createLayout into container without
 * attaching it, binds ButterKnife to that view and calls initViews before returning it.
 * addSubscriber subscribes on io and observes on the main thread, holding each disposable;
 * onDestroyView clears them and unbinds, so the fragment can build a new view later.
 */
package com.branofen.tijimoyong.base;

import android.app.Fragment;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.Unbinder;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

public abstract class BaseFragment extends Fragment {
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();
    private Unbinder unbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(createLayout(), container, false);
        // The view is passed explicitly because getView() still returns null until onCreateView
        // returns.
        unbinder = ButterKnife.bind(this, view);
        initViews();
        return view;
    }

    protected abstract int createLayout();

    protected void initViews() {
    }

    public void startActivity(Class<?> cls) {
        startActivity(new Intent(getActivity(), cls));
    }

    public void startActivity(Class<?> cls, Bundle bundle) {
        Intent intent = new Intent(getActivity(), cls);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    public <T> void addSubscriber(Observable<T> observable, BaseSubscriber<T> subscriber) {
        compositeDisposable.add(observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(subscriber));
    }

    @Override
    public void onDestroyView() {
        // clear rather than dispose keeps the container usable for requests made by a view created
        // later for this same fragment.
        super.onDestroyView();
        // Pending requests are dropped with the views they would fill.
        compositeDisposable.clear();
        unbinder.unbind();
    }
}
