/*
 * Shows a page that holds a WebView with a title bar and a back button. The static launch method
 * puts the URL into the "url" extra. initBinding reads that extra, loads the page, reports the
 * load to the analytics helper and marks the page as loaded. This activity neither requests nor
 * processes any data of its own.
 */
package com.ralsadex.bmiot.views;

import android.content.Context;
import android.content.Intent;
import android.widget.FrameLayout;

import com.blankj.utilcode.util.BarUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.ralsadex.bmcomm.base.BaseDataBindingActivity;
import com.ralsadex.bmcomm.bean.TitleBean;
import com.ralsadex.bmiot.R;
import com.ralsadex.bmiot.databinding.IotActivityNoviceGuidanceBinding;

import me.jessyan.autosize.utils.AutoSizeUtils;

/**
 * @Description: 新手引导
 */
public class NoviceGuidanceActivity extends BaseDataBindingActivity<IotActivityNoviceGuidanceBinding> {

    /**
     * Set only in initBinding, from the "url" intent extra.
     */
    private String helpUrl;
    @Override
    protected int getLayoutId() {
        return R.layout.iot_activity_novice_guidance;
    }

    @Override
    protected void initTitle() {
        super.initTitle();
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        // Same offset as other pages: BarUtils.getStatusBarHeight() plus a 44dp title bar.
        layoutParams.topMargin = BarUtils.getStatusBarHeight() + AutoSizeUtils.dp2px(this, 44);
        binding.rootContent.setLayoutParams(layoutParams);
        TitleBean titleBean = TitleBean.Build.newBuild()
                .setMainTitle("新手引导")
                .setLeftDrawableId(R.drawable.title_back_black)
                .setLeftListener(v -> {
                    onBackPressed();
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }).build();
        toolbarViewModel.getTitleLiveData().setValue(titleBean);
    }

    @Override
    protected void initViewModel() {

    }

    @Override
    protected void loadData() {

    }

    @Override
    protected void initBinding() {
        // launch is what fills this extra. If the activity is started another way without the
        // extra, this value is null.
        helpUrl = getIntent().getStringExtra("url");
        binding.msgWebView.loadUrl(helpUrl);
        // Passes the same WebView and URL to the analytics helper so the page load is tracked.
        SensorsDataAutoTrackHelper.loadUrl2(binding.msgWebView,helpUrl);
        showSuccess();
    }
    /**
     * Fills the "url" extra that initBinding later reads, then starts the activity from the given
     * context.
     */
    public static void launch(Context context, String url){
        Intent intent = new Intent(context, NoviceGuidanceActivity.class);
        intent.putExtra("url",url);
        context.startActivity(intent);
    }

}
