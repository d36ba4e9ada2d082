/*
 * Runs the rename and remove flows for an RnDevice from an activity. For renaming, an edit dialog
 * hands a non-empty value to requestRename, which posts deviceId and nickName and lets
 * RenameDeviceCallback dismiss the loading dialog, refresh the device list, and then either post a
 * DeviceNameEvent or toast the server message. For removal, a confirm dialog's right button posts
 * the id to the uncombine endpoint, and UnbindDeviceCallback then tears down the local state and
 * navigates home. Both requests are observed on the main thread because their callbacks touch
 * dialogs and show toasts.
 */
package com.obratix.repository.helper

import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import com.blankj.utilcode.util.ActivityUtils
import com.obratix.R
import com.obratix.activity.IotSoundBarP9ControllerActivity
import com.obratix.base.DeviceUtils
import com.obratix.base.RnDevice
import com.obratix.repository.BleGattController
import com.obratix.view.dialog.LoadingDialog
import com.ralsadex.bmdialog.comm.CommonDialog
import com.ralsadex.bmdialog.comm.DualClickListener
import com.ralsadex.bmdialog.dialog.EditDialogUtils
import com.ralsadex.bmiotcommon.utils.IotDeviceEventHelper
import com.ralsadex.bmnetwork.api.iot.TclIotApi
import com.ralsadex.bmnetwork.bean.ApiResponse
import com.obratix.repository.bean.IotObjData
import com.ralsadex.libbaseui.toast.ToastPlus
import com.ralsadex.liblog.TLog
import com.ralsadex.librouter.TclRouter
import app.controller.AudioFileHelper
import app.controller.EventBusHelper
import device.DeviceNameEvent
import network.callback.BaseObserver
import dialog.DialogClickListener
import api.CalibrationApi
import org.json.JSONObject
import service.ConfigNetService
import io.reactivex.android.schedulers.AndroidSchedulers

/**
 * 设备操作助手类
 * 提供设备相关的操作方法，包括重命名设备、删除设备等
 */
object DeviceActionHelper {

    // 日志标签
    val tag = "IotRnClick"

    /**
     * 发送重命名请求到服务器
     * @param nickName 新的设备昵称
     * @param activity 当前Activity
     * @param device 要重命名的设备对象
     */
    private fun requestRename(nickName: String, activity: Activity?, device: RnDevice) {
        TLog.d(tag, "createNativeModules  changeDeviceName")
        // A null activity skips everything: no loading dialog and no request.
        activity?.let { act ->
            val loadingDialog = LoadingDialog(act)
            loadingDialog.show()
            // The body holds exactly two keys, so the map is sized for two entries.
            val params = HashMap<String, String>(2)
            params["deviceId"] = device.deviceId
            params["nickName"] = nickName
            // Work runs on the schedulers from applySchedulers, and observeOn then moves the
            // result to the main thread before RenameDeviceCallback dismisses the loading dialog.
            TclIotApi.getService(ConfigNetService::class.java, TclIotApi.getInstance().gson)
                .setDeviceInfo("/v1/thing/set_device_info", params)
                .compose(TclIotApi.getInstance().applySchedulers())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(RenameDeviceCallback(loadingDialog, nickName))
        }
    }

    /**
     * 重命名设备回调类
     * 处理重命名请求的结果
     */
    private class RenameDeviceCallback(
        private val mLoadingDialog: LoadingDialog,
        private val nickName: String
    ) : BaseObserver<String>() {
        override fun onSuccess(t: String?) {
            // optString yields an empty string for a missing field, so a reply without a code
            // falls through to the toast branch.
            val rObj = JSONObject(t)
            val code = rObj.optString("code")
            val message = rObj.optString("message")
            mLoadingDialog.dismiss()
            // The list is refreshed whether or not the server accepted the new name.
            IotDeviceEventHelper.refreshDeviceList()
            // Only the exact string "200" counts as success; for example, a code of "500" toasts
            // the message and posts no DeviceNameEvent.
            if ("200" == code) {
                EventBusHelper.post(DeviceNameEvent(nickName))
            } else {
                ToastPlus.showShort(message)
            }
        }

        override fun onFailure(e: Throwable) {
            // A transport error only toasts the exception message, and the device list is not
            // refreshed on this path.
            ToastPlus.showShort(e.message)
            mLoadingDialog.dismiss()
        }
    }

