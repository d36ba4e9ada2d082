/*
 * Manages the account-wide security settings: turning the security code off entirely, toggling
 * fingerprint unlock, changing the code and listing lock devices. initBinding reads fingerprint
 * support and the stored finger choice and builds LockDeviceAdapter from SafeHelper.getDevices();
 * initViewModel then links that adapter and SafeViewModel to each other, so it relies on
 * initBinding having run. Turning the code off goes through a confirm dialog to setSafeFlag(0),
 * and when getUpdateFlag emits true the local security state is reset and the activity finishes.
 * Fingerprint is enabled only through a BiometricManager prompt reported to this class's
 * BiometricCallback methods, and disabled through a confirm dialog.
 */
package com.ralsadex.bmiot.views.safeset;

import android.graphics.Color;
import android.view.View;
import android.widget.FrameLayout;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.BarUtils;
import com.obbebex.viewmodel.UserInfoViewModel;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.ralsadex.bmbase.frame.BaseApplication;
import com.ralsadex.bmcomm.base.BaseDataBindingActivity;
import com.ralsadex.bmcomm.bean.TitleBean;
import com.ralsadex.bmdialog.comm.CommonDialog;
import com.ralsadex.bmdialog.comm.DualClickListener;
import com.ralsadex.bmiot.R;
import com.ralsadex.bmiot.adapter.LockDeviceAdapter;
import com.ralsadex.bmiot.biometric.BiometricCallback;
import com.ralsadex.bmiot.biometric.BiometricManager;
import com.ralsadex.bmiot.databinding.IotActivitySafeSetBinding;
import com.ralsadex.bmiot.viewmodel.SafeViewModel;
import com.ralsadex.bmiotcommon.bean.SafeInfo;
import com.ralsadex.bmiotcommon.utils.DeviceInfoHelper;
import com.ralsadex.bmreact.utils.SafeHelper;
import com.ralsadex.libaccount.bean.TclMnUserInfo;
import com.ralsadex.libbaseui.toast.ToastPlus;
import com.ralsadex.liblog.TLog;

import page.PageTitle;

import me.jessyan.autosize.utils.AutoSizeUtils;

@PageTitle(value = "安全设置")
@Route(path = "/iot/safe_setting")
public class SafeSetActivity extends BaseDataBindingActivity<IotActivitySafeSetBinding> implements BiometricCallback {
    private static final String TAG = "SafeSetActivity";
    /**
     * Mirrors SafeHelper.getFingerChoose(); each place that changes it also writes
     * SafeHelper.setFingerChoose and the switch icon, so the field, the stored value and the icon
     * stay in step.
     */
    private boolean fingerChoose;
    private LockDeviceAdapter adapter;
    /**
     * Shared by both confirm dialogs and holds the one built most recently; each dialog's left
     * button dismisses whatever it currently refers to.
     */
    private CommonDialog mDialog;
    private SafeViewModel safeViewModel;
    /**
     * A new manager is built on each enable attempt.
     */
    private BiometricManager mBiometricManager;

    @Override
    protected int getLayoutId() {
        return R.layout.iot_activity_safe_set;
    }

    @Override
    protected void initBinding() {
        // Without fingerprint hardware the row is hidden, but the icon is still set from the
        // stored choice.
        boolean hasFingerPrint = SafeHelper.checkFingerprint(this);
        fingerChoose = SafeHelper.getFingerChoose();
        binding.fingerView.setVisibility(hasFingerPrint ? View.VISIBLE : View.GONE);
        binding.fingerSwitch.setImageResource(fingerChoose ? R.drawable.baseui_safe_open_icon : R.drawable.baseui_safe_close_icon);

        // The switch does not check any state; every tap opens the turn-off confirmation.
        binding.safeSwitch.setOnClickListener(view -> {
            showDialog();
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });

        // Exposes SafeSetClickHandler to the layout through the binding so bound views can call
        // its methods.
        binding.setClickable(new SafeSetClickHandler());

        // The adapter gets the device snapshot SafeHelper holds at this moment; later changes
        // reach it only through the view model link made in initViewModel.
        adapter = new LockDeviceAdapter(SafeHelper.getDevices(), this);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        binding.lockDeviceList.setLayoutManager(manager);
        binding.lockDeviceList.setAdapter(adapter);
    }

    @Override
    protected void initTitle() {
        super.initTitle();
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        // leave room above the content for the bar height plus the 44dp title bar
        params.topMargin = BarUtils.getStatusBarHeight() + AutoSizeUtils.dp2px(this, 44f);
        binding.rootView.setLayoutParams(params);
        TitleBean titleBean = TitleBean.Build.newBuild()
                .setTitleColor(Color.BLACK)
                .setBgColor(Color.WHITE)
                .setLeftDrawableId(R.mipmap.ic_comm_back)
                .setLeftListener(view -> {
                    onBackPressed();
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                })
                .setMainTitle("设备安全设置")
                .build();
        toolbarViewModel.getTitleLiveData().setValue(titleBean);
    }

