/*
 * Fetches OTA upgrade info for a device and, when the response carries a version, shows a
 * non-cancelable firmware update dialog. getUpdateData stores the device and MAC, then
 * getOtaUpgradeInfo requests the info, unwraps it and handles it on the main thread. Forced
 * updates are shown at once; optional ones go through showUpdateDialog, which skips the installed
 * version and limits how often a version is offered. Fields filled before show() are read when the
 * base class calls convertView, which binds the views, the release-note list and the click
 * handlers. Each button disables itself on click and becomes clickable again after a delay.
 */
package com.obratix.view.dialog

import android.content.Context
import android.content.DialogInterface
import android.view.KeyEvent
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.iot.api.HomeApi
import network.callback.BaseObserver
import com.obratix.R
import com.obratix.adapter.IotRnDialogUpdateListAdapter
import com.obratix.base.IotBaseDialogFragment
import com.obratix.base.RnDevice
import com.obratix.base.ViewFinder
import com.ralsadex.bmiotcommon.bean.OtaUpgradeInfo
import com.ralsadex.bmnetwork.api.iot.TclIotApi
import com.ralsadex.bmnetwork.bean.ApiResponse2
import com.ralsadex.liblog.TLog
import com.ralsadex.libmmkv.AppMmkv
import com.ralsadex.librouter.TclRouter
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.ObservableSubscribeProxy
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider
import app.controller.AudioFileHelper
import io.reactivex.android.schedulers.AndroidSchedulers

open class IotDialogLocalDeviceUpdate : IotBaseDialogFragment() {

    var mRecyclerView: RecyclerView? = null
    var mAdapter: IotRnDialogUpdateListAdapter? = null
    var mTvConfirm: TextView? = null
    var mTvCancel: TextView? = null
    var mTvVersion: TextView? = null
    var mViewLine: View? = null
    /**
     * Release-note rows; filled by setDialogView before show() and handed to the adapter in
     * convertView.
     */
    var mDatas = arrayListOf<String>()
    /**
     * The value "force" turns cancel into exit and skips the show-count check.
     */
    var mUpdateType: String? = "optional"
    var mDeviceMac: String? = ""
    var mNewVersion: String = ""
    var mReleaseNote: String = ""
    var mDevice: RnDevice? = null


    /**
     * The subscription is disposed when this fragment reaches ON_DESTROY, and failures are ignored
     * without feedback.
     */
    private fun getOtaUpgradeInfo(fragmentManager: FragmentManager, deviceId: String) {
        TclIotApi.getService(HomeApi::class.java)
            .getOtaUpgradeInfo(deviceId)
            .compose(TclIotApi.getInstance().applySchedulers())
            .map(OtaInfoExtractor)
            .observeOn(AndroidSchedulers.mainThread())
            .`as`<ObservableSubscribeProxy<OtaUpgradeInfo>>(
                AutoDispose.autoDisposable(
                    AndroidLifecycleScopeProvider.from(
                        this,
                        Lifecycle.Event.ON_DESTROY
                    )
                )
            )
            .subscribe(object : BaseObserver<OtaUpgradeInfo>() {
                override fun onSuccess(otaUpgradeInfo: OtaUpgradeInfo?) {
                    // The response can arrive after the fragment manager is destroyed, or while
                    // this dialog is already shown, and show() would then fail, so the result is
                    // dropped.
                    if (fragmentManager.isDestroyed || isAdded) {
                        TLog.d(TAG, "Fragment已分离，忽略回调")
                        return
                    }
                    // When the version is null nothing is shown and only a log line is written.
                    otaUpgradeInfo?.version?.let {
                        mUpdateType = otaUpgradeInfo.upgradeType
                        mNewVersion = otaUpgradeInfo.version
                        mReleaseNote = otaUpgradeInfo.releaseNote
                        setTVCancel()
                        val pages = otaUpgradeInfo.pages
                        // The timeout comes from the first page's map: a null or empty pages list
                        // gives "". It is stored under the version as key only when both values
                        // are non-empty.
                        val timeOut = pages?.getOrNull(0)?.map?.get("timeout") ?: ""
                        if (mNewVersion.isNotEmpty() && timeOut.isNotEmpty()) {
                            AppMmkv.get("ota_time_out").setString(mNewVersion, timeOut)
                        }
                        // Forced updates bypass both the installed-version check and the show
                        // limit in showUpdateDialog.
                        if (mUpdateType == "force") {
                            setDialogView()
                            show(fragmentManager)
                        } else {
                            showUpdateDialog(mNewVersion, mReleaseNote, deviceId, fragmentManager)
                        }
                    } ?: TLog.d(TAG, "无新版本")
                }

                override fun onFailure(e: Throwable) {
                }
            })

    }

