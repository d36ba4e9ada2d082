/*
 * Lists the air-conditioner devices of a chosen family so one can be picked for the widget, plus a
 * per-user switch that turns the widget on or off. loadData starts from DeviceCache's active
 * family, and refreshUI draws the family name and device list. Picking a family in the popup or a
 * shortcut update redraws through refreshUI. Picking a device in the adapter stores its id in
 * ChatMmkvStore and asks ACWidgetHelper to refresh. All stored settings are keyed by mUserId, and
 * the shortcut listener added in initBinding is removed in onDestroy.
 */
package com.selvivo.activity

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.appinfo.db.DeviceCache
import app.appinfo.db.FamilyInfoRepository
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.obbebex.viewmodel.AccountManager
import com.selvivo.R
import com.selvivo.adapter.ACWidgetDevicesAdapter
import com.selvivo.databinding.WidgetActivityLayoutBinding
import com.selrinia.helper.ACWidgetHelper
import com.galvavia.utils.ChatMmkvStore
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.ralsadex.bmcomm.base.BaseActivity
import com.ralsadex.bmcomm.bean.TitleBean
import com.ralsadex.bmdb.iot.entities.Device
import com.ralsadex.bmdb.iot.entities.FamilySimpleInfo
import com.ralsadex.bmiot.adapter.family.FamilyListAdapter
import com.ralsadex.bmiot.dialog.FamilyListPopup
import com.ralsadex.bmiot.utils.DeviceOtaItemFactory
import com.ralsadex.libbaseui.utils.ThreadUtils2
import com.ralsadex.libcommonapi.utils.CommonApiEvents
import com.ralsadex.librouter.TclRouter
import shortcut.ShortcutsListener

@Route(path = "/widget/widget")
class ACWidgetActivity : BaseActivity<WidgetActivityLayoutBinding>() {

    @Autowired(name = "userId")
    @JvmField
    var mUserId = ""

    /**
     * Created on first use, when initBinding attaches it. Its click callback saves the chosen
     * device id under mUserId, refreshes the widget, then calls notifyDataSetChanged so the list
     * redraws.
     */
    private val mAdapter by lazy {
        ACWidgetDevicesAdapter(this, { device ->
            ChatMmkvStore.setWidgetDeviceId(mUserId, device.deviceId)
            ACWidgetHelper.refreshOnResume(this)
            refreshData()
        })
    }

    /**
     * The family whose devices are shown. It is null until loadData or a popup pick sets it.
     */
    var mFamily: FamilySimpleInfo? = null

    private fun getCurFamilyName(): String {
        // When no family is set, the label is built from the account nickname with a fixed format
        // string.
        return if (mFamily != null) mFamily!!.name else String.format("%s 的家", AccountManager.getInstance().nickName)
    }

    private fun getDeviceList(mFamily: FamilySimpleInfo?): List<Device> {
        val devicesByFamily = DeviceCache.getInstance().getDevicesByFamily(mFamily)
        // Keeps only devices whose category is exactly "AC", collected into a new ArrayList. For
        // example, devices tagged AC, LIGHT and AC yield a list of two.
        return devicesByFamily.filterTo(ArrayList()) {
            it.category == "AC"
        }
    }

    private val iShortcut = object : ShortcutsListener {

        override fun onShortcutsTriggered() {}

        override fun onShortcutsUpdated() {
            // Waits 500 ms on the main thread, then redraws from whatever mFamily holds at that
            // moment.
            ThreadUtils2.runOnMainThreadDelayed(500L) {
                val familyName = getCurFamilyName()
                refreshUI(familyName, getDeviceList(mFamily))
            }
        }
    }

    override fun initTitle() {
        super.initTitle()
        val bean = TitleBean.Build.newBuild()
            .setMainTitle(getString(R.string.widget_ac_widget))
            .setLeftDrawableId(R.drawable.title_back_black)
            .setLeftListener {
                finish()
                SensorsDataAutoTrackHelper.trackViewOnClick(it)
            }.setRightDrawableId(R.drawable.msg_help_icon)
            .setRightListener {
                TclRouter.getInstance().build("/widget/helper")
                    .withTransition(
                        com.galvavia.R.anim.anim_activity_bottom_to_top,
                        com.galvavia.R.anim.anim_activity_top_to_bottm_out
                    )
                    .navigation(this)
                SensorsDataAutoTrackHelper.trackViewOnClick(it)
            }
            .build()
        // Setting the LiveData value is what applies the built title bar.
        toolbarViewModel.getTitleLiveData().value = bean
    }

