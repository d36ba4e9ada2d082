/*
 * Lets the user claim an electronic warranty card for a device by attaching one proof-of-purchase
 * image, then shows the server-side review state for that device's serial number. `loadData`
 * queries by `opEpOrderReqBean.sn`, and the `epOrderBySnLiveData` observer switches the screen
 * between the unsubmitted, under-review, rejected and unavailable layouts. Picking an image fills
 * the preview. Submitting uploads it through `UploadImgManager`, whose callback writes the first
 * URL into `opEpOrderReqBean` and sends it with `opEpOrderData`. A scan result replaces
 * `opEpOrderReqBean` entirely and reruns `loadData`, so that one mutable request bean carries the
 * device, record id and edit mode between every step.
 */
package com.ralsadex.bmservice2.ui.activity

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.ColorUtils
import com.ralsadex.bmcomm.base.BaseDataBindingActivity
import com.ralsadex.bmcomm.bean.TitleBean
import com.ralsadex.bmcomm.utils.LogUtils2
import com.ralsadex.bmcomm.utils.setGone
import com.ralsadex.bmcomm.utils.setVisible
import com.ralsadex.bmdialog.comm.CommonDialog
import com.ralsadex.bmdialog.comm.DualClickListener
import com.ralsadex.bmiotcommon.utils.IotCommonUtils
import com.ralsadex.bmservice2.R
import com.ralsadex.bmservice2.databinding.ActivityGetWarrantyCardBinding
import com.ralsadex.bmservice2.model.reqbean.OpEpOrderReqBean
import com.ralsadex.bmservice2.model.bean.AddDeviceBean
import com.ralsadex.bmservice2.model.bean.UploadImgBean
import com.ralsadex.bmservice2.ui.dialog.WarrantyCardResultDialog
import com.ralsadex.bmservice2.utils.DeviceNameUtils
import com.ralsadex.bmservice2.utils.PageTrackUtils
import com.ralsadex.bmservice2.utils.trackWarrantyCard
import com.ralsadex.bmservice2.utils.UploadImgManager
import com.ralsadex.bmservice2.viewmodel.UploadImgViewModel
import com.ralsadex.bmservice2.viewmodel.WarrantyCardViewModel
import com.ralsadex.libbaseui.toast.ToastPlus
import com.ralsadex.libbaseui.utils.ClickUtils
import com.ralsadex.libbaseui.view.FixedRatioImageView
import com.ralsadex.librouter.TclRouter
import com.zhihu.matisse.Matisse
import page.PageTitle

@PageTitle("电子包修卡领取")
@Route(path = "/bmservice2/getWarrantyCard")
class GetWarrantyCardActivity : BaseDataBindingActivity<ActivityGetWarrantyCardBinding>() {

    /**
     * `SCAN_REQUEST_CODE` is used both by `go2Scan` and by `onActivityResult`, so the scanner's
     * result is only handled while the two agree.
     */
    companion object {
        private const val TAG = "GetWarrantyCardActivity"
        private const val SCAN_REQUEST_CODE = 100
    }
    /**
     * The request built from the `opEpOrder` intent extra or from a scan result. Null means no
     * device is known, and `showDeviceInfo` then shows only the scan prompt.
     */
    private var opEpOrderReqBean: OpEpOrderReqBean? = null
    /**
     * The first image from the latest selection, kept so its preview can be deleted when it is
     * replaced or removed.
     */
    private var uploadImgBean: UploadImgBean? = null
    /**
     * Local URI text of the selected image, passed to the result dialog after a successful submit.
     */
    private var uploadImgString: String = ""
    /**
     * Set once a scan result arrives. From then on `showDeviceInfo` keeps the bottom scan bar
     * visible whatever the serial number is.
     */
    private var isFromScan = false
    /**
     * Set only by a real submit click. In the under-review branch it hides the bottom scan bar, so
     * the device cannot be changed after submitting.
     */
    private var clickSubmit = false

    /**
     * Both view models are created on first access through the activity-scoped provider and
     * initialised with this activity at that moment.
     */
    private val uploadImgViewModel: UploadImgViewModel by lazy {
        getActivityViewModelProvider().get(UploadImgViewModel::class.java).apply {
            init(this@GetWarrantyCardActivity)
        }
    }

    private val warrantyCardViewModel: WarrantyCardViewModel by lazy {
        getActivityViewModelProvider().get(WarrantyCardViewModel::class.java).apply {
            init(this@GetWarrantyCardActivity)
        }
    }

