/*
 * Guides the user to join the device's own Wi-Fi before the H5 configuration step. show() passes
 * the SSID, password, bind code and page URL, and onCreate() displays the SSID. The go button
 * copies the password to the clipboard and opens the system Wi-Fi picker. When the picker returns,
 * the connected SSID is compared with the expected one. A match opens ConfigureNetHyBirdActivity
 * with the URL and bind code and finishes this screen; a mismatch shows a tips dialog and leaves
 * the user here to try again.
 */
package com.ralsadex.tsmart.confignet.router;

import android.content.Context;
import android.content.Intent;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.ralsadex.bmcomm.base.BaseDataBindingActivity;
import com.ralsadex.bmcomm.bean.TitleBean;
import com.ralsadex.bmconfignet.R;
import com.ralsadex.bmconfignet.databinding.ConnectWifiGuiding;
import com.ralsadex.bmdialog.comm.CommonDialog;
import com.ralsadex.libbaseui.utils.ClipboardUtils;
import com.ralsadex.liblog.MultiLogKt;
import com.ralsadex.tsmart.confignet.view.LinkView;

public class ConnectWifiGuideActivity extends BaseDataBindingActivity<ConnectWifiGuiding> implements View.OnClickListener {

    private static final String TAG = "<softap>ConnectWifiGuideActivity";
    private static final String KEY_SSID = "ssid";
    private static final String KEY_PWD = "pwd";
    private static final String KEY_BINDCODE = "bindCode";
    private static final String KEY_URL = "url";
    private String mSSID;
    private String mPwd;
    private String mUrl;
    private String mBindCode;
    private TextView mTvSsid;
    /**
     * Request code for the system Wi-Fi picker, matched again in onActivityResult().
     */
    private static final int REQUEST_CODE = 1;

    public static void show(Context context, String ssid, String pwd, String bindCode, String url) {
        Intent intent = new Intent(context, ConnectWifiGuideActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra(KEY_SSID, ssid);
        intent.putExtra(KEY_PWD, pwd);
        intent.putExtra(KEY_BINDCODE, bindCode);
        intent.putExtra(KEY_URL, url);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_connect_wifi_guide;
    }

    @Override
    protected void initBinding() {

    }

    @Override
    protected void initTitle() {
        super.initTitle();
        TitleBean titleBean = TitleBean.Build.newBuild()
                .setMainTitle(getString(R.string.config_str_net_search_device))
                .setLeftDrawableId(R.drawable.title_back_black)
                .setLeftListener(view -> {
                    onBackPressed();
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                })
                .build();
        toolbarViewModel.getTitleLiveData().setValue(titleBean);
    }

    @Override
    protected void initViewModel() {

    }

    @Override
    protected void loadData() {
        showSuccess();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initView() must run before initData(), because initData() writes the SSID into mTvSsid,
        // which only initView() looks up.
        initView();
        initData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    private void initView() {
        mTvSsid = findViewById(R.id.tvSsid);
        LinkView linkView = findViewById(R.id.linkview);
        linkView.stopSpinning();
        findViewById(R.id.btn_go).setOnClickListener(this);
    }

    private void initData() {
        mSSID = getIntent().getStringExtra(KEY_SSID);
        mPwd = getIntent().getStringExtra(KEY_PWD);
        mBindCode = getIntent().getStringExtra(KEY_BINDCODE);
        mUrl = getIntent().getStringExtra(KEY_URL);
        mTvSsid.setText(mSSID);
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
       if (v.getId() == R.id.btn_go) {
           // The copy happens before the picker opens, so the password is already on the clipboard
           // when the system Wi-Fi screen appears.
           copySsid();
           jumpSystemWifi();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * 跳转系统设置中的WiFi页面
     */
    private void jumpSystemWifi() {
        Intent intent = new Intent();
        // ACTION_PICK_WIFI_NETWORK opens the system Wi-Fi selection screen, and its return arrives
        // in onActivityResult() under REQUEST_CODE.
        intent.setAction(WifiManager.ACTION_PICK_WIFI_NETWORK);
        startActivityForResult(intent, REQUEST_CODE);
    }
    /**
     * 跳转到h5配网页面
     *
       */
    private void jumpH5(String url) {
        ConfigureNetHyBirdActivity.enter(this, url,mBindCode);
        // Finishing here removes this guide from the back stack, so pressing back on the H5 page
        // does not return to it.
        finish();
    }
    /**
     * 将设备的WiFi密码复制到粘贴板
     */
    private void copySsid() {
        // Logs only whether a password is present, not the password itself.
        MultiLogKt.d(TAG, "复制设备WiFi密码到粘贴板:" + !TextUtils.isEmpty(mPwd));
        ClipboardUtils.copyText(this, mPwd);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // resultCode and data are not read; only the Wi-Fi that is actually connected on return
        // decides the next step.
        if (requestCode == REQUEST_CODE) {
            //判断是否连接的与设备一致的WiFi
            boolean isCorrectSsid = checkSsid();
            if (isCorrectSsid) {
                MultiLogKt.d(TAG, "重新进入H5界面:" + mUrl);
                jumpH5(mUrl);
            } else {
                MultiLogKt.d(TAG, "选择错误的WiFi,显示弹窗");
                showTipsDialog();
            }
        }
    }

    private void showTipsDialog() {
        String confirmTxt = getString(R.string.config_i_known);
        CommonDialog commonDialog = new CommonDialog.SingleOptionBuilder(getSupportFragmentManager())
                .setContent(getString(R.string.config_connect_error_wifi))
                .setButtonText(confirmTxt)
                .setDismissOnClick(false)
                .build();
        commonDialog.show();

    }
    private String getCurrentWifiSSID() {
        WifiManager wifiManager = (WifiManager) getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        WifiInfo wifiInfo = wifiManager.getConnectionInfo();
        // Strips the double quotes Android puts around a UTF-8 SSID, so the name compares with the
        // plain mSSID passed to show().
        return wifiInfo.getSSID().replace("\"","");
    }

    private boolean checkSsid() {
        String currentWifi = getCurrentWifiSSID();
        // Also true when both values are null; otherwise the names must match exactly, including
        // case.
        return TextUtils.equals(currentWifi, mSSID);
    }
}
