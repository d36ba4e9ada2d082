/*
 * Shows the home screen for one TV device: a toolbar, a horizontal row of cast records, a power
 * button and shortcut entries. The base class drives the order: initTitle builds the TitleBean,
 * initBinding wires the RecyclerView and click handler, initViewModel subscribes to LiveData,
 * loadData seeds the data, and onResume reloads the records and play info. The mutable list feeds
 * mAdapter, and item clicks index into it by position, so the two must stay in step. When
 * mTvCastManager.isCurrentDeviceIdentified() is true, network loads are skipped and four fixed
 * sample records are shown instead.
 */
package com.ralsadex.bmscreen.ui.activity

import android.Manifest
import android.content.Intent
import android.text.TextUtils
import android.util.Log
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.bumptech.glide.Glide
import com.qw.soul.permission.SoulPermission
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.ralsadex.bmcomm.bean.TitleBean
import com.ralsadex.bmcomm.utils.LocationSettingUtils
import com.ralsadex.bmdb.iot.entities.Device
import com.ralsadex.bmdialog.comm.CommonDialog
import com.ralsadex.bmdialog.comm.DualClickListener
import com.ralsadex.bmiot_object_model.tv.tvcast.TvDiagnosisLog
import com.ralsadex.bmiot_object_model.tv.tvcast.TvMediaManager
import com.ralsadex.bmiotcommon.utils.IotCommonUtils
import com.ralsadex.bmscreen.R
import com.ralsadex.bmscreen.databinding.ActivityTvHomeBinding
import com.ralsadex.bmscreen.model.bean.RecordBean
import com.ralsadex.bmscreen.model.bean.RecordDefaultBean
import com.ralsadex.bmscreen.ui.adapter.ScreenRecordAdapter
import com.ralsadex.bmscreen.ui.dialog.PowerNoticeDialog
import com.ralsadex.bmscreen.utils.SensorsReporter
import com.ralsadex.bmscreen.viewmodel.TvHomeViewModel
import com.ralsadex.libbaseui.utils.ClickUtils
import com.ralsadex.libmmkv.AppMmkv
import com.ralsadex.librouter.TclRouter
import app.appinfo.db.DeviceExpandManager
import page.PageTitle
import permission3.PermissionList
import permission3.PermissionStatus
import permission4.PermissionCallback

/**
 * @desc TV首页
 */
@Route(path = "/bmscreen/tvHome")
@PageTitle("TV首页")
class TVHomeActivity : TVBaseActivity<ActivityTvHomeBinding>(), DualClickListener<PowerNoticeDialog> {

    /**
     * Built once in initTitle and then changed in place by changeTitle; every change is
     * republished through toolbarViewModel.titleLiveData.
     */
    private var titleBean: TitleBean? = null
    private val mTAG = tLOG + "TVHomeActivity"

    /**
     * The same instance is passed to mAdapter.setList, so the item-click position in initBinding
     * reads the record shown at that slot.
     */
    private var list = mutableListOf<RecordBean>()

    private val mAdapter: ScreenRecordAdapter by lazy { ScreenRecordAdapter() }

    private val mTvHomeViewModel by lazy {
        // init runs only once, on first access to the lazy property, whichever observer or method
        // touches it first.
        getActivityViewModelProvider()[TvHomeViewModel::class.java].apply { init(this@TVHomeActivity) }
    }

    private fun checkPermission() {
        // Asks for the three location permissions; showDialog then leads the user to the system
        // location settings.
        SoulPermission.getInstance().checkAndRequestPermissions(PermissionList.fromNames(
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_LOCATION_EXTRA_COMMANDS
        ), object : PermissionCallback {
            override fun onPermissionsGranted(refusedPermissions: Array<PermissionStatus?>) {
                showDialog()
            }

            // On denial, the dialog appears only if location services are also switched off;
            // otherwise nothing is shown.
            override fun onPermissionsDenied(allPermissions: Array<PermissionStatus?>) {
                if (!LocationSettingUtils.isLocationEnabled(application)) {
                    showDialog()
                }
            }

        })
    }

    override fun onClickLeft(dialog: PowerNoticeDialog?) {
    }

