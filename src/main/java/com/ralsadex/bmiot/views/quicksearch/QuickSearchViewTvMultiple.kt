/*
 * Shows the TV devices found by a quick search as a selectable list, connects the chosen ones and
 * then shows the results. viewStatus drives a three-stage flow: 0 lets the user pick from results
 * delivered by refreshData, 1 hides close while TvConnectViewModel connects the picked devices,
 * and 2 or 3 shows the outcome. connectLiveData updates single rows while connecting, and
 * doneLiveData moves the view to stage 2. refreshStatus redraws the whole view from viewStatus and
 * devices, and bindViewModels must run before the view models or the observers do anything.
 */
package com.ralsadex.bmiot.views.quicksearch

import android.content.Context
import android.os.Handler
import android.util.AttributeSet
import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.blankj.utilcode.util.ColorUtils
import com.ralsadex.bmcomm.ui.view.BaseWidget
import com.ralsadex.bmcomm.utils.RecyclerDecoration
import com.ralsadex.bmiot.R
import com.ralsadex.bmiot.adapter.QuickSearchTvMultiAdapter
import com.ralsadex.bmiot.beans.TvQuickDevice
import com.ralsadex.bmiot.databinding.IotQuickViewTvMultipleBinding
import com.ralsadex.bmiot.utils.DeviceConfigNavigator
import com.ralsadex.bmiot.utils.DeviceConfigNavigator.getStringById
import com.ralsadex.bmiot.viewmodel.SearchDialogViewModel
import com.ralsadex.bmiot.viewmodel.TvConnectViewModel
import com.ralsadex.bmiotcommon.utils.TvQuickConst
import com.ralsadex.libbaseui.utils.DensityUtils
import com.ralsadex.liblog.TLog

