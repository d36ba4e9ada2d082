/*
 * A bottom sheet dialog that lists devices found by quick search, grouped by category name, and
 * shows exactly one of seven child views chosen from those groups or from the shared configuring
 * state. Callers hand a full map to refreshData. refreshUi first sends data to the current view,
 * then picks a view in getCurrentViewByData and swaps visibility when it changes, closing the
 * dialog when no groups remain. Observers set up in initBinding carry close, timeout, refresh and
 * put-away events from two view models. Every close from code sets isProgrammaticDismiss before
 * dismiss(), so onDismiss can tell it apart from a user put-away.
 */
package com.ralsadex.bmiot.dialog

import android.content.DialogInterface
import android.view.View
import android.view.WindowManager
import androidx.fragment.app.FragmentManager
import com.ralsadex.bmdialog.comm.BaseDataBindingDialogFragment
import com.ralsadex.bmiot.R
import com.ralsadex.bmiot.beans.TvQuickDevice
import com.ralsadex.bmiot.databinding.IotQuickSearchDialogBinding
import com.ralsadex.bmiot.utils.DeviceConfigNavigator
import com.ralsadex.bmiot.viewmodel.QuickSearchGlobalViewModel
import com.ralsadex.bmiot.viewmodel.QuickSearchGlobalViewModel.DialogType
import com.ralsadex.bmiot.viewmodel.SearchDialogViewModel
import com.ralsadex.bmiot.views.quicksearch.QuickSearchCallback
import com.ralsadex.bmiot.views.quicksearch.QuickSearchViewDistMultiple
import com.ralsadex.bmiot.views.quicksearch.QuickSearchViewDistSingle
import com.ralsadex.bmiot.views.quicksearch.QuickSearchViewMultiSort
import com.ralsadex.bmiot.views.quicksearch.QuickSearchViewTvMultiple
import com.ralsadex.bmiot.views.quicksearch.QuickSearchViewTvSingle
import com.ralsadex.bmiot_device_search.beans.SoftApDevice
import com.ralsadex.bmiotcommon.utils.TvQuickConst
import com.ralsadex.libbaseui.toast.ToastPlus
import com.ralsadex.liblog.TLog

class QuickSearchAllDialog : BaseDataBindingDialogFragment<IotQuickSearchDialogBinding>() {

    //数据按分类名（如 “智屏”，“极速添加”）分组，数据清空后关闭弹窗

    private var putAwayBlock: ((imgUrl: String?) -> Unit)? = null
    private var currentView: QuickSearchCallback? = null
    private var dialogViewModel: SearchDialogViewModel? = null
    private var globalViewModel: QuickSearchGlobalViewModel? = null
    /**
     * Category name mapped to its device list; refreshData replaces it wholesale, and its key
     * count decides between single-category and multi-sort views.
     */
    private val devicesAll: HashMap<String, List<Any>> = hashMapOf()

    private var isUpdatingDeviceStatus = false
    // 添加标志位跟踪对话框是否可以被取消
    private var isDialogCancelable = true
    // 添加标志位跟踪是否是程序主动关闭的 dialog
    private var isProgrammaticDismiss = false


    /**
     * Last comma-joined list of fast-add device names sent to tracking, kept so an unchanged list
     * is not reported again.
     */
    private var traceDiversionViewStr: String = ""

    override fun getLayoutId(): Int {
        return R.layout.iot_quick_search_dialog
    }

