/*
 * Guides the user to join a device's own Wi-Fi hotspot by hand and detects when that has happened.
 * start() packs the hotspot list, parent ids and SSID into the intent, and initData keeps the
 * first ConfigAp and shows its SSID and password. The button copies that password and opens the
 * system Wi-Fi settings. On each later onResume the current SSID is compared with the hotspot's,
 * and a match builds the pairing parameters, opens ChoseDeviceWorkWifiActivity, reports success
 * and raises the shared finish event before closing. For MQTT-protocol hotspots, loadData first
 * waits for a bind code from the view model.
 */
package com.ralsadex.tsmart.confignet.manual;

import android.content.Context;
import android.content.Intent;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import dialog.ResetDeviceDialog;

import com.ralsadex.bmcomm.base.BaseDataBindingActivity;
import com.ralsadex.bmcomm.bean.TitleBean;
import com.ralsadex.bmconfignet.R;
import com.ralsadex.bmconfignet.databinding.ConnectWifiHandBinding;
import com.ralsadex.bmiot_device_search.beans.ConfigAp;
import com.ralsadex.bmiot_device_search.beans.ConfigNetParam;
import com.ralsadex.libbaseui.utils.ClipboardUtils;
import com.ralsadex.libbaseui.utils.StringCheckUtils;
import com.ralsadex.liblog.TLog;
import com.ralsadex.libsoftap.api.ProtocolParam;
import com.ralsadex.libsoftap.util.TLogUtils;
import com.ralsadex.tsmart.confignet.chosewifi.ChoseDeviceWorkWifiActivity;
import com.ralsadex.tsmart.confignet.connectByHand.ConnectWifiByHandViewModel;
import com.ralsadex.tsmart.confignet.util.ConfigureUtil;

import java.util.ArrayList;

import confignet2.ConfigNetReporter;
import confignet3.ConfigSnapshot;
import wifi2.WifiUtils;

public class ConnectWifiByHandActivity extends BaseDataBindingActivity<ConnectWifiHandBinding> {
    private static final String TAG = "ConnectWifiByHandActivity";
    /**
     * Skips the SSID check on the first onResume after creation, so only a return to this screen,
     * such as coming back from Wi-Fi settings, checks the connection. initData sets it back to
     * true.
     */
    private boolean isFirst = true;
    private TextView mTvConnectWifi,mTvConnectCheckHomeWifi, mTvConnectTips, mTvConnectPwdTips, mTvNotFoundDevice;
    private ConfigAp mConfigAp;
    private Button mBtnConnect;
    private String mParentId;
    private String mParentPk;
    private String mSsid;
    /**
     * Set when loadData runs. reportSearchResult reports the time elapsed since then.
     */
    private long mStartSearchTime;
    private ConnectWifiByHandViewModel mConnectWifiByHandViewModel;
    /**
     * Filled only when the view model emits a valid string for an MQTT hotspot. Otherwise it stays
     * null and is passed on to the pairing parameters as null.
     */
    private String mBindCode;
    /**
     * Taken from getAppViewModelProvider() rather than the activity provider, so its finish event
     * is not limited to this activity.
     */
    private SearchDeviceLifeViewModel mSearchDeviceLifeViewModel;

    private static final String KEY = "datas";

    /**
     * initData uses only the first entry of datas. A null or empty list makes the activity finish
     * at once.
     */
    public static void start(Context context, ArrayList<ConfigAp> datas, String parentId, String parentPk, String ssid) {
        Intent intent = new Intent(context, ConnectWifiByHandActivity.class);
        intent.putParcelableArrayListExtra(KEY, datas);
        intent.putExtra("parentId", parentId);
        intent.putExtra("parentPk", parentPk);
        intent.putExtra("key_ssid", ssid);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_connect_wifi_by_hand;
    }

    @Override
    protected void initBinding() {
        mTvConnectWifi = findViewById(R.id.text_connect_wifi);
        mTvConnectCheckHomeWifi = findViewById(R.id.text_connect_check_wifi_name);
        mTvConnectTips = findViewById(R.id.text_connect_tip);
        mBtnConnect = findViewById(R.id.btn_connect_self);
        mTvConnectPwdTips = findViewById(R.id.text_connect_check_wifi_pwd);
        mTvConnectPwdTips.setVisibility(View.VISIBLE);
        // The connect button is relabelled as a copy-password action. A click copies the hotspot
        // password, then sends the user to the system Wi-Fi settings.
        mBtnConnect.setText(R.string.config_copy_wifi_pwd);
        mTvConnectTips.setText(R.string.config_connect_device_self);
        mTvNotFoundDevice = findViewById(R.id.text_not_found_device);
        mBtnConnect.setOnClickListener(v -> {
            copySsid();
            startActivity(new Intent(Settings.ACTION_WIFI_SETTINGS));
        });
        mTvNotFoundDevice.setOnClickListener(v -> {
            showResetDeviceDialog();
        });
        initData();
    }

