/*
 * Builds and drives the header card of the device list: the scenes strip, photovoltaic card,
 * multi-light and task cards, and a four-column grid of whole-house info cards. `convert` binds
 * the header view once, wires the grid, then shows or hides these cards on each call depending on
 * whether the location is "设备". `updateInfoCards` feeds the grid and caches the list that exposure
 * reporting walks. Scroll, layout, resume and data updates all funnel into one visible-area check,
 * which reports each card at most once until the record is cleared. Clicking a temperature or TVOC
 * card opens a single data-source dialog whose title and permission are refreshed from the
 * observed overview data and family events.
 */
package com.ralsadex.bmiot.views.iotfragment

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ralsadex.bmbase.frame.BaseApplication
import com.ralsadex.bmdashboard.beans.FullHouseOverviewData
import com.ralsadex.bmdashboard.viewmodel.DashboardItemViewModel
import com.ralsadex.bmdb.iot.entities.Device
import com.ralsadex.bmdialog.comm.CommonDialog
import com.ralsadex.bmiot.R
import com.ralsadex.bmiot.adapter.DeviceListMultiAdapter
import com.ralsadex.bmiot.adapter.InfoCardAdapter
import com.ralsadex.bmiot.beans.InfoCardBean
import com.ralsadex.bmiot.databinding.IotCardHeadBinding
import com.ralsadex.bmiot.utils.IotUtils
import com.ralsadex.bmiotcommon.bean.DeviceListBean
import com.ralsadex.bmiotcommon.event.DefaultEventTransListener
import com.ralsadex.bmiotcommon.event.EventTransManager
import com.ralsadex.bmiotcommon.event.IotNoticeViewModel
import com.ralsadex.bmiotcommon.utils.CommVarUtils
import com.ralsadex.bmiotcommon.utils.IotCommonUtils
import com.ralsadex.bmreact.utils.RnPathUtils
import com.ralsadex.libbaseui.utils.DensityUtils
import com.ralsadex.liblog.TLog
import com.ralsadex.librouter.TclRouter
import app.appinfo.db.AppInfoManager
import java.math.BigDecimal
import java.math.RoundingMode
import listener.DeviceListCardItemClickListener
import presenter.LightMoreGroupPresenter
import presenter.MoreGroupPresenter
import report.IotReporter

/**
 * 设备列表头部卡片管理类。
 *
 * 功能概览：
 * - 处理默认 location 下的“我的场景 + 光伏卡片 + 多灯组/任务卡片 + infoCards”
 * - 处理“全屋卡片”infoCards 的点击跳转、曝光上报与数据源弹窗
 */