    override fun initBinding() {
        log("1. init binding success")
        // Back and outside taps cannot close the dialog at first; setDialogCancelable is the only
        // other place that changes this.
        isCancelable = false
        dialog?.setCanceledOnTouchOutside(false)

        // The dialog view model is scoped to this fragment, while the global one is scoped to the
        // activity, so configuring state outlives this dialog.
        dialogViewModel = fragmentViewModelProvider.get(SearchDialogViewModel::class.java)
        globalViewModel = activityViewModelProvider.get(QuickSearchGlobalViewModel::class.java)

        // 观察隐藏 dialog（关联全局配网，需要停止配网）
        dialogViewModel?.dismissLiveData?.observe(this, {
            log("observe dismiss dialog isShowToast = $it, isShowing = " + isShowing())
            // True means the user closed it, so search is switched off for the rest of the session
            // via TvQuickConst.isNeedSearch.
            if (it) {
                // 用户主动关闭，跟踪并提示
                TvQuickConst.trackDiversionClick("关闭")
                ToastPlus.showShort("本次不再提示可添加的设备")
                TvQuickConst.isNeedSearch = false
            }

            // A running batch is cancelled only while configuring, but config status is cleared in
            // every case.
            if (globalViewModel?.isConfiguring == true) {
                globalViewModel?.cancelServerDistributedConfigNetBatch()
            }

            globalViewModel?.clearConfigStatus()

            // 标记为程序主动关闭
            isProgrammaticDismiss = true
            // Set just before dismiss() so onDismiss skips putAwayBlock and trackDismiss.
            dismiss()
        })

        // 观察全局主动关闭整个 dialog
        globalViewModel?.requestDismissWithMessage?.observe(this) { message ->
            message?.let {
                // A null message is ignored, so only a real timeout message closes the dialog.
                log("observe requestDismissWithMessage: $it, isShowing = ${isShowing()}")

                if (globalViewModel?.isConfiguring == true) {
                    globalViewModel?.cancelServerDistributedConfigNetBatch()
                }

                globalViewModel?.clearConfigStatus()

                // 标记为程序主动关闭
                isProgrammaticDismiss = true
                dismiss()

                ToastPlus.showShort(getText(R.string.iot_quick_search_title_adding_server_timeout))
            }
        }

        dialogViewModel?.refreshLiveData?.observe(this) {
            // Resets the distribution, TV and multi-sort views before refreshUi picks a view again
            // from the current data.
            binding.viewDistMulti.reset()
            binding.viewDistSingle.resetStatus()
            binding.viewTvSingle.reset()
            binding.viewTvMulti.reset()
            binding.viewMultiSort.resetMultiSortStatus()

            // 重置为搜索状态：禁用点击外部关闭
            log("observe refreshLiveData: 重置为搜索状态，禁用点击外部关闭")
            setDialogCancelable(false)

            // 重置为开始搜索，再根据数据显示
            refreshUi()
        }

        // 观察收起事件
        dialogViewModel?.putAwayLiveData?.observe(this, {
            // Passes the image URL from the view model to the host's put-away callback, if one was
            // set.
            putAwayBlock?.let { it1 -> it1(it) }
        })


        // Only logs; the status value is read again in onDismiss.
        dialogViewModel?.deviceStatusLiveData?.observe(this, { status ->
            log("observe deviceStatus: $status, currentView=$currentView, isUpdatingDeviceStatus=$isUpdatingDeviceStatus")
        })

        // Child views are bound to the view model providers here, before the first refreshUi call
        // at the end of this method.
        binding.viewDistMulti.bindViewModels(fragmentViewModelProvider, viewLifecycleOwner, activityViewModelProvider)
        binding.viewDistSingle.attachToLifecycle(fragmentViewModelProvider, viewLifecycleOwner, activityViewModelProvider)

        binding.viewTvSingle.bindViewModels(fragmentViewModelProvider, viewLifecycleOwner)
        binding.viewTvMulti.bindViewModels(fragmentViewModelProvider, viewLifecycleOwner)

        binding.viewNtvSingle.initView(fragmentViewModelProvider, viewLifecycleOwner)
        binding.viewNtvMulti.initView(fragmentViewModelProvider, viewLifecycleOwner)
        binding.viewMultiSort.initView2(this, activityViewModelProvider)

        // If refreshData has not filled devicesAll by now, this call finds the map empty and
        // dismisses the dialog.
        refreshUi()
    }

