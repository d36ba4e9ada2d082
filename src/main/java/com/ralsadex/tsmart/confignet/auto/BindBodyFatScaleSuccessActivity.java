/*
 * Shows the page that follows a successful body fat scale binding. It reads a device id, a product
 * key and a weight reading from the launching intent, looks the device up in DeviceCache, and
 * shows its name and room. The user can rename the device, change its room, or save and continue
 * to the device's control page. loadData sets the order: initBundle must fill mCurrentDevice
 * before initView uses it. On save, the page builds a bundle with the user's avatar, nickname and
 * weight data. When no app info is cached, BindSuccessViewModel loads it, and its
 * showDeviceDetailData LiveData then opens either the control page or the app home. A
 * location-change listener keeps the room label current while the page is alive.
 */
package com.ralsadex.tsmart.confignet.auto;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Observer;

import com.obbebex.viewmodel.UserInfoViewModel;
import com.ralsadex.bmcomm.base.BaseDataBindingActivity;
import com.ralsadex.bmcomm.bean.TitleBean;
import com.ralsadex.bmconfignet.R;
import com.ralsadex.bmconfignet.databinding.BodyFatScaleBindSuccessBinding;
import com.ralsadex.bmdb.iot.entities.AppInfo;
import com.ralsadex.bmdb.iot.entities.Device;
import com.ralsadex.bmdialog.dialog.EditDialogUtils;
import com.ralsadex.bmiot_object_model.beans.WeightBean;
import com.ralsadex.bmiotcommon.event.DefaultEventTransListener;
import com.ralsadex.bmiotcommon.event.EventTransManager;
import com.ralsadex.bmiotcommon.utils.IotDeviceEventHelper;
import com.ralsadex.bmreact.utils.RnPathUtils;
import com.ralsadex.libaccount.bean.TclMnUserInfo;
import com.ralsadex.libbaseui.toast.ToastPlus;
import com.ralsadex.liblog.TLog;
import com.ralsadex.librouter.TclRouter;
import com.ralsadex.libsoftap.util.TLogUtils;
import com.ralsadex.tsmart.confignet.bean.ShowDeviceDetailInfo;
import com.ralsadex.tsmart.confignet.vm.bodyfatscale.BindBodyFatScaleSuccessViewModel;

import dialog.DialogClickListener;

import page.PageTitle;

import app.appinfo.db.AppInfoManager;
import app.appinfo.db.DeviceCache;

import java.util.ArrayList;
import java.util.List;

@PageTitle("添加成功")
public class BindBodyFatScaleSuccessActivity extends BaseDataBindingActivity<BodyFatScaleBindSuccessBinding> {
    /**
     * Intent extra keys; show() writes them and initBundle reads them, so the two must stay in
     * step.
     */
    private static final String TAG = "BindBodyFatScaleSuccessActivity";
    private static final String KEY_DEVICE_ID = "key_device_id";
    private static final String KEY_PRODUCT_KEY = "key_product_key";
    private static final String KEY_WEIGHT_BEAN = "key_weight_bean";
    /**
     * Null when the device id extra is empty or the device is not in DeviceCache; initView and
     * jumpToRnControl then do nothing.
     */
    private Device mCurrentDevice;

    private BindBodyFatScaleSuccessViewModel mViewModel;
    private UserInfoViewModel mUserInfoViewModel;

    private BindSuccessViewModel mSuccessViewModel;
    private String mProductKey;
    private WeightBean mWeightBean;

    /**
     * Built fresh on each save click and read again by showDeviceDetail when app info arrives
     * later, so jumpToRnControl must set it before loadDeviceAppInfo runs.
     */
    private Bundle mInitBundle;

    /**
     * Updates the room label for any location event, whatever its deviceId or productKey; empty
     * names and events that arrive before binding exists are ignored.
     */
    private final DefaultEventTransListener mListener = new DefaultEventTransListener() {
        @Override
        public void onLocationChange(String deviceId, String productKey, String locationName) {
            if (!TextUtils.isEmpty(locationName) && null != binding) {
                binding.itemDevLocation.setContent(locationName);
            }
        }
    };

    /**
     * Unpacks the info posted by BindSuccessViewModel into the four-argument overload.
     */
    private void showDeviceDetail(ShowDeviceDetailInfo dataBean) {
        showDeviceDetail(dataBean.getDeviceId(), dataBean.getProductKey(), dataBean.getDeviceName(), dataBean.getAppInfo());
    }

