/*
 * Base for the remote-care screens tied to one device: it resolves that device from the intent's
 * deviceId in onCreate, scales the UI with AutoSize, and listens for two kinds of push while the
 * screen is resumed. Guard-event notifications, when a subclass enables them through needToPush,
 * are turned into a detail dialog that can open the linked message. Unbind or unshare notices that
 * match the current device set unBind, build a tip, optionally jump to RemoteCareMainActivity, and
 * call initVideoLayout so subclasses can redraw. The dialog helpers and the push handler share one
 * errorPromptDialog slot, dismissing a showing dialog before replacing it.
 */
package com.ralsadex.remotecare.ui.activity;

import android.content.Intent;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.DialogFragment;

import com.ralsadex.bmbase.frame.LoadCallback;
import com.ralsadex.bmcomm.base.BaseDataBindingActivity;
import com.ralsadex.bmcomm.utils.NetworkUtils2;
import com.ralsadex.bmdb.iot.entities.Device;
import com.ralsadex.bmdialog.comm.CommonDialog;
import com.ralsadex.bmdialog.comm.CommonImageDialog;
import com.ralsadex.bmdialog.comm.DualClickListener;
import com.ralsadex.bmdialog.comm.SingleClickListener;
import com.ralsadex.bmiotcommon.utils.IotCommonUtils;
import com.ralsadex.libbaseui.toast.ToastPlus;
import com.ralsadex.liblog.TLog;
import com.ralsadex.librouter.JumpSupport;
import com.ralsadex.remotecare.ConferenceManager;
import com.ralsadex.remotecare.R;
import com.ralsadex.remotecare.bean.MessageDetailBean;

import app.appinfo.db.DeviceCache;

import app.iot.PushNoticeListener;
import app.iot.PushNoticeManager;
import app.iot.PushNotifyListener;
import app.iot.PushNotifyManager;

import me.jessyan.autosize.internal.CustomAdapt;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * <pre>
 * Deschription: Base Activity 公共属性
 * </pre>
 */
public abstract class CareTVBaseActivity<V extends ViewDataBinding> extends BaseDataBindingActivity<V> implements CustomAdapt {

    private static final String TAG = "CareTVBaseActivity";

    /**
     * 守护设备
     */
    public Device mDevice;

    public boolean unBind = false;// 该设备的管理权限已被解绑/取消分享

    public String unBindTips;

    @Override
    public float getSizeInDp() {
        // The AutoSize design size is 375 dp; isBaseOnWidth decides which screen side it is
        // measured against.
        return 375.0F;
    }

    @Override
    public boolean isBaseOnWidth() {
        boolean baseOnWidth;
        // Portrait scales against screen width, and any other orientation scales against height.
        if(getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT){
            baseOnWidth = true;
        }else {
            baseOnWidth = false;
        }
        return baseOnWidth;
    }

    @Override
    protected void setActivityOrientation() {

    }

