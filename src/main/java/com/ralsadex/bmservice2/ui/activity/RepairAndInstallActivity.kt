/*
 * Runs the screen for booking an install or repair visit. It gathers the device, fault case, time
 * slot, address, remark and pictures, and hands each choice to RepairInstallViewModel, whose
 * submit() sends the booking. The type extra picks the mode; observers registered in initViewModel
 * drive the loading dialog, the time row, the confirm button and the result handling. loadData
 * fills in the first device and the default address. Pickers report back through fragment
 * callbacks or onActivityResult, and confirm runs saveCase. In repair mode with pictures attached,
 * saveCase uploads the pictures first and submits from the upload callback, while isSaving blocks
 * a second submit until a failure clears it.
 */
package com.ralsadex.bmservice2.ui.activity

import android.content.Intent
import android.text.TextUtils
import android.view.View
import androidx.core.view.isVisible
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.ScreenUtils
import com.bumptech.glide.Glide
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.ralsadex.bmcomm.base.BaseDataBindingActivity
import com.ralsadex.bmcomm.bean.CustomerAddress
import com.ralsadex.bmcomm.bean.TitleBean
import com.ralsadex.bmcomm.utils.LogUtils2
import com.ralsadex.bmcomm.utils.PhoneUtils
import com.ralsadex.bmdialog.comm.CommonDialog
import com.ralsadex.bmservice2.R
import com.ralsadex.bmservice2.databinding.ActivityRepairAndInstallBinding
import com.ralsadex.bmservice2.model.bean.ChoseDeviceResultBean
import com.ralsadex.bmservice2.model.bean.DeviceDetailBean
import com.ralsadex.bmservice2.model.bean.FaultCaseBean
import com.ralsadex.bmservice2.model.bean.ServiceTimeBean
import com.ralsadex.bmservice2.model.bean.ServiceTimeValueBean
import com.ralsadex.bmservice2.ui.fragment.FaultCaseFragment
import com.ralsadex.bmservice2.ui.fragment.ServiceTimeFragment
import com.ralsadex.bmservice2.utils.ChoseDeviceUtils
import com.ralsadex.bmservice2.utils.UploadImgManager
import com.ralsadex.bmservice2.viewmodel.RepairInstallViewModel
import com.ralsadex.bmservice2.viewmodel.UploadImgViewModel
import com.ralsadex.bmservice2.viewmodel.WarrantyCardViewModel
import com.ralsadex.libbaseui.toast.ToastPlus
import com.ralsadex.libbaseui.utils.ClickUtils
import com.ralsadex.libbaseui.utils.StringCheckUtils
import com.ralsadex.librouter.TclRouter
import app.drawable2.PlaceholderDrawable
import page.PageTitle

@PageTitle("安装维修")
@Route(path = "/bmservice2/repairAndInstall")
class RepairAndInstallActivity : BaseDataBindingActivity<ActivityRepairAndInstallBinding>() {
    /**
     * True only when the type extra equals "install"; in that mode the fault row stays hidden and
     * saveCase skips the remark and pictures.
     */
    private var isInstall = false
    private var mType: String? = null

    /**
     * Indices of the last chosen date and slot, both starting at 0, passed back to
     * ServiceTimeFragment so it reopens on the previous choice.
     */
    internal var mTimeLeftIndex = 0
    internal var mTimeRightIndex = 0

    private var mTitle: TitleBean? = null

    /**
     * Set by saveCase and cleared by an empty submit result, an upload failure or the success
     * dialog's button; the success path that navigates away finishes the activity without clearing
     * it.
     */
    internal var isSaving = false
    /**
     * Activity-scoped and created lazily, so init runs once, on first access.
     */
    private val mRepairInstallViewModel: RepairInstallViewModel by lazy {
        activityViewModelProvider.get(RepairInstallViewModel::class.java)
            .apply { init(this@RepairAndInstallActivity) }
    }
    private val mServiceViewModel: WarrantyCardViewModel by lazy {
        activityViewModelProvider.get(WarrantyCardViewModel::class.java)
            .apply { init(this@RepairAndInstallActivity) }
    }

