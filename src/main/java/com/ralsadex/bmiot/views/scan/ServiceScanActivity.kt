/*
 * Handles a scanned code by pulling a serial number from it, looking that number up through
 * ServiceViewModel, and then either returning the found device to the caller or offering to add
 * it. The "from" extra picks the path: "scanFromGetWarranty" returns the bean as the activity
 * result, and "fromServiceCenter" changes which failure dialog is shown. The view model's LiveData
 * observers are registered again on every scan. The flags mScanPending and isAddDevice make sure
 * only replies to requests started here are acted on. Scanning is paused while a request or dialog
 * is open, and it resumes when the dialog is dismissed, after an add reply, or 2 s after a scan
 * made without a network.
 */
package com.ralsadex.bmiot.views.scan

import android.app.Activity
import android.os.Handler
import android.os.Looper
import com.alibaba.android.arouter.facade.annotation.Route
import com.ralsadex.bmcomm.utils.NetworkUtils2
import com.ralsadex.bmdialog.comm.CommonDialog
import com.ralsadex.bmdialog.comm.DualClickListener
import com.ralsadex.bmiot.R
import com.ralsadex.bmiot.utils.ScanResultUtils
import com.ralsadex.bmservice2.model.bean.AddDeviceBean
import com.ralsadex.bmservice2.ui.dialog.ScanDeviceDialog
import com.ralsadex.bmservice2.utils.DeviceNameUtils
import com.ralsadex.bmservice2.viewmodel.ServiceViewModel
import com.ralsadex.libbaseui.toast.ToastPlus
import com.ralsadex.libbaseui.utils.ClickUtils
import com.ralsadex.libbaseui.utils.StringCheckUtils
import com.ralsadex.liblog.TLog
import com.ralsadex.librouter.TclRouter
import page.PageTitle

@PageTitle("扫描二维码")
@Route(path = "/iot/service_scan")
class ServiceScanActivity : QrScanActivity() {
    /**
     * Set to true on a confirm tap and back to false each time the add dialog is shown; the
     * dismiss listener reads it so scanning does not resume while an add is in flight.
     */
    private var isAddDevice = false
    private var mAddDialog: ScanDeviceDialog? = null
    private var mAddBean: AddDeviceBean? = null
    /**
     * Read from the launching intent in loadData; fromServiceCenter and fromGetWarranty compare it
     * against fixed values.
     */
    var from: String? = null
    private var mGetWarrantyFailDialog: CommonDialog? = null
    private var mServiceFailDialog: CommonDialog? = null
    /**
     * True from the moment a lookup is sent until its first reply is handled.
     */
    private var mScanPending = false

    /**
     * Created and given this activity on first access, which happens in scanAddDevice.
     */
    private val mServiceViewModel : ServiceViewModel by lazy {
        getAppViewModelProvider().get(ServiceViewModel::class.java).apply {
            init(this@ServiceScanActivity)
        }
    }
    private val mHandler = Handler(Looper.getMainLooper())

    /**
     * A null code content is ignored and scanning resumes.
     */
    override fun handleScanResult(qrStr: String?) {
        qrStr?.apply {
            scanAddDevice(this)
        } ?: resumeAnalyseBarCode()
    }

    override fun scanImageFail() {

    }
    override fun loadData() {
        super.loadData()
        from = intent.getStringExtra("from")
    }

    /**
     * A missing network pauses scanning and resumes it 2 s later. When no serial number can be
     * extracted, the failure dialog is shown, and it resumes scanning when dismissed.
     */
    private fun scanAddDevice(result: String) {
        if (!NetworkUtils2.isNetworkConnected(this)) {
            ToastPlus.showShort(R.string.tangram_no_net)
            pauseAnalyseBarCode()
            mHandler.postDelayed({ resumeAnalyseBarCode() }, 2000)
            return
        }
        if (StringCheckUtils.isValidString(ScanResultUtils.extractSn(result))) {
            val sn: String = ScanResultUtils.extractSn(result)

            // Observers are removed first because this runs on every scan; without that, each
            // reply would trigger one handler per earlier scan.
            mServiceViewModel.manualAddSuccess.removeObservers(this)
            mServiceViewModel.scanDeviceListData.removeObservers(this)
            mServiceViewModel.manualAddSuccess.observe(this, {
                if (isFinishing || isDestroyed) return@observe
                // Once an add has been submitted, the loading dialog is hidden and scanning
                // resumes whatever the outcome. On success, the screen closes. A value held from
                // before any add here is ignored.
                if (isAddDevice) {
                    hiddenSubmitDialog()
                    resumeAnalyseBarCode()
                    if (it) {
                        finish()
                    }
                }
            })

            mServiceViewModel.scanDeviceListData.observe(this, {
                if (isFinishing || isDestroyed) return@observe
                // Only a reply to a lookup started here is handled, not a value held from before.
                if (!mScanPending) return@observe
                mScanPending = false
                hiddenSubmitDialog()
                it?.apply {
                    // The serial from the reply is kept when valid, and otherwise the scanned
                    // serial fills it in.
                    this.sn = if (StringCheckUtils.isValidString(this.sn)) this.sn else sn

                    if (fromGetWarranty()) {
                        // On the warranty path, the device is also registered with a false flag
                        // and the bean goes back to the caller as "fromScanData" on the launching
                        // intent, with no add dialog.
                        mServiceViewModel.manualDevice(this.dict_id ?: "", sn, false)
                        val data = intent
                        data.putExtra("fromScanData", this)
                        setResult(Activity.RESULT_OK, data)
                        finish()
                    } else {
                        showAddDeviceDialog(this)
                    }
                } ?: run {
                    showScanAddFailDialog()
                }
            })
            val deviceId = intent.getStringExtra("deviceId")
            // A scan repeated within 800 ms is skipped and scanning resumes. Otherwise scanning is
            // paused while the lookup runs.
            if (!ClickUtils.isFastClickWithin(800)) {
                showSubmitDialog("加载中")
                pauseAnalyseBarCode()
                mScanPending = true
                // The deviceId extra is sent when it is valid, and otherwise an empty string is
                // sent.
                mServiceViewModel.scanDevice(sn, 0, if (StringCheckUtils.isValidString(deviceId)) deviceId!!  else "", false)
            } else {
                resumeAnalyseBarCode()
            }
        } else {
            showScanAddFailDialog()
        }
    }