    override fun initBinding() {

        CommonApiEvents.addShortcutsListener(
            this,
            iShortcut
        )
        // Restores the switch from the stored per-user flag, and initHomeDevice applies the
        // matching visibility, before the click listener exists.
        binding.clShowWidget.sbAiAsst.isChecked = ChatMmkvStore.isUserOpenWidget(mUserId)
        initHomeDevice(binding.clShowWidget.sbAiAsst.isChecked)
        // isChecked is read after the switch has toggled, so the new state is both stored and
        // applied.
        binding.clShowWidget.sbAiAsst.setOnClickListener {
            ChatMmkvStore.setUserOpenWidget(
                mUserId,
                binding.clShowWidget.sbAiAsst.isChecked
            )
            initHomeDevice(binding.clShowWidget.sbAiAsst.isChecked)
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
        binding.rvDevices.adapter = mAdapter
        binding.rvDevices.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)

        // Fetched once. The popup and its item callback share this same list, so status changes
        // made here carry over to later popups.
        val list =
            FamilyInfoRepository.getInstance().getFamilyInfo()
        binding.tvFamily.setOnClickListener {
            val homTvTrace = binding.tvFamily
            // Ignore further taps until the delay below has passed
            homTvTrace.setClickable(false)
            val familyLossPopup: FamilyListPopup = FamilyListPopup(this@ACWidgetActivity, list, false)
            familyLossPopup.setListener(object : FamilyListAdapter.OnFamilyItemClickListener {
                override fun onItemClick(position: Int) {
                    // Moves the status-1 mark from the first marked family to the tapped one, then
                    // shows that family's devices.
                    list.firstOrNull { it.status == 1 }?.status = 0
                    list?.get(position)?.status = 1
                    mFamily = list?.get(position)
                    refreshUI(
                        getCurFamilyName(),
                        getDeviceList(list[position])
                    )
                    familyLossPopup.dismiss()
                }
            })
            familyLossPopup.showBelowHidingManage(it)
            // Re-enables the family label 800 ms after the tap.
            homTvTrace.postDelayed(
                { homTvTrace.setClickable(true) },
                800
            )
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }

    }

    /**
     * Shows or hides the device section and its heading. The widget refresh runs in both cases.
     */
    private fun initHomeDevice(show: Boolean) {
        binding.clDevices.visibility = if (show) View.VISIBLE else View.GONE
        binding.tvHomeDevices.visibility = if (show) View.VISIBLE else View.GONE
        ACWidgetHelper.refreshOnResume(this)
    }

    override fun initViewModel() {}

    override fun loadData() {
        showSuccess()
        mFamily = DeviceCache.getInstance().activeFamilyInfo
        // The label here comes from DeviceOtaItemFactory rather than getCurFamilyName.
        refreshUI(DeviceOtaItemFactory.getFamilyName(), getDeviceList(DeviceCache.getInstance().activeFamilyInfo))
    }

    private fun refreshData() {
        mAdapter.notifyDataSetChanged()
    }

    /**
     * An empty list shows the no-device view and hides the list but leaves the adapter's old items
     * in place. A non-empty list replaces the adapter's contents.
     */
    private fun refreshUI(familyName: String, deviceList: List<Device>) {
        binding.tvFamily.text = familyName
        if (deviceList.isEmpty()) {
            binding.clNoDevice.visibility = View.VISIBLE
            binding.rvDevices.visibility = View.GONE
        }else {
            binding.clNoDevice.visibility = View.GONE
            binding.rvDevices.visibility = View.VISIBLE
            mAdapter.addDataListWithClear(deviceList)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with addShortcutsListener in initBinding.
        CommonApiEvents.removeShortcutsListener(iShortcut)
    }
}