    /**
     * 根据当前状态，获取对应的 view
     * @see getCurrentViewDevices 获取设备数据
     */
    private fun getCurrentViewByData(): QuickSearchCallback {
        val tvDevice = "智屏"
        val distDevice = "极速添加"

        // 优先根据全局状态判断
        if (globalViewModel?.isConfiguring == true) {
            val mainDialogData = globalViewModel?.mainDialogData?.value
            val dialogType = mainDialogData?.dialogType
            if (dialogType != null) {
                log("getCurrentViewByData: 配网状态下，根据DialogType=$dialogType" + "选择视图")
                return getCurrentViewByType(dialogType)
            }
        }

        // 非配网状态或DialogType为null时，根据设备列表判断
        if (devicesAll.size != 1) {
            return binding.viewMultiSort
        }

        val entry = devicesAll.entries.first()
        val isTv = tvDevice == entry.key
        val isDist = distDevice == entry.key
        val isSingle = entry.value.size == 1

        return when {
            isDist && isSingle -> binding.viewDistSingle
            isTv && isSingle -> binding.viewTvSingle
            isDist -> binding.viewDistMulti
            isTv -> binding.viewTvMulti
            isSingle -> binding.viewNtvSingle
            else -> binding.viewNtvMulti
        }
    }

    /**
     * 根据 DialogType 获取对应的视图
     */
    private fun getCurrentViewByType(type: DialogType): QuickSearchCallback {
        // Each DialogType maps to one view; there is no TV or other-category case here.
        return when (type) {
            DialogType.SINGLE_DIST -> binding.viewDistSingle
            DialogType.MULTIPLE_DIST -> binding.viewDistMulti
            DialogType.MULTI_CATEGORY -> binding.viewMultiSort
        }
    }

    /**
     * 获取当前 view 中需要显示的 devices
     * @see getCurrentViewByData 修改视图
     */
    private fun getCurrentViewDevices(onlyInterceptDistDevices: Boolean): ArrayList<Any?> {
        val tvDevice = "智屏"
        val distDevice = "极速添加"

        val result: ArrayList<Any?> = arrayListOf()
        // 不会修改原始 map， 只进行遍历、赋值、移除、查找等操作
        val cacheAll: HashMap<String, List<Any>> = hashMapOf()
        cacheAll.putAll(devicesAll)

        // One category with no interception gives a flat device list, and the category name is
        // stored as the selected device type for DeviceConfigNavigator.
        if (!onlyInterceptDistDevices && cacheAll.size == 1) {
            // 正常取所有设备
            val entry = cacheAll.entries.first()
            result.addAll(entry.value)

            DeviceConfigNavigator.selectedDeviceType = entry.key
            log("dialog current view device is single, name = ${entry.key}, size = ${entry.value.size}")
        } else {
            // 截取方式获取设备列表
            // 1. 分发多个 -> 获取极速添加
            // 2. 分发单个 -> 获取极速添加
            // 3. 智屏单个或多个  -> 获取智屏
            if (onlyInterceptDistDevices && (currentView is QuickSearchViewDistSingle ||
                        currentView is QuickSearchViewDistMultiple || currentView is QuickSearchViewMultiSort)) {
                val distList = cacheAll[distDevice]
                if (distList != null) {
                    result.addAll(distList)
                    log("dialog current view device is dist and intercepted, size = ${distList.size}")
                }
                return result
            }

            // TV views that intercept get only the TV list; any other intercepting view falls
            // through to the multi-category layout below.
            if (onlyInterceptDistDevices && (currentView is QuickSearchViewTvSingle ||
                        currentView is QuickSearchViewTvMultiple)
            ) {
                val distList = cacheAll[tvDevice]
                if (distList != null) {
                    result.addAll(distList)
                    log("dialog current view device is tv and intercepted, size = ${distList.size}")
                }
                return result
            }


            // 多个分类时，首项为分类名列表，其后依次为各分类的设备列表
            val left = arrayListOf<String>()
            val right: ArrayList<Any> = arrayListOf()

            // 按 DeviceConfigNavigator.getDeviceTypeNames() 的顺序构建 left 和 right
            for (deviceType in DeviceConfigNavigator.getDeviceTypeNames()) {
                if (cacheAll.containsKey(deviceType)) {
                    left.add(deviceType)
                    right.add(cacheAll[deviceType]!!)
                }
            }

            log("dialog current view is multi, name list = $left")
            result.add(left)
            result.addAll(right)
        }

        return result
    }


