/*
 * Shows the devices of one third-party account, grouped by family, and lets the user pick a
 * family, move checked devices to another family, or unbind the account. loadData asks
 * ThirdDevicesViewModel for a family-to-devices map keyed by thirdId and caches it in allListData.
 * showData then picks the current family from the value stored in mmkv, or falls back to the first
 * key, and fills the adapter with that family's devices. Edit mode lives in the shared
 * CommVarUtils.isBigCardInEditMode flag, and the checked items live in adapter.isChoseList.
 * selectCount copies the checked ids into selectDeviceId, which removeFamily sends with a move
 * request. showData, showEmpty, showError and editFamily all write to titleBean, which only
 * initTitle creates.
 */
package com.ralsadex.devices.ui.activity

import android.annotation.SuppressLint
import android.content.Context
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.BarUtils
import com.ralsadex.bmbase.loadsir.ErrorCallback
import com.ralsadex.bmbase.loadsir.HttpErrorCallback
import com.ralsadex.bmbase.loadsir.LoadingCallback
import com.ralsadex.bmcomm.base.BaseDataBindingActivity
import com.ralsadex.bmcomm.bean.TitleBean
import com.ralsadex.bmcomm.ui.view.EmptyTipCallback
import com.ralsadex.bmcomm.ui.view.SimpleSelectRecyclerView
import com.ralsadex.bmcomm.utils.MediaImageUtils
import com.ralsadex.bmcomm.utils.setGone
import com.ralsadex.bmcomm.utils.setVisible
import com.ralsadex.bmdb.iot.entities.Device
import com.ralsadex.bmdialog.comm.CommonDialog
import com.ralsadex.bmdialog.comm.DualClickListener
import com.ralsadex.bmiot.adapter.DeviceListMultiAdapter
import com.ralsadex.bmiot.viewmodel.DeviceListViewModel
import com.ralsadex.bmiotcommon.bean.DeviceListBean
import com.ralsadex.bmiotcommon.utils.CommVarUtils
import com.ralsadex.bmiotcommon.utils.IotDeviceEventHelper
import com.ralsadex.bmreact.utils.RnPathUtils
import com.ralsadex.devices.R
import com.ralsadex.devices.databinding.ThirdDeviceDetailActivityBinding
import com.ralsadex.devices.ui.fragment.ThirdDeviceFamilyFragment
import com.ralsadex.devices.viewmodel.ThirdDevicesViewModel
import com.ralsadex.libbaseui.toast.SquareToast
import com.ralsadex.libbaseui.toast.ToastPlus
import com.ralsadex.libbaseui.utils.ClickUtils
import com.ralsadex.libbaseui.utils.DensityUtils
import com.ralsadex.libbaseui.view.SimplePopWindow
import com.ralsadex.libmmkv.AppMmkv
import com.ralsadex.libmmkv.Mmkv
import com.ralsadex.librouter.TclRouter
import com.ralsadex.liblog.TLog
import app.iot.api.DeviceCardListener
import app.appinfo.db.AppInfoManager
import page.PageTitle
import com.kingja.loadsir.core.LoadSir

/**
 * 第三方设备详情页面
 */
@PageTitle("第三方设备")
@Route(path = "/devices/third_detail")
class ThirdDeviceDetailActivity : BaseDataBindingActivity<ThirdDeviceDetailActivityBinding>() {

    companion object {

        private val TAG: String = ThirdDeviceDetailActivity::class.java.simpleName

        private const val KEY_ID = "key_id"
        private const val KEY_NAME = "key_name"

        /**
         * Opens this screen through the router. A null name is sent as an empty string, so
         * thirdName is set whenever the screen is opened this way.
         */
        fun open(context: Context, id: String, name: String?) {
            TclRouter.getInstance().build("/devices/third_detail")
                .withString(KEY_ID, id)
                .withString(KEY_NAME, name ?: "")
                .navigation(context)
        }
    }

    /**
     * Filled by the generated injector from the "key_id" extra; loadData and the unbind dialog
     * both use it.
     */
    @Autowired(name = KEY_ID)
    lateinit var thirdId: String

    @Autowired(name = KEY_NAME)
    lateinit var thirdName: String