    /**
     * Looks the device up again by id. If the control page cannot be opened it routes to the app
     * home instead, and either way this page finishes.
     */
    private void showDeviceDetail(String deviceId, String productKey, String deviceName, AppInfo appInfo) {
        TLogUtils.dTag(TAG, "showDeviceDetail " + deviceId + "," + productKey + "," + deviceName);
        Device device = DeviceCache.getInstance().findDeviceById(deviceId);
        RnPathUtils.go2H5AndRnActivity(device, appInfo, mInitBundle, this, new RnPathUtils.OnEnterActivityCallback() {
            @Override
            public void onEnterActivityFail() {
                showDeviceHome();
                finish();
            }

            @Override
            public void onFinish() {
                finish();
            }
        });
    }

    /**
     * Returns null while the user info LiveData has no value; jumpToRnControl turns that into
     * empty strings.
     */
    private TclMnUserInfo.UserData getUserData() {
        TclMnUserInfo userinfo = mUserInfoViewModel.getuserinfolivedata().getValue();
        TclMnUserInfo.UserData userData = null;
        if (null != userinfo) {
            userData = userinfo.data;
        }
        return userData;
    }

    private void initBundle() {
        TLog.i(TAG, "initBundle");
        String deviceId = getIntent().getStringExtra(KEY_DEVICE_ID);
        // finish() does not end loadData, so the later steps still run, which is why initView and
        // jumpToRnControl guard against a null mCurrentDevice.
        if (TextUtils.isEmpty(deviceId)) {
            TLog.w(TAG, "initBundle, deviceId is empty, finish activity and return");
            finish();
            return;
        }
        mCurrentDevice = DeviceCache.getInstance().findDeviceById(deviceId);

        if (null == mCurrentDevice) {
            TLog.w(TAG, "initBundle, mCurrentDevice is empty, finish activity and return");
            finish();
            return;
        }
        mProductKey = getIntent().getStringExtra(KEY_PRODUCT_KEY);

        // May be null; jumpToRnControl then leaves out the weight and originalData keys.
        mWeightBean = getIntent().getParcelableExtra(KEY_WEIGHT_BEAN);
    }

    private void initListener() {
        EventTransManager.getInstance().registerListener(mListener);
    }

    private void initView() {
        if (null == mCurrentDevice) {
            return;
        }
        // 设备名字
        binding.itemDevName.setContent(mCurrentDevice.getDeviceName());
        // 设备房间
        binding.itemDevLocation.setContent(mCurrentDevice.getLocationName());

        binding.itemDevName.setOnClickListener(v -> {
            // The label's current text becomes the dialog's starting text, so a name changed
            // earlier on this page is offered for editing.
            updateNickname(binding.itemDevName.getContent());
        });
        binding.itemDevLocation.setOnClickListener(v -> {
            updateRoom(v);
        });
        binding.saveDevice.setOnClickListener(v -> {
            jumpToRnControl();
        });
    }

    private void jumpToRnControl() {
        if (null == mCurrentDevice) {
            return;
        }
        // For example, if user info has not loaded, headUrl and nickName are both "", and only a
        // present weight bean adds weight and originalData.
        mInitBundle = new Bundle();
        TclMnUserInfo.UserData userData = getUserData();
        mInitBundle.putString("headUrl", userData == null ? "" : userData.avatar);
        mInitBundle.putString("nickName", userData == null ? "" : userData.nickname);
        if (null != mWeightBean) {
            mInitBundle.putDouble("weight", mWeightBean.getWeight());
            mInitBundle.putString("originalData", mWeightBean.getOriginalData());
        }
        // With cached app info the control page opens at once. Otherwise the load is asynchronous,
        // and the showDeviceDetailData observer in initViewModel takes over.
        AppInfo appInfo = AppInfoManager.getInstance().findByDeviceId(mCurrentDevice.getDeviceId());
        if (null == appInfo) {
            loadDeviceAppInfo(mCurrentDevice.getDeviceId(), mCurrentDevice.getDeviceName(), mCurrentDevice.getProductKey());
        } else {
            // Re-reads the device from the cache so the control page gets the current cached
            // entry, not the one captured in initBundle.
            mCurrentDevice = DeviceCache.getInstance().findDeviceById(mCurrentDevice.getDeviceId());
            RnPathUtils.go2H5AndRnActivity(mCurrentDevice, appInfo, mInitBundle, this, new RnPathUtils.OnEnterActivityCallback() {
                @Override
                public void onEnterActivityFail() {
                    finish();
                }

                @Override
                public void onFinish() {
                    finish();
                }
            });
        }
    }

