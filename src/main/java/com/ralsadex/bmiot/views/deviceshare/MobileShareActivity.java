/*
 * Lets the user share either a list of devices or a list of group ids with another account found
 * by phone number. One of two static starters puts the list into the intent, and initTitle reads
 * it back, closes the screen when neither extra is present, and records the share kind in
 * currentShareType, which initBinding uses to label the screen. A search click sends the trimmed
 * phone text to MobileShareViewModel, and the account LiveData observer opens a confirm dialog
 * whose right button sends the share through DeviceShareViewModel. Touches outside the focused
 * text field hide the keyboard, and the phone field is focused with the keyboard raised when the
 * screen opens.
 */
package com.ralsadex.bmiot.views.deviceshare;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.IBinder;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.BarUtils;
import com.ralsadex.bmcomm.base.BaseDataBindingActivity;
import com.ralsadex.bmcomm.bean.TitleBean;
import com.ralsadex.bmdb.iot.entities.Device;
import com.ralsadex.bmdialog.comm.CommonDialog;
import com.ralsadex.bmdialog.comm.DualClickListener;
import com.ralsadex.bmiot.R;
import com.ralsadex.bmiot.databinding.IotActivityMobileShareBinding;
import com.ralsadex.bmiot.utils.DialogUtils;
import com.ralsadex.bmiot.viewmodel.DeviceShareViewModel;
import com.ralsadex.bmiot.viewmodel.MobileShareViewModel;
import com.ralsadex.bmiotcommon.bean.ShareAccountInfo;
import com.ralsadex.bmiotcommon.interfaces.CallBack;
import com.ralsadex.libbaseui.toast.ToastPlus;
import com.ralsadex.libbaseui.utils.StringCheckUtils;

import org.jetbrains.annotations.NotNull;

import page.PageTitle;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import me.jessyan.autosize.utils.AutoSizeUtils;

import app.iot.report.IotReport;

/**
 * 手机号分享。
 */
@PageTitle(value = "号码分享")
@Route(path = "/iot/sharePhone")
public class MobileShareActivity extends BaseDataBindingActivity<IotActivityMobileShareBinding> {
    private static final String TAG = MobileShareActivity.class.getName();
    @Nullable
    private ArrayList<Device> curDeviceList = null;
    @Nullable
    private ArrayList<String> groupIdList = null;

    private static final String FAMILY_MEMBER = "familyMember";
    private MobileShareViewModel mobileShareViewModel;
    private DeviceShareViewModel deviceShareViewModel;
    private static final int TYPE_SHARE_GROUP = 273; //分享分组
    private static final int TYPE_SHARE_DEVICE = 274; //分享设备
    /**
     * Holds TYPE_SHARE_DEVICE or TYPE_SHARE_GROUP once initTitle has run; -1 means neither has
     * been chosen yet, and initBinding then shows the group label.
     */
    private int currentShareType = -1;

    /**
     * Starts the screen in device mode by storing the list under the "DEVICES" key that initTitle
     * reads back.
     */
    public static void enterMobileShareActiivty(Context context, ArrayList<Device> deviceList) {
        Intent intent = new Intent(context, MobileShareActivity.class);
        intent.putExtra("DEVICES", deviceList);
        context.startActivity(intent);
    }

    /**
     * Stores the group ids under the "GROUPIDS" key; with no "DEVICES" extra present, initTitle
     * picks group mode.
     */
    public static void enterMobileShareActivity(Context context, ArrayList<String> groupIds) {
        Intent intent = new Intent(context, MobileShareActivity.class);
        intent.putExtra("GROUPIDS", groupIds);
        context.startActivity(intent);
    }

