package com.ralsadex.bmweb.webview.js;

/**
 * 拦截返回按钮 监听器
 */
public interface InterceptBackPressedListener {

    /**
     * 返回键按下
     */
    void onBackPressed();
}