    fun traceDistDeviceShow() {
        val stringBuilder = StringBuilder()
        // Builds the fast-add names comma-joined, using name for TvQuickDevice and device_name for
        // SoftApDevice; other types add nothing.
        devicesAll.forEach { entry ->
            if ("极速添加" == entry.key) {
                entry.value.forEach() {
                    if (stringBuilder.toString().isNotEmpty()) {
                        stringBuilder.append(",")
                    }
                    when (it) {
                        is TvQuickDevice -> {
                            stringBuilder.append(it.name)
                        }
                        is SoftApDevice -> {
                            stringBuilder.append(it.device_name)
                        }
                    }
                }
            }
        }

        // The view event is tracked only when the joined string differs from the last one sent.
        if (traceDiversionViewStr != stringBuilder.toString()){
            this.traceDiversionViewStr = stringBuilder.toString()
            TvQuickConst.trackDiversionView(stringBuilder.toString())
        }
    }


    /**
     * 刷新数据：替换全部设备后刷新 UI
     */
    fun refreshData(newDevices: HashMap<String, List<Any>> = hashMapOf()) {
        // The default empty map clears all devices, which makes refreshUi dismiss the dialog.
        log("------- 2. dialog refresh data size = " + newDevices.size)
        devicesAll.clear()
        devicesAll.putAll(newDevices)
        refreshUi()
    }

    /**
     *  刷新 UI
     */
    private fun refreshUi() {
        // With no binding yet, a retry is posted on the fragment view; if the view is null too,
        // nothing is retried.
        if (binding == null) {
            log("3. dialog refresh failed, binding is null, will retry")
            view?.post {
                refreshUi()
            }
            return
        }

        // 拦截逻辑
        val needIntercept = currentView?.needIntercept() ?: false
        // 更新数据到旧 view 中
        val freshData = getCurrentViewDevices(needIntercept)
        currentView?.let {
            log("3. dialog refresh data before intercept, current view = $it, size = ${freshData.size}")
            it.refreshData(freshData)
        }

        if (needIntercept) {
            log("3. dialog refresh failed, intercepted")
            return
        }

        // With no view intercepting, an empty map closes the dialog as a programmatic close, so no
        // put-away callback runs.
        if (devicesAll.isEmpty()) {
            log("3. dialog refresh failed, data is empty")
            isProgrammaticDismiss = true
            dismiss()
            return
        }

        val oldView = currentView
        val newView = getCurrentViewByData()
        log("3. dialog refresh current view is $newView")

        // 更新数据到新 view 中
        if (oldView != newView) {
            binding.viewDistMulti.visibility = View.GONE
            binding.viewDistSingle.visibility = View.GONE
            binding.viewTvSingle.visibility = View.GONE
            binding.viewTvMulti.visibility = View.GONE
            binding.viewNtvSingle.visibility = View.GONE
            binding.viewNtvMulti.visibility = View.GONE
            binding.viewMultiSort.visibility = View.GONE

            currentView = newView
            currentView?.let {
                (it as View).visibility = View.VISIBLE
                log("3. dialog change view and refresh data after intercept, size = ${freshData.size}")
                it.refreshData(freshData)
            }
        }

        // Runs after each refresh that is neither intercepted nor empty.
        traceDistDeviceShow()
    }

