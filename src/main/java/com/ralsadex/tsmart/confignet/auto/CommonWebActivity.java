/*
 * Sets the web view up in initViewModel, puts the title extra on the bar in initTitle and loads
 * the URL in loadData, showing a progress bar until the page finishes. The @Route path lets the
 * page be opened through ARouter as well as through show.
 */
package com.ralsadex.tsmart.confignet.auto;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.ralsadex.bmcomm.base.BaseDataBindingActivity;
import com.ralsadex.bmcomm.bean.TitleBean;
import com.ralsadex.bmconfignet.R;
import com.ralsadex.bmconfignet.databinding.CommActivityCommonWebBinding;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

/**
 * Shows one web page of the add-device flow (help and guide pages) under a title bar. The URL
 * and title travel as the "key_load_url" and "key_title" extras; the back arrow goes back in the
 * page's history first.
 */
@Route(path = "/config/commweb")
public class CommonWebActivity extends BaseDataBindingActivity<CommActivityCommonWebBinding> {
    public static final String KEY_LOAD_URL = "key_load_url";
    public static final String KEY_TITLE = "key_title";
    protected WebView mWebView;

    public static void show(Context context, String url, String title) {
        Intent intent = new Intent(context, CommonWebActivity.class);
        intent.putExtra(KEY_LOAD_URL, url);
        intent.putExtra(KEY_TITLE, title);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.comm_activity_common_web;
    }

    @Override
    protected void initViewModel() {
        // The web view is set up here, before loadData, so subclasses can use it in onCreate.
        mWebView = binding.webView;
        // Scripts are enabled for the pages loaded here.
        mWebView.getSettings().setJavaScriptEnabled(true);
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // The progress bar is hidden once a page finishes and is not shown again for links
                // followed inside the page.
                binding.pbLoading.setVisibility(View.GONE);
            }
        });
    }

    @Override
    protected void initBinding() {
        showSuccess();
    }

    @Override
    protected void initTitle() {
        super.initTitle();
        String title = getIntent().getStringExtra(KEY_TITLE);
        TitleBean titleBean = TitleBean.Build.newBuild()
                .setMainTitle(title == null ? "" : title)
                .setLeftDrawableId(R.drawable.title_back_black)
                .setLeftListener(v -> onBackPressed())
                .build();
        toolbarViewModel.getTitleLiveData().setValue(titleBean);
    }

    @Override
    protected void loadData() {
        String url = getIntent().getStringExtra(KEY_LOAD_URL);
        // For a null or empty URL nothing is loaded, and the progress bar is hidden so it does not
        // spin forever.
        if (TextUtils.isEmpty(url)) {
            binding.pbLoading.setVisibility(View.GONE);
            return;
        }
        binding.pbLoading.setVisibility(View.VISIBLE);
        mWebView.loadUrl(url);
    }

    @Override
    public void onBackPressed() {
        // The null check covers a back press before initViewModel has run.
        if (mWebView != null && mWebView.canGoBack()) {
            mWebView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        if (mWebView != null) {
            // The web view is destroyed with the screen, before the base class's own teardown.
            mWebView.destroy();
        }
        super.onDestroy();
    }
}
