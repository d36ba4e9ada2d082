/*
 * Guides the user onto a router device's own Wi-Fi and then hands the pairing run to
 * AddRouterTipsViewModel. On load it takes the target SSID, product name and manage URL from an
 * AutoConfigInfo or ManualNetwork extra, may refetch manual info by product name or product key,
 * starts a report job if none exists, and prefetches a bind code. If the phone is already on the
 * target SSID, it offers to start at once. Otherwise the button opens the system Wi-Fi picker, and
 * on return the run starts if Wi-Fi is connected. LiveData from the view model drives the
 * connecting dialog, the error explanation and closing the page.
 */
package com.ralsadex.tsmart.confignet.router;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.ToastUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.ralsadex.bmbase.frame.LoadCallback;
import com.ralsadex.bmcomm.base.BaseDataBindingActivity;
import com.ralsadex.bmcomm.bean.TitleBean;
import com.ralsadex.bmcomm.utils.HostUrlConfig;
import com.ralsadex.bmconfignet.R;
import com.ralsadex.bmconfignet.databinding.AddRouterTipsBinding;
import com.ralsadex.bmdb.iot.entities.Device;
import com.ralsadex.bmdialog.comm.CommonDialog;
import com.ralsadex.bmdialog.comm.DualClickListener;
import com.ralsadex.bmdialog.dialog.LoadingToastDialog;
import com.ralsadex.bmiot_device_search.beans.AutoConfigInfo;
import com.ralsadex.bmiot_device_search.beans.ConfigAp;
import com.ralsadex.bmiot_device_search.beans.DevResetInfo;
import com.ralsadex.bmiot_device_search.beans.ManualNetwork;
import com.ralsadex.liblog.MultiLogKt;
import com.ralsadex.tsmart.confignet.auto.CommonWebActivity;
import com.ralsadex.tsmart.confignet.ui.dialog.ConfigNetDialogs;
import com.ralsadex.tsmart.confignet.ui.dialog.ConfirmCallback;

import app.appinfo.db.DeviceCache;

import confignet2.ConfigNetReporter;
import confignet2.ConfigNetReporter2;

import confignet3.ConfigSnapshot;

import page.PageTitle;

/**
 * 引导连接路由设备Wi-Fi并添加设备
 **/

@PageTitle("添加设备")
@Route(path = "/config/reset_router")
public class AddRouterTipsActivity extends BaseDataBindingActivity<AddRouterTipsBinding> {
    private static final String TAG = "<softap>AddRouterTipsActivity";
    private static final String AUTO_BEAN = "autoBean";
    private static final String MANUAL_BEAN = "manualBean";
    private static final String PRODUCT_NAME = "productName";
    /**
     * Marks the system Wi-Fi picker launch so that onActivityResult can recognise the return from
     * it.
     */
    private static final int REQUEST_CODE = 100;
    private TextView mTvConnectTag;
    private AutoConfigInfo mAutoConfigInfo;
    private ManualNetwork mManualNetwork;
    /**
     * Target SSID: first taken from the auto info, then overwritten by the first AP entry whenever
     * updateUi accepts manual info.
     */
    private String mSSID;
    private String mProductName;
    private String mProductKey;
    private String mRouterUrl;

    private String mNetworkHelpUrl;
    /**
     * Stays false until updateUi sees an info entry, and jumpHelp refuses to open the help page
     * until then.
     */
    private volatile boolean mIsNetworkHelpUrlAlready = false;

    private WifiManager mWifiManager;

    private AddRouterTipsViewModel mViewModel;
    /**
     * Two separate dialogs: tipsDialog covers the bind-code request, mTipsDialog covers the Wi-Fi
     * connecting phase, so hiding one never hides the other.
     */
    private LoadingToastDialog tipsDialog, mTipsDialog;
    private String mDeviceId;

    public static void show(Context context, AutoConfigInfo info) {
        Intent intent = new Intent(context, AddRouterTipsActivity.class);
        intent.putExtra(AUTO_BEAN, info);
        context.startActivity(intent);
    }

    public static void show(Context context, ManualNetwork manual) {
        Intent intent = new Intent(context, AddRouterTipsActivity.class);
        intent.putExtra(MANUAL_BEAN, manual);
        context.startActivity(intent);
    }