    /**
     * 设置弹窗是否可被外部取消（点击外部关闭）
     *
     * @param cancelable true=可取消，false=不可取消
     */
    private fun setDialogCancelable(cancelable: Boolean) {
        // Sets both the fragment flag and the live Dialog; before the Dialog exists, only the
        // fragment flag is set.
        this.isDialogCancelable = cancelable
        log("setDialogCancelable: 设置弹窗可取消状态=$cancelable")

        // 强制设置 Fragment 的取消状态
        isCancelable = cancelable

        // 同时操作底层的 dialog（如果已创建）
        dialog?.apply {
            setCancelable(cancelable)
            setCanceledOnTouchOutside(cancelable)
            log("setDialogCancelable: Dialog取消状态设置完成, cancelable=$cancelable")
        } ?: log("setDialogCancelable: dialog为null，只设置Fragment取消状态")
    }

    private fun trackDismiss() {
        val pageUrl: String
        // Only the two distribution views and the multi-sort view have a page name; any other view
        // reports an empty string.
        if (currentView is QuickSearchViewMultiSort) {
            pageUrl = "QuickSearchViewMultiSort"
        } else if (currentView is QuickSearchViewDistMultiple) {
            pageUrl = "QuickSearchViewDistMultiple"
        } else if (currentView is QuickSearchViewDistSingle) {
            pageUrl = "QuickSearchViewDistSingle"
        } else {
            pageUrl = ""
        }

        // The content title depends on whether the main dialog data marks a retry, and the batch
        // ID falls back to an empty string when no batch is running.
        TvQuickConst.trackDiversion(
            TvQuickConst.TrackDiversionBuilder()
                .currentPageUrl(pageUrl)
                .eventName("diversion_click")
                .currentPageName("设备首页")
                .elementName("收起")
                .resourceContentTitle(if (globalViewModel?.mainDialogData?.value?.isRetry == true)
                    "重试中" else "添加中")
                .batchId(globalViewModel?.configuringBatchStateInfo?.batchId ?: "")
        )
    }

    override fun initLayoutParams(): WindowManager.LayoutParams {
        // Anchored at the bottom, with height wrapping its content.
        return setBottomHeightLp(WindowManager.LayoutParams.WRAP_CONTENT)
    }


    fun needIntercepted(): Boolean {
        // False before any view has been chosen.
        return currentView?.needIntercept() ?: false
    }

    /**
     * 监听 dialog dismiss，区分收起/主动关闭
     */
    override fun onDismiss(dialog: DialogInterface) {
        log("onDismiss: 被调用, isDialogCancelable=$isDialogCancelable, isProgrammaticDismiss=$isProgrammaticDismiss")

        // 如果是程序主动关闭，直接跳过，不触发 putAwayBlock
        if (isProgrammaticDismiss) {
            log("onDismiss: 程序主动关闭，跳过 putAwayBlock")
            // Cleared here so that a later close is treated as a user put-away unless code sets
            // the flag again.
            isProgrammaticDismiss = false // 重置标志位
            super.onDismiss(dialog)
            return
        }

        // 用户手动收起（点击外部、返回键、或点击收起按钮）
        val status = dialogViewModel?.deviceStatusLiveData?.value
        log("onDismiss: 用户手动收起, status=$status")

        // 触发收起回调
        putAwayBlock?.let { it1 -> it1.invoke(dialogViewModel?.imgUrl) }
        super.onDismiss(dialog)
        // Put-away tracking runs after the base class has handled the dismiss.
        trackDismiss()
    }


    fun setPutAwayBlock(block: (imgUrl: String?) -> Unit) {
        this.putAwayBlock = block
    }

    override fun show(manager: FragmentManager, tag: String?) {
        // Looks for the fixed tag "builder.tag" whatever tag is passed in; if a fragment with it
        // exists, the show is dropped with only a log line.
        val fragmentByTag = manager.findFragmentByTag("builder.tag")

        // 避免同时 show 多个 dialog
        if (fragmentByTag != null) {
            log("dialog show fail   findFragmentByTag != null")

        } else {
            setPriority(9)
            super.show(manager, tag)
            log("dialog show success")
        }
    }

    private fun log(msg: String) {
        TLog.d("QS_TAG QuickSearchDialog", msg)
    }

}