    override fun onClickRight(dialog: PowerNoticeDialog?) {
        // Sends key code 1 to the TV, the same call the power button makes directly once the
        // notice has been turned off.
        TvMediaManager.sendKeyCode(1.toString().toInt())
    }

    /**
     * Builds the four sample records, 0 to 3 in order, each from a title string, a content string
     * and a drawable; loadData appends them when the device is identified.
     */
    private fun getVirList(): List<RecordBean> {
        val list = ArrayList<RecordBean>()
        val recordDefaultBean0 = RecordDefaultBean(
            getString(R.string.str_virtual_record_0),
            getString(R.string.str_virtual_record_content_0),
            R.drawable.ic_record_virtual_0
        )
        val recordDefaultBean1 = RecordDefaultBean(
            getString(R.string.str_virtual_record_1),
            getString(R.string.str_virtual_record_content_1),
            R.drawable.ic_record_virtual_1
        )
        val recordDefaultBean2 = RecordDefaultBean(
            getString(R.string.str_virtual_record_2),
            getString(R.string.str_virtual_record_content_2),
            R.drawable.ic_record_virtual_2
        )
        val recordDefaultBean3 = RecordDefaultBean(
            getString(R.string.str_virtual_record_3),
            getString(R.string.str_virtual_record_content_3),
            R.drawable.ic_record_virtual_3
        )
        list.add(recordDefaultBean0)
        list.add(recordDefaultBean1)
        list.add(recordDefaultBean2)
        list.add(recordDefaultBean3)
        return list
    }

    private fun goSetting() {
        // Drops repeated taps; if device is null, nothing opens.
        if (ClickUtils.isFastClick()) return
        if (device != null) {
            TclRouter.getInstance().build("/bmscreen/tvSetting")
                .withString("deviceId", device!!.getDeviceId())
                .withString(
                    "needLogin",
                    "true"
                )
                .navigation(this)
        }
    }

    /**
     * 机型判断 type和productKey
     */
    private fun isSupportCareTv(): Boolean {
        if (device != null) {
            // Returns false at once when isCurrentDeviceIdentified() is true.
            val isTCL = !mTvCastManager.isCurrentDeviceIdentified()
            if (!isTCL) {
                return false
            }
            // Only types "1" and "2" go on to the product checks, so type "3" or a null type gives
            // false.
            val list = arrayListOf("1", "2")
            return if (!list.contains(device?.type)) {
                false
            } else {
                val list = arrayListOf("W2xtlq3dKQHaxpv7")
                // A listed product key is enough on its own; otherwise the device's identifiers
                // decide.
                if (list.contains(device?.productKey)) {
                    return true
                }
                val elements: List<Device.DeviceIdentifier>? = device?.identifiers
                if (elements == null) false else {
                    var tag = false
                    // Example: type "1", an unlisted product key and an identifier supportVideo
                    // with value "1" gives true; if no identifier has both that name and value
                    // "1", the result is false.
                    for (element in elements) {
                        if (TextUtils.equals(element.identifier, "supportVideo")
                            && TextUtils.equals(element.value, "1")
                        ) {
                            tag = true
                            break
                        }
                    }
                    tag
                }
            }
        }
        return false
    }

    private fun setOffline() {
        // Type "3" counts as online whatever IotCommonUtils reports.
        val isOnline = "3" == device?.type || IotCommonUtils.isDeviceShowOnline(device)
        // 虚拟设备始终按在线显示
        val setOnline = mTvCastManager.isCurrentDeviceIdentified()
        var showOnline = isOnline

        // Forces the online look whenever isCurrentDeviceIdentified() is true, even if the device
        // reports offline.
        if (setOnline) {
            showOnline = true
        }
        binding.tvOfflineTip.visibility = if (showOnline) {
            View.GONE
        } else {
            View.VISIBLE
        }
        // Offline disables the power image and switches to the greyed drawable and colour, so a
        // power tap does nothing while the device is offline.
        if (showOnline) {
            binding.ivPower.isEnabled = true
            binding.ivPower.setBackgroundResource(R.drawable.ic_tv_home_power)
            binding.tvPower.setTextColor(ContextCompat.getColor(this, R.color.color_212126))
        } else {
            binding.ivPower.isEnabled = false
            binding.ivPower.setBackgroundResource(R.drawable.ic_tv_home_power_no)
            binding.tvPower.setTextColor(ContextCompat.getColor(this, R.color.color_212126_20))
        }
    }

