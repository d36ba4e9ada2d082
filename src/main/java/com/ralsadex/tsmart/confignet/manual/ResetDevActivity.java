/*
 * Shows how to reset a device and, once the user confirms, starts the next pairing page. loadData
 * reads the extras and registers the sub-device handler and the finish listener. If only a product
 * key came, it fetches the network info first. showResetInfo then fills the page and starts the
 * count-down that holds the confirm box back. onResetConfirmed picks the next page: one of the
 * gateway pages when a gateway id was passed, otherwise the hot-spot search. onDestroy undoes the
 * registrations made in loadData.
 */
package com.ralsadex.tsmart.confignet.manual;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bumptech.glide.Glide;
import com.ralsadex.bmcomm.base.BaseDataBindingActivity;
import com.ralsadex.bmcomm.bean.TitleBean;
import com.ralsadex.bmconfignet.R;
import com.ralsadex.bmconfignet.databinding.ResetDevBinding;
import com.ralsadex.bmiot_device_search.beans.ConfigAp;
import com.ralsadex.bmiot_device_search.beans.DevResetInfo;
import com.ralsadex.bmiot_device_search.beans.ManualNetwork;
import com.ralsadex.bmiot_device_search.beans.ProductInfo;
import com.ralsadex.bmiotcommon.event.DefaultEventTransListener;
import com.ralsadex.bmiotcommon.event.EventTransManager;
import com.ralsadex.liblog.TLog;
import com.ralsadex.tsmart.confignet.auto.BleMeshConfigNetActivity;
import com.ralsadex.tsmart.confignet.auto.SubDevConfigActivity;
import com.ralsadex.tsmart.confignet.auto.ZigbeeConfigNetActivity;
import com.ralsadex.tsmart.confignet.presenter.ResetCountDownHelper;
import com.ralsadex.tsmart.confignet.util.ConfigureUtil;

import java.util.ArrayList;

/**
 * 重置设备: shows how to reset the device (the product's reset info), and once the user confirms
 * the reset, goes on to the step the device's network info asks for: a gateway's Zigbee or BLE
 * mesh search, a sub-device bind through its gateway, or the search for the device's hot spot.
 * The network info comes with the page, or is fetched by the product key.
 */
@Route(path = "/config/reset_dev")
public class ResetDevActivity extends BaseDataBindingActivity<ResetDevBinding> {
    /**
     * Extra keys read in loadData; none of the show methods here set KEY_RESET_INFO or KEY_ENTRY,
     * so those come only from other callers.
     */
    public static final String KEY_MANUAL_NET = "manual_net";
    public static final String KEY_RESET_INFO = "dev_reset_info";
    public static final String KEY_PRODUCT_KEY = "productKey";
    public static final String KEY_DEVICE_NAME = "device_name";
    public static final String KEY_PARENT_ID = "parentId";
    public static final String KEY_PARENT_PK = "parentPk";
    public static final String KEY_GATEWAY_ID = "gateway_id";
    public static final String KEY_MQTT_CONFIG_NET = "mqtt_config_net";
    public static final String KEY_ENTRY = "key_entry";
    public static final String KEY_CURRENT_CONFIG_TYPE = "key_current_config_type";

    /**
     * Comes with the intent or from the fetch in loadData; null until then, or for good if neither
     * gives it.
     */
    private ManualNetwork mManualNetwork;
    /**
     * When not passed, showResetInfo takes the first entry of the network's info array.
     */
    private DevResetInfo mResetInfo;
    private String mProductKey;
    private String mDeviceName;
    private String mParentId;
    private String mParentPk;
    private String mGatewayId;
    /**
     * Passed on to SubDevConfigActivity to choose MQTT binding.
     */
    private boolean mMqttBind;
    /**
     * Label passed on to the search page; the page title text is used when empty.
     */
    private String mEntry;
    private ResetCountDownHelper mCountDownHelper;
    /**
     * Registered and started in loadData, released in onDestroy.
     */
    private final MqttSubDeviceSpecialHandler mSubDeviceHandler = new MqttSubDeviceSpecialHandler();
    /**
     * Lets another page close this one through an event; registered in loadData and removed in
     * onDestroy.
     */
    private final DefaultEventTransListener mFinishListener = new DefaultEventTransListener() {
        @Override
        public void onFinishResetDevActivity() {
            finish();
        }
    };