    private lateinit var viewModel: ThirdDevicesViewModel
    private lateinit var deviceListViewModel: DeviceListViewModel
    private lateinit var adapter: DeviceListMultiAdapter
    /**
     * Tracks the check-all toggle; editFamily resets it to false on every mode change.
     */
    private var isChooseAll = false

    /**
     * Inflated once from vsEmptyView by showEmpty; it stays null until some list turns out empty.
     */
    private var emptyView: View? = null

    /**
     * Ids of checked devices, rebuilt by selectCount from adapter.isChoseList and sent with a move
     * request.
     */
    private val selectDeviceId = ArrayList<String>()

    private lateinit var titleBean: TitleBean

    /**
     * Holds the last chosen family id under "iot_third_device_family", so showData can select that
     * family again.
     */
    val mmkv: Mmkv = AppMmkv.get("iot_device_info_protected", true)

    // 家庭数据
    private var allListData: HashMap<Device.Family, List<Device>>? = null

    /**
     * Family whose devices are shown; chosen in showData and null before the first non-empty load.
     */
    private var currentFamily: Device.Family? = null

    /**
     * Key set of the last non-empty map given to showData; the family popup maps a selected
     * position back to a family through it.
     */
    private lateinit var familyList: Set<Device.Family>

    override fun getLayoutId(): Int {
        return R.layout.third_device_detail_activity
    }