    private void showLoadingDialog() {
        if (tipsDialog == null) {
            tipsDialog = new LoadingToastDialog(this);
        }
        // The dialog is created once and reused on later calls, and every display is also
        // reported.
        tipsDialog.showLoading(getString(R.string.config_loading)).showIfAlive();
        reportDialog("加载中", getString(R.string.config_loading));
    }

    private void showTipsDialog() {
        if (mTipsDialog == null) {
            mTipsDialog = new LoadingToastDialog(this);
        }
        // The listener is set again on each show, and cancelling the dialog stops the router task
        // in the view model.
        mTipsDialog.setOnCancelListener(dialog -> mViewModel.stop());
        mTipsDialog.showLoading(getString(R.string.config_connecting_wifi)).showIfAlive();
        reportDialog("WiFi连接中", getString(R.string.config_connecting_wifi));
    }

    private void dismissDialog() {
        if (mTipsDialog != null && mTipsDialog.isShowing()) {
            mTipsDialog.dismiss();
        }
    }

    private void dismissLoadingDialog() {
        if (tipsDialog != null && tipsDialog.isShowing()) {
            tipsDialog.dismiss();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_router_tips;
    }

    @Override
    protected void initBinding() {
        binding.setHandler(new ClickHandler());
    }

    @Override
    protected void initTitle() {
        super.initTitle();

        TitleBean titleBean = TitleBean.Build.newBuild()
                .setMainTitle(getString(R.string.config_str_net_add_dev))
                .setLeftDrawableId(R.drawable.title_back_black)
                .setLeftListener(v -> {
                    showExitDialog();
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }).build();
        toolbarViewModel.getTitleLiveData().setValue(titleBean);
    }

    @Override
    protected void initViewModel() {
        mViewModel = getActivityViewModelProvider().get(AddRouterTipsViewModel.class);
        // The no-argument mViewModel.init(), which creates the router task manager, runs later
        // from init(); the bind-code response started in initData relies on it existing by the
        // time the response arrives on the main thread.
        mViewModel.init(this);

        mViewModel.getShowTipsDialogData().observe(this, show -> {
            if (show) {
                showTipsDialog();
            } else {
                dismissDialog();
            }
        });

        // Any emission shows the error; the boolean value itself is ignored.
        mViewModel.getShowConnectErrorData().observe(this, error -> {
            showConnectError();
        });

        mViewModel.getFinishData().observe(this, finish -> {
            if (finish) {
                MultiLogKt.d(TAG, "AddRouterTipsActivity finish");
                finish();
            }
        });

        // Both the product-name and product-key lookups post into this LiveData, so either result
        // is applied the same way; null is ignored.
        mViewModel.getManualInfoByProductName().observe(this, manual -> {
            if (manual == null) {
                return;
            }
            updateUi(manual);
        });
    }

    @Override
    protected void loadData() {
        // initView must run before initData because updateUi writes to mTvConnectTag, and init
        // must run after it because connectWifi compares against mSSID.
        initView();
        showSuccess();
        initData();
        init();
    }

    private void initData() {
        mWifiManager = (WifiManager) getApplicationContext().getSystemService(Context.WIFI_SERVICE);


        // Either extra may be absent, which leaves its field null; updateUi and the auto branch
        // both handle null.
        mAutoConfigInfo = getIntent().getParcelableExtra(AUTO_BEAN);
        mManualNetwork = getIntent().getParcelableExtra(MANUAL_BEAN);
        mProductKey = getIntent().getStringExtra("productKey");
        mDeviceId = getIntent().getStringExtra("DEV_ID");

        if (mAutoConfigInfo != null) {
            mSSID = mAutoConfigInfo.getSsid();
            mProductName = mAutoConfigInfo.getProductName();
            getProductKey(mProductName);
            mRouterUrl = mAutoConfigInfo.getManageUrl();
        }
        updateUi(mManualNetwork);


        // This branch needs both a product key and a DEV_ID extra: it fetches manual info by key
        // and names the device from the cache, using the nickname and falling back to the device
        // name; an asynchronous manual-info result may overwrite that name later.
        if (!TextUtils.isEmpty(mProductKey) && !TextUtils.isEmpty(mDeviceId)) {
            MultiLogKt.d(TAG, "离线帮助 productKey=" + mProductKey + ",deviceId=" + mDeviceId);
            requestManualInfo(mProductKey);

            Device device = DeviceCache.getInstance().findDeviceById(mDeviceId);
            if (device != null) {
                mProductName = TextUtils.isEmpty(device.getNickName()) ? device.getDeviceName() : device.getNickName();
            }
        }

        // A report job is started only when none exists, so a job id from an earlier step is kept
        // and sent with the bind-code request.
        if (!ConfigNetReporter2.getInstance().hasJobId()) {
            ConfigNetReporter2.getInstance().startReport();
        }

        // Prefetch without jumping; jumpSysWifi fetches again if the code is still missing.
        getBindCode(false);
    }

    private void requestManualInfo(String productKey) {
        mViewModel.getManualInfoByProductKey(productKey);
    }

    private void getProductKey(String productName) {
        mViewModel.getManualInfoByProductName(productName);
    }

    private void initView() {
        mTvConnectTag = findViewById(R.id.tvConnectTag);
    }

    private void init() {
        // Both conditions come from connectWifi: the current SSID must equal mSSID and Wi-Fi must
        // be connected.
        if (connectWifi()) {
            showConnectDialog();
        }
        mViewModel.init();
    }

    /**
     * Only the first entry of each array is used; for example, an apArray of [{ssid:"Dev_1"}] sets
     * mSSID to "Dev_1", and an info entry supplies the title, help path and manage URL.
     */
    private void updateUi(ManualNetwork manualNetwork) {
        boolean isInfoEmpty = !checkManualInfo(manualNetwork);
        if (isInfoEmpty) {
            MultiLogKt.d(TAG, "manual net work error");
            return;
        }

        ConfigAp configAp = manualNetwork.getApArray().get(0);
        if (configAp != null) {
            mSSID = configAp.getSsid();
        }

        if (manualNetwork.getInfoArray() == null) {
            return;
        }

        DevResetInfo resetInfo = manualNetwork.getInfoArray().get(0);
        if (resetInfo != null) {
            mProductName = resetInfo.getTitle();
            mNetworkHelpUrl = resetInfo.getNetworkHelp();
            // The flag is set once an info entry exists, even if its help path is empty.
            mIsNetworkHelpUrlAlready = true;
            mRouterUrl = resetInfo.getManageUrl();

            // The UI updates are posted to the main thread; the name stored in
            // ConfigSnapshot.deviceName is cleared by ConfigSnapshot.reset in onDestroy.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    ConfigSnapshot.deviceName = mProductName;
                    binding.tvConnect.setText(mProductName);
                    String content = resetInfo.getContent();
                    // The content is rendered as HTML; when it is empty, the existing tag text is
                    // left unchanged.
                    if (!TextUtils.isEmpty(content)) {
                        mTvConnectTag.setText(Html.fromHtml(content));
                    }
                }
            });
        }
    }

    private boolean checkManualInfo(ManualNetwork manual) {

        if (manual == null) {
            return false;
        }

        if (manual.getApArray() == null || manual.getApArray().isEmpty()) {
            return false;
        }

        if (manual.getInfoArray() == null || manual.getInfoArray().isEmpty()) {
            return false;
        }

        return true;
    }

    private void showExitDialog() {
        // In this give-up dialog onCancel leaves the page, while onOk does nothing, so the user
        // stays.
        ConfigNetDialogs.showGiveUpDialog(this, new ConfirmCallback() {
            @Override
            public void onOk() {

            }

            @Override
            public void onCancel() {
                finish();
            }
        });
        reportDialog("退出", getString(R.string.config_give_up_add_device));
    }

    private boolean connectWifi() {
        String currentWifiSSID = getCurrentWifiSSID();
        // The SSID check alone is not enough, because Wi-Fi must also be connected. If mSSID is
        // null, the compare with a non-null current SSID is false, so no prompt is shown.
        return TextUtils.equals(currentWifiSSID, mSSID) && mViewModel.isWifiConnected();
    }

    private String getCurrentWifiSSID() {
        WifiInfo connectionInfo = mWifiManager.getConnectionInfo();

        // Android reports the SSID wrapped in double quotes, so they are stripped: "\"Dev_1\""
        // becomes "Dev_1".
        return connectionInfo.getSSID().replace("\"", "");
    }

    private void showConnectDialog() {
        // Cancel only closes the dialog; confirm starts the router task with the current SSID and
        // manage URL.
        new CommonDialog.HorizontalOptionBuilder(this)
                .setContent(String.format("\n检测您已经连接%s WiFi，是否添加此设备\n", mProductName))
                .setLeftText(getString(R.string.comm_cancel))
                .setRightText(getString(R.string.comm_confirm))
                .setListener(new DualClickListener<CommonDialog>() {
                    @Override
                    public void onClickLeft(CommonDialog dialog) {
                        dialog.dismiss();
                    }

                    @Override
                    public void onClickRight(CommonDialog dialog) {
                        mViewModel.start(mSSID, mRouterUrl);
                        dialog.dismiss();
                    }
                }).build().show();
        reportDialog("已连接路由器Wi-Fi", String.format("\n检测您已经连接%s WiFi，是否添加此设备\n", mProductName));
    }

    private void showConnectError() {
        dismissDialog();
        ConfigNetDialogs.showExplainDialog(this, getString(R.string.config_connect_error_wifi));
        reportDialog("路由设备Wi-Fi连接错误", getString(R.string.config_connect_error_wifi));
    }

    private void judgeWifi() {
        // This runs on any return from the picker whatever the result code, and it checks only
        // that Wi-Fi is connected, not which SSID it is on.
        if (mViewModel.isWifiConnected()) {
            mViewModel.start(mSSID, mRouterUrl);
        } else {
            ConfigNetDialogs.showExplainDialog(this, getString(R.string.config_connect_error_wifi_recconec));
            reportDialog("路由设备Wi-Fi无法识别", getString(R.string.config_connect_error_wifi_recconec));
        }
    }

    private void reportDialog(String diaTitle, String diaContent) {
        // Every report is tagged with this page's class name and the add-device label.
        ConfigNetReporter.reportBindRemind(diaTitle, diaContent, this.getClass().getSimpleName(), getString(R.string.common_dev_add_device));
    }

    private void getBindCode(boolean isJump) {
        // The job id may be null or empty; the view model then sends no jobId parameter.
        String jobId = ConfigNetReporter2.getInstance().getJobId();
        mViewModel.getBindCode(jobId, new LoadCallback<Boolean>() {
            @Override
            public void onLoadSuccess(Boolean state) {
                dismissLoadingDialog();
                // A non-200 response also arrives here, with false, so with isJump set the picker
                // opens whether or not a code was obtained.
                if (isJump) {
                    doJump();
                }
            }

            @Override
            public void onLoadFailed(Throwable throwable) {
                dismissLoadingDialog();
                // On a network failure the loading dialog is closed, a toast is shown, and the
                // picker is not opened.
                ToastUtils.showShort(R.string.comm_operation_error);
            }
        });
    }

    private void doJump() {
        Intent intent = new Intent();
        intent.setAction(WifiManager.ACTION_PICK_WIFI_NETWORK);
        startActivityForResult(intent, REQUEST_CODE);
    }

    private void jumpSysWifi() {
        // Without a bind code, the picker opens only after a new request completes, with the
        // loading dialog shown in the meantime.
        if (!mViewModel.isBindCodeGet()) {
            MultiLogKt.d(TAG, "init bindCode empty,request and jump");
            showLoadingDialog();
            getBindCode(true);
            return;
        }
        doJump();
    }

    private void jumpHelp() {
        if (!mIsNetworkHelpUrlAlready) {
            ToastUtils.showShort("请稍后尝试");
            return;
        }
        // The help path is relative and is appended to the H5 base URL.
        String url = HostUrlConfig.getH5BaseUrl() + mNetworkHelpUrl;
        MultiLogKt.d(TAG, "url =" + url);
        CommonWebActivity.show(this, url, "忘记设备Wi-Fi");

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE) {
            judgeWifi();
        }
    }

    @Override
    @SuppressLint("LongLogTag")
    protected void onDestroy() {
        // Clears the shared snapshot and stops the report job that initData may have started.
        super.onDestroy();
        Log.e(TAG, "AddRouterTipsActivity onDestroy: ");

        ConfigSnapshot.reset();
        ConfigNetReporter2.getInstance().stopReport("AddRouterTipsActivity");
    }

    /**
     * Bound to the layout through binding.setHandler in initBinding; the layout calls these
     * methods on clicks.
     */
    public class ClickHandler {
        public void connectRouterWifi(View view) {
            jumpSysWifi();
        }

        public void forgetPassword(View view) {
            jumpHelp();
        }
    }
}