    /** From the configure page, when the device asks to be reset again. */
    public static void show(String deviceName, ManualNetwork manualNetwork, Context context) {
        // No product key is passed, so with a null network nothing is fetched and confirming shows
        // the no-device view.
        Intent intent = new Intent(context, ResetDevActivity.class);
        intent.putExtra(KEY_DEVICE_NAME, deviceName);
        intent.putExtra(KEY_MANUAL_NET, manualNetwork);
        context.startActivity(intent);
    }

    public static void show(Context context, ManualNetwork manualNetwork, String productKey) {
        show(context, manualNetwork, null, null, productKey);
    }

    /**
     * parentId and parentPk are only handed on to SearchDeviceActivity in the hot-spot branch.
     */
    public static void show(Context context, ManualNetwork manualNetwork, String parentId, String parentPk, String productKey) {
        Intent intent = new Intent(context, ResetDevActivity.class);
        intent.putExtra(KEY_MANUAL_NET, manualNetwork);
        intent.putExtra(KEY_PRODUCT_KEY, productKey);
        intent.putExtra(KEY_PARENT_ID, parentId);
        intent.putExtra(KEY_PARENT_PK, parentPk);
        context.startActivity(intent);
    }

    /** A sub-device added through the chosen gateway; G3 gateways bind it over MQTT. */
    public static void show(Context context, ManualNetwork manualNetwork, String gatewayId, boolean isG3) {
        // A non-empty gateway id sends the confirm button into the gateway branch, so this launch
        // never reaches the hot-spot search.
        Intent intent = new Intent(context, ResetDevActivity.class);
        intent.putExtra(KEY_MANUAL_NET, manualNetwork);
        intent.putExtra(KEY_GATEWAY_ID, gatewayId);
        intent.putExtra(KEY_MQTT_CONFIG_NET, isG3);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.config_activity_reset_dev;
    }

    @Override
    protected void initViewModel() {
    }

    @Override
    protected void initBinding() {
        // The page content is shown at once; the data arrives later in loadData.
        showSuccess();
    }

    @Override
    protected void initTitle() {
        super.initTitle();
        TitleBean titleBean = TitleBean.Build.newBuild()
                .setMainTitle("重置设备")
                .setLeftDrawableId(R.drawable.title_back_black)
                .setLeftListener(v -> onBackPressed())
                .build();
        toolbarViewModel.getTitleLiveData().setValue(titleBean);
    }

    @Override
    protected void loadData() {
        Intent intent = getIntent();
        mManualNetwork = intent.getParcelableExtra(KEY_MANUAL_NET);
        mResetInfo = intent.getParcelableExtra(KEY_RESET_INFO);
        mProductKey = intent.getStringExtra(KEY_PRODUCT_KEY);
        mDeviceName = intent.getStringExtra(KEY_DEVICE_NAME);
        mParentId = intent.getStringExtra(KEY_PARENT_ID);
        mParentPk = intent.getStringExtra(KEY_PARENT_PK);
        mGatewayId = intent.getStringExtra(KEY_GATEWAY_ID);
        mMqttBind = intent.getBooleanExtra(KEY_MQTT_CONFIG_NET, false);
        mEntry = intent.getStringExtra(KEY_ENTRY);
        mSubDeviceHandler.register(null, intent);
        mSubDeviceHandler.onCreate();
        EventTransManager.getInstance().registerListener(mFinishListener);
        // Must exist before showResetInfo, which can run synchronously a few lines below and
        // starts this count-down.
        mCountDownHelper = new ResetCountDownHelper(this);

        binding.childSearchDevice.getRoot().setVisibility(View.GONE);
        binding.childNoDeviceFound.getRoot().setVisibility(View.GONE);
        // Go stays disabled until the box is checked, and the listener below keeps the two in
        // step.
        binding.tvGo.setEnabled(false);
        binding.cbConfirm.setOnCheckedChangeListener((buttonView, isChecked) -> binding.tvGo.setEnabled(isChecked));
        // The label toggles the box only while the box is enabled, so during the count-down
        // tapping the label does nothing.
        binding.tvCheckboxContent.setOnClickListener(v -> {
            if (binding.cbConfirm.isEnabled()) {
                binding.cbConfirm.setChecked(!binding.cbConfirm.isChecked());
            }
        });
        binding.tvGo.setOnClickListener(v -> onResetConfirmed());

        // A fetch is made only when no network info came but a product key did. Each value the
        // LiveData emits, null included, reruns showResetInfo and restarts the count-down.
        if (mManualNetwork == null && !TextUtils.isEmpty(mProductKey)) {
            new ManualViewModel(getApplication()).getManualNetwork(mProductKey).observe(this, network -> {
                mManualNetwork = network;
                showResetInfo();
            });
        } else {
            showResetInfo();
        }
    }

