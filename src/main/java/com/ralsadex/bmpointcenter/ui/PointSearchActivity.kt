/*
 * Searches point-mall goods either by a typed keyword or by a category passed in the launch
 * intent, and shows a recent-search history, a sortable two-column result grid with paged
 * load-more, and empty or error states. A search goes through doSearch, which records the term,
 * saves the history through PointNavigator and calls refresh. refresh resets the shared
 * pointPageInfo and calls request, which uses the withEdit and withCategory flags to send either
 * the keyword or the category to the view model. Responses arrive in the goodsAllLiveData
 * observer, which replaces or appends adapter data depending on whether pointPageInfo is on its
 * first page, then advances it for the next load-more. refreshStatus is the one place that
 * switches between the result list, the empty view and the history group.
 */
package com.ralsadex.bmpointcenter.ui

import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.progress.StepCounter
import com.alibaba.android.arouter.facade.annotation.Route
import com.ralsadex.bmcomm.base.BaseActivity
import com.ralsadex.bmcomm.bean.TitleBean
import com.ralsadex.bmcomm.ui.view.TabSortView
import com.ralsadex.bmcomm.utils.NetworkUtils2
import com.ralsadex.bmcomm.utils.RecyclerDecoration
import com.ralsadex.bmpointcenter.R
import com.ralsadex.bmpointcenter.databinding.ActivityPointSearchBinding
import com.ralsadex.bmpointcenter.ui.adapter.PointGoodsSearchAdapter
import com.ralsadex.bmpointcenter.utils.PointModuleHelper
import com.ralsadex.bmpointcenter.utils.PointNavigator
import com.ralsadex.bmpointcenter.viewmodel.PointSearchViewModel
import com.ralsadex.libbaseui.utils.DensityUtils
import com.ralsadex.libsensors.report.Report2024

/**
 * ARouter opens this screen by this path; callers may pass "categoryId" and "categoryName" extras,
 * which initTitle reads.
 */
@Route(path = "/bmpointcenter/search")
class PointSearchActivity : BaseActivity<ActivityPointSearchBinding>() {

    private val viewModel: PointSearchViewModel by lazy {
        activityViewModelProvider.get(PointSearchViewModel::class.java)
    }

    /**
     * Search terms, most recent first; doSearch moves a repeated term to the front, so it does not
     * add duplicates. Only the first 10 are displayed, but the whole list is saved.
     */
    private var record = ArrayList<String>()

    /**
     * Paging and sort state shared by request, the response observer and the show* overrides, with
     * 30 items requested per page.
     */
    private val pointPageInfo = StepCounter().apply {
        limit = 30
    }

    private var categoryId: String? = null

    /**
     * When this is non-empty, loadData searches it at once, and initSearchView puts it in the
     * search field, so both need initTitle to have read it first.
     */
    private var categoryName: String? = null

    /**
     * These two flags decide which filter request sends; any edit of the search text switches to
     * keyword mode.
     */
    private var withCategory = false

    private var withEdit = true

    private val goodSearchAdapter: PointGoodsSearchAdapter by lazy {
        PointGoodsSearchAdapter()
    }

    private fun dp2px(dp: Int): Int = DensityUtils.dp2px(dp.toFloat())

    // 防抖点击：点击后在 delay 毫秒内不可再次点击
    private inline fun View.onClickWithDebounce(delay: Long = 800L, crossinline action: () -> Unit) {
        // The view itself is disabled, so with the default 800 ms a second tap within 800 ms of
        // the first is not delivered.
        setOnClickListener {
            isClickable = false
            action()
            postDelayed({ isClickable = true }, delay)
        }
    }

    override fun initBinding() {
        super.showSuccess()
        binding.imgScrollTop.onClickWithDebounce {
            binding.psResultList.smoothScrollToPosition(0)
        }
        // Pull-to-refresh is off; only load-more calls request, which uses the page state the last
        // successful response advanced.
        binding.refreshLayout.setEnableRefresh(false)
        binding.refreshLayout.setOnLoadMoreListener {
            request()
        }

        initSearchView()

        binding.psHistoryClear.onClickWithDebounce {
            doHistoryClear()
        }

        initResultList()
    }

    override fun initTitle() {
        super.initTitle()
        categoryId = intent?.getStringExtra("categoryId")
        categoryName = intent?.getStringExtra("categoryName")
        toolbarViewModel.titleLiveData.value = TitleBean.Build.newBuild()
            .setAlpha(0f)
            .build()
    }

