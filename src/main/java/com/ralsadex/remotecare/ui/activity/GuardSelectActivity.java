/*
 * Lets the user turn on guarding for one device with any mix of security, child and pet modes and
 * sends the choice as a single control message. The initial check states come from the status bean
 * in the intent, and each tap flips one flag and its icon. Confirm checks the network, that at
 * least one mode is on and the cached online state, then builds a JSON array string, shows a
 * progress dialog and arms a 20-second timeout on the shared handler. The device's answer event
 * cancels that timeout, hides the dialog and either finishes the page or explains the refusal;
 * onDestroy drops the subscription and any pending timeout.
 */
package com.ralsadex.remotecare.ui.activity;

import android.content.res.Configuration;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;

import androidx.lifecycle.Observer;

import com.google.gson.Gson;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.ralsadex.bmcomm.bean.TitleBean;
import com.ralsadex.bmdb.iot.entities.Device;
import com.ralsadex.libbaseui.toast.ToastPlus;
import com.ralsadex.liblog.TLog;
import com.ralsadex.remotecare.R;
import com.ralsadex.remotecare.bean.VideoStatusBean;
import com.ralsadex.remotecare.databinding.GuardSelectBinding;
import com.ralsadex.remotecare.viewmodel.RemoteGuardViewModel;

import page.PageTitle;

import app.appinfo.db.DeviceCache;

/**
 * Description: 守护选择页面
 */
@PageTitle("选择守护模式")
public class GuardSelectActivity extends CareTVBaseActivity<GuardSelectBinding> {

    private static final String TAG = GuardSelectActivity.class.getSimpleName();
    private String deviceId;
    private String productKey;
    private VideoStatusBean mVideoStatus;
    private Gson gson = new Gson();
    private RemoteGuardViewModel viewModel;
    /**
     * The three flags mirror the icons and are sent as enable 1 or 0.
     */
    private boolean safeGuardFlag;
    private boolean childGuardFlag;
    private boolean petGuardFlag;
    /**
     * Created with the looper of the thread that builds the activity, the main thread, so the
     * timeout runnable can touch the UI.
     */
    private Handler handler = new Handler();
    @Override
    protected int getLayoutId() {
        return R.layout.activity_select_guard;
    }

    @Override
    public float getSizeInDp() {
        return 375;
    }

    @Override
    protected void initBinding() {
        binding.setHandlers(this);
    }

    @Override
    protected void initTitle() {
        super.initTitle();
        TitleBean titleBean = TitleBean.Build.newBuild()
                .setMainTitle(getString(R.string.select_guard_mode))
                .setLeftDrawableId(R.drawable.title_back_black)
                .setLeftListener(v -> {
                    onBackPressed();
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }).build();
        // The back arrow behaves like the system back action.
        toolbarViewModel.getTitleLiveData().setValue(titleBean);
    }