    private void loadDeviceAppInfo(String finalDeviceId, String finalDeviceName, String finalProductKey) {
        mSuccessViewModel.loadAppInfo(finalProductKey, finalDeviceName, finalDeviceId);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_body_fat_scale_bind_success;
    }

    @Override
    protected void initBinding() {
    }

    @Override
    protected void initTitle() {
        super.initTitle();
        TitleBean titleBean = TitleBean.Build.newBuild()
                .setMainTitle("添加成功")
                .setLeftDrawableId(R.drawable.title_back_black)
                .setLeftListener(v -> {
                    onBackPressed();
                })
                .build();
        toolbarViewModel.getTitleLiveData().setValue(titleBean);
    }

    @Override
    protected void initViewModel() {
        mViewModel = getActivityViewModelProvider().get(BindBodyFatScaleSuccessViewModel.class);
        mViewModel.init(this);
        // Rename failures arrive as a message string and are shown as a toast.
        mViewModel.getUpdateDevNameErrorMsgLiveData().observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                ToastPlus.showShort(s);
            }
        });

        // On a successful rename it refreshes the device list elsewhere and puts the new name on
        // the label.
        mViewModel.getUpdateDevNameSuccessLiveData().observe(this, new Observer<String>() {
            @Override
            public void onChanged(String name) {
                IotDeviceEventHelper.refreshDeviceList();
                ToastPlus.showShort(BindBodyFatScaleSuccessActivity.this.getString(R.string.config_modify_success));
                binding.itemDevName.setContent(name);
            }
        });

        mSuccessViewModel = getActivityViewModelProvider().get(BindSuccessViewModel.class);
        mSuccessViewModel.initRepository(this);
        // Null means the app info could not be loaded or had no product entry, so the user goes to
        // the app home.
        mSuccessViewModel.getShowDeviceDetailData().observe(this, dataBean -> {
            if (dataBean != null) {
                showDeviceDetail(dataBean);
            } else {
                showDeviceHome();
            }
        });
    }

    private void notifyDevListRefresh() {
        IotDeviceEventHelper.refreshDeviceList();
    }

    @Override
    protected void loadData() {
        // Order matters: initBundle fills mCurrentDevice and the weight bean that initView and the
        // save button rely on.
        initBundle();
        showSuccess();
        initView();
        initListener();
        notifyDevListRefresh();
        // Obtained last, but getUserData only runs on a save click, after loadData has finished.
        mUserInfoViewModel = getAppViewModelProvider().get(UserInfoViewModel.class);
    }

    /**
     * Launch helper; the weight bean travels as a Parcelable extra.
     */
    public static void show(Context context, String deviceId, String productKey, WeightBean weightBean) {
        Intent intent = new Intent(context, BindBodyFatScaleSuccessActivity.class);
        intent.putExtra(KEY_DEVICE_ID, deviceId);
        intent.putExtra(KEY_PRODUCT_KEY, productKey);
        intent.putExtra(KEY_WEIGHT_BEAN, weightBean);
        context.startActivity(intent);
    }

    private void showDeviceHome() {
        TLogUtils.dTag(TAG, "无设备信息，跳转到设备首页。。。");
        // FLAG_ACTIVITY_CLEAR_TOP clears activities stacked above the home route; the index extra
        // is passed as the string "2".
        TclRouter.getInstance().build("/app/home").withString("index", "2").addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP).navigation();
    }

    private void updateNickname(String nickname) {
        // Confirming the dialog sends the rename through the view model, and the result comes back
        // through the LiveData observed in initViewModel.
        EditDialogUtils.createEditDialog(this, nickname, getString(R.string.config_page_devices), new DialogClickListener() {
            @Override
            public void onClickSure(String nickname) {
                if (null != mCurrentDevice) {
                    mViewModel.updateDeviceName(BindBodyFatScaleSuccessActivity.this, mCurrentDevice.getDeviceId(), nickname);
                }
            }

            @Override
            public void onClickCancel() {
            }
        });
    }

    private void updateRoom(View widget) {
        // The location route expects a list under "DEVICES", so the single device is wrapped in
        // one.
        List<Device> deviceList = new ArrayList<>();
        deviceList.add(mCurrentDevice);

        TclRouter.getInstance().from(widget).build("/iot/modify_location")
                .withParcelableArrayList("DEVICES", (ArrayList<? extends Parcelable>) deviceList).navigation();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters so the event manager stops calling into this destroyed activity.
        EventTransManager.getInstance().unRegisterListener(mListener);
    }

}
