/*
 * Screen that lists sign history in a RecyclerView with pull-to-refresh and paged load-more, both
 * driven by SignHistoryViewModel, and turns the view model's two LiveData streams into adapter
 * contents. Tapping the time label opens a date-range picker bounded by server time, and the
 * picked range is passed to loadSignHistory as formatted strings. Each result toggles load-more
 * and appends a marker item when there is nothing further or nothing at all to show.
 */
package com.ralsadex.bmpointcenter.ui

import android.annotation.SuppressLint
import android.graphics.Color
import androidx.recyclerview.widget.LinearLayoutManager
import calendar.CalendarUtils
import com.alibaba.android.arouter.facade.annotation.Route
import com.ralsadex.bmcomm.base.BaseActivity
import com.ralsadex.bmcomm.bean.TitleBean
import com.ralsadex.bmcomm.utils.ServerTimeUtil
import com.ralsadex.bmpointcenter.R
import com.ralsadex.bmpointcenter.databinding.ActivityPointSignHistoryBinding
import com.ralsadex.bmpointcenter.ui.adapter.SignHistoryAdapter
import com.ralsadex.bmpointcenter.viewmodel.SignHistoryViewModel
import com.ralsadex.calendarPicker.CalendarPicker
import com.ralsadex.libbaseui.utils.ClickUtils
import com.ralsadex.libbaseui.view.ShadowItemDecoration
import points.model.SignReward2
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

@Route(path = "/bmpointcenter/signHistory")
class SignHistoryActivity : BaseActivity<ActivityPointSignHistoryBinding>() {

    /**
     * lazy caches the instance, so init(this) runs only once, on whichever access comes first.
     */
    private val signHistoryViewModel by lazy {
        getActivityViewModelProvider()[SignHistoryViewModel::class.java].apply { init(this@SignHistoryActivity) }
    }

    private val historyAdapter by lazy {
        SignHistoryAdapter()
    }

    @SuppressLint("SetTextI18n")
    override fun initBinding() {
        binding.rvContent.apply {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            adapter = historyAdapter
            addItemDecoration(ShadowItemDecoration())
        }
        // Pull-to-refresh reloads without dates; its result arrives through
        // signHistoryListLiveData, whose observer ends the refresh animation.
        binding.refreshLayout.setOnRefreshListener {
            signHistoryViewModel.loadSignHistory()
        }
        // Load-more results arrive through loadmoreSignHistoryLD, whose observer ends the
        // load-more animation.
        binding.refreshLayout.setOnLoadMoreListener {
            signHistoryViewModel.loadMoreSignHistory()
        }

        binding.tvTime.setOnClickListener {
            if (ClickUtils.isFastClick()) return@setOnClickListener
            val calendarPicker = CalendarPicker(this)
            val endTime = Date(ServerTimeUtil.getInstance().serverTime)
            val calendar = CalendarUtils.getCalendar(endTime)
            // The earliest selectable day is the first of the month twelve months back from server
            // time: opened on the 15th of any month, the range starts on the 1st of that same
            // month one year earlier. Using server time keeps the range independent of the device
            // clock.
            calendar.add(Calendar.MONTH, -12)
            calendar.set(Calendar.DAY_OF_MONTH, 1)
            calendarPicker.setRangeDate(calendar.time, endTime)
            // Both ends of the initial selection are the range end, so the picker opens with only
            // the current server day selected.
            calendarPicker.setSelectedDate(endTime.time, endTime.time)
            calendarPicker.setOnRangeDatePickListener { startDateTime, endDateTime ->
                val serverFormat = SimpleDateFormat("yyyy-MM-dd", Locale.CHINA)
                val showFormat = SimpleDateFormat("yyyy/MM/dd", Locale.CHINA)
                val startTime = serverFormat.format(startDateTime)
                val endTime = serverFormat.format(endDateTime)
                val startTimeShow = showFormat.format(startDateTime)
                val endTimeShow = showFormat.format(endDateTime)
                binding.tvTime.text = "$startTimeShow - $endTimeShow"
                signHistoryViewModel.loadSignHistory(startTime, endTime)
            }
            calendarPicker.show()
        }
    }

    /**
     * Builds a transparent title bar whose back icon calls onBackPressed, and publishes it through
     * toolbarViewModel.titleLiveData.
     */
    override fun initTitle() {
        super.initTitle()
        val titleBean = TitleBean.Build.newBuild()
            .setLeftDrawableId(R.drawable.title_back_black)
            .setBgColor(Color.TRANSPARENT)
            .setMainTitle("签到记录")
            .setLeftListener {
                onBackPressed()
            }.build()
        toolbarViewModel.titleLiveData.value = titleBean
    }

    // status 2 marks the "no more data" footer item, status 3 the empty-state item
    override fun initViewModel() {
        // finishLoadMore runs before the null check, so the loading footer stops even when no
        // result came back; a null list also leaves the adapter untouched.
        signHistoryViewModel.loadmoreSignHistoryLD.observe(this) {
            binding.refreshLayout.finishLoadMore()
            if (it == null) return@observe
            it.list?.let { list ->
                val recyclerPosition = historyAdapter.data.size
                val mutableList = list.toMutableList()
                // Reaching or passing the last page, e.g. pageNum 3 of totalPage 3, disables
                // further load-more and puts the status-2 marker after the page's rows.
                if (it.pageNum >= it.totalPage) {
                    binding.refreshLayout.setEnableLoadMore(false)
                    mutableList.add(
                        SignReward2().apply {
                            signStatus = 2
                        })
                } else {
                    binding.refreshLayout.setEnableLoadMore(true)
                }
                historyAdapter.addDataList(mutableList)
                historyAdapter.notifyItemChanged(recyclerPosition - 1)
            }
        }
        signHistoryViewModel.signHistoryListLiveData.observe(this) {
            binding.refreshLayout.finishRefresh()
            // A null result, like a null or empty list further down, replaces the whole adapter
            // content with a single status-3 item and disables load-more.
            if (it == null) {
                showSuccess()
                val mutableList = mutableListOf<SignReward2>()
                binding.refreshLayout.setEnableLoadMore(false)
                mutableList.add(
                    SignReward2().apply {
                        signStatus = 3
                    })
                historyAdapter.addDataListWithClear(mutableList)
                return@observe
            }
            showSuccess()
            it.list?.let { list ->
                val mutableList = list.toMutableList()
                // Emptiness is checked first, so an empty page with pageNum 1 and totalPage 0
                // shows the status-3 item rather than the status-2 marker.
                if (list.isEmpty()) {
                    binding.refreshLayout.setEnableLoadMore(false)
                    mutableList.add(
                        SignReward2().apply {
                            signStatus = 3
                        })
                } else if (it.pageNum >= it.totalPage) {
                    binding.refreshLayout.setEnableLoadMore(false)
                    mutableList.add(
                        SignReward2().apply {
                            signStatus = 2
                        })
                } else {
                    binding.refreshLayout.setEnableLoadMore(true)
                }
                // Refresh results go through addDataListWithClear, while load-more results go
                // through addDataList.
                historyAdapter.addDataListWithClear(mutableList)
            } ?: let {
                val mutableList = mutableListOf<SignReward2>()
                binding.refreshLayout.setEnableLoadMore(false)
                mutableList.add(
                    SignReward2().apply {
                        signStatus = 3
                    })
                historyAdapter.addDataListWithClear(mutableList)
            }
        }

    }

    override fun loadData() {
        // The loading state set here is followed by showSuccess in the refresh observer on every
        // result, including a null one.
        showLoading()
        signHistoryViewModel.loadSignHistory()
    }
}
