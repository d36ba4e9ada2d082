/*
 * Help screen that loads a fixed page under the configured H5 base URL into a web view, under a
 * title bar with a back button. The base class drives the hooks. loadData and initViewModel do
 * nothing here, initTitle publishes the title through toolbarViewModel, and initBinding loads the
 * page and then switches the screen to its success state.
 */
package com.ralsadex.bmmessage.activity;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.ralsadex.bmcomm.base.BaseDataBindingActivity;
import com.ralsadex.bmcomm.bean.TitleBean;
import com.ralsadex.bmcomm.utils.HostUrlConfig;
import com.ralsadex.bmmessage.R;
import com.ralsadex.bmmessage.databinding.MsgHelperBinding;
import com.ralsadex.bmweb.webview.base.DWebView;
import com.ralsadex.liblog.TLog;

public class MsgHelperActivity extends BaseDataBindingActivity<MsgHelperBinding> {
    private static final String TAG = "MsgHelperActivity";
    /**
     * Built once per instance, at construction, from the base URL that HostUrlConfig returns.
     */
    private String helpUrl = HostUrlConfig.getH5BaseUrl() + "/help/family_message_mobile.html";

    @Override
    protected void loadData() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.msg_helper;
    }

    @Override
    protected void initViewModel() {

    }

    @Override
    protected void initTitle() {
        super.initTitle();
        TitleBean titleBean = TitleBean.Build.newBuild()
                .setMainTitle("\u4f7f\u7528\u8bf4\u660e")
                .setLeftDrawableId(R.drawable.comm_title_icon_back_black)
                .setLeftListener(v -> {
                    // Back goes through onBackPressed, so it behaves like the system back key.
                    onBackPressed();
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                })
                .build();
        toolbarViewModel.getTitleLiveData().setValue(titleBean);
    }

    @Override
    protected void initBinding() {
        TLog.d(TAG, "the help url is" + helpUrl);
        DWebView webView = binding.msgWebView;
        webView.loadUrl(helpUrl);
        // Reports the same URL load to the analytics SDK.
        SensorsDataAutoTrackHelper.loadUrl2(webView, helpUrl);
        showSuccess();
    }
}