    override fun getLoadSir(): LoadSir? {
        return LoadSir.beginBuilder()
            .addCallback(ErrorCallback())
            .addCallback(
                EmptyTipCallback(
                    getString(R.string.device_no_device),
                    false,
                    R.drawable.base_no_device
                )
            )
            .addCallback(HttpErrorCallback())
            .addCallback(LoadingCallback())
            .build()
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun initBinding() {
        // Shows the loading state until the observer in loadData replaces it.
        showLoading()
        // 设备列表
        adapter = DeviceListMultiAdapter(baseContext, ArrayList(), "", activityViewModelProvider, this).apply {
            draggableModule.isDragEnabled = false
            setOnItemClickListener(object : DeviceCardListener {
                override fun onDeviceListCardItemClick(checked: Boolean, device: Device?, position: Int) {
                    // In edit mode a click only toggles the device's checked entry and recounts,
                    // instead of opening the device.
                    if (CommVarUtils.isBigCardInEditMode) { // 编辑状态下的item点击事件
                        isChoseList[device?.deviceId] = checked
                        notifyDataSetChanged()
                        selectCount()
                    } else {
                        // If app info for the device is already known, the device page opens at
                        // once. Otherwise the info is loaded first, and the page opens only if the
                        // first returned entry has the same device id.
                        val findByDeviceId = AppInfoManager.getInstance().findByDeviceId(device?.deviceId)
                        if (findByDeviceId != null) {
                            RnPathUtils.go2H5AndRnActivity(device, findByDeviceId, baseContext)
                        } else {
                            val data = deviceListViewModel.loadAppInfo(listOf(device))
                            data.observe(this@ThirdDeviceDetailActivity) {
                                if (!it.isNullOrEmpty() && TextUtils.equals(it[0].deviceId, device?.deviceId)) {
                                    TLog.i(ThirdDeviceDetailActivity.TAG, "go2H5AndRnActivity after load data")
                                    RnPathUtils.go2H5AndRnActivity(device, it[0], baseContext)
                                } else {
                                    ToastPlus.showShort(R.string.bmreact_config_null)
                                }
                            }
                        }
                    }
                }

                override fun onClickLightGroup(checked: Boolean, device: Device?, position: Int) {
                }
            })
        }
        binding.rvList.layoutManager = LinearLayoutManager(baseContext)
        binding.rvList.adapter = adapter

        // Example: with a 24px status bar at density 3, 62dp becomes 186px, giving a 210px top
        // margin.
        val layoutParams = binding.tvUserName.layoutParams as ConstraintLayout.LayoutParams
        // Top margin is 62dp converted to px, plus BarUtils.getStatusBarHeight().
        layoutParams.topMargin = DensityUtils.dipToPx(62f) + BarUtils.getStatusBarHeight()
        binding.tvUserName.layoutParams = layoutParams

        // Builds the family name list in familyList's iteration order, which matches the positions
        // later used by elementAt.
        binding.tvUserName.setOnClickListener {
            ClickUtils.disableClickTemporarily(it)
            val popupWindow = SimplePopWindow(baseContext, R.layout.iot_third_device_family_list)
            val rvFamilyList = popupWindow.contentView.findViewById<SimpleSelectRecyclerView>(R.id.rv_family_list)!!
            val sortedList = ArrayList<String>().apply {
                familyList.forEach {
                    add(it.familyName)
                }
            }
            // Preselects the current family; indexOf gives -1 when currentFamily is not in the
            // set.
            rvFamilyList.setData(sortedList, arrayListOf(familyList.indexOf(currentFamily)))

            rvFamilyList.setOnSelectListener(object : SimpleSelectRecyclerView.OnItemSelectListener {
                override fun onItemSelected(position: Int) {
                    popupWindow.dismiss()
                    // Stores the picked id, then keeps the current edit mode but drops all checks.
                    // It redraws from the cached allListData, and showData reads the stored id to
                    // switch families.
                    val toFamily = familyList.elementAt(position)
                    mmkv.setString("iot_third_device_family", toFamily.familyId)
                    editFamily(CommVarUtils.isBigCardInEditMode)
                    allListData?.let {
                        showCusSuccess()
                        showData(it)
                    }
                }
            })
            popupWindow.showAsDropDown(it)
        }
        binding.topEditView.tvSure.setOnClickListener {
            ClickUtils.disableClickTemporarily(it)
            editFamily(false)
        }
        binding.topEditView.tvCheckAll.setOnClickListener {
            ClickUtils.disableClickTemporarily(it)
            // Each press flips between checking and unchecking all devices, updating the button
            // label to match.
            isChooseAll = !isChooseAll
            binding.topEditView.tvCheckAll.text =
                getString(if (isChooseAll) R.string.common_check_all_cancel else R.string.common_check_all)
            adapter.chooseAllForce(isChooseAll)
            adapter.notifyDataSetChanged()
            selectCount()
        }
        // Picking the family already shown only leaves edit mode; any other family moves the
        // selected devices through removeFamily.
        binding.llBottomMove.setOnClickListener {
            ClickUtils.disableClickTemporarily(it)
            // 移动数据
            ThirdDeviceFamilyFragment.show(supportFragmentManager, currentFamily?.familyId, object : ThirdDeviceFamilyFragment.FamilySelectListener {
                override fun onFamilySelected(toFamilyId: String) {
                    if (TextUtils.equals(currentFamily?.familyId, toFamilyId)) {
                        editFamily(false)
                    } else {
                        removeFamily(toFamilyId)
                    }
                }
            })
        }
        // 顶部高度
        val layoutParams1 = binding.topEditView.rootView.layoutParams
        // Height is BarUtils.getStatusBarHeight() plus 44dp in px.
        layoutParams1.height = BarUtils.getStatusBarHeight() +
                DensityUtils.dipToPx(44f)
        // Example: a 24px status bar plus 44dp at density 3 (132px) gives a 156px top bar.
        binding.topEditView.rootView.layoutParams = layoutParams1
        // Asks for confirmation first; only the right button unbinds the account identified by
        // thirdId.
        binding.tvUnBind.setOnClickListener { v ->
            CommonDialog.HorizontalOptionBuilder(this)
                .setContent(getString(R.string.device_unbind_account_tip))
                .setLeftText(getString(R.string.comm_cancel))
                .setRightText(getString(R.string.comm_sure))
                .setListener(object : DualClickListener<CommonDialog> {

                    override fun onClickLeft(dialog: CommonDialog) {
                    }

                    override fun onClickRight(dialog: CommonDialog) {
                        unbindDevice(thirdId)
                    }

                })
                .build()
                .show()
        }
    }

    override fun initTitle() {
        super.initTitle()
        // thirdName must already be injected here because the title embeds it; the right "edit"
        // action enters edit mode.
        intent?.let {
            // 设置标题
            titleBean = TitleBean.Build.newBuild()
                .setLeftDrawableId(R.drawable.title_back_black)
                .setMainTitle(getString(R.string.device_third_detail_title, thirdName))
                .setLeftListener {
                    finish()
                }
                .setRightTitle(getString(R.string.iot_home_edit))
                .setRightListener {
                    editFamily(true)
                }
                .setViewLineVisibility(View.GONE)
                .build()
            toolbarViewModel.titleLiveData.value = titleBean
        }
    }

    /**
     * Both view models are scoped to the activity and need to exist before loadData or any item
     * click.
     */
    override fun initViewModel() {
        viewModel = activityViewModelProvider.get(ThirdDevicesViewModel::class.java).apply {
            init(this@ThirdDeviceDetailActivity)
        }
        deviceListViewModel = activityViewModelProvider.get(DeviceListViewModel::class.java).apply {
            init(this@ThirdDeviceDetailActivity)
        }
    }

    /**
     * Each emission pairs a success flag with a family-to-devices map. On success the map is
     * cached for later family switches. A successful move calls this again to refresh.
     */
    override fun loadData() {
        val thirdDevices = viewModel.getThirdDevices(thirdId)
        thirdDevices.observe(this) {
            showCusSuccess()
            if (it.first) {
                allListData = it.second
                showData(it.second)
                updateFamilyTitle()
            } else {
                showError()
            }
        }
    }

    /**
     * Also hides the inflated empty view, so it does not stay over new data.
     */
    private fun showCusSuccess() {
        showSuccess()
        emptyView?.setGone()
    }

    // 更新家庭标题状态
    private fun updateFamilyTitle() {
        // The family picker works only with two or more families; with one family the title is
        // disabled and the arrow hidden.
        val size = allListData?.size ?: 0
        val hasMore = size > 1
        binding.tvUserName.isEnabled = hasMore
        binding.ivDownMore.visibility = if (hasMore) View.VISIBLE else View.GONE
    }

    /**
     * Only the current family's devices become adapter items; the other families stay in the map.
     */
    private fun showData(hashMap: HashMap<Device.Family, List<Device>>) {

        val sdd: MutableList<DeviceListBean> = ArrayList()

        if (hashMap.keys.isNotEmpty()) {
            familyList = hashMap.keys
            val familyFromCache = mmkv.getString("iot_third_device_family")
            // A stored id that is no longer in the map falls back to the first family in the set's
            // iteration order.
            currentFamily = if (familyFromCache.isNullOrEmpty()) {
                familyList.elementAt(0)
            } else {
                // 从本地缓存中获取选中的家庭
                familyList.findLast {
                    TextUtils.equals(it.familyId, familyFromCache)
                } ?: familyList.elementAt(0)
            }
            binding.tvUserName.text = currentFamily?.familyName

            // A family whose list is null yields no items and so the empty state.
            val familyListDevice = hashMap[currentFamily]
            val sortedList = familyListDevice
            sortedList?.forEach { device ->
                sdd.add(DeviceListBean(5, device))
            }
            adapter.setList(sdd)
            // 渲染标题
            titleBean.rightTitle = getString(R.string.iot_home_edit)
            toolbarViewModel.titleLiveData.value = titleBean
            if (sdd.isEmpty()) {
                showEmpty()
            }
        } else {
            showEmpty()
        }
    }

    /**
     * 展示编辑状态下的数据
     */
    @SuppressLint("NotifyDataSetChanged")
    private fun editFamily(isBigCardInEditMode: Boolean) {
        // This flag is shared through CommVarUtils and is read outside this method. onDestroy
        // resets it so edit mode does not outlive the screen.
        CommVarUtils.isBigCardInEditMode = isBigCardInEditMode
        // Every mode change drops all checks and resets the check-all state and label.
        adapter.isChoseList.clear()
        isChooseAll = false
        binding.topEditView.tvCheckAll.text = getString(R.string.common_check_all)
        adapter.notifyDataSetChanged()
        if (isBigCardInEditMode) {
            binding.topEditView.root.setVisible()
            binding.llBottomMove.setVisible()
            binding.tvUnBind.setGone()
            // 编辑状态
            titleBean.alpha = 0f
            // 选择下设备数据
            selectCount()
        } else {
            binding.topEditView.root.setGone()
            binding.llBottomMove.setGone()
            binding.tvUnBind.setVisible()
            // 取消编辑状态
            titleBean.alpha = 1f
            selectDeviceId.clear()
        }
        toolbarViewModel.titleLiveData.value = titleBean
    }

    /**
     * Counts only true entries. For example, {a: true, b: false, c: true} gives a count of 2 and
     * selectDeviceId [a, c] in map order. With zero checked, the move button is dimmed to 0.3 and
     * disabled.
     */
    private fun selectCount() {
        selectDeviceId.clear()
        var count = 0
        for ((key, value) in adapter.isChoseList) {
            if (value) {
                count++
                selectDeviceId.add(key)
            }
        }
        if (count == 0) {
            binding.topEditView.tvSelectedNum.text = getString(R.string.device_select_device_tip)
        } else {
            binding.topEditView.tvSelectedNum.text = getString(R.string.device_select_device_num, count)
        }
        binding.llBottomMove.alpha = if (count > 0) 1.0f else 0.3f
        binding.llBottomMove.isEnabled = count > 0
    }

    override fun showEmpty() {
        // Inflates the stub only on the first call and sets its image, text and 116dp top margin;
        // later calls only show it.
        if (!binding.vsEmptyView.isInflated) { // 注意这里的view写法，是正确的
            emptyView = binding.vsEmptyView.viewStub?.inflate()
            val layout = emptyView?.findViewById<LinearLayout>(R.id.layout_error)
            val imageView = emptyView?.findViewById<ImageView>(R.id.img_error)
            val time1 = emptyView?.findViewById<TextView>(R.id.tv1)
            val time2 = emptyView?.findViewById<TextView>(R.id.tv2)
            MediaImageUtils.loadPlaceholder(imageView, R.drawable.base_no_device)
            time1?.text = getString(R.string.device_no_device)
            time2?.setGone()
            (layout?.layoutParams as RelativeLayout.LayoutParams).topMargin =
                DensityUtils.dipToPx(116f)
        }
        emptyView?.setVisible()
        // Clears the edit action because an empty list has nothing to edit.
        titleBean.rightTitle = ""
        toolbarViewModel.titleLiveData.value = titleBean
    }

    override fun showError() {
        // Clears the edit action here too, because failed data cannot be edited.
        mLoadService?.showCallback(ErrorCallback::class.java)
        titleBean.rightTitle = ""
        toolbarViewModel.titleLiveData.value = titleBean
    }

    /**
     * On success it sends the unbind event and closes the screen; on failure the screen stays open
     * and shows a toast.
     */
    private fun unbindDevice(thirdId: String) {
        showSubmitDialog()
        val familyChange = viewModel.getThirdUnbind(thirdId)
        familyChange.observe(this) {
            hiddenSubmitDialog()
            if (it) {
                // 更新    解绑
                IotDeviceEventHelper.getDeviceDataEvent().onThirdDeviceBind(false, thirdId)
                finish()
            } else {
                ToastPlus.showShort(getString(R.string.device_unbind_account_fail))
            }
        }
    }

    private fun removeFamily(toFamilyId: String) {
        // Without a source family there is nothing to move the devices from.
        if (currentFamily == null) {
            return
        }
        showSubmitDialog()
        val familyChange = viewModel.getThirdMoveDevices(currentFamily!!.familyId, toFamilyId, selectDeviceId)
        familyChange.observe(this) {
            hiddenSubmitDialog()
            if (it) {
                // Stores the destination so the following loadData shows the family the devices
                // were moved to.
                mmkv.setString("iot_third_device_family", toFamilyId)
                SquareToast.showShort(R.string.device_remove_family_success)
                editFamily(false)
                loadData()
            } else {
                SquareToast.showError(R.string.device_remove_family_fail)
            }
        }
    }

    /**
     * While editing, back leaves edit mode; only a press outside edit mode closes the screen.
     */
    override fun onBackPressed() {
        if (CommVarUtils.isBigCardInEditMode) {
            editFamily(false)
        } else {
            super.onBackPressed()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        CommVarUtils.isBigCardInEditMode = false
    }
}
