package com.fenreria.fragment

import android.content.ContentResolver
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.OrientationHelper
import com.fenreria.R
import com.fenreria.adapter.ShortcutsDevicesAdapter
import com.fenreria.databinding.ShortcutsFragmentDeviceBinding
import com.tortator.ShortcutsHelper
import com.galvavia.utils.ActivityRegistryUtils
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.ralsadex.bmcomm.base.BaseFragment
import com.ralsadex.bmdb.iot.entities.Device
import com.ralsadex.bmdb.iot.entities.FamilySimpleInfo
import com.ralsadex.bmiot.dialog.FamilyListPopup
import com.ralsadex.bmiot.utils.DeviceOtaItemFactory
import com.ralsadex.bmiotcommon.utils.IotCommonUtils
import com.ralsadex.libbaseui.utils.ThreadUtils2
import com.ralsadex.libcommonapi.utils.CommonApiEvents
import app.appinfo.db.DeviceCache
import app.appinfo.db.FamilyInfoRepository
import shortcut.ShortcutsListener

class LabShortcutsDeviceFragment : BaseFragment<ShortcutsFragmentDeviceBinding>() {
    private val mAdapter by lazy {
        ShortcutsDevicesAdapter(requireActivity()) {
            createDeviceShortcut(it)
        }
    }

    private var mFamily: FamilySimpleInfo? = null

    private val iShortcut = object : ShortcutsListener {
        override fun onShortcutsUpdated() {
            // Waits 500 ms before rereading the device cache after a shortcut change.
            ThreadUtils2.runOnMainThreadDelayed(500L) {
                refreshUI(getCurFamilyName(), getDeviceList(mFamily))
            }
        }

        override fun onShortcutsTriggered() {

        }

    }

    override fun initViewModel() {

    }

    override fun loadData() {
        showSuccess()
        mFamily = DeviceCache.getInstance().activeFamilyInfo
        val familyName = DeviceOtaItemFactory.getFamilyName()
        refreshUI(familyName, getDeviceList(DeviceCache.getInstance().activeFamilyInfo))
    }

    override fun initBinding() {
        CommonApiEvents.addShortcutsListener(context, iShortcut)
        val rvDevices = mBinding.rvDevices
        rvDevices.adapter = mAdapter
        rvDevices.layoutManager = LinearLayoutManager(requireActivity(), OrientationHelper.VERTICAL, false)

        val familyList = FamilyInfoRepository.getInstance().familyInfo
        mBinding.tvFamily.setOnClickListener(FamilyPickerClickListener(mBinding.tvFamily, 800L, this, familyList))
    }

    private fun createDeviceShortcut(device: Device) {
        var deviceIco = ActivityRegistryUtils.buildMaterialImageUrl(device.productKey, "material-object")
        // 是 irc 设备，直接用本地的一个图标
        if (IotCommonUtils.isIRCDevice(device)) {
            // Builds an android.resource URI from the resource's type and entry name, so the
            // shortcut loads a local icon through the same string path as the remote image URL.
            deviceIco = "${ContentResolver.SCHEME_ANDROID_RESOURCE}://${requireContext().packageName}/${resources.getResourceTypeName(R.drawable.iot_ic_irc_small)}/${resources.getResourceEntryName(R.drawable.iot_ic_irc_small)}"
        }
        ShortcutsHelper.addShortcut(requireActivity(), device.deviceId, deviceIco, device.nickName, "com.ralsadex.shortcuts.devices.CLICK")
    }

    private fun getDeviceList(info: FamilySimpleInfo?) : List<Device> {
        val devices = DeviceCache.getInstance().getDevicesByFamily(info)
        val ircDevice = DeviceCache.getInstance().createIrcDevice()
        // The IRC entry goes in at index 0 so it is always listed first; the list from the cache
        // must be mutable.
        ircDevice?.let {
            devices.add(0, it)
        }
        return devices
    }

    private fun getCurFamilyName(): String {
        // With no family picked yet, the home name is shown instead.
        return if (mFamily != null) mFamily!!.name else ShortcutsHelper.getHomeName()
    }

    private fun refreshUI(familyName: String, list: List<Device>) {
        mBinding.tvFamily.text = familyName
        // On an empty list the old adapter items stay but are hidden behind the empty view.
        if (list.isEmpty()) {
            mBinding.clNoDevice.visibility = View.VISIBLE
            mBinding.rvDevices.visibility = View.GONE
        } else {
            mBinding.clNoDevice.visibility = View.GONE
            mBinding.rvDevices.visibility = View.VISIBLE
            mAdapter.addDataListWithClear(list)
        }
    }

    class FamilyPickerClickListener(
        private val anchor: View,
        private val delayMillis: Long,
        private val fragment: LabShortcutsDeviceFragment,
        private val families: List<FamilySimpleInfo>?
    ) : View.OnClickListener {

        @SensorsDataInstrumented
        override fun onClick(v: View) {
            // Blocks repeat taps for delayMillis (800 ms here) so a double tap cannot open two
            // popups.
            anchor.isClickable = false
            val popup = FamilyListPopup(fragment.requireActivity(), families, false)
            // Clears whichever family is currently marked with status 1 before marking the picked
            // one, so exactly one entry is selected in the list reused by the next popup.
            popup.setListener { position ->
                families!!.firstOrNull { it.status == 1 }?.status = 0
                families?.get(position)?.status = 1
                fragment.mFamily = families?.get(position)
                fragment.refreshUI(fragment.getCurFamilyName(), fragment.getDeviceList(families[position]))

                popup.dismiss()
            }
            popup.showBelowHidingManage(v)
            anchor.postDelayed({
                anchor.isClickable = true
            }, delayMillis)
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Removes the listener added in initBinding so refresh callbacks stop after the fragment
        // is destroyed.
        CommonApiEvents.removeShortcutsListener(iShortcut)
    }

    /**
     * Rebuilds the list on every return to the screen.
     */
    override fun onResume() {
        super.onResume()
        refreshUI(getCurFamilyName(), getDeviceList(mFamily))
    }
}