    /**
     * Entry point: a null MAC becomes "" and a null device id is sent as "".
     */
    fun getUpdateData(fragmentManager: FragmentManager, device: RnDevice, mac: String? = null) {
        mDevice = device
        mDeviceMac = mac ?: ""
        getOtaUpgradeInfo(fragmentManager, device.deviceId ?: "")
    }

    /**
     * Unwraps the response so downstream code sees only its data.
     */
    private object OtaInfoExtractor : (ApiResponse2<OtaUpgradeInfo>) -> OtaUpgradeInfo {
        override fun invoke(response: ApiResponse2<OtaUpgradeInfo>): OtaUpgradeInfo {
            return response.data
        }
    }


    /**
     * Prepares the dialog's content; it must run before show() so that convertView finds the rows.
     */
    private fun setDialogView() {
        // Before show() the fragment is not added yet; the rows below are still filled for
        // convertView().
        if (isAdded && context != null) mTvVersion?.let {
            it.text =
                String.format(
                    getString(R.string.iot_firmware_update_content_info),
                    mNewVersion
                )
        }
        // The literal two-character sequence backslash-n splits the note into rows, so "a\nb"
        // gives ["a", "b"]. Otherwise the whole note is appended as one row.
        if (mReleaseNote.contains("\\n")) {
            mDatas = mReleaseNote.split("\\n") as ArrayList<String>
        } else {
            mDatas.add(mReleaseNote)
        }
    }

    /**
     * Needs an attached fragment for getString. Forced updates get an exit button that also
     * finishes the host activity, and optional ones get a cancel button that only dismisses.
     */
    private fun setTVCancel() {
        if (!isAdded || context == null) {
            return
        }
        if (mUpdateType == "force") {
            mTvCancel?.text = getString(R.string.th_label_exit)
            mTvCancel?.setOnClickListener(ExitClickListener(mTvCancel!!, 800, this));
        } else {
            mTvCancel?.text = getString(R.string.th_label_cancel)
            mTvCancel?.setOnClickListener(CancelClickListener(mTvCancel!!, 800, this));
        }

    }

    /**
     * Blocks repeated clicks: it disables the view, finishes the host activity, dismisses the
     * dialog and re-enables the view after delay milliseconds.
     */
    class ExitClickListener(
        private val clickView: View,
        private val delay: Long,
        private val fragment: IotDialogLocalDeviceUpdate
    ) : View.OnClickListener {

        class ExitClickEnabler constructor(private val view: View) : Runnable {
            override fun run() {
                this.view.isClickable = true
            }
        }

        override fun onClick(v: View?) {
            clickView.isClickable = false
            fragment.requireActivity().finish()
            fragment.dialog?.dismiss()
            clickView.postDelayed(ExitClickEnabler(clickView), delay)
        }

    }


    /**
     * Like ExitClickListener, but it only dismisses the dialog and leaves the activity running.
     */
    class CancelClickListener(
        private val clickView: View,
        private val delay: Long,
        private val fragment: IotDialogLocalDeviceUpdate
    ) : View.OnClickListener {

        class CancelClickEnabler constructor(private val view: View) : Runnable {
            override fun run() {
                this.view.isClickable = true
            }
        }


        override fun onClick(v: View?) {
            clickView.isClickable = false
            fragment.dialog?.dismiss()
            clickView.postDelayed(CancelClickEnabler(clickView), delay)
        }

    }

