/*
 * Shows a family's supply devices and lets the user run each device's supply button: open a link,
 * clean a filter or reset a filter. refreshPageData asks the view model for the family list and
 * the device list. The familyLiveData observer picks a default family when none is set, and the
 * deviceLiveData observer fills the adapter. Clean and reset results set isShowOperateToast and
 * request the device list again, so the success or error toast appears when that next device
 * result arrives. onResume skips its first call and reloads the page on each later return.
 */
package com.ralsadex.bmsupplies.activity

import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.ralsadex.bmcomm.base.BaseActivity
import com.ralsadex.bmcomm.bean.TitleBean
import com.ralsadex.bmdialog.comm.CommonDialog
import com.ralsadex.bmdialog.comm.DualClickListener
import com.ralsadex.bmsupplies.R
import com.ralsadex.bmsupplies.adapter.SuppliesCenterAdapter
import com.ralsadex.bmsupplies.databinding.ActivitySuppliesCenterBinding
import com.ralsadex.bmsupplies.model.bean.FamilySimpleInfo
import com.ralsadex.bmsupplies.model.bean.SuppliesButtonBean
import com.ralsadex.bmsupplies.viewmodel.SuppliesCenterViewModel
import com.ralsadex.libbaseui.toast.ToastPlus
import com.ralsadex.libcommonapi.utils.CommonApiProvider
import com.ralsadex.librouter.JumpSupport
import family.choose.FamilyChoosePopup
import app.device2.DeviceSessionHost

/**
 * 耗材管理页
 * */
@Route(path = "/bmSupplies/center")
class SuppliesCenterActivity : BaseActivity<ActivitySuppliesCenterBinding>() {

    /**
     * Created lazily from activityViewModelProvider; initViewModel calls init(this) on it before
     * any observer is attached.
     */
    private val viewModel: SuppliesCenterViewModel by lazy {
        activityViewModelProvider[SuppliesCenterViewModel::class.java]
    }

    private val suppliesAdapter by lazy {
        // Button type picks the action: 0 opens btnBean.link through JumpSupport, 1 asks to clean,
        // 2 asks to reset. Any other type does nothing.
        SuppliesCenterAdapter { view, btnBean ->
            when (btnBean.type) {
                0 -> {
                    JumpSupport.jumpByUrl(view, btnBean.link)
                }

                1 -> {
                    showCleanDialog(btnBean)
                }

                2 -> {
                    showResetDialog(btnBean)
                }
            }
        }
    }

    /**
     * Null or empty means no family has been chosen yet. In that case the familyLiveData observer
     * adopts the family whose status is 1; once set, later family results leave it unchanged.
     */
    var familyId: String? = null

    // 操作后的回调页面成功后提示
    private var isShowOperateToast = false

    // 是否首次加载 用于onResume拦截刷新
    private var isFirstLoad = true

    // 重置设备ID 用于订阅设备mqtt
    private var mqttListenerDeviceId = ""

    /**
     * 从家庭数据集合中
     * 标记已选中的家庭
     * */
    fun getFamilyData(): List<FamilySimpleInfo> {
        // Returns an empty list when there is no result or it failed. Otherwise it sets isSelected
        // on the elements held by the LiveData. Example: with no familyId and statuses [0, 1], the
        // second family is marked; with familyId "f2", only the family with id "f2" is marked,
        // whatever its status.
        val result = viewModel.familyLiveData.value?.getOrNull() ?: return emptyList()
        result.forEach {
            it.isSelected = if (familyId.isNullOrEmpty()) {
                // 未指定家庭id时 status为1的为选中
                it.status == 1
            } else {
                // 其他时候 根据点击选中的家庭id
                it.id == familyId
            }
        }
        return result
    }

    /**
     * 刷新设备数据
     * */
    fun refreshDeviceData() {
        // A null familyId is sent as an empty string.
        viewModel.getSuppliesDeviceList(familyId ?: "")
    }

    /**
     * 刷新家庭数据
     * */
    private fun refreshFamilyData() {
        viewModel.getSimpleFamilyList(familyId)
    }

    /**
     * 刷新页面数据
     * 1.家庭数据
     * 2.设备数据
     * */
    private fun refreshPageData() {
        refreshFamilyData()
        refreshDeviceData()
    }

    /**
     * 弹窗展示清洁滤芯
     * */
    fun showCleanDialog(b: SuppliesButtonBean) {
        CommonDialog.HorizontalOptionBuilder(this)
            .setTitle(getString(R.string.supplies_operate_clean_filter_title))
            .setContent(getString(R.string.supplies_operate_clean_filter_content))
            .setRightText(getString(R.string.comm_confirm))
            .setListener(object : DualClickListener<CommonDialog> {
                override fun onClickLeft(dialog: CommonDialog?) {
                    dialog?.dismiss()
                }

                // The submit dialog shown here stays up until a device result or an operation
                // failure calls hiddenSubmitDialog.
                override fun onClickRight(dialog: CommonDialog?) {
                    dialog?.dismiss()
                    showSubmitDialog()
                    viewModel.cleanFilter(b.deviceId)
                }
            })
            .build()
            .show()
    }