    /**
     * The upload callback continues the submit flow. If the URL list is non-empty, its first URL
     * becomes `buyproofUrl` and the order request is sent; the result arrives in the
     * `opEpOrderLiveData` observer. A null or empty list closes the submit dialog and asks the
     * user to pick again.
     */
    private val uploadImageManager: UploadImgManager by lazy {
        UploadImgManager(this, uploadImgViewModel).apply {
            setUploadCallback { uploadedUrls ->
                if (!uploadedUrls.isNullOrEmpty()) {
                    opEpOrderReqBean?.buyproofUrl = uploadedUrls[0]
                    opEpOrderReqBean?.let { warrantyCardViewModel.opEpOrderData(it) }
                } else {
                    hiddenSubmitDialog()
                    ToastPlus.showShort("上传图片失败，请重新选择")
                }
            }
        }
    }

    override fun getLayoutId(): Int = R.layout.activity_get_warranty_card

    override fun initBinding() {
        PageTrackUtils.trackPageView(Companion.TAG, "电子包修卡领取")
        // May be null. `loadData` then skips the query and shows the device-less header.
        opEpOrderReqBean = intent.getParcelableExtra<OpEpOrderReqBean>("opEpOrder")

        // Removing the image is ignored on a fast repeat click or while an upload is running. It
        // restores the add-intro layout and disables submit until a new image is picked.
        binding.deleteCredentialsPicBg.setOnClickListener {
            if (ClickUtils.isFastClickView(it)) {
                return@setOnClickListener
            }
            if (uploadImageManager.uploading) {
                ToastPlus.showLong(getString(R.string.upload_img_compressing))
                return@setOnClickListener
            }
            binding.llAddCredentialsIntro.isVisible = true
            binding.clCredentialsPic.isVisible = false
            binding.tvCredentialsSubmit.isEnabled = false
            uploadImgBean?.let {
                uploadImgViewModel.deletePreviewImage(it)
                binding.tvAddCredentials.text = "购物凭证"
            }
        }

        // Opens the picker limited to a single image, matching the single proof URL the request
        // carries.
        binding.flAddCredentials.setOnClickListener {
            if (ClickUtils.isFastClickView(it)) {
                return@setOnClickListener
            }
            if (uploadImageManager.uploading) {
                ToastPlus.showLong(getString(R.string.upload_img_compressing))
                return@setOnClickListener
            }
            uploadImageManager.pickImages(1)
        }

        // The button has two roles, told apart only by its current text. With the re-upload label
        // it reopens editing and returns without uploading. With any other label it marks
        // `clickSubmit` and starts the upload.
        binding.tvCredentialsSubmit.setOnClickListener {
            if (ClickUtils.isFastClickView(it)) {
                return@setOnClickListener
            }
            if (binding.tvCredentialsSubmit.text == getString(R.string.credentials_upload_again)) {
                binding.deleteCredentialsPicBg.isVisible = true
                binding.tvCredentialsCheck.isVisible = false
                binding.tvCredentialsCheckTime.isVisible = false
                binding.flAddCredentials.isVisible = true
                // Editing mode brings back the delete and add controls that `showWarrantyCardInfo`
                // hid. Submit stays disabled until `onActivityResult` enables it for a new image.
                binding.tvAddCredentials.text = "更换购物凭证"
                binding.tvCredentialsSubmit.text = "提交"
                binding.tvCredentialsSubmit.isEnabled = false
                return@setOnClickListener
            } else {
                clickSubmit = true
            }
            uploadImageManager.submitImages()
        }

        // Changing the device and scanning it open the same scanner, and both come back through
        // `SCAN_REQUEST_CODE`.
        binding.includeHead.tvDeviceChange.setOnClickListener {
            go2Scan(it)
        }
        binding.includeHead.tvDeviceScan.setOnClickListener {
            go2Scan(it)
        }
    }

    override fun initTitle() {
        super.initTitle()
        val titleBean: TitleBean = TitleBean.Build.newBuild()
            .setMainTitle("电子包修卡领取")
            .setLeftDrawableId(R.drawable.title_back_black)
            .setLeftListener {
                finish()
            }.build()
        toolbarViewModel.titleLiveData.value = titleBean
    }

    override fun onBackPressed() {
        super.onBackPressed()
    }

