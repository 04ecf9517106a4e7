/*
 * Base screen: onCreate sets the layout from createLayout, binds ButterKnife, then calls
 * initViews, so subclasses can look up views there. addSubscriber runs an Observable on the io
 * scheduler, delivers results on the main thread and keeps each disposable; onDestroy disposes
 * them all so no callback reaches the destroyed screen, then unbinds the views.
 */
package com.branofen.tijimoyong.base;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.branofen.tijimoyong.R;

import butterknife.ButterKnife;
import butterknife.Unbinder;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

public abstract class BaseActivity extends Activity {
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();
    private Unbinder unbinder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(createLayout());
        // Binding has to follow setContentView, since ButterKnife looks up views in the content
        // just set.
        unbinder = ButterKnife.bind(this);
        initViews();
    }

    protected abstract int createLayout();

    protected void initViews() {
    }

    /** Fills the screen's title bar (layout title_bar): the title, and 返回 closes the screen. */
    protected void initTitleBar(CharSequence title) {
        ((TextView) findViewById(R.id.tv_title)).setText(title);
        findViewById(R.id.img_back).setOnClickListener(v -> finish());
    }

    public void startActivity(Class<?> cls) {
        startActivity(new Intent(this, cls));
    }

    public void startActivity(Class<?> cls, Bundle bundle) {
        Intent intent = new Intent(this, cls);
        // The bundle's entries are copied into the intent extras, where the started screen reads
        // them with getIntent().
        intent.putExtras(bundle);
        startActivity(intent);
    }

    public <T> void addSubscriber(Observable<T> observable, BaseSubscriber<T> subscriber) {
        compositeDisposable.add(observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(subscriber));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // dispose, unlike clear, leaves the container closed, so anything added afterwards is
        // disposed at once.
        compositeDisposable.dispose();
        unbinder.unbind();
    }
}