    private void initData() {
        ArrayList<ConfigAp> datas = getIntent().getParcelableArrayListExtra(KEY);
        mParentId = getIntent().getStringExtra("parentId");
        mParentPk = getIntent().getStringExtra("parentPk");
        mSsid = getIntent().getStringExtra("key_ssid");
        // With no hotspot entry there is nothing to connect to, so the screen closes and mConfigAp
        // stays null.
        if (StringCheckUtils.isNotEmptyList(datas)) {
            mConfigAp = datas.get(0);
        } else {
            finish();
            return;
        }
        if (mConfigAp != null) {
            mTvConnectPwdTips.setText(String.format(getString(R.string.config_pwd_cell),
                    mConfigAp.getPwd()));
            mTvConnectWifi.setText(mConfigAp.getSsid());
            mTvConnectCheckHomeWifi.setText(String.format(getString(R.string.config_device_wifi),mConfigAp.getSsid()));
        }
        isFirst = true;
    }


    @Override
    protected void initTitle() {
        super.initTitle();
        TitleBean titleBean = TitleBean.Build.newBuild()
                .setMainTitle(getString(R.string.config_str_net_search_device))
                .setLeftDrawableId(R.drawable.title_back_black)
                .setLeftListener(view -> this.onBackPressed()).build();
        toolbarViewModel.getTitleLiveData().setValue(titleBean);
    }

    @Override
    protected void initViewModel() {
        mConnectWifiByHandViewModel = getActivityViewModelProvider().get(ConnectWifiByHandViewModel.class);
        mConnectWifiByHandViewModel.init(this);
        mSearchDeviceLifeViewModel = getAppViewModelProvider().get(SearchDeviceLifeViewModel.class);
    }

    @Override
    protected void loadData() {
        // The timer starts before any bind-code wait, so the reported search duration includes
        // that wait.
        mStartSearchTime = System.currentTimeMillis();
        // isMqttAp reads mConfigAp, so initData must have set it before this runs.
        if (isMqttAp()){
            showLoading();
            // The page stays in the loading state until the view model emits. A valid string shows
            // the content and keeps the code; anything else shows the error state.
            mConnectWifiByHandViewModel.getBindCode().observe(this, s -> {
                if (StringCheckUtils.isValidString(s)){
                    showSuccess();
                    mBindCode=s;
                }else {
                    showError();
                }
            });
        }else {
            showSuccess();
        }

    }

    private boolean isMqttAp() {
        return ProtocolParam.isMqttWifi(mConfigAp.getProtocolType(), mConfigAp.getProtocolParams());
    }

    private void copySsid() {
        if (mConfigAp != null) {
            ClipboardUtils.copyText(this, mConfigAp.getPwd());
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (isFirst) {
            isFirst = false;
        } else {
            TLogUtils.dTag(TAG,"is not init state. check pwd");
            checkConnectDeviceWifi();
        }
    }

    private void checkConnectDeviceWifi() {
        // Index 0 of the result is the current SSID and index 1 the BSSID; both feed into the
        // pairing parameters.
        String[] ssidAndBssid = WifiUtils.getSsidAndBssid(this);
        String ssid = ssidAndBssid[0];
        TLog.d(TAG, "current ssid =" + ssid);
        // Only an exact SSID match counts as connected. Otherwise the not-found link is made
        // visible so the user can open the reset dialog.
        if (TextUtils.equals(ssid, mConfigAp.getSsid())) {
            //连接成功
            TLog.d(TAG, "connect device.go next");
            ConfigNetParam configNetParam = ConfigureUtil.buildConfigFromAp(ssid, ssidAndBssid[1], mConfigAp, 1);
            configNetParam.setBindCode(mBindCode);
            // The joined protocol type and parameters are stored in the static
            // ConfigSnapshot.configJson before the next screen is opened.
            ConfigSnapshot.configJson = ConfigNetReporter.joinProtocol(configNetParam.getProtocolType(), configNetParam.getProtocolParams());
            ChoseDeviceWorkWifiActivity.enter(this, configNetParam, mParentId, mParentPk, "", mSsid,
                    "搜索设备页面");
            reportSearchResult(true);
            // Sets the shared finish event to true and then closes this screen. jumpToResetPage
            // ends the flow with the same two steps.
            mSearchDeviceLifeViewModel.getFinishEvent().setValue(true);
            finish();
        } else {
            //没连接成功，再次提醒
            mTvNotFoundDevice.setVisibility(View.VISIBLE);
        }
    }

    private void showResetDeviceDialog() {
        // Cancel does nothing; only confirm ends the flow.
        new ResetDeviceDialog(this, new ResetDeviceDialog.OnResetListener() {
            @Override
            public void onCancel() {
            }

            @Override
            public void onConfirm() {
                jumpToResetPage();
            }
        }).show();
    }

    /**
     * Opens no page itself. It only raises the shared finish event and closes this activity.
     */
    private void jumpToResetPage() {
        mSearchDeviceLifeViewModel.getFinishEvent().setValue(true);
        finish();
    }

    private void reportConnectByHandState() {
        ConfigNetReporter.reportAbnormalPageView(this, "搜索设备，请开启“定位权限");
    }

    /**
     * ConfigSnapshot is reset only for a failed result, and the one caller passes true. The
     * elapsed time is now minus mStartSearchTime: a search started at 10,000 ms and matched at
     * 25,000 ms reports 15,000.
     */
    private void reportSearchResult(boolean reportResult) {
        if (!reportResult) {
            ConfigSnapshot.reset();
        }
        ConfigNetReporter.reportSearchResult(this, getString(R.string.config_str_net_reset_device),
                reportResult, System.currentTimeMillis() - mStartSearchTime, 0, 1);
    }
}