    /**
     * 获取产品质保
     */
    private fun getExpireDate(expireDate: String?): String? {
        // Null, empty, or shorter than ten characters gives null, which hides the guarantee label;
        // otherwise the first ten characters have dashes turned into dots, so a value shaped
        // yyyy-MM-dd… becomes 包修期至：yyyy.MM.dd.
        if (expireDate.isNullOrEmpty()) {
            return null
        }
        var result: String? = null
        if (expireDate.length >= 10) {
            val date = expireDate.substring(0, 10)
            result = "包修期至：" + date.replace("-", ".")
        }
        return result
    }

    private val uploadImgViewModel: UploadImgViewModel by lazy {
        activityViewModelProvider.get(
            UploadImgViewModel::class.java
        ).apply { init(this@RepairAndInstallActivity) }
    }

    /**
     * On upload success the returned picture list is injected and the booking submitted; on
     * failure only isSaving is cleared, so the user can press confirm again.
     */
    private val uploadImageManager: UploadImgManager by lazy {
        UploadImgManager(this, uploadImgViewModel)
            .apply {
                setUploadCallback { res: MutableList<String>? ->
                    mRepairInstallViewModel.injectPics(res)
                    mRepairInstallViewModel.submit() // 图片到后，执行预约逻辑
                }
                setUploadFailureCallback { isSaving = false }
            }
    }

    companion object {
        /**
         * Request code for the device picker; the address picker uses 10000 and the feedback
         * view's picker 20, all matched in onActivityResult.
         */
        private const val REQUEST_CHOSE_DEVICE = 100

        const val CHARGE_URL =
            "https://service2.vendor.example/charge?transitionName=fade-in"
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_repair_and_install
    }

    override fun initViewModel() {
        // Any value other than "install", null included, is treated as a repair and sends op
        // "fix".
        mType = intent.getStringExtra("type")
        // serviceFrom wins; from_page_name is used only when it is null or empty.
        var from = intent.getStringExtra("serviceFrom")
        if (from.isNullOrEmpty()) {
            from = intent.getStringExtra("from_page_name")
        }
        mRepairInstallViewModel.from = from
        if (TextUtils.equals(mType, "install")) {
            // mTitle is built in initTitle; if it is still null here, the title text is left
            // unchanged.
            mTitle?.setMainTitle("预约安装")
            // The feedback view starts hidden in both modes; updateChose reveals it for repairs
            // once a device is chosen.
            binding.userFeedBackView.isVisible = false
            isInstall = true
            mRepairInstallViewModel.injectOp("install")
        } else {
            mTitle?.setMainTitle(getString(R.string.str_a_repair))
            isInstall = false
            binding.userFeedBackView.isVisible = false
            mRepairInstallViewModel.injectOp("fix")
        }
        toolbarViewModel.titleLiveData.value = mTitle

        mRepairInstallViewModel.isShowLoadingLiveData.observe(this) { aBoolean: Boolean ->
            if (aBoolean) {
                showSubmitDialog()
            } else {
                hiddenSubmitDialog()
            }
        }

        mRepairInstallViewModel.isShowTimeLiveData.observe(this) { aBoolean: Boolean ->
            binding.itemTime.isVisible = aBoolean
        }

        mRepairInstallViewModel.confirmEnable
            .observe(this) { aBoolean: Boolean -> binding.btnConfirm.isEnabled = aBoolean }

        // A non-empty result string counts as success and leaves the screen; null or empty
        // re-enables saving and shows a failure toast.
        mRepairInstallViewModel.submitResultLiveData.observe(
            this
        ) { s: String? ->
            LogUtils2.logDebugWithTag(TAG, "finish saving")
            hiddenSubmitDialog()
            if (!s.isNullOrEmpty()) {
                jumpAppointmentSuccess()
            } else {
                isSaving = false
                ToastPlus.showShort("预约失败")
            }
        }

        // Filled after getDefaultAddress in loadData; a null address is ignored, so nothing
        // already shown is cleared.
        mRepairInstallViewModel.defaultCustomAddress
            .observe(this) { address: CustomerAddress? ->
                if (address != null) {
                    updateAddressInfo(address)
                }
            }
    }

    /**
     * Passes the mode, defaulting to "fix", and finishes so going back does not return to the
     * filled form.
     */
    private fun jumpAppointmentSuccess() {
        TclRouter.getInstance().build("/service/appointment")
            .withString("type", mType ?: "fix")
            .navigation()
        finish()
    }