    override fun initViewModel() {
        // Every query result first ends the loading state, then the record's status picks the
        // layout. A status outside the listed values, including null, falls through to the
        // unsubmitted layout.
        warrantyCardViewModel.epOrderBySnLiveData.observe(this) {
            showSuccess()
            when (it.status) {
                "0", "1" -> {
                    showWarrantyCardInfo(it.buyproof)
                    binding.tvCredentialsCheck.text = "设备信息已提交，正在进行审核..."
                    binding.tvCredentialsCheck.setTextColor(ColorUtils.getColor(R.color.color_4183FF))
                    binding.tvCredentialsCheckTime.text = "预计2个工作日给出审核结果"
                    binding.tvCredentialsSubmit.isVisible = false
                    if (clickSubmit) {
                        binding.includeHead.clBottomScan.isVisible = false
                    }
                    showDeviceInfo(false)
                }
                "4", "5" -> {
                    showWarrantyCardInfo(it.buyproof)
                    binding.tvCredentialsCheck.text = "电子包修卡领取失败！"
                    binding.tvCredentialsCheck.setTextColor(ColorUtils.getColor(R.color.color_default_theme))
                    binding.tvCredentialsCheckTime.text = "您的购物凭证与设备信息不匹配，请重新上传"
                    binding.tvCredentialsSubmit.isVisible = true
                    binding.tvCredentialsSubmit.isEnabled = true
                    binding.tvCredentialsSubmit.text = getString(R.string.credentials_upload_again)
                    opEpOrderReqBean?.id = it.id
                    opEpOrderReqBean?.operateType = "edit"
                    showDeviceInfo(false)
                }
                "2" -> {
                    showWarrantyCardNoInfo("您无法领取该设备的包修卡")
                    showDeviceInfo(false)
                }
                "3" -> {
                    showWarrantyCardNoInfo("该设备包修卡已被领取")
                    showDeviceInfo(false)
                }
                else -> {
                    showUnSubmitted()
                }
            }
        }

        // A failed query is treated the same as having no record: the user may upload.
        warrantyCardViewModel.epOrderBySnFailure.observe(this) {
            showSuccess()
            showUnSubmitted()
        }

        // The submit dialog is closed whatever the outcome. On success the upload cache is
        // cleared, the result dialog shows the local image, and both of its acknowledge actions
        // close this screen. On failure only the server message is shown.
        warrantyCardViewModel.opEpOrderLiveData.observe(this) {
            hiddenSubmitDialog()
            if (it.isSuccess) {
                uploadImageManager.deleteCacheDir()
                val dialog = WarrantyCardResultDialog.newInstance(uploadImgString, "resultReview")
                dialog.checkDetailUnit = {
                    ToastPlus.showShort("查看详情")
                }
                dialog.iKnowUnit = {
                    finish()
                }
                dialog.auditIKnowUnit = {
                    finish()
                }
                dialog.show(supportFragmentManager, "warrantyCardResultDialog")

                // The first argument is always an empty string. Missing bean fields are sent as
                // empty strings.
                trackWarrantyCard(
                    "",
                    opEpOrderReqBean?.probcate ?: "",
                    opEpOrderReqBean?.protypeId ?: "",
                    opEpOrderReqBean?.protypename ?: "",
                    opEpOrderReqBean?.sn ?: ""
                )
            } else {
                ToastPlus.showShort(it.message)
            }
        }

        // Only the first selected image is previewed and kept, in line with the single-image
        // picker.
        uploadImgViewModel.selectImgLiveData.observe(this) {
            if (!it.isNullOrEmpty()) {
                uploadImgBean = it[0]
                binding.ivCredentialsPic.loadImage(
                    uploadImgBean?.imgLocalUri.toString(),
                    null
                )
                uploadImgString = uploadImgBean?.imgLocalUri.toString()
            }
        }
    }

    /**
     * The title depends on the submit button state: enabled means an image is attached but not yet
     * submitted, disabled means no image has been uploaded. The right button closes the screen,
     * the left one only dismisses the dialog.
     */
    private fun showExitEditDialog() {
        val builder = CommonDialog.HorizontalOptionBuilder(this)
        builder.setContentVisible(true)
            .setTitleVisible(true)
            .setTitle(
                if (binding.tvCredentialsSubmit.isEnabled) "您还没有提交购物凭证，确定退出吗？" else
                    "您还没有上传购物凭证，确定退出吗？"
            )
            .setContent("退出将无法领取电子包修卡")
            .setLeftText("取消").setRightText("确定")
            .setListener(object : DualClickListener<CommonDialog?> {
                override fun onClickLeft(dialog: CommonDialog?) {
                    dialog?.dismiss()
                }

                override fun onClickRight(dialog: CommonDialog?) {
                    finish()
                }
            })
            .build()
            .show()
    }