    override fun initViewModel() {
        viewModel.init(this)
        viewModel.goodsAllLiveData.observe(this) { response ->
            hiddenSubmitDialog()
            // A null response is treated as a failed request.
            if (response == null) {
                showError()
                return@observe
            }
            // The total is taken only from the first page of a search or re-sort.
            if (pointPageInfo.isFirst()) {
                pointPageInfo.total = response.pageInfo.total
            }
            val items = response.items
            if (items.isNullOrEmpty()) {
                showEmpty()
            } else {
                // The first page replaces the list, so a new search or sort drops earlier results;
                // later pages are appended.
                if (pointPageInfo.isFirst()) {
                    goodSearchAdapter.setList(items)
                } else {
                    goodSearchAdapter.addData(items)
                }
                showSuccess()
                // The page advances only while results remain, so the next load-more asks for the
                // following page.
                if (!pointPageInfo.isFinished()) {
                    pointPageInfo.next()
                }
            }
        }
    }

    override fun loadData() {
        // Saved history is read once per screen and may be absent.
        PointNavigator.getSearchHistory()?.let { history ->
            record.addAll(history)
        }
        if (categoryName.isNullOrEmpty()) {
            showHistory()
        } else {
            withCategory = true
            withEdit = false
            doSearch(categoryName!!)
        }
    }

    private fun request() {
        // After a category launch, keyword is null and category is categoryId; after typing,
        // keyword is the field text and category is null.
        val category = if (withCategory) {
            categoryId
        } else {
            null
        }
        val keyword = if (withEdit) {
            binding.psSearchEdit.text.toString()
        } else {
            null
        }
        viewModel.getPointSearchResult(
            pointPageInfo, keyword, category
        )
    }

    /**
     * Resetting the page makes the observer treat the next response as a first page; load-more is
     * re-enabled after an earlier no-more-data state.
     */
    fun refresh() {
        pointPageInfo.reset()
        binding.refreshLayout.setNoMoreData(false)
        binding.refreshLayout.setEnableAutoLoadMore(true)
        binding.psResultList.scrollToPosition(0)
        request()
    }