    /**
     * Cannot be dismissed by back or by touching outside; only its button clears isSaving and
     * closes the screen.
     */
    private fun showAppointmentSuccess() {
        val dialog = CommonDialog.SingleOptionBuilder(this)
            .setTitle("预约成功")
            .setContent("工程师会尽快与您沟通具体服务时间，请耐心等待！")
            .setDismissOnClick(false)
            .setButtonText("我知道了")
            .setCancelable(false)
            .setCanceledOnTouchOutside(false)
            .setListener { _: CommonDialog? ->
                isSaving = false
                finish()
            }.build()
        dialog.setPriority(-1)
        dialog.show()
    }

    override fun loadData() {
        // 1.选中的设备
        val mChoseDeviceResult =
            intent.getParcelableExtra<ChoseDeviceResultBean>("choseResult")
        // A valid deviceId takes precedence: the device detail is fetched and converted with its
        // warranty time, otherwise the parcelable result is used, and a null result leaves the
        // picker prompt showing.
        val deviceId = intent.getStringExtra("deviceId")
        if (StringCheckUtils.isValidString(deviceId)) {
            mServiceViewModel.getDeviceDetail(deviceId).observe(
                this
            ) { deviceDetailBean: DeviceDetailBean? ->
                if (deviceDetailBean != null) {
                    updateChose(
                        ChoseDeviceUtils.fromPro(
                            deviceDetailBean.pro,
                            deviceDetailBean.warranty?.bjdqtime
                        )
                    )
                }
            }
        } else {
            updateChose(mChoseDeviceResult)
        }

        // 2. 地址信息
        mRepairInstallViewModel.getDefaultAddress()
    }

