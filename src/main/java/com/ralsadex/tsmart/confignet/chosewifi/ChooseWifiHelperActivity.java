/*
 * Full-screen help page that loads one of two web help pages into a WebView. launch puts an int
 * flag in the Intent, and initBinding reads it with 0 as the default. It loads helpUrl for 0 and
 * helpUrl1 for any other value, and reports each load to the analytics helper. initTitle posts a
 * title with a back arrow and moves the content area below the status bar and title.
 */
package com.ralsadex.tsmart.confignet.chosewifi;

import android.content.Context;
import android.content.Intent;
import android.widget.FrameLayout;

import com.blankj.utilcode.util.BarUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.ralsadex.bmcomm.base.BaseDataBindingActivity;
import com.ralsadex.bmcomm.bean.TitleBean;
import com.ralsadex.bmcomm.utils.HostUrlConfig;
import com.ralsadex.bmconfignet.R;
import com.ralsadex.bmconfignet.databinding.ActivityWifiHelperBinding;

import me.jessyan.autosize.utils.AutoSizeUtils;

public class ChooseWifiHelperActivity extends BaseDataBindingActivity<ActivityWifiHelperBinding> {

    /**
     * 0 selects the plain help page and any other value selects the "?id=1" page;
     * ChooseWifiFragment passes 1.
     */
    private int flag;

    /**
     * Both URLs are built from the H5 base URL when the activity is constructed.
     */
    private final String helpUrl = HostUrlConfig.getH5BaseUrl() + "/help/tclPlus/help_desc_cn.html";

    private final String helpUrl1 = HostUrlConfig.getH5BaseUrl() + "/help/tclPlus/help_desc_cn.html?id=1";

    public static void launch(Context context, int flag) {
        Intent intent = new Intent(context, ChooseWifiHelperActivity.class);
        intent.putExtra("flag", flag);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_wifi_helper;
    }

    @Override
    protected void initViewModel() {
    }

    @Override
    protected void loadData() {

    }

    @Override
    protected void initBinding() {
        flag = this.getIntent().getIntExtra("flag", 0);
        if (flag == 0) {
            binding.msgWebView.loadUrl(helpUrl);
            SensorsDataAutoTrackHelper.loadUrl2(binding.msgWebView, helpUrl);
        } else {
            binding.msgWebView.loadUrl(helpUrl1);
            SensorsDataAutoTrackHelper.loadUrl2(binding.msgWebView, helpUrl1);
        }
        // Called as soon as loading starts, because loadUrl returns before the page has finished
        // loading.
        showSuccess();

    }


    @Override
    protected void initTitle() {
        super.initTitle();
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        // The top margin is BarUtils.getStatusBarHeight() plus 44 dp in pixels, so the content starts below the title
        // area.
        params.topMargin = (int) (BarUtils.getStatusBarHeight() + AutoSizeUtils.dp2px(this, 44));
        binding.rootContent.setLayoutParams(params);
        // The title is published through the toolbar view model's LiveData, and the back arrow
        // calls onBackPressed.
        TitleBean titleBean = TitleBean.Build.newBuild().setMainTitle("帮助说明")
                .setLeftDrawableId(R.drawable.title_back_black)
                .setLeftListener(v -> {
                    onBackPressed();
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }).build();
        toolbarViewModel.getTitleLiveData().setValue(titleBean);
    }

}