    /**
     * 显示重命名对话框
     * @param activity 当前Activity
     * @param device 要重命名的设备对象
     */
    fun showRenameDialog(activity: Activity?, device: RnDevice) {
        // The current showName seeds the edit field, falling back to an empty string when null,
        // and the existing nick names are passed alongside it.
        activity?.let { act ->
            val deviceList = DeviceUtils.getNickNames()
            EditDialogUtils.createEditDialogWithList(act,
                device.showName?:"", true,
                deviceList, act.getString(R.string.config_page_devices),
                RenameDialogListener(act, device))
        }
    }

    /**
     * 重命名对话框事件监听器
     * 处理用户在重命名对话框上的操作
     */
    private class RenameDialogListener(
        private val activity: Activity,
        private val device: RnDevice
    ) : DialogClickListener {
        override fun onClickCancel() {
        }

        override fun onClickSure(value: String) {
            // Empty input sends nothing: "" is ignored, while "Kitchen" starts requestRename with
            // that name.
            if (!TextUtils.isEmpty(value)) {
                requestRename(value, activity, device)
            }
        }
    }

    /**
     * 显示删除设备对话框
     * @param activity 当前Activity
     * @param device 要删除的设备对象
     */
    fun showRemoveDeviceDialog(activity: Activity?, device: RnDevice) {
        // The same activity is passed twice, filling both the context and activity slots of the
        // listener.
        activity?.let { act ->
            CommonDialog.HorizontalOptionBuilder(act)
                .setContent(act.getString(R.string.iot_sure_remove_device))
                .setLeftText("取消")
                .setRightText("确认")
                .setListener(RemoveDeviceDialogListener(device, act, act))
                .build()
                .show()
        }
    }

    /**
     * 删除设备对话框事件监听器
     * 处理用户在删除设备对话框上的操作
     */
    private class RemoveDeviceDialogListener(
        private val device: RnDevice,
        private val context: Activity,
        private val activity: Activity
    ) : DualClickListener<CommonDialog> {
        /**
         * The left button has no action of its own.
         */
        override fun onClickLeft(dialog: CommonDialog?) {
        }

        override fun onClickRight(dialog: CommonDialog?) {
            // The endpoint takes an array of ids; here it always carries the single device's id.
            val devIds = arrayOf(device.deviceId)
            val params = HashMap<String, Any?>(1)
            params["deviceIds"] = devIds
            TclIotApi.getService(CalibrationApi::class.java)
                .uncombine("/v1/thing/uncombine", params)
                .compose(TclIotApi.getInstance().applySchedulers())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(UnbindDeviceCallback(context, activity, device))
        }

        /**
         * 解绑设备回调类
         * 处理解绑设备请求的结果
         */
        private class UnbindDeviceCallback(
            private val context: Activity,
            private val activity: Activity,
            private val device: RnDevice
        ) : BaseObserver<IotObjData<Any>>() {
            override fun onSuccess(result: IotObjData<Any>) {
                ToastPlus.showShort(R.string.bmreact_dev_unbind_device_success)

                // An exception while disconnecting Bluetooth is only logged, so the remaining
                // cleanup and navigation still run.
                try {
                    val bleController = BleGattController.initInstance(context)
                    bleController?.disconnect()
                } catch (e: Exception) {
                    TLog.e(tag, "Failed to disconnect bluetooth: ${e.message}")
                }
                // After the current activity is finished, the device is marked removed and offline
                // in AudioFileHelper under its id.
                activity.finish()
                AudioFileHelper.setRemoved(true, device.deviceId)
                AudioFileHelper.setOnline(device.deviceId, false)
                
                // Any IotSoundBarP9ControllerActivity still open is closed too, and then the
                // router opens /app/home with index "2" and FLAG_ACTIVITY_CLEAR_TOP.
                ActivityUtils.finishActivity(
                    IotSoundBarP9ControllerActivity::class.java
                )

                TclRouter.getInstance()
                    .build("/app/home")
                    .withString("index", "2")
                    .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    .navigation()

                // The device list refresh is requested last, after navigation.
                IotDeviceEventHelper.refreshDeviceList()
            }

            override fun onFailure(e: Throwable) {
                // On failure only a fixed message is toasted; no screen is closed and no local
                // state changes.
                ToastPlus.showShort(R.string.bmreact_dev_unbind_device_fail)
            }
        }
    }
}