    @Override
    protected void initViewModel() {
        viewModel = getActivityViewModelProvider().get(RemoteGuardViewModel.class);
        viewModel.init(this);
        deviceId = getIntent().getStringExtra("deviceId");
        productKey = getIntent().getStringExtra("productKey");
        mVideoStatus = (VideoStatusBean) getIntent().getSerializableExtra("thing_status");
        // Subscribes for the device's replies; this is paired with unSubscribe in onDestroy.
        viewModel.initSubscribe(deviceId, productKey);
        // A mode starts as on only when the bean and that mode are both present and enable equals
        // 1; any null gives off.
        safeGuardFlag = mVideoStatus != null && mVideoStatus.getGuardSecurityMode() != null && mVideoStatus.getGuardSecurityMode().getEnable() == 1;
        TLog.d(TAG, "the safe is" + safeGuardFlag);
        setGuardModeResource(binding.guardSelectSecurityIcon, safeGuardFlag);
        childGuardFlag = mVideoStatus != null && mVideoStatus.getGuardChildMode() != null && mVideoStatus.getGuardChildMode().getEnable() == 1;
        TLog.d(TAG, "the child is" + childGuardFlag);
        setGuardModeResource(binding.guardSelectChildIcon, childGuardFlag);
        petGuardFlag = mVideoStatus != null && mVideoStatus.getGuardPetMode() != null && mVideoStatus.getGuardPetMode().getEnable() == 1;
        TLog.d(TAG, "the pet is" + petGuardFlag);
        setGuardModeResource(binding.guardSelectPetIcon, petGuardFlag);
        viewModel.getCareTVAnswerEvent().observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                // Cancels the pending 20-second timeout so a reply is not followed by a failure
                // toast. Codes 0 to 4 each have a reaction, and any other value only hides the
                // dialog.
                handler.removeCallbacksAndMessages(null);
                hiddenSubmitDialog();
                if (integer == 0) {
                    ToastPlus.showShort(R.string.tv_refuse_guard_open);
                } else if (integer == 1) {
                    //请求成功
                    finish();
                } else if (integer == 2) {
                    //同意隐私
                    showPromptDialog(R.string.agree_privacy_first, R.string.i_known, null);
                } else if (integer == 3) {
                    //摄像头不可用
                    showPromptDialog(R.string.tv_camera_not_avaiable, R.string.i_known, null);
                } else if (integer == 4) {
                    //安卓拒绝授权
                    showPromptDialog(R.string.caretv_guard_permission_denied, R.string.i_known, null);
                }
            }
        });
    }

    @Override
    public boolean isBaseOnWidth() {
        return getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT;
    }

    @Override
    protected void loadData() {
        showSuccess();
    }

    private void setGuardModeResource(ImageView icon, boolean isSafe) {
        // Used for all three modes: a true flag shows the chosen icon, otherwise the unselected
        // one.
        icon.setImageResource(isSafe ? R.drawable.ic_choose : R.drawable.icon_not_selected);
    }

    @SensorsDataInstrumented
    public void onClick(View view) {
        //安全守护设置点击事件
        if (view.getId() == R.id.security_guard_layout) {
            safeGuardFlag = !safeGuardFlag;
            setGuardModeResource(binding.guardSelectSecurityIcon, safeGuardFlag);
        }
        //儿童守护
        else if (view.getId() == R.id.child_guard_layout) {
            childGuardFlag = !childGuardFlag;
            setGuardModeResource(binding.guardSelectChildIcon, childGuardFlag);
        }
        //宠物守护
        else if (view.getId() == R.id.pet_guard_layout) {
            petGuardFlag = !petGuardFlag;
            setGuardModeResource(binding.guardSelectPetIcon, petGuardFlag);
        }
        //确认按钮
        else if (view.getId() == R.id.guard_button_confirm) {
            // The checks run in this order: network, at least one mode, then the offline state.
            if (!checkNetwork()) {
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            }
            if (checkGuardUnsafe()) {
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            }
            //判断离线情况
            Device device = DeviceCache.getInstance().findDeviceById(deviceId);
            // A device missing from the cache is not treated as offline; only an isOnline value of
            // "0" blocks the request.
            if (device != null && "0".equals(device.isOnline)) {
                ToastPlus.showShort(R.string.tv_was_offline);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            }
            // Built by hand. With security and pet on and child off it gives [{"guardSwitch":
            // 1},{"guardSecurityMode":{"enable":1}},{"guardChildMode":{"enable":0}},{"guardPetMode":{"enable":1}}].
            StringBuffer sb = new StringBuffer();
            sb.append("[{\"guardSwitch\": 1}");
            sb.append(",{\"guardSecurityMode\":{\"enable\":" + (safeGuardFlag ? 1 : 0) + "}}");
            sb.append(",{\"guardChildMode\":{\"enable\":" + (childGuardFlag ? 1 : 0) + "}}");
            sb.append(",{\"guardPetMode\":{\"enable\":" + (petGuardFlag ? 1 : 0) + "}}]");
            TLog.d(TAG, "the params is====>>>" + sb.toString());
            showSubmitDialog("");
            // Fires after 20 * 1000 = 20000 ms unless an answer event removes it first.
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    //超过20秒关闭弹窗
                    hiddenSubmitDialog();
                    ToastPlus.showShort(R.string.remote_guard_open_fail);
                }
            },20 * 1000);
            // Sent after the timeout is armed, so even a fast reply finds the runnable and cancels
            // it.
            viewModel.sendControlMessage(deviceId, sb.toString());
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * 判断是否存在不安全模式，如果一个都没选中不安全
     */
    private boolean checkGuardUnsafe() {
        // Returns true, after showing a toast, only when all three modes are off.
        if (!safeGuardFlag && !childGuardFlag && !petGuardFlag) {
            ToastPlus.showShort(R.string.tv_must_choose_daemon_mode);
            return true;
        }
        return false;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        viewModel.unSubscribe();
        // Removing the callbacks keeps the timeout from firing after the page is gone.
        handler.removeCallbacksAndMessages(null);
    }
}