    @Override
    protected void initViewModel() {
        safeViewModel = getActivityViewModelProvider().get(SafeViewModel.class);
        safeViewModel.init(this);
        // Two-way link: the view model can update the list and the adapter can send row actions to
        // the view model.
        safeViewModel.setAdapter(adapter);
        adapter.setModel(safeViewModel);
        // On true: closed icon, fingerprint choice cleared, securityFlag set to 0 and saved if
        // SafeInfo exists (with null the save is skipped but the rest still runs), devices
        // re-initialised, then the activity closes.
        safeViewModel.getUpdateFlag().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean isUpdate) {
                if (isUpdate) {
                    binding.safeSwitch.setImageResource(R.drawable.baseui_safe_close_icon);
                    SafeHelper.setFingerChoose(false);
                    SafeInfo safeInfo = DeviceInfoHelper.getInstance().getSafeInfo();
                    if (safeInfo != null) {
                        safeInfo.setSecurityFlag(0);
                        DeviceInfoHelper.getInstance().saveSafeInfo(safeInfo);
                    }
                    SafeHelper.initDevice();
                    SafeSetActivity.this.finish();
                }
            }
        });
    }

    /**
     * No data is fetched here; connectivity alone picks between the content and the error view.
     */
    @Override
    protected void loadData() {
        if (NetworkUtils.isConnected()) {
            showSuccess();
        } else {
            showError();
        }
    }

    /**
     * The right button only asks the view model to clear the flag and does not dismiss the dialog;
     * on success the update observer finishes the activity.
     */
    private void showDialog() {

        mDialog = new CommonDialog.HorizontalOptionBuilder(this)
                .setTitle("关闭密码设置")
                .setContent("关闭后，将重置到初始状态，不再保留设备锁密码和相关设置")
                .setLeftText("取消")
                .setRightText("确认")
                .setListener(new DualClickListener<CommonDialog>() {
                    @Override
                    public void onClickLeft(CommonDialog commonDialogBaseUI) {
                        if (null != mDialog) {
                            mDialog.dismiss();
                        }
                    }

                    @Override
                    public void onClickRight(CommonDialog commonDialogBaseUI) {
                        safeViewModel.setSafeFlag(0);
                    }
                }).build();
        mDialog.show();
    }

    /**
     * Confirming turns fingerprint off in all three places at once: the icon, the field and the
     * stored choice.
     */
    private void showFingerDialog() {

        mDialog = new CommonDialog.HorizontalOptionBuilder(this)
                .setTitle("关闭指纹解锁")
                .setContent("关闭后，将不能通过指纹验证的快捷方式操控设备或进入插件")
                .setLeftText("取消")
                .setRightText("确认")
                .setListener(new DualClickListener<CommonDialog>() {
                    @Override
                    public void onClickLeft(CommonDialog commonDialogBaseUI) {
                        if (null != mDialog) {
                            mDialog.dismiss();
                        }
                    }

                    @Override
                    public void onClickRight(CommonDialog commonDialogBaseUI) {
                        binding.fingerSwitch.setImageResource(R.drawable.baseui_safe_close_icon);
                        fingerChoose = false;
                        SafeHelper.setFingerChoose(false);
                    }
                }).build();
        mDialog.show();
    }

    @Override
    public void onUserCanceled() {

    }

    @Override
    public void onAuthenticationFailed() {

    }

    /**
     * Only cancellation gives feedback; a failed attempt or a user cancel changes nothing, so the
     * switch stays off.
     */
    @Override
    public void onAuthenticationCancelled() {
        ToastPlus.showShort("请稍后再试");
    }

    /**
     * The only path that turns fingerprint on, so enabling always needs a successful scan.
     */
    @Override
    public void onAuthenticationSuccessful() {

        binding.fingerSwitch.setImageResource(R.drawable.baseui_safe_open_icon);
        fingerChoose = true;
        SafeHelper.setFingerChoose(true);

    }

    @Override
    public void onAuthenticationHelp(int helpCode, CharSequence helpString) {

    }

    /**
     * The message comes from the biometric error and is shown to the user unchanged.
     */
    @Override
    public void onAuthenticationError(int errorCode, CharSequence errString) {
        TLog.i(TAG, "onAuthenticationError");
        ToastPlus.showShort(errString);
    }

    /**
     * This and the callbacks below do nothing, so in those cases the switch simply stays as it
     * was.
     */
    @Override
    public void onBiometricAuthenticationNotAvailable() {

    }

    @Override
    public void onBiometricAuthenticationPermissionNotGranted() {

    }

    @Override
    public void onBiometricAuthenticationInternalError(String error) {

    }

    @Override
    public void onSdkVersionNotSupported() {

    }

    @Override
    public void onBiometricAuthenticationNotSupported() {

    }

    /**
     * Non-static, so its methods read and write the activity's fields and dialogs directly.
     */
    public class SafeSetClickHandler {
        public void onFingerSwitchClick(View view) {
            // When fingerprint is on, a tap asks to turn it off; when it is off, a tap starts a
            // biometric prompt and only a successful scan turns it on.
            if (fingerChoose) {
                showFingerDialog();
            } else {
                // On devices for which SafeHelper's vendor check returns true, the negative button
                // gets a two-space label instead.
                String btnText = "取消";
                if (SafeHelper.checkIsHUAWEI()) {
                    btnText = "  ";
                }
                mBiometricManager = new BiometricManager.BiometricBuilder(SafeSetActivity.this)
                        .setTitle("指纹验证")
                        .setSubtitle("")
                        .setDescription("请触摸指纹感应区验证指纹")
                        .setNegativeButtonText(btnText)
                        .build();
                // This activity is the callback, so the outcome comes back through its
                // BiometricCallback overrides.
                mBiometricManager.authenticate(SafeSetActivity.this);
            }
        }

        /**
         * The user id passed on is the phone field of the app-wide user info; if the LiveData
         * value or its data is null, an empty string is passed instead.
         */
        public void onSafeCodeClick(View view) {
            UserInfoViewModel userInfoViewModel = BaseApplication.getInstance().getAppViewModelProvider().get(UserInfoViewModel.class);
            TclMnUserInfo.UserData userData = null;
            if (userInfoViewModel.getuserinfolivedata().getValue() != null) {
                userData = userInfoViewModel.getuserinfolivedata().getValue().data;
            }
            String userId = "";
            if (userData != null) {
                userId = userData.phone;
            }

            SetSafeCodeActivity.show(SafeSetActivity.this, 3, null, null, userId);
        }
    }

}
