/*
 * Shows the end screen of a hotspot bind attempt. show() starts it with an int bind type in the
 * extras, and loadData() reads that type back to fill the state, hint and confirm texts for either
 * the already-bound case or the failed case. The confirm control then closes the screen, and the
 * diagnosis button opens feedback upload.
 */
package com.ralsadex.tsmart.confignet.router;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.ralsadex.bmcomm.base.BaseDataBindingActivity;
import com.ralsadex.bmcomm.bean.TitleBean;
import com.ralsadex.bmconfignet.R;
import com.ralsadex.bmconfignet.databinding.BindHotSpotResultBinding;
import com.ralsadex.tsmart.confignet.util.ConfigNetUtils;

import page.PageTitle;

@PageTitle("添加设备")
public class BindHotSpotResultActivity extends BaseDataBindingActivity<BindHotSpotResultBinding> {

    private static final String TAG_BIND_TYPE = "bind_type";
    public static final int TYPE_BIND_FAIL = 1;
    public static final int TYPE_BIND_BOND = 2;
    private int mFailType;
    /**
     * FLAG_ACTIVITY_NEW_TASK lets callers start this screen from a non-Activity Context such as
     * the application context. bindType is matched against TYPE_BIND_FAIL and TYPE_BIND_BOND; any
     * other value leaves the layout's own texts in place.
     */
    public static void show(Context context, int bindType) {
        Intent intent = new Intent(context, BindHotSpotResultActivity.class);
        intent.putExtra(TAG_BIND_TYPE, bindType);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_bind_hot_spot_result;
    }

    @Override
    protected void loadData() {
        showSuccess();
        // A missing extra defaults to TYPE_BIND_FAIL, so a launch without show() still gets the
        // failure texts. A value of 3, for example, matches neither branch and changes no text.
        int bindType = getIntent().getIntExtra(TAG_BIND_TYPE, TYPE_BIND_FAIL);
        mFailType = bindType;
        if (bindType == TYPE_BIND_BOND) {
            binding.tvBindState.setText("设备已被绑定");
            binding.tvBindInfo.setText("请联系设备主人解绑后，再绑定设备");
            binding.tvConfirm.setText("结束添加");


        } else if (bindType == TYPE_BIND_FAIL) {
            binding.tvBindState.setText("添加设备失败");
            binding.tvBindInfo.setText("确保已连接上需添加的路由器Wi-Fi");
            binding.tvConfirm.setText("重新添加");
        }
    }

    private void showDeviceHome() {
    }

    @Override
    protected void initBinding() {
        //问题诊断
        findViewById(R.id.btn_diagnosis).setOnClickListener(view -> {
            // Passes an empty first argument and this class name, then records the click for
            // analytics once the feedback call returns.
            ConfigNetUtils.openFeedbackAutoUpload("", "BindHotSpotResultActivity");
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
    }

    @Override
    protected void initTitle() {
        super.initTitle();
        TitleBean titleBean = TitleBean.Build.newBuild()
                .setMainTitle(getString(R.string.config_str_net_add_dev))
                .setLeftDrawableId(R.drawable.title_back_black)
                .setLeftListener(view -> {
                    onBackPressed();
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                })
                .build();
        toolbarViewModel.getTitleLiveData().setValue(titleBean);
    }

    public void finishAdd(View view) {
        // Reacts only to the view with id tvConfirm, so calls with any other view do nothing. The
        // screen is finished right after showDeviceHome().
        if (view.getId() == R.id.tvConfirm) {
            //跳转home 页面
            showDeviceHome();
            finish();
        }
    }

    @Override
    protected void initViewModel() {

    }
}