    /**
     * Called by the base dialog when its view is built. By then setDialogView and the OTA callback
     * have filled the version and the rows.
     */
    override fun convertView(viewFinder: ViewFinder?, fragment: IotBaseDialogFragment?) {
        mRecyclerView = viewFinder?.findView(R.id.change_version_list)
        mTvConfirm = viewFinder?.findView(R.id.tv_confirm)
        mTvCancel = viewFinder?.findView(R.id.tv_cancel)
        mTvVersion = viewFinder?.findView(R.id.tv_version)
        mViewLine = viewFinder?.findView(R.id.view_line)
        mTvVersion?.text =
            String.format(
                getString(R.string.iot_firmware_update_content_info),
                mNewVersion
            )
        // The context is captured here so that the confirm listener can still navigate after the
        // dialog is dismissed.
        val activity = context
        mAdapter = IotRnDialogUpdateListAdapter(context)
        mRecyclerView?.layoutManager = LinearLayoutManager(context)
        mRecyclerView?.adapter = mAdapter
        mAdapter?.setData(mDatas)

        setTVCancel()
        mTvConfirm?.setOnClickListener(ConfirmClickListener(mTvConfirm!!, 800, fragment, this, activity));
        // The back key is consumed on both press and release. Only the release dismisses the
        // dialog and finishes the activity, so it is never handled twice.
        dialog?.setOnKeyListener(object : DialogInterface.OnKeyListener {
            override fun onKey(dialog: DialogInterface?, keyCode: Int, event: KeyEvent?): Boolean {

                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    if (event != null && event.action == KeyEvent.ACTION_UP) {
                        this@IotDialogLocalDeviceUpdate.dismiss()
                        this@IotDialogLocalDeviceUpdate.activity?.finish()
                    }
                    return true
                }


                return false
            }
        })
        // With the dialog not cancelable, touches outside it do not close it; only the buttons and
        // the back-key handler do.
        this.setCancelable(false)
    }

    /**
     * The fragment is dismissed first, then onConfirmClick runs with the captured context, and the
     * button becomes clickable again after delay.
     */
    class ConfirmClickListener(
        private val clickView: View,
        private val delay: Long,
        private val fragment: IotBaseDialogFragment?,
        private val iotDialogLocalDeviceUpdate: IotDialogLocalDeviceUpdate,
        private val activity: Context?
    ) : View.OnClickListener {

        class ConfirmClickEnabler constructor(private val view: View) : Runnable {
            override fun run() {
                this.view.isClickable = true
            }
        }

        override fun onClick(v: View?) {
            clickView.isClickable = false
            fragment?.dismiss()
            iotDialogLocalDeviceUpdate.onConfirmClick(activity!!)
            //可以重复点击的时间
            clickView.postDelayed(ConfirmClickEnabler(clickView), delay)
        }

    }

    /**
     * Open so that subclasses can route elsewhere. The route receives the device id, MAC, version
     * and notes, with the device's productKey passed as updateType and a source flag of 1.
     */
    open fun onConfirmClick(context: Context) {
        val postcard = TclRouter.getInstance().build("/ota/update_process_soundbar")
            .withString("deviceId", mDevice?.deviceId ?: "")
            .withString("mac", mDeviceMac ?: "")
            .withString("newVersion", mNewVersion)
            .withString("releaseNotes", mReleaseNote)
            .withString("updateType",mDevice?.productKey ?:"")
            .withInt("from", 1)
        postcard.navigation()
    }

    override fun setUpLayoutId(): Int {
        return R.layout.iot_dialog_update_rn
    }

    companion object {
        private const val TAG: String = "IotDialogLocalDeviceUpdate"
    }

    /**
     * Offers an optional update only when version is non-empty and differs from the version stored
     * for deviceId.
     */
    fun showUpdateDialog(
        version: String,
        releaseNote: String,
        deviceId: String,
        fragmentManager: FragmentManager
    ) {
        TLog.d("RnUpdateDialog", "mUpdateType:$mUpdateType")
        if (version.isNotEmpty() && version != AudioFileHelper.getSoundbarVersion(deviceId)
        ) {
            mNewVersion = version
            mReleaseNote = releaseNote

            // The counter key is deviceId followed by version, so "d1" and "2.0" give "d12.0".
            // Each new version starts counting again.
            val showCount =
                AudioFileHelper.getVersionCount(deviceId + version)
            // Counts 0, 1 and 2 show the dialog and store 1, 2 and 3. Once the count reaches 3,
            // that version is no longer offered for that device.
            if (showCount < 3) {
                AudioFileHelper
                    .setRnDialogUpdateTimes(deviceId + version, showCount + 1)
                // Cleared so that rows from an earlier show are not repeated, because
                // setDialogView appends to the list.
                mDatas.clear()

                setDialogView()
                show(fragmentManager)
            }
        }
    }
}