    /**
     * A blank serial number skips the network query entirely. The header then shows the
     * missing-device prompt, because `showDeviceInfo` receives false and leaves `sn` untouched.
     */
    override fun loadData() {
        if (opEpOrderReqBean?.sn.isNullOrBlank()) {
            showSuccess()
            showDeviceInfo(false)
        } else {
            showLoading()
            warrantyCardViewModel.getEpOrderBySnData(opEpOrderReqBean?.sn!!)
        }
    }

    /**
     * Resets to the fresh-upload layout. It is the only caller passing `needResetSn = true`.
     */
    private fun showUnSubmitted() {
        binding.llAddCredentialsIntro.isVisible = true
        binding.clCredentialsPic.isVisible = false
        binding.flAddCredentials.isVisible = true
        binding.tvCredentialsSubmit.isVisible = true
        binding.tvCredentialsSubmit.isEnabled = false
        binding.tvCredentialsSubmit.text = "提交"
        showDeviceInfo(true)
    }

    /**
     * The caller fills in the status texts. This method only swaps the editable controls for the
     * stored proof image.
     */
    private fun showWarrantyCardInfo(buyProof: String?) {
        binding.llAddCredentialsIntro.isVisible = false
        binding.clCredentialsPic.isVisible = true
        ivLoadImage(binding.ivCredentialsPic, buyProof)
        binding.deleteCredentialsPicBg.isVisible = false
        binding.flAddCredentials.isVisible = false
        binding.tvCredentialsCheck.isVisible = true
        binding.tvCredentialsCheckTime.isVisible = true
    }

    /**
     * The parameter is shown only as a toast; no view text changes.
     */
    private fun showWarrantyCardNoInfo(checkTime: String) {
        binding.llAddCredentialsIntro.isVisible = true
        binding.clCredentialsPic.isVisible = false
        binding.flAddCredentials.isVisible = false
        binding.tvCredentialsSubmit.isVisible = false
        ToastPlus.showShort(checkTime)
    }

    /**
     * A null URL is loaded as an empty string, so the placeholder drawable is shown.
     */
    private fun ivLoadImage(view: FixedRatioImageView, url: String?) {
        view.loadImage(url ?: "", ContextCompat.getDrawable(this, R.drawable.tcl_placeholder))
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Both result branches read `data`, so a result without an intent is ignored even when it
        // is OK.
        if (data == null) return
        // 20: result of the image picker
        if (requestCode == 20 && resultCode == Activity.RESULT_OK) {
            // The previous preview is deleted before the new selection is handled, so at most one
            // preview is kept.
            uploadImgBean?.let { uploadImgViewModel.deletePreviewImage(it) }
            uploadImageManager.handleResultImages(data)
            val imagePathList: List<String> = Matisse.obtainPathResult(data)
            if (imagePathList.isNotEmpty()) {
                binding.llAddCredentialsIntro.isVisible = false
                binding.clCredentialsPic.isVisible = true
                binding.tvAddCredentials.text = "更换购物凭证"
                // Submit is enabled only when a serial number exists. For example, after an IoT
                // order has its `sn` cleared in `showDeviceInfo`, picking an image still leaves
                // submit disabled until a scan supplies one.
                if (!opEpOrderReqBean?.sn.isNullOrEmpty()) {
                    binding.tvCredentialsSubmit.isEnabled = true
                }
            }
        }
        // A scan builds a brand-new request from the scanned device, discarding any id and edit
        // mode set by the rejected branch. The header is then refreshed and `loadData` queries the
        // new serial number.
        if (requestCode == SCAN_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            val addDeviceBean = data.getParcelableExtra<AddDeviceBean>("fromScanData")
            opEpOrderReqBean = OpEpOrderReqBean()
            opEpOrderReqBean?.probcate = addDeviceBean?.probcate
            opEpOrderReqBean?.protypeId = addDeviceBean?.protype_id
            opEpOrderReqBean?.proscate = addDeviceBean?.proscate
            opEpOrderReqBean?.dictId = addDeviceBean?.dict_id
            opEpOrderReqBean?.protypename = addDeviceBean?.protypename
            opEpOrderReqBean?.sn = addDeviceBean?.sn
            opEpOrderReqBean?.buyproof = ""
            opEpOrderReqBean?.image = addDeviceBean?.image
            opEpOrderReqBean?.id = addDeviceBean?.id
            opEpOrderReqBean?.productKey = addDeviceBean?.productkey
            val deviceDisplayName =
                DeviceNameUtils.getDisplayName(opEpOrderReqBean!!)
            LogUtils2.logDebugWithTag(Companion.TAG, "opEpOrderReqBean: $opEpOrderReqBean")
            ivLoadImage(
                binding.includeHead.ivImage,
                IotCommonUtils.getDeviceIconAuto(
                    false,
                    opEpOrderReqBean?.productKey,
                    opEpOrderReqBean?.proscate
                )
            )
            binding.includeHead.tvTitle.text = deviceDisplayName
            if (!opEpOrderReqBean?.protypename.isNullOrEmpty()) {
                binding.includeHead.tvNoDeviceInfo.isVisible = true
                binding.includeHead.tvNoDeviceInfo.text = "设备型号: ${opEpOrderReqBean?.protypename}"
            } else {
                binding.includeHead.tvNoDeviceInfo.isVisible = false
            }
            binding.includeHead.tvDeviceScan.isVisible = false
            binding.includeHead.tvDeviceChange.isVisible = true
            binding.includeHead.tvDeviceChangeExplain.isVisible = true
            binding.includeHead.tvScanPrompt.isVisible = false
            // Must be set before `loadData`, because the `showDeviceInfo` calls that follow read
            // it to keep the scan bar visible.
            isFromScan = true
            loadData()
        }
    }