    /**
     * The dialog and its listeners are created only once; later calls just refresh the content and
     * show it again.
     */
    private fun showAddDeviceDialog(bean: AddDeviceBean) {
        pauseAnalyseBarCode()
        // The dialog is reused, so the confirm action reads the bean last shown
        mAddBean = bean
        if (mAddDialog == null) {
            mAddDialog = ScanDeviceDialog(this)
            mAddDialog?.setConfirmListener {
                if (!ClickUtils.isFastClickWithin(800)) {
                    // The bean passed to the first call is only a fallback for when mAddBean is
                    // null.
                    val addBean = mAddBean ?: bean
                    showSubmitDialog("加载中", true)
                    isAddDevice = true
                    mServiceViewModel.manualDevice(addBean.dict_id ?: "", addBean.sn ?: "", true)
                }
            }
            mAddDialog?.setOnDismissListener {
                if (!isAddDevice) {
                    resumeAnalyseBarCode()
                }
            }
        }
        mAddDialog!!.let {
            it.updateContent(bean.big_image, bean.image, DeviceNameUtils.getDisplayName(bean, true))
            it.show()
        }
        // Reset after each show so that a dismiss without a confirm resumes scanning.
        isAddDevice = false
    }

    /**
     * A single-button retry dialog built once; any dismiss, including the button, resumes
     * scanning.
     */
    private fun showGetWarrantyFailDialog() {
        pauseAnalyseBarCode()
        if (mGetWarrantyFailDialog == null) {
            mGetWarrantyFailDialog = CommonDialog.SingleOptionBuilder(this)
                .setContent("扫描失败，请重试").setButtonText("确认")
                .setListener { dialog ->
                    dialog?.dismiss()
                }.build()
            mGetWarrantyFailDialog?.setOnDismissListener {
                run { resumeAnalyseBarCode() }
            }
        }
        mGetWarrantyFailDialog?.show()
    }


    /**
     * Only "fromServiceCenter" gets the dialog that offers manual adding; every other value,
     * including null, gets the retry dialog.
     */
    private fun showScanAddFailDialog() {
        if (fromServiceCenter()) {
            showServiceSourceFailDialog()
        } else {
            showGetWarrantyFailDialog()
        }
    }

    private fun showServiceSourceFailDialog() {
        pauseAnalyseBarCode()
        if (mServiceFailDialog == null) {
            mServiceFailDialog = CommonDialog.HorizontalOptionBuilder(this)
                .setContent("无法识别，建议手动添加设备")
                .setLeftText("取消")
                .setRightText("手动添加")
                .setListener(object : DualClickListener<CommonDialog> {
                    override fun onClickLeft(dialog: CommonDialog?) {
                        dialog?.dismiss()
                    }

                    // Opens the manual device selection with the service-center source and closes
                    // this screen.
                    override fun onClickRight(dialog: CommonDialog?) {
                        dialog?.dismiss()

                        TclRouter.getInstance()
                            .build("/service/repairChoseDevice")
                            .withString("serviceFrom" ,"fromServiceCenter")
                            .navigation()
                        finish()
                    }
                })
                .build()

            mServiceFailDialog?.setOnDismissListener {
                run {
                    resumeAnalyseBarCode()
                }
            }
        }
        mServiceFailDialog?.show()
    }

    private fun fromServiceCenter(): Boolean {
        return StringCheckUtils.isValidString(from) && "fromServiceCenter" == from
    }

    private fun fromGetWarranty(): Boolean {
        return StringCheckUtils.isValidString(from) && "scanFromGetWarranty" == from
    }

    /**
     * Open dialogs are dismissed when the screen pauses. Their dismiss listeners then resume
     * scanning, except the add dialog while an add is in flight.
     */
    override fun onPause() {
        super.onPause()
        if (mAddDialog != null && mAddDialog!!.isShowing) {
            TLog.d(ServiceScanActivity.TAG, "dismiss mAddDialog")
            mAddDialog!!.dismiss()
        }

        if (mServiceFailDialog != null && mServiceFailDialog!!.isShowing) {
            mServiceFailDialog!!.dismiss()
        }

        if (mGetWarrantyFailDialog != null && mGetWarrantyFailDialog!!.isShowing) {
            mGetWarrantyFailDialog!!.dismiss()
        }
    }

    companion object {
        private const val TAG = "ServiceScanActivity"
    }
}