    /**
     * Registered in onResume and removed in onPause, so only a resumed screen reacts; any
     * exception, including bad JSON in message, is caught and printed.
     */
    private final PushNotifyListener pushNotifyListener = new PushNotifyListener() {
        @Override
        public void onPushNotify(String topic, String message) {
            try {
                String userId = IotCommonUtils.getUserId();
                TLog.d(TAG, "topic:" + topic + ", userId:" + userId);
                // needToPush is false here, so the topic and user are only logged unless a
                // subclass overrides it to return true.
                if(needToPush()) {
                    TLog.d(TAG, "消息内容：" + message);
                    JSONObject data = new JSONObject(message);
                    String skipLinks = data.optString("skipLinks");
                    Uri uri = JumpSupport.getUri(skipLinks);
                    // 来自iot的亲情守护报警消息报警消息
                    if (null != uri && "/iot/careTV".equals(uri.getPath()) && "caretv_guard_event".equals(uri.getQueryParameter("iotMsgType"))) {
                        // 根据IoT打通消息id获取消息详情
                        ConferenceManager.getInstance().loadMessageDetail(uri.getQueryParameter("iotMsgId"), new LoadCallback<MessageDetailBean>() {
                            @Override
                            public void onLoadSuccess(MessageDetailBean messageDetailBean) {
                                if (null == messageDetailBean) {
                                    return;
                                }
                                // A dialog still on screen in the shared slot is dismissed first,
                                // so a new alert replaces it instead of stacking on top.
                                if (errorPromptDialog != null && errorPromptDialog.getDialog() != null && errorPromptDialog.getDialog().isShowing()) {
                                    errorPromptDialog.dismiss();
                                }
                                errorPromptDialog = new CommonDialog.HorizontalOptionBuilder(CareTVBaseActivity.this.getSupportFragmentManager())
                                        .setTitle(messageDetailBean.getDetailTitle())
                                        .setContent(messageDetailBean.getDetailMessage())
                                        .setLeftText(CareTVBaseActivity.this.getString(R.string.cancel))
                                        .setRightText(CareTVBaseActivity.this.getString(R.string.to_look_at))
                                        .setListener(new DualClickListener<CommonDialog>() {
                                            @Override
                                            public void onClickLeft(CommonDialog dialog) {

                                            }

                                            // Only the right button acts, handing the original
                                            // link and the dialog's view to JumpSupport; the left
                                            // handler is empty.
                                            @Override
                                            public void onClickRight(CommonDialog dialog) {
                                                JumpSupport.handleCareTVMessage(uri, dialog.getView());
                                            }
                                        })
                                        .build();
                                errorPromptDialog.show(getSupportFragmentManager(), "commDialog");
                                TLog.d(TAG, "获取消息详情成功");
                            }

                            @Override
                            public void onLoadFailed(Throwable t) {
                                TLog.d(TAG, "获取消息详情失败：" + t.getMessage());
                            }
                        });
                    }
                }
            }catch (Exception e){
                e.printStackTrace();
            }
        }
    };

    /**
     * Hook for subclasses; the default false keeps guard-event dialogs off this screen.
     */
    protected boolean needToPush() {
        return false;
    }