    private fun setUi() {
    }

    private fun showDialog() {
        CommonDialog.HorizontalOptionBuilder(this)
            .setContent(getString(R.string.str_screen_permission))
            .setContentSize(16)
            .setRightText(getString(R.string.request_permission_right))
            .setListener(object :
                DualClickListener<CommonDialog> {
                override fun onClickLeft(dialog: CommonDialog?) {

                }

                override fun onClickRight(dialog: CommonDialog?) {
                    // If no activity resolves the location-settings action, the tap does nothing;
                    // only a thrown exception reaches the app-settings fallback.
                    try {
                        val intent = Intent()
                        intent.action = "android.settings.LOCATION_SOURCE_SETTINGS"
                        if (intent.resolveActivity(packageManager) != null) {
                            startActivity(intent)
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                        // If starting the settings screen throws, it falls back to
                        // SoulPermission's goApplicationSettings().
                        SoulPermission.getInstance().goApplicationSettings()
                    }
                }
            })
            .build().show()
    }

    // 扩展信息缺少设备类型名称时，用投屏信息中的名称补全并存库
    private fun updateTvDeviceTypeName() {
        // Needs both the expand info and the cast info. Both observers call this method, so
        // whichever value arrives second does the work.
        if (device != null && device!!.deviceId.isNotBlank()) {
            val devExpandInfoBean = mTvHomeViewModel.expandInfoData.value
            if (devExpandInfoBean != null) {
                // Only a null name is filled; a blank but non-null name is left as it is. After
                // one fill the bean is no longer null here, so later calls do nothing.
                if (devExpandInfoBean.deviceTypeName == null) {
                    val tCastInfo = mTvScreenViewModel.tCastInfoLiveData.value
                    if (tCastInfo != null) {
                        if (!tCastInfo.name.isNullOrBlank()) {
                            // Sends the name through the view model, changes the cached bean in
                            // place, and then stores it locally so a later loadData can find it by
                            // device id.
                            mTvHomeViewModel.updateDeviceTypeName(
                                device!!.deviceId,
                                tCastInfo.name
                            )
                            devExpandInfoBean.deviceTypeName = tCastInfo.name
                            //存本地
                            DeviceExpandManager.getInstance().insertAsync(arrayListOf(devExpandInfoBean))
                        }
                    }
                }
            }
        }
    }

    override fun changeTitle(connected: Boolean) {
        Log.d(mTAG, "changeTitleBean:$connected")
        // The second right icon shows the connection state; both right icons are hidden when the
        // device is identified.
        titleBean?.rightDrawableId2 =
            if (connected) R.drawable.ic_tv_connect_success else R.drawable.ic_tv_connect_fail
        titleBean?.rightImgVisibility = if (mTvCastManager.isCurrentDeviceIdentified()) View.GONE else View.VISIBLE
        titleBean?.rightImgVisibility2 = if (mTvCastManager.isCurrentDeviceIdentified()) View.GONE else View.VISIBLE
        toolbarViewModel.titleLiveData.value = titleBean
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_tv_home
    }

    /**
     * 初始化Binding实例
     */
    override fun initBinding() {
        TvDiagnosisLog.logTv(mTAG, "initBinding")
        // Assigning the handler lets the layout's click bindings reach the HomeClickHandler
        // methods.
        binding.handler = HomeClickHandler()
        val layoutManager = LinearLayoutManager(binding.rvRecord.context, LinearLayoutManager.HORIZONTAL, false)
        binding.rvRecord.layoutManager = layoutManager
        binding.rvRecord.adapter = mAdapter
        // Record clicks pass the fast-click guard and the showVirtualToast check before opening
        // the detail page with the record's sourceId and vid.
        mAdapter.setOnItemClickListener { _, view, position ->
            if (ClickUtils.isFastClick()) return@setOnItemClickListener
            if (showVirtualToast()) return@setOnItemClickListener
            SensorsReporter.trackActivityElement(this@TVHomeActivity, "投屏记录")
            TclRouter.getInstance().build("/screen/detail")
                .withString(
                    "detailSourceId",
                    list[position].sourceId
                )
                .withString("detailVID", list[position].vid)
                .navigation()
        }
        // Reports the page view once, when the binding is set up.
        SensorsReporter.trackActivityView(this@TVHomeActivity)
    }

    override fun initTitle() {
        super.initTitle()
        //初始化TitleBean
        titleBean = TitleBean
            .Build
            .newBuild()
            .setBgColor(0xfff2f4f8.toInt())
            .setMainTitle("智屏")
            .setLeftDrawableId(R.drawable.title_back_black)
            .setRightDrawableId(R.drawable.ic_title_more)
            .setViewLineVisibility(View.GONE)
            .setLeftListener { view ->
                onBackPressed()
                // The click is reported after the back action has run.
                SensorsDataAutoTrackHelper.trackViewOnClick(view)
            }
            .setRightListener { view ->
                SensorsReporter.trackActivityElement(this@TVHomeActivity, "更多设置")
                // Tracking is sent before goSetting, so it is sent even when the fast-click guard
                // or a null device stops the navigation.
                goSetting()
                SensorsDataAutoTrackHelper.trackViewOnClick(view)
            }
            .setRightListener2 { view ->
                if (!ClickUtils.isFastClickViewWithin(view, 800)) {
                    // Uses its own 800 ms window per view rather than the shared fast-click check;
                    // the auto-track report is sent even for repeated taps.
                    SensorsReporter.trackActivityElement(this@TVHomeActivity, "连接电视")
                    goConnectTv()
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view)
            }
            .build()
        toolbarViewModel.titleLiveData.value = titleBean
    }

    override fun initViewModel() {
        super.initViewModel()
        Glide.with(this)
            .load(R.drawable.ic_tv_home_top)
            .into(binding.ivBg)
        // Expand info arrives from the network or from the cached row that loadData posts.
        mTvHomeViewModel.expandInfoData.observe(this) {
            updateTvDeviceTypeName()
        }
        mTvHomeViewModel.playInfoData.observe(this) { it ->
            if (it != null) {
                // Null play info is ignored, so the cast manager keeps its previous list.
                mTvCastManager.setPlayInfoList(it)
            }
        }
        mTvHomeViewModel.recordListData.observe(this) {
            // On an error, or on success with no beans, the list keeps its earlier records; only a
            // non-empty result replaces them.
            if (it.errorInfo != null) {
                if (list.size >= 1) {
                    it.isRefresh
                }
            } else {
                if (!it.beans.isNullOrEmpty()) {
                    list.clear()
                    list.addAll(it.beans!!)
                    mAdapter.setList(list)
                }
            }
            // The "more" link and the empty view follow the list size after the update, e.g. 0
            // records shows the empty view and hides "more".
            binding.tvMore.visibility = if (list.size > 0) View.VISIBLE else View.GONE
            binding.clEmpty.visibility = if (list.size > 0) View.GONE else View.VISIBLE
        }

        mTvCastManager.castViewModel.searchLiveData.observe(this) {
            // A scan result that matches the current device starts a connection; results with no
            // match are ignored.
            val tvDevData = mTvCastManager.getTvInfoForCurrentDevice(it)
            if (tvDevData != null) {
                mTvCastManager.connectTv()
            }
        }
        mTvCastManager.castViewModel.tvConnectedLiveData.observe(this) {
            // Each change in the connection state is passed on to publishTvLinkInfo.
            mTvCastManager.publishTvLinkInfo(it)
        }

        mTvScreenViewModel.tCastInfoLiveData.observe(this) {
            updateTvDeviceTypeName()
        }
    }

    override fun loadData() {
        super.loadData()
        setUi()
        // 虚拟设备只展示示例记录
        if (mTvCastManager.isCurrentDeviceIdentified()) {
            // Appends the samples to whatever the list already holds and skips scanning, the
            // expand-info lookup and the network loads.
            list.addAll(getVirList())
            mAdapter.setList(list)
        } else {
            // A new scan starts only when isSearchIdleWithResults() is true.
            if (mTvCastManager.isSearchIdleWithResults()) {
                mTvCastManager.startScan()
            }

            // Reads the local store first; only a miss asks the view model to fetch, and a hit is
            // posted so the expand-info observer still fires.
            val devExpandInfoBean = DeviceExpandManager.getInstance().findByDeviceId(device?.deviceId)
            if (devExpandInfoBean == null) {
                mTvHomeViewModel.getDevExpandInfo(device?.deviceId)
            } else {
                mTvHomeViewModel.expandInfoData.postValue(devExpandInfoBean)
            }
        }
    }

    override fun onBackPressed() {
        // Stops the scan after the base back handling has run.
        super.onBackPressed()
        TvDiagnosisLog.logTv(mTAG, "onBackPressed")
        mTvCastManager.stopScan()
    }

    override fun onResume() {
        super.onResume()
        // Reloads on every resume, so returning from the detail, history or cast pages refreshes
        // the records and play info.
        if (!mTvCastManager.isCurrentDeviceIdentified()) {
            mTvHomeViewModel.loadRecordListData(0, true)
            mTvHomeViewModel.loadPlayInfoList()
        }
    }

    /**
     * Inner class so each handler can use the activity's device, its fast-click guard and its
     * navigation context.
     */
    inner class HomeClickHandler {
        /**
         * 全部影视
         */
        fun onAllMoviesClick(v: View) {
            if (ClickUtils.isFastClick()) return
            SensorsReporter.trackActivityElement(this@TVHomeActivity, "全部影视")
            // Opens with the current device id and needLogin "true". This entry skips the
            // showVirtualToast check, so it also works for identified devices.
            TclRouter.getInstance().build("/bmscreen/multiMain")
                .withString("deviceId", device?.getDeviceId())
                .withString(
                    "needLogin",
                    "true"
                )
                .navigation(this@TVHomeActivity)
        }
        // 手机投屏
        fun onPhoneCastClick(v: View) {
            if (ClickUtils.isFastClick()) return
            if (showVirtualToast()) return
            SensorsReporter.trackActivityElement(this@TVHomeActivity, "手机投屏")
            TclRouter.getInstance().from(v).build("/screen/phoneScreen")
                .withString("deviceId", device?.getDeviceId())
                .withString(
                    "needLogin",
                    "true"
                )
                .navigation(this@TVHomeActivity)
        }
        // 影视历史
        fun onHistoryClick(v: View) {
            if (ClickUtils.isFastClick()) return
            if (showVirtualToast()) return
            // History and favorites share one route; isHistory 0 opens history and 1 opens
            // favorites.
            TclRouter.getInstance().build("/screen/history")
                .withInt("isHistory", 0)
                .navigation()
        }
        // 影视收藏
        fun onFavoriteClick(v: View) {
            if (ClickUtils.isFastClick()) return
            if (showVirtualToast()) return
            SensorsReporter.trackActivityElement(this@TVHomeActivity, "影视收藏")
            TclRouter.getInstance().build("/screen/history")
                .withInt("isHistory", 1)
                .navigation()
        }
        // 遥控器
        fun onRemoteClick(v: View) {
            if (ClickUtils.isFastClick()) return
            SensorsReporter.trackActivityElement(this@TVHomeActivity, "遥控器")
            goTvControl(v, this@TVHomeActivity)
        }
        //电源
        fun onPowerClick(v: View) {
            if (ClickUtils.isFastClick()) return
            // Tracking runs before the check, so a tap is reported even when showConnectDialog
            // returns false and the method stops.
            val showConnected = showConnectDialog(this@TVHomeActivity)
            SensorsReporter.trackActivityElement(this@TVHomeActivity, "电源开关")
            if (!showConnected) return

            // The per-device flag is read from the "logout_protected" store with a key made from
            // the prefix plus the device id; a missing store gives null, and null or false shows
            // the notice dialog.
            val isCheck: Boolean? = AppMmkv.get(
                "logout_protected"
            )?.getBool("TV_POWER_NOT_NOTICE" + device?.deviceId, false)
            if (isCheck != true) {
                PowerNoticeDialog.newInstance(device?.deviceId)
                    .show(supportFragmentManager, "")
            } else {
                // With the notice turned off, the key code goes straight to the TV, with no
                // confirmation.
                TvMediaManager.sendKeyCode(1.toString().toInt())
            }
        }
    }
}