    /**
     * Passes the current device id, or an empty string when there is none. The scanner's reply is
     * read in `onActivityResult` from the `fromScanData` extra.
     */
    private fun go2Scan(view: View) {
        TclRouter.getInstance().from(view)
            .withString("from", "scanFromGetWarranty")
            .withString("deviceId", opEpOrderReqBean?.deviceId ?: "")
            .build("/iot/service_scan")
            .navigation(this, SCAN_REQUEST_CODE)
    }

    /**
     * Refreshes the device header from `opEpOrderReqBean`. With `needResetSn` true, an order
     * marked `isFromIot` loses its serial number, so the user must scan before submitting.
     */
    private fun showDeviceInfo(needResetSn: Boolean) {
        LogUtils2.logDebugWithTag(Companion.TAG, "show device info, need reset sn:$needResetSn")
        LogUtils2.logDebugWithTag(Companion.TAG, "opEpOrderReqBean $opEpOrderReqBean")
        if (opEpOrderReqBean != null) {
            if (opEpOrderReqBean?.isFromIot == true && needResetSn) {
                LogUtils2.logDebugWithTag(Companion.TAG, "is from iot, set sn empty")
                opEpOrderReqBean?.sn = ""
            }
            ivLoadImage(
                binding.includeHead.ivImage,
                IotCommonUtils.getDeviceIconAuto(
                    false,
                    opEpOrderReqBean?.productKey,
                    opEpOrderReqBean?.proscate
                )
            )
            binding.includeHead.tvTitle.text =
                DeviceNameUtils.getDisplayName(opEpOrderReqBean!!)

            binding.includeHead.tvNoDeviceInfo.setVisible()
            // With a serial number, the model line appears only when a model name exists. Without
            // one, the line instead prompts the user to scan.
            if (!opEpOrderReqBean?.sn.isNullOrEmpty()) {
                if (opEpOrderReqBean?.protypename.isNullOrEmpty()) {
                    binding.includeHead.tvNoDeviceInfo.setGone()
                } else {
                    binding.includeHead.tvNoDeviceInfo.text =
                        "设备型号: ${opEpOrderReqBean?.protypename}"
                }
            } else {
                binding.includeHead.tvNoDeviceInfo.text = "缺少设备信息，请扫描设备序列号/二维码"
            }
            // Before any scan, the scan bar appears only when the serial number is blank. For
            // example, `sn = "A1"` hides it, while `sn = ""` shows it.
            if (isFromScan) {
                binding.includeHead.clBottomScan.isVisible = true
            } else {
                binding.includeHead.clBottomScan.isVisible = opEpOrderReqBean?.sn.isNullOrBlank()
            }
        } else {
            binding.includeHead.tvScanPrompt.isVisible = true
            binding.includeHead.clBottomScan.isVisible = true
        }
    }
}