    /**
     * Enables the OK button only while the trimmed phone text has at least six characters, so "
     * 12345 " trims to five and keeps the button disabled.
     */
    private TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            String result = binding.edtPhone.getText().toString().trim();
            if(result.length() >= 6){
                binding.btnOk.setEnabled(true);
            } else {
                binding.btnOk.setEnabled(false);
            }
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };

    /**
     * On each finger-down, hides the keyboard when the touch falls outside the focused EditText;
     * the event is still passed on, so the touched view receives it as usual.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (isShouldHideKeyboard(v, ev)) {
                hideKeyboard(v.getWindowToken());
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * Returns true only when v is an EditText and the touch lies outside its window bounds. The
     * bounds are exclusive, so with left 100 and width 200 a touch at x 300 counts as outside. A
     * null or non-EditText focus returns false, so the caller never reads a token from a null
     * view.
     */
    private boolean isShouldHideKeyboard(View v, MotionEvent event) {
        if (v instanceof EditText) {
            int[] location = {0, 0};
            v.getLocationInWindow(location);
            int left = location[0], top = location[1], bottom = top + v.getHeight(), right = left + v.getWidth();
            if (event.getX() > left && event.getX() < right
                    && event.getY() > top && event.getY() < bottom) {
                return false;
            } else {
                return true;
            }
        }
        return false;
    }

    /**
     * 获取InputMethodManager，隐藏软键盘
     */
    private void hideKeyboard(IBinder token) {
        // A view that is not attached to a window gives a null token, and that case is skipped.
        if (token != null) {
            InputMethodManager im = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            im.hideSoftInputFromWindow(token, InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }


    @Override
    protected int getLayoutId() {
        return R.layout.iot_activity_mobile_share;
    }

    @Override
    protected void initTitle() {
        super.initTitle();

        // When both extras are present, device mode wins for currentShareType, but the confirm
        // handler still acts on both lists.
        curDeviceList = getIntent().getParcelableArrayListExtra("DEVICES");
        groupIdList = getIntent().getStringArrayListExtra("GROUPIDS");

        // With neither extra there is nothing to share, so the screen closes before the title is
        // built.
        if (curDeviceList == null && groupIdList == null) {
            finish();
            return;
        }

        if (curDeviceList != null) {
            currentShareType = TYPE_SHARE_DEVICE;
        } else {
            currentShareType = TYPE_SHARE_GROUP;
        }

        // Pushes the background down by the status bar height plus 44dp. For example, a 72px
        // status bar and 44dp mapped to 132px give a 204px top margin.
        FrameLayout.LayoutParams params
                = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        int add = AutoSizeUtils.dp2px(this, 44);
        params.topMargin = BarUtils.getStatusBarHeight() + add;
        binding.mobileShareBg.setLayoutParams(params);

        TitleBean titleBean = TitleBean.Build.newBuild()
                .setTitleColor(0xFF2D3132)
                .setBgColor(Color.WHITE)
                .setLeftDrawableId(R.mipmap.ic_comm_back)
                .setViewLineVisibility(View.GONE)
                .setLeftListener(view -> {
                    onBackPressed();
                }).setMainTitle(getString(R.string.iot_dev_mobile_share))
                .build();
        // Publishes the title through the base class's toolbar LiveData.
        toolbarViewModel.getTitleLiveData().setValue(titleBean);

    }

    @Override
    protected void loadData() {
    }

    @Override
    protected void initViewModel() {
        mobileShareViewModel = getActivityViewModelProvider().get(MobileShareViewModel.class);
        mobileShareViewModel.init(this);

        deviceShareViewModel = getActivityViewModelProvider().get(DeviceShareViewModel.class);
        deviceShareViewModel.init(this);
        // Runs for each account lookup result. A null result, or an account without a valid user
        // id, only shows a toast. Otherwise a confirmation dialog opens with the account's
        // nickname, user id and avatar URL.
        mobileShareViewModel.getShareAccountInfoLiveData().observe(this, new Observer<ShareAccountInfo>() {
            @Override
            public void onChanged(ShareAccountInfo shareAccountInfo) {
                if (shareAccountInfo == null) {
                    ToastPlus.showShort(R.string.iot_dev_no_account_info);
                } else {
                    if (!StringCheckUtils.isValidString(shareAccountInfo.getUserId())) {
                        ToastPlus.showShort(R.string.iot_dev_no_account_info);
                        return;
                    }

                    DialogUtils.showShareDialog(MobileShareActivity.this,shareAccountInfo.getNickName(),
                            shareAccountInfo.getUserId(),
                            shareAccountInfo.getHeadUrl(), new DualClickListener<CommonDialog>() {
                                // The left button adds no action of its own here.
                                @Override
                                public void onClickLeft(@NotNull CommonDialog dialog) {

                                }

                                @Override
                                public void onClickRight(@NotNull CommonDialog dialog) {
                                    // Device path: collects each device id and shares them all to
                                    // the found user in one call. Success shows a toast and closes
                                    // the screen, and failure shows the returned error message.
                                    if (curDeviceList != null) {
                                        List<String> deviceIds = new ArrayList<>();
                                        for (int i = 0; i < curDeviceList.size(); i++) {
                                            deviceIds.add(curDeviceList.get(i).getDeviceId());
                                        }

                                        // An empty device list makes no share call, and the report
                                        // below is skipped for it too.
                                        if (deviceIds.size() > 0) {
                                            deviceShareViewModel.shareMultiDevToOther(deviceIds, shareAccountInfo.getUserId(), new CallBack<String>() {
                                                @Override
                                                public void onSuccess(String result) {
                                                    ToastPlus.showShort(R.string.iot_dev_share_success);
                                                    //结束当前Activity
                                                    finish();
                                                }

                                                @Override
                                                public void onFail(int errorCode, String errorMessage) {
                                                    ToastPlus.showShort(errorMessage);
                                                }
                                            });
                                        }

                                        //上报
                                        if (!curDeviceList.isEmpty()) {
                                            // Only the first device is passed to the report,
                                            // whatever the length of the list.
                                            IotReport.reportShareDeviceClick(DeviceShareActivity.class.getSimpleName(), getString(R.string.iot_dev_mobile_share), curDeviceList.get(0), getString(R.string.iot_dev_mobile_share));
                                        }
                                    }

                                    // Group path: the found user id becomes a one-element invite
                                    // array, and the id list is copied into an array. Unlike the
                                    // device path, success here leaves the screen open.
                                    if (groupIdList != null && groupIdList.size() > 0) {
                                        String []inviteIds = {shareAccountInfo.getUserId()};
                                        String []groupIds = new String[groupIdList.size()];
                                        for(int i = 0; i < groupIdList.size(); i++) {
                                            groupIds[i] = groupIdList.get(i);
                                        }
                                        deviceShareViewModel.shareGroupToOther(inviteIds,groupIds,new CallBack<String>() {
                                            @Override
                                            public void onSuccess(String result) {
                                                ToastPlus.showShort(R.string.iot_dev_share_success);
                                            }

                                            @Override
                                            public void onFail(int errorCode, String errorMessage) {
                                                ToastPlus.showShort(errorMessage);
                                            }
                                        });
                                    }
                                }
                            }).show();
                }
            }
        });
        showSuccess();
    }

    /**
     * Bound to the layout through binding.setHandler in initBinding. The search click passes the
     * trimmed phone text to the lookup, and the activity handles the lookup result in the observer
     * registered in initViewModel.
     */
    public class ShareClickHandler {
        public void onSearchClick(View view) {
            mobileShareViewModel.loadShareUserInfo(binding.edtPhone.getText().toString().trim());
        }
    }

    @Override
    protected void initBinding() {
        // In device mode the label joins every device's display name with " | ", so Lamp and Fan
        // give "Lamp | Fan"; curDeviceList is non-null here because device mode is set only from
        // it. Any other type shows the fixed group label.
        StringBuilder devName = new StringBuilder();
        if (currentShareType == TYPE_SHARE_DEVICE) {
            for (int i = 0; i < curDeviceList.size(); i++) {
                devName.append(curDeviceList.get(i).getShowName());
                if (i != curDeviceList.size() - 1) {
                    devName.append(" | ");
                }
            }
        }
        binding.txtDevName.setText(currentShareType == TYPE_SHARE_DEVICE ? devName.toString() : "灯组");
        binding.edtPhone.addTextChangedListener(textWatcher);
        binding.setHandler(new ShareClickHandler());
        // Focuses the phone field and raises the keyboard so the user can type at once.
        openManager();
    }

    /**
     * Focuses the phone field, then asks for the soft keyboard 500 ms later. The delay lets the
     * window take focus first. The task hands the keyboard request to the main thread.
     */
    private void openManager() {
        binding.edtPhone.setFocusable(true);
        binding.edtPhone.setFocusableInTouchMode(true);
        binding.edtPhone.requestFocus();
        Timer timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                // Cancelling inside run ends the one-shot Timer's background thread after this
                // single run.
                timer.cancel();
                binding.edtPhone.post(() -> {
                    InputMethodManager inputManager = (InputMethodManager) binding.edtPhone.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    if (inputManager != null) {
                        inputManager.showSoftInput(binding.edtPhone, 0);
                    }
                });
            }
        }, 500);
    }
}