    private fun initSearchView() {
        if (!categoryName.isNullOrEmpty()) {
            binding.psSearchEdit.setText(categoryName)
        }
        binding.psSearchEdit.onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
            binding.psSearchCancel.visibility = if (hasFocus) View.VISIBLE else View.GONE
        }
        binding.psSearchEdit.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                // 暂不关注
            }

            // Empty text brings back the history; non-empty text hides the list, empty view and
            // history until a search is submitted.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                withCategory = false
                withEdit = true
                if (s?.toString().isNullOrEmpty()) {
                    showHistory()
                    binding.psSearchClear.visibility = View.GONE
                } else {
                    showChanged()
                    binding.psSearchClear.visibility = View.VISIBLE
                }
            }

            override fun afterTextChanged(s: Editable?) {
                // 暂不关注
            }
        })
        // A search starts only on the keyboard's search action; returning true consumes that
        // event.
        binding.psSearchEdit.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                doSearch(binding.psSearchEdit.text.toString())
                true
            } else {
                false
            }
        }
        binding.psSearchClear.onClickWithDebounce {
            binding.psSearchEdit.text.clear()
        }
        binding.psSearchCancel.onClickWithDebounce {
            finish()
        }
    }

    private fun initResultList() {
        // 选项卡
        binding.psResultTab.setTabGap(100)
        val tabLeftPadding = binding.psResultTab.dp2px(4)
        binding.psResultTab.setPadding(tabLeftPadding, 0, 0, 0)
        val arrayList = arrayListOf<TabSortView.TabSortItem<Int>>()
        // The first callback sets the sort start and ascending order, the second sets descending;
        // both restart from page one.
        for (name in PointModuleHelper.getTabNames()) {
            arrayList.add(
                PointModuleHelper.createTabItem(
                    name,
                    {
                        pointPageInfo.start = it.data
                        pointPageInfo.description = "asc"
                        refresh()
                    },
                    {
                        pointPageInfo.description = "desc"
                        refresh()
                    })
            )
        }
        binding.psResultTab.initData(arrayList)

        // 列表
        binding.psResultList.adapter = goodSearchAdapter
        binding.psResultList.layoutManager = GridLayoutManager(binding.psResultList.context, 2)
        val leftRight = dp2px(8)
        val top = dp2px(12)
        val bottom = dp2px(12)
        val recyclerDecoration = RecyclerDecoration(
            0, 2, 0, bottom, 0, top, 0, dp2px(12), 0, leftRight, 0, dp2px(1)
        )
        binding.psResultList.addItemDecoration(recyclerDecoration)
        binding.psResultList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // The scroll-to-top button appears once the list has scrolled past BANNER_HEIGHT.
                val state = if (recyclerView.computeVerticalScrollOffset() > PointModuleHelper.BANNER_HEIGHT) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
                binding.imgScrollTop.visibility = state
            }
        })
    }

    private fun showHistory() {
        // The history group is shown only when there is at least one saved term.
        refreshStatus(View.GONE, View.GONE, if (record.isEmpty()) View.GONE else View.VISIBLE)
        binding.psHistoryFlexbox.removeAllViews()
        for (hint in record.take(10)) {
            val child = LayoutInflater.from(this).inflate(
                R.layout.view_point_history_item, binding.psHistoryFlexbox, false
            )
            child.onClickWithDebounce {
                // Setting the text fires onTextChanged, which switches to keyword mode before
                // doSearch runs.
                binding.psSearchEdit.setText(hint)
                doSearch(hint)
            }
            child.findViewById<TextView>(R.id.ps_history_item)?.text = hint
            binding.psHistoryFlexbox.addView(child)
        }
    }

    /**
     * Blank input is ignored. Otherwise the term moves to the front: with [a, b, c], searching b
     * gives [b, a, c]. The history is saved, and a dialog stays up until the observer hides it.
     */
    fun doSearch(hint: String) {
        if (hint.isBlank()) {
            return
        }
        Report2024.pageClickPointMall("搜索", hint)
        if (record.contains(hint)) {
            record.remove(hint)
        }
        if (record.size > 0) {
            record.add(0, hint)
        } else {
            record.add(hint)
        }
        PointNavigator.saveSearchHistory(record)
        showSubmitDialog()
        refresh()
    }

    private fun showChanged() {
        refreshStatus(View.GONE, View.GONE, View.GONE)
    }

    /**
     * Clears both the in-memory and the saved history, and hides the group directly without
     * calling refreshStatus.
     */
    fun doHistoryClear() {
        record.clear()
        PointNavigator.saveSearchHistory(record)
        binding.psHistoryGroup.visibility = View.GONE
    }

    /**
     * The result container is visible if the list or the empty view is; a null argument leaves
     * that view unchanged. The scroll-top button is hidden every time.
     */
    private fun refreshStatus(
        listVisibility: Int? = null,
        emptyVisibility: Int? = null,
        historyVisibility: Int? = null
    ) {
        binding.psResultLayout.visibility = if ((listVisibility == View.VISIBLE)
            or (emptyVisibility == View.VISIBLE)
        ) {
            View.VISIBLE
        } else {
            View.GONE
        }
        binding.imgScrollTop.visibility = View.GONE
        listVisibility?.let { binding.psResultList.visibility = it }
        emptyVisibility?.let { binding.psResultEmpty.root.visibility = it }
        historyVisibility?.let { binding.psHistoryGroup.visibility = it }
    }

    /**
     * Fills the empty view's image and text; findViewById with ?. skips whichever view the layout
     * lacks.
     */
    private fun refreshEmptyStatus(
        imgRes: Int,
        desc: String?
    ) {
        binding.psResultEmpty.root.run {
            findViewById<ImageView>(R.id.iv_empty)?.setImageResource(imgRes)
            findViewById<TextView>(R.id.txt_empty)?.text = desc
        }
    }

    override fun showEmpty() {
        // An empty later page keeps the current list and only marks that no more data remains.
        if (!pointPageInfo.isFirst()) {
            showSuccess()
            binding.refreshLayout.finishLoadMoreWithNoMoreData()
            return
        }
        refreshStatus(View.GONE, View.VISIBLE, View.GONE)
        refreshEmptyStatus(
            R.drawable.base_no_content, "没有找到相关内容，请尝试搜索其他关键词"
        )
        binding.refreshLayout.finishLoadMoreWithNoMoreData()
    }

    override fun showError() {
        // A failed later page keeps the loaded results and reports a failed load-more so the user
        // can retry by scrolling.
        if (!pointPageInfo.isFirst()) {
            binding.refreshLayout.finishLoadMore(false)
            return
        }
        refreshStatus(View.GONE, View.VISIBLE, View.GONE)
        // The message depends on whether NetworkUtils2 reports the network as unavailable; both
        // cases use the same image.
        if (NetworkUtils2.isNetworkUnavailable(binding.psResultEmpty.root.context)) {
            refreshEmptyStatus(
                R.drawable.base_no_network, getString(R.string.netword_error)
            )
        } else {
            refreshEmptyStatus(
                R.drawable.base_no_network, getString(R.string.comm_operation_error)
            )
        }
        binding.refreshLayout.finishLoadMoreWithNoMoreData()
    }

    /**
     * This override is not what initBinding reaches, since it calls super.showSuccess(). It marks
     * no more data when pointPageInfo reports it is finished.
     */
    override fun showSuccess() {
        refreshStatus(View.VISIBLE, View.GONE, View.GONE)
        binding.refreshLayout.finishLoadMore(true)
        if (pointPageInfo.isFirst()) {
            binding.refreshLayout.finishRefresh()
        }
        if (pointPageInfo.isFinished()) {
            binding.refreshLayout.finishLoadMoreWithNoMoreData()
        }
    }
}
