/*
 * Screen that shows one web page, with its title and address both taken from the intent that
 * started it, on the activity_webview layout.
 */
package com.branofen.tijimoyong.ui;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.branofen.tijimoyong.R;
import com.branofen.tijimoyong.base.BaseActivity;

/**
 * Shows the "title" extra and loads the "url" extra; links open inside this WebView.
 */
public class WebViewActivity extends BaseActivity {

    @Override
    protected int createLayout() {
        return R.layout.activity_webview;
    }

    @Override
    public void initViews() {
        super.initViews();
        initTitleBar(getIntent().getStringExtra("title"));
        WebView webView = findViewById(R.id.web_view);
        // JavaScript is switched on before loadUrl, so scripts on the first page already run.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(getIntent().getStringExtra("url"));
    }
}