    private void showResetInfo() {
        // The first info entry is taken only if no reset info came with the intent.
        if (mResetInfo == null && mManualNetwork != null && mManualNetwork.getInfoArray() != null
                && !mManualNetwork.getInfoArray().isEmpty()) {
            mResetInfo = mManualNetwork.getInfoArray().get(0);
        }
        ProductInfo productInfo = mManualNetwork == null ? null : ConfigureUtil.getFirstProductInfo(mManualNetwork);
        // The name and key are filled from the first product only when they weren't passed, so
        // passed values win.
        if (TextUtils.isEmpty(mDeviceName) && productInfo != null) {
            mDeviceName = productInfo.getProductName();
        }
        if (TextUtils.isEmpty(mProductKey) && productInfo != null) {
            mProductKey = productInfo.getProductKey();
        }
        // The binding gets the reset info even when it is null; the texts and image below are then
        // left as they are.
        binding.setResetInfo(mResetInfo);
        if (mResetInfo != null) {
            binding.tvDesc1.setText(mResetInfo.getContent());
            if (!TextUtils.isEmpty(mResetInfo.getConfirmText())) {
                binding.tvCheckboxContent.setText(mResetInfo.getConfirmText());
            }
            if (!TextUtils.isEmpty(mResetInfo.getButtonText())) {
                binding.tvGo.setText(mResetInfo.getButtonText());
            }
            // The infrared reset section appears only when the flag is exactly 1.
            binding.layIrReset.setVisibility(mResetInfo.getInfraredResetSupported() == 1 ? View.VISIBLE : View.GONE);
            Glide.with(this).load(mResetInfo.getUrl()).into(binding.imageDev);
        }
        // The confirm box stays disabled for a few seconds, so the user reads the steps first.
        mCountDownHelper.startCountDown(binding.cbConfirm, binding.tvCheckboxContent);
    }

    /**
     * The user has reset the device: go on by the kind of network the product joins.
     */
    private void onResetConfirmed() {
        // Both branches need a non-empty AP array; without it, even a gateway launch shows the
        // no-device view.
        if (mManualNetwork == null || mManualNetwork.getApArray() == null || mManualNetwork.getApArray().isEmpty()) {
            TLog.w(TAG, "no network info, productKey=" + mProductKey);
            binding.childNoDeviceFound.getRoot().setVisibility(View.VISIBLE);
            return;
        }
        // Zigbee gateway networks are checked before BLE mesh; anything else is bound as a
        // sub-device through the product's URL.
        if (!TextUtils.isEmpty(mGatewayId)) {
            if (ConfigureUtil.isZigbeeGwNetwork(mManualNetwork)) {
                ZigbeeConfigNetActivity.show(this, mManualNetwork, mGatewayId);
            } else if (ConfigureUtil.isBleMeshNetwork(mManualNetwork)) {
                BleMeshConfigNetActivity.show(this, mManualNetwork, mGatewayId);
            } else {
                ProductInfo productInfo = ConfigureUtil.getFirstProductInfo(mManualNetwork);
                SubDevConfigActivity.start(this, mGatewayId, productInfo == null ? null : productInfo.getProductUrl(), mMqttBind);
            }
            return;
        }
        // The first AP's SSID is passed as the one to look for, while a copy of the whole AP list
        // goes along with it.
        ConfigAp ap = mManualNetwork.getApArray().get(0);
        SearchDeviceActivity.enter(this, new ArrayList<>(mManualNetwork.getApArray()), mProductKey, ap.getSsid(),
                mParentId, mParentPk, TextUtils.isEmpty(mEntry) ? "重置设备" : mEntry);
    }

    @Override
    protected void onDestroy() {
        // Unregistered before super.onDestroy so a late finish event can't reach this destroyed
        // page.
        EventTransManager.getInstance().unRegisterListener(mFinishListener);
        mSubDeviceHandler.onDestroy();
        super.onDestroy();
    }

    @Nullable
    public String getDeviceName() {
        // Null until showResetInfo fills it from the product, when no name came with the intent.
        return mDeviceName;
    }
}