    override fun initBinding() {
        showSuccess()
        // This and the change-device link open the same picker with the current mode; the result
        // arrives under REQUEST_CHOSE_DEVICE.
        binding.choseDevice.setOnClickListener { v: View? ->
            TclRouter.getInstance().build("/service/repairChoseDevice")
                .withString("type", mType)
                .navigation(this, REQUEST_CHOSE_DEVICE)
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
        }
        binding.tvChangeDevice.setOnClickListener { v: View? ->
            TclRouter.getInstance().build("/service/repairChoseDevice")
                .withString("type", mType)
                .navigation(this, REQUEST_CHOSE_DEVICE)
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
        }

        binding.userFeedBackView.bind(uploadImageManager, uploadImgViewModel)

        // 故障
        binding.itemRepair.setTitle("故障")
        // The fast-click check only debounces the action; the tracking call below runs on every
        // tap.
        binding.itemRepair.setOnClickListener { view: View? ->
            if (!ClickUtils.isFastClick()) {
                // A null category id makes showFaultCase return without a dialog or request.
                showFaultCase(mRepairInstallViewModel.getFaultCaseCategoryId())
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }

        // 服务时间
        binding.itemTime.setTitle("预约时间")
        binding.itemTime.setOnClickListener { view: View? ->
            if (!ClickUtils.isFastClick()) {
                showServiceTime()
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }

        // 服务地址
        binding.itemAddress.setTitle("服务地址")
        binding.itemAddress.setOnClickListener { view: View? ->
            if (!ClickUtils.isFastClick()) {
                // Passes the currently selected address uuid so the list can mark it; the result
                // returns under 10000 and goes to handleAddress.
                TclRouter.getInstance().build("/my/addressList")
                    .withString(
                        "uuid",
                        mRepairInstallViewModel.getSelectAddressUUid()
                    )
                    .withInt("result_code", 10000)
                    .withBoolean("add_address_back", true)
                    .navigation(this, 10000)
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }
        binding.tvCharge.setOnClickListener { v: View ->
            if (!ClickUtils.isFastClick()) {
                TclRouter.getInstance().from(v).build("/uikit/web")
                    .withString(
                        "url",
                        CHARGE_URL
                    )
                    .navigation()
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
        }
        binding.btnConfirm.setOnClickListener { view: View? ->
            if (!ClickUtils.isFastClick()) {
                saveCase()
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }

        // Scrolls up when the keyboard covers the feedback edit area. For example, screen 2000,
        // keyboard 800 gives keyboardTop 1200; with the edit bottom at 1350 and a 100-high button,
        // overlap is 1200 - 1350 + 100 = -50, so the view scrolls by 50. The button height acts as
        // tolerance: a scroll happens only when the edit bottom passes keyboardTop by more than
        // it.
        KeyboardUtils.registerSoftInputChangedListener(this) { keyboardHeight: Int ->
            val recyclerView = binding.userFeedBackView.editLayout
            if (keyboardHeight > 0) {
                // 键盘弹出，检查EditText底部与键盘顶部的关系
                val location = IntArray(2)
                recyclerView.getLocationOnScreen(location)
                val editTextBottom = location[1] + recyclerView.height
                val keyboardTop = ScreenUtils.getAppScreenHeight() - keyboardHeight
                val overlap = keyboardTop - editTextBottom + binding.btnConfirm.height
                // 如果EditText被键盘遮挡，则提升并显示EditText
                if (overlap < 0) {
                    binding.scrollView.smoothScrollBy(0, -overlap)
                }
            }
        }
    }

    private fun handleAddress(data: Intent?) {
        // Null data or a missing extra passes null on, which updateAddressInfo ignores, keeping
        // the previous address.
        val address = data?.getParcelableExtra<CustomerAddress>("selectedAddressData")
        updateAddressInfo(address)
    }

    /**
     * 故障案例
     */
    private fun showFaultCase(categroyId: String?) {
        if (categroyId == null) {
            return
        }
        // The loading dialog is shown before the request and hidden in the observer, whatever the
        // result.
        showSubmitDialog()
        val liveData = mRepairInstallViewModel.getFaultCaseBean(categroyId)
        liveData.observe(
            this
        ) { faultCaseBeans: List<FaultCaseBean>? ->
            hiddenSubmitDialog()
            if (!faultCaseBeans.isNullOrEmpty()) {
                // The current fault case id lets the fragment mark the previous pick; a new pick
                // updates the row text and the view model together.
                FaultCaseFragment.show(
                    supportFragmentManager,
                    mRepairInstallViewModel.getFaultCaseId(),
                    faultCaseBeans as ArrayList<FaultCaseBean>
                ) { choseFaultCaseBean: FaultCaseBean ->
                    binding.itemRepair.content = choseFaultCaseBean.name
                    mRepairInstallViewModel.injectFaultCaseParam(choseFaultCaseBean)
                }
            } else {
                // A null or empty list is reported as a network error.
                ToastPlus.showShort("网络异常，请重试")
            }
        }
    }

    /**
     * 预约时间
     */
    private fun showServiceTime() {
        showSubmitDialog()
        val liveData = mRepairInstallViewModel.getServiceTime()
        liveData.observe(
            this
        ) { serviceTimeBeans: List<ServiceTimeBean>? ->
            hiddenSubmitDialog()
            if (!serviceTimeBeans.isNullOrEmpty()) {

                // The stored indices preselect the last date and slot; the callback saves the new
                // ones before injecting the chosen period.
                ServiceTimeFragment.show(
                    supportFragmentManager, serviceTimeBeans as ArrayList<ServiceTimeBean>,
                    mTimeLeftIndex,
                    mTimeRightIndex
                ) { dateTxt: String?, timePeriodBean: ServiceTimeValueBean?, selectedDateTxtIndex: Int, selectedSlotIndex: Int ->
                    mTimeLeftIndex = selectedDateTxtIndex // 保存当前选中情况
                    mTimeRightIndex = selectedSlotIndex
                    mRepairInstallViewModel.injectTimeParam(timePeriodBean)
                    binding.itemTime.content =
                        "$dateTxt ${timePeriodBean?.slot}"
                }
            } else {
                ToastPlus.showShort("网络异常，请重试")
            }
        }
    }

    /**
     * Called on every device change so a fault picked for the previous device is neither shown nor
     * submitted.
     */
    private fun resetFaultCase() {
        binding.itemRepair.content = ""
        mRepairInstallViewModel.injectFaultCaseParam(null)
    }

    /**
     * A null device leaves the screen unchanged.
     */
    private fun updateChose(data: ChoseDeviceResultBean?) {
        if (data != null) {
            binding.tvDeviceName.isVisible = true
            binding.tvDeviceName.text = data.name
            binding.tvChangeDevice.isVisible = true
            binding.choseDevice.isVisible = false
            val guaranteeText = getExpireDate(data.expireDate)
            if (!guaranteeText.isNullOrEmpty()) {
                binding.tvGuarantee.isVisible = true
                binding.tvGuarantee.text = guaranteeText
            } else {
                binding.tvGuarantee.isVisible = false
            }

            val productkey = data.productkey
            val bigImg = data.bigImg
            // With neither productkey nor bigImg, the small picture is loaded from pic; otherwise
            // the large background from bigImg. Only one of the two image views is visible.
            if (productkey.isNullOrEmpty() && bigImg.isNullOrEmpty()) {
                Glide.with(this)
                    .load(data.getImg(false, data.pic))
                    .placeholder(PlaceholderDrawable(this))
                    .into(binding.ivSmallPic)
                binding.ivSmallPic.isVisible = true
                binding.ivDeviceBg.isVisible = false
            } else {
                Glide.with(this)
                    .load(data.getImg(true, data.bigImg))
                    .placeholder(PlaceholderDrawable(this))
                    .into(binding.ivDeviceBg)
                binding.ivSmallPic.isVisible = false
                binding.ivDeviceBg.isVisible = true
            }
            resetFaultCase()
            // Repair mode only: reveals the feedback area and the fault row, prompting with "请添加"
            // after the reset.
            if (!isInstall) {
                binding.userFeedBackView.isVisible = true
                binding.itemRepair.isVisible = true
                binding.itemRepair.content = "请添加"
            }
            mRepairInstallViewModel.injectChoseDeviceParam(data)
        }
    }

    private fun updateAddressInfo(address: CustomerAddress?) {
        if (address != null) {
            var name = address.consignee
            // Names longer than five characters keep four plus "...": "ABCDEF" shows "ABCD...",
            // while a five-character name is kept whole.
            if (name.length > 5) {
                name = name.subSequence(0, 4).toString() + "..."
            }
            binding.itemAddress.setContent(name + "  " + PhoneUtils.formatMobile(address.mobile))
            // Area and street address are joined with no separator.
            binding.itemAddress.setAddress(address.area + address.address)
            mRepairInstallViewModel.injectAddressParam(address)
        }
    }

    /**
     * 点击提交的入口
     */
    private fun saveCase() {
        // Guards against a double submit while a previous one is pending.
        if (isSaving) {
            LogUtils2.logDebugWithTag(TAG, "isSaving, return")
            return
        }
        showSubmitDialog()
        isSaving = true
        // Install bookings submit at once, with no remark or pictures.
        if (isInstall) {
            mRepairInstallViewModel.submit()
            return
        }
        val cb = binding.userFeedBackView
        // The remark is injected before either path, so a submit from the upload callback carries
        // it too.
        mRepairInstallViewModel.injectRemark(cb.recommend)
        // With pictures selected, the upload goes first and the upload callback performs the
        // submit.
        if (!cb.selectPic.isEmpty()) {
            uploadImageManager.submitImages()

            return
        }

        mRepairInstallViewModel.submit()
    }

    override fun initTitle() {
        super.initTitle()
        // Defaults to the repair title; initViewModel may switch it to install. The back button
        // finishes the screen.
        mTitle = TitleBean.Build.newBuild().setMainTitle(getString(R.string.str_a_repair))
            .setLeftDrawableId(R.drawable.title_back_black)
            .setLeftListener { view: View? ->
                finish()
                SensorsDataAutoTrackHelper.trackViewOnClick(view)
            }.build()
        toolbarViewModel.titleLiveData.value = mTitle
    }

    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        super.onActivityResult(requestCode, resultCode, data)
        // resultCode is not checked: a device result needs only non-null data, and the address
        // path relies on the extra being present.
        when (requestCode) {
            // 选择设备
            REQUEST_CHOSE_DEVICE -> {
                if (data != null) {
                    val result =
                        data.getParcelableExtra<ChoseDeviceResultBean>("choseResult")
                    updateChose(result)
                }
            }

            // Request code 20 belongs to the feedback view's picture picker and is forwarded to it
            // unchanged.
            20 -> binding.userFeedBackView.onActivityResult(
                requestCode,
                resultCode,
                data
            )

            10000 -> handleAddress(data)
            else -> {}
        }
    }
}
