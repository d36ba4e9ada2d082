/*
 * Shows a scan result screen: the title bar gets a white background, a dark title and a back
 * arrow, and the background view is placed below the status bar and title area. The base activity
 * drives the hooks; when data loads, loadData passes result code 0 to bindResult, which refreshes
 * the device list and reveals the hint image.
 */
package com.ralsadex.bmiot.views.scan;

import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;

import com.blankj.utilcode.util.BarUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.ralsadex.bmcomm.base.BaseDataBindingActivity;
import com.ralsadex.bmcomm.bean.TitleBean;
import com.ralsadex.bmiot.R;
import com.ralsadex.bmiot.databinding.IotActivityScanResultBinding;
import com.ralsadex.bmiotcommon.utils.IotDeviceEventHelper;

import page.PageTitle;

import me.jessyan.autosize.utils.AutoSizeUtils;

@PageTitle("扫描结果")
public class ScanResultActivity extends BaseDataBindingActivity<IotActivityScanResultBinding> {
    public static final String TAG = "ScanResultActivity";
    public int type = 0;

    /**
     * Only result code 0 triggers a device list refresh, while the hint image is made visible for
     * every code, so a failure code still shows the hint.
     */
    private void bindResult(int resultCode) {
        if (resultCode == 0) {
            IotDeviceEventHelper.refreshDeviceList();
        }

        binding.qrHintImage.setVisibility(View.VISIBLE);
    }

    @Override protected int getLayoutId() {
        return R.layout.iot_activity_scan_result;
    }

    @Override protected void initBinding() {

    }

    @Override protected void initTitle() {
        super.initTitle();

        // New match-parent params replace whatever the layout set, so only the top margin below
        // differs from a full-screen fill.
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        // The background starts below the title area. Its top margin is BarUtils.getStatusBarHeight() plus 44dp
        // converted to pixels for this screen.
        layoutParams.topMargin = BarUtils.getStatusBarHeight() + AutoSizeUtils.dp2px(this, 44);
        binding.scanResultBg.setLayoutParams(layoutParams);

        TitleBean titleBean = TitleBean.Build.newBuild()
                .setTitleColor(0xff2d3132)
                .setBgColor(0xffffffff)
                .setLeftDrawableId(R.mipmap.ic_comm_back)
                .setLeftListener(v -> {
                    onBackPressed();
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                })
                .setMainTitle(getString(R.string.iot_title_activity_scan_result))
                .build();
        toolbarViewModel.getTitleLiveData().setValue(titleBean);
    }

    @Override protected void initViewModel() {
        this.showSuccess();
    }

    @Override protected void loadData() {
        bindResult(0);
    }

    /**
     * The action bar home item is handled as back and consumed by returning true; any other item
     * goes to the superclass. Both paths record the menu item for tracking before returning.
     */
    @Override @SensorsDataInstrumented public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            SensorsDataAutoTrackHelper.trackMenuItem(this, item);
            return true;
        }
        boolean handled = super.onOptionsItemSelected(item);
        SensorsDataAutoTrackHelper.trackMenuItem(this, item);
        return handled;
    }
}