    /**
     * 弹窗展示重置滤芯
     * */
    fun showResetDialog(b: SuppliesButtonBean) {
        CommonDialog.HorizontalOptionBuilder(this)
            .setTitle(getString(R.string.supplies_operate_reset_filter_title))
            .setContent(getString(R.string.supplies_operate_reset_filter_content))
            .setRightText(getString(R.string.comm_confirm))
            .setListener(object : DualClickListener<CommonDialog> {
                override fun onClickLeft(dialog: CommonDialog?) {
                    dialog?.dismiss()
                }

                override fun onClickRight(dialog: CommonDialog?) {
                    dialog?.dismiss()
                    showSubmitDialog()
                    // Stored before the request because the resetLiveData observer reads it to
                    // subscribe to this device over MQTT.
                    mqttListenerDeviceId = b.deviceId
                    viewModel.resetFilter(b.deviceId)
                }
            })
            .build()
            .show()
    }

    /**
     * 操作后的错误
     * */
    fun toastError() {
        // The flag is cleared either way, so only the first result after an operation produces a
        // toast.
        if (isShowOperateToast) ToastPlus.showShort(R.string.common_http_error)
        isShowOperateToast = false
    }

    /**
     * 操作后的成功
     * */
    private fun toastSuccess() {
        if (isShowOperateToast) ToastPlus.showShort(R.string.common_http_success)
        isShowOperateToast = false
    }

    override fun initBinding() {
        showLoading() // 加载中展示
        // The starting family id comes from the session id and the label from the token; both may
        // be null, and then the family observer chooses a default.
        familyId = CommonApiProvider.getCommonApi2(this,DeviceSessionHost::class.java)?.getSessionId()
        binding.scFamilyName.text = CommonApiProvider.getCommonApi2(this,DeviceSessionHost::class.java)?.getToken()
        binding.scSmartRefresh.apply {
            setEnableLoadMore(false)
            setEnableRefresh(true)
            setHeaderTriggerRate(0.5f)
            setOnRefreshListener {
                refreshPageData()
            }
        }

        // 家庭模块
        binding.scFamilyArea.setOnClickListener {
            // Disabled for 800 ms so rapid taps open only one popup.
            it.isClickable = false
            FamilyChoosePopup(this, getFamilyData()).apply {
                setListener { _, data ->
                    familyId = data.id
                    binding.scFamilyName.text = data.name
                    dismiss()
                    showSubmitDialog()
                    refreshDeviceData()
                }
                showAt(binding.scFamilyName)
            }
            it.postDelayed({
                it.isClickable = true
            }, 800L)
        }

        // 耗材设备列表
        binding.scDeviceList.apply {
            adapter = suppliesAdapter
            layoutManager = LinearLayoutManager(context)
        }
    }

    override fun initTitle() {
        super.initTitle()
        toolbarViewModel.titleLiveData.value =
            TitleBean.Build.newBuild()
                .setMainTitle(getString(R.string.supplies_center_title))
                .setLeftDrawableId(R.mipmap.ic_comm_back)
                .setLeftListener {
                    onBackPressed()
                }
                .build()
    }

    override fun initViewModel() {
        viewModel.init(this)
        viewModel.familyLiveData.observe(this) {
            // 拦截 不更新家庭id
            if (!familyId.isNullOrEmpty()) {
                return@observe
            }

            // 赋值家庭id
            val result = it.getOrNull()
            // Covers both a failed result (null) and an empty list, which shows the error page.
            if (result.isNullOrEmpty()) {
                showError()
                return@observe
            }

            // Takes the first family with status 1. If there is none, id and name become null and
            // the device request goes out with an empty string.
            val familyBean = result.firstOrNull { it1 -> it1.status == 1 }
            familyId = familyBean?.id
            binding.scFamilyName.text = familyBean?.name
            // 请求设备
            refreshDeviceData()
        }
        viewModel.deviceLiveData.observe(this) {
            // 刷新回调
            if (binding.scSmartRefresh.isRefreshing) {
                // Ends the pull-to-refresh animation started by the refresh listener.
                binding.scSmartRefresh.finishRefresh()
            }
            hiddenSubmitDialog()

            // After a clean or reset, a failed reload only shows a toast and keeps the current
            // list; on a plain load it shows the error page.
            if (it.isFailure) {
                if (isShowOperateToast) {
                    toastError()
                } else {
                    showError()
                }
                return@observe
            }
            // Runs before the list update; it toasts only when an operation set the flag.
            toastSuccess()
            val data = it.getOrNull()
            showSuccess()
            suppliesAdapter.setList(data)
        }
        viewModel.cleanLiveData.observe(this) {
            if (it.isSuccess) {
                // Success is not announced here; the flag makes the reload's result show the
                // toast.
                isShowOperateToast = true
                refreshDeviceData()
            } else {
                hiddenSubmitDialog()
                toastError()
            }
        }
        viewModel.resetLiveData.observe(this) {
            if (it.isSuccess) {
                isShowOperateToast = true

                // After a successful reset, the list is reloaded only once the MQTT listener for
                // the stored device reports success; on failure the dialog is hidden and the error
                // toast is shown.
                viewModel.registerFilterAgeMqtt(
                    selectedDeviceId = mqttListenerDeviceId, // 重置设备ID
                    successListener = {
                        refreshDeviceData()
                    },
                    failListener = {
                        hiddenSubmitDialog()
                        toastError()
                    }
                )
            } else {
                hiddenSubmitDialog()
                toastError()
            }
        }
    }

    override fun loadData() {
        refreshPageData()
    }

    override fun onResume() {
        super.onResume()
        // 首次不刷新 加载也在这 防止二次调用刷新
        if (!isFirstLoad) refreshPageData()
        isFirstLoad = false
    }
}