class QuickSearchViewTvMultiple : BaseWidget<IotQuickViewTvMultipleBinding>, QuickSearchCallback {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
        context, attrs, defStyle
    )

    private var searchDialogViewModel: SearchDialogViewModel? = null

    private var tvConnectViewModel: TvConnectViewModel? = null

    /**
     * Stage of the view: 0 searching and selecting, 1 connecting, 2 and 3 finished (handled the
     * same way). The setter is public, so a direct write does not redraw until refreshStatus runs.
     */
    var viewStatus = 0

    private var lifecycleOwner: LifecycleOwner? = null

    /**
     * Used both as the log tag and as the key passed to startConnect, so doneObserver reacts only
     * to done events that carry this same key.
     */
    private val tag = "QS_TAG QSTM"

    /**
     * The single list behind the adapter; refreshStatus hands it to the adapter again on every
     * redraw.
     */
    private val devices = ArrayList<TvQuickDevice>()

    private val multiAdapter: QuickSearchTvMultiAdapter by lazy {
        QuickSearchTvMultiAdapter()
    }

    private val multiDecoration: RecyclerDecoration by lazy {
        RecyclerDecoration(
            spaceTopMargin = DensityUtils.intDipToPx(4),
            spaceHMargin = DensityUtils.intDipToPx(16),
            spaceBottomMargin = DensityUtils.intDipToPx(4)
        )
    }

    /**
     * The pair's first value is an index into devices and its second is the updated device; an
     * index past the end is dropped (index 3 with 2 devices changes nothing). A null value is
     * skipped because reset clears the LiveData to null.
     */
    private val connectedObserver: Observer<Pair<Int, TvQuickDevice>> by lazy {
        Observer { pair ->
            if (pair == null) {
                return@Observer
            }
            val index = pair.first
            if (index < devices.size) {
                devices[index] = pair.second
                multiAdapter.notifyItemChanged(index)
            }
        }
    }

    /**
     * Sorts by device status in ascending order before moving to stage 2, so statuses [2, 1, 2]
     * become [1, 2, 2]. The status-1 rows, which the finished stage counts and lets the user open,
     * come first.
     */
    private val doneObserver: Observer<Pair<String, Boolean>> by lazy {
        Observer {
            if (it == null || it.first != tag) {
                return@Observer
            }
            if (devices.size > 1)
                devices.sortWith { d1, d2 -> compareValues(d1.status, d2.status) }
            setStatus(2)
            refreshStatus()
        }
    }

    override fun getLayoutId(): Int = R.layout.iot_quick_view_tv_multiple

    override fun initData() {}

    /**
     * Intercepts in every stage except 0.
     */
    override fun needIntercept(): Boolean {
        return !isSearching()
    }

    private fun onDismissClick(view: View) {
        resetDismissState()
    }

    private fun onSelectItemClick(
        adapter: BaseQuickAdapter<*, *>, view: View, position: Int
    ) {
        refreshConfirmText()
    }

    private fun onAddClick(view: View) {
        TvQuickConst.trackDiversionClick("添加")
        addDevices(multiAdapter.getSelectedData())
    }

    /**
     * Only rows with status 1 open their TV home; other rows ignore the click.
     */
    private fun onDeviceItemClick(
        adapter: BaseQuickAdapter<*, *>, view: View, position: Int
    ) {
        val device = devices[position]
        if (device.status == 1) {
            connectDevice(device.id)
        }
    }

    /**
     * Keeps the owner for setVisibility, then subscribes both observers. The checks on adapter,
     * layout manager and decoration keep a repeated call from stacking a second decoration or
     * replacing what is already set.
     */
    fun bindViewModels(
        viewModelProvider: ViewModelProvider, lifecycleOwner: LifecycleOwner
    ) {
        this.lifecycleOwner = lifecycleOwner
        searchDialogViewModel = viewModelProvider[SearchDialogViewModel::class.java]
        tvConnectViewModel = viewModelProvider[TvConnectViewModel::class.java].also {
            it?.run {
                init(lifecycleOwner)
                addObserver(lifecycleOwner)
                connectLiveData.observe(lifecycleOwner, connectedObserver)
                doneLiveData.observe(lifecycleOwner, doneObserver)
            }
        }
        mBinding.run {
            quickClose.setOnClickListener { onCloseClick(it) }
            quickMultiList.run {
                if (adapter == null) {
                    adapter = multiAdapter
                }
                if (layoutManager == null) {
                    layoutManager = LinearLayoutManager(this@QuickSearchViewTvMultiple.context)
                }
                if (itemDecorationCount == 0) {
                    addItemDecoration(multiDecoration)
                }
            }
        }
        refreshStatus()
    }

    /**
     * hasMore starts false on every call. In stage 0 the list is replaced with the new results,
     * and any entries that are not TvQuickDevice are dropped. In a later stage the results are not
     * shown; a non-empty list only sets hasMore so the "more" button can offer them.
     */
    override fun refreshData(newDevices: List<*>) {
        hasMore = false
        if (isSearching()) {
            TLog.i(tag, "refreshData: devices = $devices")
            devices.clear()
            newDevices.forEach {
                if (it is TvQuickDevice) {
                    devices.add(it)
                }
            }
            mBinding?.run {
                refreshStatus()
            }
        } else if (newDevices.isNotEmpty()) {
            TLog.i(tag, "refreshData: has more")
            hasMore = true
        }
        // Only the finished stages show the "more" button, so it is updated only there.
        if (listOf(2, 3).contains(viewStatus)) {
            refreshMore()
        }
    }

    /**
     * Returns to stage 0. The LiveData values are set to null because an observer added again in
     * setVisibility would otherwise receive the last connect or done event and apply it to the
     * empty list.
     */
    fun reset() {
        devices.clear()
        hasMore = false
        setStatus(0)
        tvConnectViewModel?.connectLiveData?.value = null
        tvConnectViewModel?.doneLiveData?.value = null
        refreshStatus()
    }

    /**
     * An empty selection does nothing. Otherwise the selected devices replace the whole list and
     * are marked status 2, the view switches to stage 1, and then the connection starts under this
     * view's tag.
     */
    private fun addDevices(list: List<TvQuickDevice>) {
        if (list.isEmpty()) {
            return
        }
        list.forEach {
            it.status = 2
        }
        devices.clear()
        devices.addAll(list)
        setStatus(1)
        refreshStatus()
        tvConnectViewModel?.startConnect(tag, devices)
    }

    /**
     * Waits 1500 ms before opening the TV home and clearing the dismiss flag; a null id does
     * nothing.
     */
    private fun connectDevice(id: String?) {
        if (id == null)
            return
        Handler().postDelayed({
            DeviceConfigNavigator.openTvHome(id)
            resetDismissState()
        }, 1500)
    }

    /**
     * Sets the dismiss flag to false, where the close button sets it to true.
     */
    private fun resetDismissState() {
        searchDialogViewModel?.dismissLiveData?.value = false
    }

    private fun onCloseClick(view: View) {
        searchDialogViewModel?.dismissLiveData?.value = true
    }

    /**
     * removeObserver runs first so that becoming visible again does not register the lifecycle
     * observer twice. When hidden, both LiveData observers are also removed, so connect events
     * sent while hidden are lost except for the latest value, which is delivered again on
     * re-observe.
     */
    override fun setVisibility(visibility: Int) {
        super.setVisibility(visibility)
        tvConnectViewModel?.run {
            val owner = lifecycleOwner ?: return@run
            removeObserver(owner)
            if (visibility == View.VISIBLE) {
                connectLiveData.observe(owner, connectedObserver)
                doneLiveData.observe(owner, doneObserver)
                addObserver(owner)
            } else {
                connectLiveData.removeObserver(connectedObserver)
                doneLiveData.removeObserver(doneObserver)
                removeObserver(owner)
            }
        }
        refreshStatus()
    }

    private fun isSearching() = viewStatus == 0

    /**
     * Besides enabling the button, switches between the normal and the grey disabled look.
     */
    private fun setConfirmEnable(enabled: Boolean) {
        mBinding.quickConfirm.run {
            isEnabled = enabled
            if (isEnabled) {
                setTextColor(ColorUtils.getColor(R.color.white))
                setBackgroundResource(R.drawable.comm_button_selector)
            } else {
                setTextColor(ColorUtils.getColor(R.color.color_212126_40))
                setBackgroundResource(R.drawable.comm_button_disable_bg_grey)
            }
        }
    }

    private fun setStatus(status: Int) {
        viewStatus = status
    }

    /**
     * Set by refreshData when results arrive outside stage 0; those results are shown only after
     * requestRefresh starts a new search.
     */
    private var hasMore = false

    private fun refreshMore() {
        if (hasMore) {
            mBinding.quickMore.run {
                visibility = View.VISIBLE
                text = getStringById(R.string.iot_quick_more_add)
                setOnClickListener { onMoreClick(it) }
            }
        } else {
            mBinding.quickMore.visibility = View.INVISIBLE
        }
    }

    private fun onMoreClick(view: View) {
        requestRefresh()
    }
    
    /**
     * Sets the parts the stages share. In stage 0 the "more" button acts as a settings link. In
     * stage 1 the close button is gone, so the user cannot dismiss while connecting.
     */
    private fun refreshCommonStatus() {
        when (viewStatus) {
            0 -> {
                mBinding.run {
                    quickTitle.text = getStringById(R.string.iot_quick_search_title_searching)
                    quickClose.visibility = View.VISIBLE
                    quickMore.run {
                        visibility = View.VISIBLE
                        text = mBinding.getStringById(R.string.iot_quick_switch_setting)
                        setOnClickListener { onSettingClick(it) }
                    }
                }
            }
            1 -> {
                mBinding.run {
                    quickClose.visibility = View.GONE
                    quickMore.visibility = View.INVISIBLE
                }
            }
            2, 3 -> {
                mBinding.run {
                    quickClose.visibility = View.VISIBLE
                    quickClose.visibility = View.VISIBLE
                }
            }
        }
    }

    private fun onSettingClick(view: View) {
        DeviceConfigNavigator.openQuickSearch()
    }

    /**
     * With 3 rows selected the button reads "添加（3台）" and is enabled; with none it reads "添加" and
     * is disabled.
     */
    private fun refreshConfirmText() {
        val selectedData = multiAdapter.getSelectedData()
        val count = if (selectedData.size > 0) {
            "（${multiAdapter.getSelectedData().size}台）"
        } else ""
        setConfirmEnable(selectedData.size > 0)
        mBinding.quickConfirm.text = "添加$count"
    }

    /**
     * The item click listener is cleared first, and each stage then sets its own, so a handler
     * from an earlier stage never stays attached.
     */
    private fun refreshStatus() {
        TLog.i(tag, "refreshStatus: status = $viewStatus, devices = $devices")
        refreshCommonStatus()
        multiAdapter.run {
            setNewInstance(devices)
            setItemClickListener(null)
        }
        mBinding.quickMultiList.adapter = multiAdapter
        when (viewStatus) {
            0 -> {
                // In stage 0 the count is all found devices.
                mBinding.quickMultiCount.text = devices.size.toString() + "台"
                refreshConfirmText()
                mBinding.quickConfirm.run {
                    visibility = View.VISIBLE
                    multiAdapter.setItemClickListener { adapter, view, position ->
                        onSelectItemClick(adapter, view, position)
                    }
                    setOnClickListener {
                        onAddClick(it)
                    }
                }
            }
            1 -> {
                multiAdapter.setItemClickListener(null)
                mBinding.quickTitle.text =
                    mBinding.getStringById(R.string.iot_quick_search_title_adding)
                mBinding.quickMultiCount.text = "${devices.size}台"
                setConfirmEnable(false)
                mBinding.quickConfirm.run {
                    text = mBinding.getStringById(R.string.iot_quick_search_status_connectting)
                    setOnClickListener(null)
                }
                mBinding.quickMore.visibility = View.INVISIBLE
            }
            2, 3 -> {
                mBinding.quickTitle.text =
                    mBinding.getStringById(R.string.iot_quick_search_title_finish)
                // Only status-1 devices count here: with 3 devices of which 2 have status 1, the
                // count reads "2台".
                val validDevices = devices.filter {
                    it.status == 1
                }
                val cnt = validDevices.size
                mBinding.quickMultiCount.text = "${cnt}台"
                multiAdapter.run {
                    setItemClickListener { adapter, view, position ->
                        onDeviceItemClick(adapter, view, position)
                    }
                }
                // In the finished stage the confirm button closes the view rather than adding
                // devices, and it stays enabled.
                setConfirmEnable(true)
                mBinding.quickConfirm.run {
                    text = mBinding.getStringById(R.string.iot_quick_search_confirm_finish)
                    setTextColor(ColorUtils.getColor(R.color.white))
                    setBackgroundResource(R.drawable.comm_button_selector)
                    setOnClickListener {
                        onDismissClick(it)
                    }
                }
                refreshMore()
            }
        }
    }

    /**
     * Asks the dialog to run the search again. refreshData then takes the new results only if the
     * view is back in stage 0.
     */
    private fun requestRefresh() {
        searchDialogViewModel?.refreshLiveData?.value = true
    }

}