    /**
     * Also registered only between onResume and onPause; it ignores all notice types except
     * unbindDevice and unshareDevice.
     */
    private final PushNoticeListener pushNoticeListener = new PushNoticeListener() {
        @Override
        public void onPushNoticeReceived(String type, String payLoad, String time) {
            TLog.d(TAG, "type = " + type + ", payLoad = " + payLoad);
            //注销或解除分享设备
            if (TextUtils.equals(type, "unbindDevice") || TextUtils.equals(type, "unshareDevice")) {
                TLog.d(TAG, "unbind or unshared device");
                // On a malformed payload the JSON error is printed and deviceId stays null, which
                // the isEmpty check below turns into no action.
                String deviceId = null;
                try {
                    JSONObject jsonObject = new JSONObject(payLoad);
                    deviceId = jsonObject.optString("deviceId");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // Acts only when the notice names the device this screen was opened for; notices
                // for other devices are ignored.
                if (mDevice != null && !TextUtils.isEmpty(deviceId) && TextUtils.equals(mDevice.getDeviceId(), deviceId)) {
                    TLog.d(TAG, "解绑的设备Id:" + deviceId);
                    unBind = true;
                    unBindTips = "您已失去了" + mDevice.getLocationName() + mDevice.getDeviceName() + "设备的控制权限";
                    // The main activity receives device_unbind set to true and the tip text as
                    // extras; the toast and initVideoLayout run whether or not the jump happens.
                    if(unBindJump()) {
                        Intent intent = new Intent(CareTVBaseActivity.this, RemoteCareMainActivity.class);
                        intent.putExtra("device_unbind", true);
                        intent.putExtra("unbind_tips", unBindTips);
                        startActivity(intent);
                    }
                    ToastPlus.showShort(unBindTips);
                    initVideoLayout();
                }
            }
        }
    };

    /**
     * Subclasses return false to stay on their screen after an unbind, as CareFamilyHelpActivity
     * does.
     */
    protected boolean unBindJump() {
        return true;
    }

    /**
     * Called after a matching unbind notice so subclasses can rebuild their video area; empty by
     * default.
     */
    protected void initVideoLayout() {

    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate. mDevice comes from DeviceCache, and the code in this class
        // checks it for null before use.
        setDevice(getMyDeviceId());
    }
    /**
     * Returns false and shows a long toast when NetworkUtils2 reports no network, so callers can
     * stop before making a request.
     */
    public boolean checkNetwork() {
        if (!NetworkUtils2.isNetworkAvailable(this)) {
            ToastPlus.showLong(R.string.network_not_avaiable);
            return false;
        }
        return true;
    }


    @Override
    protected void onPause() {
        super.onPause();
        // Listeners are removed on pause to match their registration in onResume, so a paused
        // screen neither shows dialogs nor reacts to unbind notices.
        PushNotifyManager.getInstance().removeListener(pushNotifyListener);
        PushNoticeManager.getInstance().onDeviceRemoved(pushNoticeListener);
    }

    @Override
    protected void onResume() {
        super.onResume();
        PushNotifyManager.getInstance().addListener(pushNotifyListener);
        PushNoticeManager.getInstance().onDeviceInfo(pushNoticeListener);
    }

    protected String getMyDeviceId() {
        // Subclasses may override this to take the device ID from elsewhere; onCreate passes the
        // result to setDevice.
        return getIntent().getStringExtra("deviceId");
    }

    /**
     * 通过 deviceId 获取 Device
     * @param deviceId deviceId
     */
    public void setDevice(String deviceId) {
        TLog.d(TAG, "deviceId: " + deviceId);
        this.mDevice = DeviceCache.getInstance().findDeviceById(deviceId);
    }

    /**
     * 直接设置Device
     * @param device device
     */
    public void setDevice(Device device) {
        // Bypasses the cache lookup; isShared and the unbind check then use this object.
        this.mDevice = device;
    }

    /**
     * 是否是分享设备
     * @return 是否是分享设备
     */
    public boolean isShared() {
        // A null device counts as not shared; only type "2" is shared.
        return mDevice != null && TextUtils.equals(mDevice.getType(), "2");
    }

    /**
     * One slot shared by both dialog helpers and the guard-event dialog; each writer dismisses the
     * showing dialog before storing its own.
     */
    private DialogFragment errorPromptDialog;

    /**
     * 显示一个提示单个操作的弹框
     * <p/>
     * @param contentResId 内容的资源id
     * @param buttonResId  按钮的资源id
     * @param listener     监听
     */
    public void showPromptDialog(int contentResId, int buttonResId, SingleClickListener listener) {
        if (errorPromptDialog != null && errorPromptDialog.getDialog() != null && errorPromptDialog.getDialog().isShowing()) {
            errorPromptDialog.dismiss();
        }
        errorPromptDialog = new CommonDialog.SingleOptionBuilder(getSupportFragmentManager())
                .setContent(getString(contentResId))
                .setButtonText(getString(buttonResId))
                .setListener(listener)
                .build();
        // Every dialog in this class is shown under the tag "commDialog" on the support fragment
        // manager.
        errorPromptDialog.show(getSupportFragmentManager(), "commDialog");
    }

    /**
     * 显示一个提示单个操作的弹框
     * @param contentResId 内容的资源id
     * @param rightTextResId  按钮的文字资源id
     * @param imageResId 图片资源的id
     * @param listener 监听
     */
    public void showPromptImageDialog(int contentResId, int rightTextResId,int imageResId, SingleClickListener listener) {
        if (errorPromptDialog != null && errorPromptDialog.getDialog() != null && errorPromptDialog.getDialog().isShowing()) {
            errorPromptDialog.dismiss();
        }

        // Same dismiss-then-replace pattern as showPromptDialog, but with an image and a confirm
        // button coloured color_e64c3d.
        errorPromptDialog = new CommonImageDialog.SingleOptionImageBuilder(getSupportFragmentManager(), 2)
                .setContent2(getString(contentResId))
                .setImageRes(imageResId)
                .setConfirmText(getString(rightTextResId))
                .setConfirmColor(getResources().getColor(R.color.color_e64c3d))
                .setListener(listener)
                .build();
        errorPromptDialog.show(getSupportFragmentManager(), "commDialog");
    }
}