class DeviceListHeadManager(
    val context: Context,
    val adapter: DeviceListMultiAdapter,
    val viewModelProvider: ViewModelProvider,
    val lifecycleOwner: LifecycleOwner,
) : DefaultLifecycleObserver {

    private val tag = "DeviceListHeadManager"

    /**
     * 头部卡片对应的布局 DataBinding。
     * 为空表示当前 adapter 还没绑定到头部卡片 item。
     */
    private var headBinding: IotCardHeadBinding? = null

    /**
     * 头部卡片里用于绘制全屋 infoCards 的 RecyclerView adapter。
     */
    private val infoCardAdapter = InfoCardAdapter()

    /**
     * “我的场景”区域的管理类，仅在默认 location 下显示。
     */
    private var mySceneManager: DeviceListMySceneManager? = null

    /**
     * 多灯组卡片、任务卡片的 presenter。
     */
    private val moreGroupPresenter by lazy { MoreGroupPresenter(context) }

    /**
     * 灯组 presenter，用于设置设备卡片点击监听。
     */
    private val lightMoreGroupPresenter by lazy { LightMoreGroupPresenter(context, adapter) }

    /**
     * 光伏卡片管理类，在默认 location 下创建并显示。
     */
    private var pvManager: PhotoVoltaicCardHolder? = null

    /**
     * 全屋概览数据（含 temperature/tvoc 及其数据源 deviceIds 等）。
     */
    private var latestFullHouseOverviewData: FullHouseOverviewData? = null

    /**
     * 全屋数据源相关 ViewModel。
     */
    private val dashboardItemViewModel by lazy {
        // Resolved on first use from the provider passed in by the host, so it shares that owner's
        // DashboardItemViewModel instance.
        viewModelProvider.get(DashboardItemViewModel::class.java)
    }

    /**
     * 已上报的“全屋卡片”曝光去重集合（模块名#位置）。
     */
    private val reportedWholeHouseModuleNames = linkedSetOf<String>()

    /**
     * 当前头部卡片实际渲染出来的“全屋卡片”列表缓存。
     */
    private var latestInfoCards: List<InfoCardBean> = emptyList()

    /**
     * 判定“卡片是否可见”的阈值。
     * 可见面积占比 > 阈值才上报曝光。
     */
    private val visibleAreaThreshold = 0.5f

    /**
     * Identifier written into the source device before the temperature dialog is built, so the
     * dialog can read the card's current value from it.
     */
    private val currentTemperatureIdentifier = "currentTemperature"
    /**
     * Within this class only the first entry, "sensorTVOC", is written by showTvocSourceDialog.
     */
    private val tvocCompositeIdentifiers = listOf("sensorTVOC", "tvocIndoor", "tvoc")

    /**
     * 当前展示中的全屋数据源弹窗，同一时刻只保留一个。
     */
    private var activeDataSourceDialog: WholeHouseDataSourceDialog? = null

    /**
     * 列表滚动时触发一次曝光检查。
     */
    private val infoCardsScrollListener = object : RecyclerView.OnScrollListener() {
        // Fires on every scroll step; the dedupe set in the report step keeps repeated calls from
        // reporting twice.
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            tryReportWholeHouseCardExposure()
        }
    }

    /**
     * RecyclerView 首次 layout 或宽度变化时，也可能触发“可见面积”变化。
     */
    private val infoCardsLayoutChangeListener =
        View.OnLayoutChangeListener { _, _, _, _, _, _, _, _, _ ->
            tryReportWholeHouseCardExposure()
        }

    /**
     * 应用级的 IotNoticeViewModel。
     */
    private val noticeViewModel by lazy {
        // Taken from the application-wide provider rather than the host's provider, so it is not
        // tied to this header's lifecycle.
        BaseApplication.getInstance().appViewModelProvider.get(IotNoticeViewModel::class.java)
    }

    /**
     * 监听家庭切换/权限变化，刷新弹窗的数据源修改权限并清理本地缓存。
     */
    private val familyPermissionListener = object : DefaultEventTransListener() {
        // Clearing the dedupe set and the cached cards means that, after a family change, nothing
        // is reported until updateInfoCards supplies the new family's cards.
        override fun familyChange() {
            reportedWholeHouseModuleNames.clear()
            latestInfoCards = emptyList()
            refreshActiveDialogPermission()
        }

        // Same reset as familyChange, so either event alone leaves the cache and the dedupe set
        // empty.
        override fun switchFamilyFinish() {
            reportedWholeHouseModuleNames.clear()
            latestInfoCards = emptyList()
            refreshActiveDialogPermission()
        }
    }

    /**
     * Registration happens at construction; onDestroy undoes the observer and event listener
     * registration, so the manager must live no longer than lifecycleOwner.
     */
    init {
        // 生命周期观察：onResume 做一次曝光初始化
        lifecycleOwner.lifecycle.addObserver(this)
        // Registered on a shared singleton manager, which is why onDestroy unregisters it.
        EventTransManager.getInstance().registerListener(familyPermissionListener)

        // 订阅全屋设备概览数据变化，并刷新当前数据源弹窗的标题。
        dashboardItemViewModel.fullHouseOverview.observe(lifecycleOwner) { data ->
            latestFullHouseOverviewData = data
            // Every overview emission is cached for the next dialog and, if a dialog is open, used
            // to rewrite its title.
            refreshActiveDialogTitle(data)
        }
    }

    /**
     * Does nothing when no dialog is open. Otherwise it recomputes permission from
     * CommVarUtils.power and posts the update through a view's message queue, so it runs on the
     * main thread after the current work.
     */
    private fun refreshActiveDialogPermission() {
        val dialog = activeDataSourceDialog ?: return
        val hasManagePermission = hasFamilyManagePermission()
        // Prefers the header root and falls back to the dialog's own window; the direct call is
        // used only when neither view exists.
        val anchor = headBinding?.root ?: dialog.window?.decorView
        if (anchor != null) {
            anchor.post { dialog.updateManageSourcePermission(hasManagePermission) }
        } else {
            dialog.updateManageSourcePermission(hasManagePermission)
        }
    }

    /**
     * Module names used for exposure reports. Types 3, 4 and 5 differ from the click names in
     * getWholeHouseClickModuleName, and unknown types return null so they are never reported.
     */
    private fun getWholeHouseModuleName(bean: InfoCardBean): String? {
        return when (bean.type) {
            1 -> "定时任务"
            2 -> "设备耗材"
            3 -> "耗电量"
            4 -> "耗水量"
            5 -> "全屋温度"
            6 -> "全屋TVOC"
            else -> null
        }
    }

    /**
     * Examples: type 1 with empty value gives "定时·0"; type 5 with value "24" and unit "℃" gives
     * "室温 24℃", and with both empty the trim leaves "室温"; type 6 shows the unit when it has one;
     * other types with "12" and "kWh" give "12 kWh".
     */
    private fun getWholeHouseElementContent(bean: InfoCardBean): String {
        val value = bean.value.orEmpty()
        val unit = bean.unit.orEmpty()
        return when (bean.type) {
            1 -> if (value.isEmpty()) "定时·0" else "定时·$value"
            2 -> if (value.isEmpty()) "设备耗材" else value
            5 -> "室温 $value$unit".trim()
            6 -> if (unit.isNotEmpty()) unit else value
            else -> when {
                value.isEmpty() -> unit
                unit.isEmpty() -> value
                else -> "$value $unit"
            }
        }
    }

    /**
     * Module names used for click reports; unknown types return null and skip the report.
     */
    private fun getWholeHouseClickModuleName(bean: InfoCardBean): String? {
        return when (bean.type) {
            3 -> "全屋电能耗"
            4 -> "全屋水能耗"
            5 -> "全屋室温"
            6 -> "全屋TVOC"
            1 -> "定时任务"
            2 -> "设备耗材"
            else -> null
        }
    }

    /**
     * Position is sent 1-based, so the first card in the grid is reported as 1.
     */
    private fun reportWholeHouseCardClick(bean: InfoCardBean, position: Int) {
        val moduleName = getWholeHouseClickModuleName(bean) ?: return
        IotReporter.reportClick(
            "IotFragment",
            "设备首页",
            position + 1,
            "全屋卡片",
            moduleName,
            getWholeHouseElementContent(bean),
            "卡片"
        )
    }

    /**
     * 设置设备卡片点击监听，交给灯组 presenter。
     */
    fun setDeviceListCardItemClickListener(deviceListCardItemClickListener: DeviceListCardItemClickListener) {
        // lightMoreGroupPresenter is created lazily on this first call, with the adapter passed to
        // the constructor.
        lightMoreGroupPresenter.setCardItemClickListener(deviceListCardItemClickListener)
    }

    /**
     * 处理头部布局创建/更新。
     *
     * 初始化步骤（仅首次）：
     * 1) 绑定 IotCardHeadBinding
     * 2) 设置 rvInfoCards 的 GridLayoutManager / adapter / decoration / 点击事件
     * 3) 初始化“我的场景”子模块
     *
     * 数据更新步骤（每次）：
     * 1) 默认 location 下显示光伏卡片，更新多灯组/任务卡片与 infoCards 的显示
     * 2) 其他 location 下隐藏这些卡片并清理曝光缓存
     * 3) 触发曝光检查
     */
    fun convert(deviceListHolder: BaseViewHolder, deviceListBean: DeviceListBean) {
        // Staggered-grid layout params are forced to full span so the header covers all columns;
        // other layout managers are left alone.
        val view = deviceListHolder.itemView
        val lp = view.layoutParams
        if (lp is StaggeredGridLayoutManager.LayoutParams) {
            lp.isFullSpan = true
        }

        // One-time setup, keyed on headBinding. If DataBindingUtil.bind returns null, setup is
        // skipped and will be tried again on the next convert.
        if (headBinding == null) {
            headBinding = DataBindingUtil.bind(view)
            val binding = headBinding ?: return
            val rv = binding.rvInfoCards
            rv.layoutManager = GridLayoutManager(rv.context, GRID_SPAN_COUNT)
            rv.adapter = infoCardAdapter
            // Both listeners are removed in onDestroy. They only run the exposure check.
            rv.addOnScrollListener(infoCardsScrollListener)
            rv.addOnLayoutChangeListener(infoCardsLayoutChangeListener)
            // Spreads the leftover width evenly between the four fixed-width columns and adds 12dp
            // below every row except the last.
            rv.addItemDecoration(
                object : RecyclerView.ItemDecoration() {
                    override fun getItemOffsets(
                        outRect: Rect,
                        view: View,
                        parent: RecyclerView,
                        state: RecyclerView.State,
                    ) {
                        val position = parent.getChildAdapterPosition(view)
                        // A view with no adapter position only gets the row gap, with no
                        // horizontal offsets.
                        if (position == RecyclerView.NO_POSITION) {
                            outRect.set(0, 0, 0, DensityUtils.dp2px(12f))
                            return
                        }
                        val column = position % GRID_SPAN_COUNT
                        val itemWidth = DensityUtils.dp2px(75f)
                        val availableWidth = parent.measuredWidth -
                                parent.paddingLeft -
                                parent.paddingRight
                        // Example: availableWidth 1000 and itemWidth 225 leave 100px, so
                        // spacingBetweenItems is 33. When the items overflow the width, the
                        // spacing is 0.
                        val horizontalSpace = availableWidth - itemWidth * GRID_SPAN_COUNT
                        val spacingBetweenItems = if (horizontalSpace > 0) {
                            horizontalSpace / (GRID_SPAN_COUNT - 1)
                        } else {
                            0
                        }
                        val itemCount = parent.adapter?.itemCount ?: 0
                        // Start index of the last row, for example 6 items gives (5/4)*4 = 4.
                        // Positions 0–3 get the bottom gap and 4–5 do not.
                        val lastRowStart = if (itemCount > 0) {
                            ((itemCount - 1) / GRID_SPAN_COUNT) * GRID_SPAN_COUNT
                        } else {
                            0
                        }

                        // With spacing 33, columns 0–3 get left/right of 0/25, 8/17, 16/9 and
                        // 24/0. Each adjacent right plus left adds up to 33, so the gaps stay
                        // equal while each cell gives up about the same width.
                        outRect.left = column * spacingBetweenItems / GRID_SPAN_COUNT
                        outRect.right =
                            spacingBetweenItems - (column + 1) * spacingBetweenItems / GRID_SPAN_COUNT
                        outRect.bottom = if (itemCount > 0 && position < lastRowStart) DensityUtils.dp2px(12f) else 0
                    }
                }
            )
            /**
             * 全屋卡片点击事件：
             * - 先上报点击
             * - 能耗卡片跳转 Flutter 页面
             * - 室温/TVOC 卡片弹出数据源弹窗
             */
            infoCardAdapter.setOnCardClickListener { bean, position, _ ->
                reportWholeHouseCardClick(bean, position)

                // The click is reported before this branch, so types 1 and 2 are reported too,
                // even though the listener returns false for them. True marks the click as
                // handled.
                when (bean.type) {
                    5 -> {
                        showTemperatureSourceDialog(bean.value, bean.sourceDeviceId) // 全屋室温
                    }

                    6 -> {
                        showTvocSourceDialog(bean.value, bean.unit, bean.sourceDeviceId) // 全屋TVOC
                    }

                    3 -> goToFlutterHomeEnergy(1) // 全屋电能耗
                    4 -> goToFlutterHomeEnergy(2) // 全屋水能耗
                    else -> return@setOnCardClickListener false
                }
                true
            }

            // “我的场景”子模块初始化并绑定 RecyclerView
            headBinding?.rvMyScenes?.let { rvMyScenes ->
                mySceneManager = DeviceListMySceneManager(
                    viewModelProvider,
                    lifecycleOwner
                ).also {
                    // Created only when the binding exposes rvMyScenes, so mySceneManager can stay
                    // null; later calls use ?. for this reason.
                    it.setup(context, rvMyScenes)
                }
            }
        }

        // 头部卡片仅在默认 location 下显示
        val locationName = deviceListBean.headBean?.locationName
        // Header cards are shown only when the location name equals "设备"; any other name, or a
        // null headBean, takes the hide branch.
        if (locationName == "设备") {
            TLog.d(
                tag,
                "convert show check, location=${deviceListBean.headBean?.locationName}, infoCount=${infoCardAdapter.itemCount}"
            )
            mySceneManager?.setVisible(true)
            // 光伏卡片（默认 location 显示）
            if (pvManager == null) {
                // The photovoltaic holder is built once, and loadStationList runs only at that
                // point, not on later converts.
                pvManager = PhotoVoltaicCardHolder(
                    headBinding!!.cardItemPhotovoltaic,
                    context,
                    viewModelProvider,
                    lifecycleOwner
                )
                headBinding!!.cardItemPhotovoltaic.root.visibility = View.VISIBLE
                pvManager?.loadStationList()
            }

            // All three group cards are hidden first. Below, only those with data in headBean are
            // shown again, so a card whose data disappears does not stay visible.
            headBinding?.apply {
                cardLightSingle.root.visibility = View.GONE
                cardLightMulti.root.visibility = View.GONE
                cardItemTask.root.visibility = View.GONE
            }

            deviceListBean.headBean?.lightMulti?.let {
                moreGroupPresenter.bind(headBinding?.cardLightMulti, it)
                headBinding?.cardLightMulti?.root?.visibility = View.VISIBLE
            }
            deviceListBean.headBean?.taskBean?.let {
                moreGroupPresenter.bind(headBinding?.cardItemTask, it)
                headBinding?.cardItemTask?.root?.visibility = View.VISIBLE
            }

            // Visibility follows the adapter's current items, which updateInfoCards may have set
            // before the header was bound.
            headBinding?.rvInfoCards?.visibility = if (infoCardAdapter.itemCount > 0) {
                View.VISIBLE
            } else {
                View.GONE
            }
            tryReportWholeHouseCardExposure()
        } else {
            TLog.d(
                tag,
                "convert hide info cards, location=${deviceListBean.headBean?.locationName}, default=设备"
            )
            // Hiding also clears the exposure record and the card cache. Coming back to "设备" does
            // not report again until updateInfoCards is called.
            mySceneManager?.setVisible(false)
            reportedWholeHouseModuleNames.clear()
            latestInfoCards = emptyList()
            headBinding?.apply {
                cardLightSingle.root.visibility = View.GONE
                cardLightMulti.root.visibility = View.GONE
                cardItemTask.root.visibility = View.GONE
                rvInfoCards.visibility = View.GONE
            }
        }
    }

    /**
     * This is the single entry for exposure checks from scroll, layout, resume, convert and
     * updateInfoCards.
     */
    private fun tryReportWholeHouseCardExposure() {
        if (!isInfoCardsVisible()) {
            return
        }
        reportWholeHouseCardExposureByVisibleArea()
    }

    private fun isInfoCardsVisible(): Boolean {
        val rv = headBinding?.rvInfoCards ?: return false
        if (rv.visibility != View.VISIBLE) {
            return false
        }
        // isShown also fails when an ancestor is hidden; getGlobalVisibleRect then rejects a grid
        // that is fully clipped off screen.
        if (!rv.isShown) {
            return false
        }
        val rect = Rect()
        return rv.getGlobalVisibleRect(rect)
    }

    /**
     * The list index is used as the adapter position, so this relies on the adapter showing
     * latestInfoCards in the same order.
     */
    private fun reportWholeHouseCardExposureByVisibleArea() {
        val rv = headBinding?.rvInfoCards ?: return
        val list = latestInfoCards
        if (list.isEmpty()) {
            return
        }

        for (index in list.indices) {
            val bean = list.getOrNull(index) ?: continue
            val moduleName = getWholeHouseModuleName(bean) ?: continue
            val lm = rv.layoutManager ?: continue
            // Cards that are not laid out return null and are skipped. They are checked again on a
            // later scroll or layout.
            val child = lm.findViewByPosition(index) ?: continue
            if (!isCardVisibleEnough(child)) {
                continue
            }

            // For example, type 3 at index 2 gives key "耗电量#3". The same module in another slot
            // counts as a different key.
            val key = "$moduleName#${index + 1}"
            // add returns true only on first insertion, so each key is reported once until the set
            // is cleared by onResume, a family event or the hide branch.
            if (reportedWholeHouseModuleNames.add(key)) {
                IotReporter.reportExposure(
                    "IotFragment",
                    "设备首页",
                    index + 1,
                    "全屋卡片",
                    moduleName,
                    getWholeHouseElementContent(bean)
                )
            }
        }
    }

    /**
     * Returns true only if more than half of the card's area is visible. A 200×100 card showing
     * 200×60 gives 0.6 and passes; showing exactly 200×50 gives 0.5 and fails.
     */
    private fun isCardVisibleEnough(view: View): Boolean {
        val width = view.width
        val height = view.height
        if (width <= 0 || height <= 0 || !view.isShown) {
            return false
        }

        val visibleRect = Rect()
        // getLocalVisibleRect returns false when no part of the view is visible; otherwise
        // visibleRect holds the visible part in the view's own coordinates.
        val intersect = view.getLocalVisibleRect(visibleRect)
        if (!intersect) {
            return false
        }

        // The product is computed as Long so that large dimensions cannot overflow an Int.
        val totalArea = width.toLong() * height.toLong()
        if (totalArea <= 0L) {
            return false
        }
        val visibleArea = visibleRect.width().coerceAtLeast(0).toLong() *
                visibleRect.height().coerceAtLeast(0).toLong()
        return visibleArea.toDouble() / totalArea.toDouble() > visibleAreaThreshold
    }

    /**
     * 解除生命周期与事件监听，并关闭数据源弹窗。
     */
    override fun onDestroy(owner: LifecycleOwner) {
        // Removes the observer itself, the grid listeners and the family listener, then dismisses
        // any open dialog so it does not outlive the owner.
        lifecycleOwner.lifecycle.removeObserver(this)
        headBinding?.rvInfoCards?.removeOnScrollListener(infoCardsScrollListener)
        headBinding?.rvInfoCards?.removeOnLayoutChangeListener(infoCardsLayoutChangeListener)
        EventTransManager.getInstance().unRegisterListener(familyPermissionListener)
        activeDataSourceDialog?.dismiss()
        activeDataSourceDialog = null
    }

    /**
     * onResume：清空曝光记录，并在 rvInfoCards 下一次 post 时重新检查曝光。
     */
    override fun onResume(owner: LifecycleOwner) {
        // Resetting on resume lets each return to the screen report visible cards again. The post
        // waits for the grid's pending layout before measuring.
        reportedWholeHouseModuleNames.clear()
        headBinding?.rvInfoCards?.post {
            tryReportWholeHouseCardExposure()
        }
    }

    /**
     * 更新头部 infoCards 列表，并按是否有数据控制其显示。
     */
    fun updateInfoCards(list: List<InfoCardBean>?) {
        TLog.d(tag, "updateInfoCards size=${list?.size ?: 0}")
        // The adapter receives the list, possibly null, while latestInfoCards keeps a separate
        // non-null snapshot for exposure checks.
        infoCardAdapter.setItems(list)
        latestInfoCards = list?.toList().orEmpty()
        // A null or empty list hides the grid. This runs regardless of location, so in the
        // non-"设备" branch the next convert hides it again.
        headBinding?.rvInfoCards?.visibility = if (list.isNullOrEmpty()) View.GONE else View.VISIBLE
        tryReportWholeHouseCardExposure()
        TLog.d(tag, "updateInfoCards rvInfoCards visibility=${headBinding?.rvInfoCards?.visibility}")
    }

    /**
     * 通过 TclRouter 跳转到 Flutter 页面（home_energy flutter）。
     * type: 1=电能耗, 2=水能耗
     */
    private fun goToFlutterHomeEnergy(type: Int) {
        // The route takes a 0-based type, so 1 (electricity) is sent as 0 and 2 (water) as 1.
        TclRouter.getInstance().build("/home_energy/flutter/page")
            .withInt("type", type - 1)
            .navigation()
    }

    /**
     * 当前家庭权限是否允许修改数据源（power > 1）。
     */
    private fun hasFamilyManagePermission(): Boolean {
        // Reads a shared global value, so the result can change between dialog creation and a
        // later selection.
        return CommVarUtils.power > 1
    }

    /**
     * Returns false without permission. It returns true when the current source is not among the
     * listed devices; otherwise it defers to IotCommonUtils.isMasterDevice for that device.
     */
    private fun canManageSourceDevice(sourceDevices: List<Device>, sourceDeviceId: String?): Boolean {
        if (!hasFamilyManagePermission()) {
            return false
        }
        val current = sourceDevices.firstOrNull { it.deviceId == sourceDeviceId }
            ?: return true
        return IotCommonUtils.isMasterDevice(current)
    }

    /**
     * Matches the backend's deviceIds against devices already loaded in the list adapter. IDs with
     * no loaded device are dropped, and duplicates keep their first occurrence. Null or empty
     * input gives an empty list.
     */
    private fun getSourceDevicesByDeviceIds(deviceIds: List<String>?): List<Device> {
        if (deviceIds.isNullOrEmpty()) {
            return emptyList()
        }
        val idSet = deviceIds.toSet()
        return adapter.data.asSequence()
            .filter { it.device != null }
            .map { it.device }
            .filter { device -> idSet.contains(device.deviceId) }
            .distinctBy { it.deviceId }
            .toList()
    }

    /**
     * Updates the identifier in place when present. Otherwise it replaces device.identifiers with
     * a mutable copy plus the new entry. Any exception is logged and swallowed, so the dialog
     * still opens.
     */
    private fun injectIdentifierValue(device: Device, identifierName: String, value: String) {
        try {
            val existing = IotUtils.getIdentifier(identifierName, device.identifiers)
            if (existing != null) {
                existing.setValue(value)
            } else {
                val newIdentifier = Device.DeviceIdentifier().apply {
                    setIdentifier(identifierName)
                    setValue(value)
                }
                device.identifiers = device.identifiers?.toMutableList()?.apply { add(newIdentifier) }
                    ?: mutableListOf(newIdentifier)
            }
        } catch (e: Exception) {
            TLog.w(tag, "injectIdentifierValue failed for $identifierName: $e")
        }
    }

    private fun openDeviceDetail(device: Device) {
        RnPathUtils.go2H5AndRnActivity(device, AppInfoManager.getInstance().findByDeviceId(device.deviceId), context)
    }

    private fun showNoManageSourcePermissionDialog() {
        CommonDialog.Builder(context)
            .setTitle("无修改数据源权限")
            .setContent("请联系此家庭“创建者”或“管理员”修改数据源")
            .setContentTextSize(14)
            .setConfirmText("我知道了")
            .build()
            .show()
    }

    /**
     * 温度数据源弹窗：为点击的卡片弹出“选择数据源设备”的列表。
     * 注意：后台返回的温度数据源 deviceId 集合 = temperatureDeviceIds
     */
    private fun showTemperatureSourceDialog(
        value: String?,
        sourceDeviceId: String?,
    ) {
        // A null card value becomes "- -", and that placeholder is what gets written into the
        // device.
        val current = value ?: DISPLAY_PLACEHOLDER
        val sourceDevices = getSourceDevicesByDeviceIds(latestFullHouseOverviewData?.temperatureDeviceIds)
        // The value is written before the empty check, so the matching device is updated even if
        // the dialog is not shown.
        sourceDevices.firstOrNull { it.deviceId == sourceDeviceId }?.let { device ->
            injectIdentifierValue(device, currentTemperatureIdentifier, current)
        }

        if (sourceDevices.isEmpty()) {
            TLog.d(tag, "showTemperatureSourceDialog skip, no temperature source from deviceIds")
            return
        }

        // Permission is checked once to set the dialog's initial state and again inside the
        // callback, because CommVarUtils.power can change while the dialog is open.
        val dialog = WholeHouseDataSourceDialog.createTemperatureDialog(
            context,
            current,
            sourceDevices,
            sourceDeviceId,
            canManageSourceDevice(sourceDevices, sourceDeviceId)
        ) { identifierName, deviceId ->
            if (!hasFamilyManagePermission()) {
                showNoManageSourcePermissionDialog()
                return@createTemperatureDialog
            }
            // The selection is passed on as the identifier name and device id reported by the
            // dialog.
            dashboardItemViewModel.setFullHouseDataSource(identifierName, deviceId)
        }
        showUniqueDataSourceDialog(dialog)
    }

    /**
     * TVOC 数据源弹窗：为点击的卡片弹出“选择数据源设备”的列表。
     * 注意：后台返回的 TVOC 数据源 deviceId 集合 = tvocDeviceIds
     */
    private fun showTvocSourceDialog(
        value: String?,
        unit: String?,
        sourceDeviceId: String?,
    ) {
        val current = value ?: DISPLAY_PLACEHOLDER
        val currentUnit = unit.orEmpty()
        val sourceDevices = getSourceDevicesByDeviceIds(latestFullHouseOverviewData?.tvocDeviceIds)
        // Only the first TVOC identifier is written. The unit goes into the dialog separately and
        // is not stored on the device.
        sourceDevices.firstOrNull { it.deviceId == sourceDeviceId }?.let { device ->
            injectIdentifierValue(device, tvocCompositeIdentifiers.first(), current)
        }

        if (sourceDevices.isEmpty()) {
            TLog.d(tag, "showTvocSourceDialog skip, no tvoc source from deviceIds")
            return
        }

        val dialog = WholeHouseDataSourceDialog.createTvocDialog(
            context,
            current,
            currentUnit,
            sourceDevices,
            sourceDeviceId,
            canManageSourceDevice(sourceDevices, sourceDeviceId)
        ) { identifierName, deviceId ->
            if (!hasFamilyManagePermission()) {
                showNoManageSourcePermissionDialog()
                return@createTvocDialog
            }
            dashboardItemViewModel.setFullHouseDataSource(identifierName, deviceId)
        }
        showUniqueDataSourceDialog(dialog)
    }

    /**
     * 数据源弹窗互斥展示：
     * - 同一时刻只保留一个 dialog
     * - 新 dialog 出现时自动 dismiss 旧的
     */
    private fun showUniqueDataSourceDialog(dialog: WholeHouseDataSourceDialog) {
        // Only a dialog that is still showing is dismissed; a stale reference is simply replaced.
        activeDataSourceDialog?.let { current ->
            if (current.isShowing) {
                current.dismiss()
            }
        }
        activeDataSourceDialog = dialog
        dialog.setOnDismissListener {
            // The identity check stops a late dismiss callback from the replaced dialog from
            // clearing the reference to the new one.
            if (activeDataSourceDialog === dialog) {
                activeDataSourceDialog = null
            }
        }
        dialog.show()
    }

    private fun refreshActiveDialogTitle(data: FullHouseOverviewData?) {
        val dialog = activeDataSourceDialog ?: return
        if (!dialog.isShowing || data == null) {
            return
        }
        if (dialog.isTemperatureDialog()) {
            // Empty or "--" temperatures show as "- -". Unlike TVOC, temperature is shown without
            // rounding.
            val temperature = data.temperature?.takeIf { it.isNotEmpty() && it != "--" } ?: DISPLAY_PLACEHOLDER
            dialog.updateTitle(context.getString(R.string.iot_whole_house_temperature_title, temperature))
        } else {
            var tvoc = data.tvoc?.takeIf { it.isNotEmpty() && it != "--" } ?: DISPLAY_PLACEHOLDER
            val level = data.tvocLevel.orEmpty()
            try {
                // Numeric TVOC is rounded half-up to one decimal, so "0.456" becomes "0.5".
                // Non-numeric text such as the "- -" placeholder makes BigDecimal throw and is
                // kept as is.
                tvoc = BigDecimal(tvoc.trim()).setScale(1, RoundingMode.HALF_UP).toPlainString()
            } catch (e: Exception) {
                // 非数字时保留原值
            }
            dialog.updateTitle(context.getString(R.string.iot_whole_house_tvoc_title, tvoc, level))
        }
    }

    private companion object {
        /**
         * Placeholder for missing values in dialogs and titles. It differs from the "--" that
         * refreshActiveDialogTitle treats as missing.
         */
        const val DISPLAY_PLACEHOLDER = "- -"
        /**
         * Used for both the grid's span count and the column arithmetic in the item decoration.
         */
        private const val GRID_SPAN_COUNT = 4
    }

}
