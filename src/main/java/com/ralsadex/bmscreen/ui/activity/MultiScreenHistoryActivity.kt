/*
 * Shows the user's screen history or collection list as two three-column grids, today and past,
 * inside one refresh layout, with `type` choosing which list. The view model fills each grid
 * through todayHistoryData and pastHistoryData. listAll drives the page-level success or empty
 * state, ends the refresh and load-more animations and sets the no-more-data flag. The header edit
 * button turns on selection in both adapters, and each item toggle calls countSelectItem, which
 * recomputes the title, the delete bar and the select-all label. Delete sends the selected vids to
 * the view model, and a true deleteFlag reloads the first page.
 */
package com.ralsadex.bmscreen.ui.activity

import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.ralsadex.bmbase.loadsir.ErrorCallback
import com.ralsadex.bmbase.loadsir.HttpErrorCallback
import com.ralsadex.bmbase.loadsir.LoadingCallback
import com.ralsadex.bmcomm.base.BaseActivity
import com.ralsadex.bmcomm.bean.TitleBean
import com.ralsadex.bmscreen.R
import com.ralsadex.bmscreen.databinding.ScreenActivityHistoryBinding
import com.ralsadex.bmscreen.model.bean.HistoryListWrapper
import com.ralsadex.bmscreen.ui.adapter.HistoryTodayAdapter
import com.ralsadex.bmscreen.utils.SensorsReporter
import com.ralsadex.bmscreen.viewmodel.MultiScreenHistoryViewModel
import com.ralsadex.libbaseui.utils.ClickUtils
import app.loadsir.CollectedErrorCallback
import app.loadsir.HistoryErrorCallback
import page.PageTitle
import com.kingja.loadsir.core.LoadSir

@PageTitle("我的收藏")
@Route(path = "/screen/history")
class MultiScreenHistoryActivity : BaseActivity<ScreenActivityHistoryBinding>() {

    // 0 shows the screen history, any other value the collection list
    @Autowired(name = "isHistory")
    @JvmField
    var type = 0


    /**
     * Created on first access, which also calls init(this) once; the activity-scoped provider
     * returns the same instance for every later lookup.
     */
    private val mViewModel: MultiScreenHistoryViewModel by lazy {
        activityViewModelProvider.get(MultiScreenHistoryViewModel::class.java).also {
            it.init(this)
        }
    }

    /**
     * Both adapters report each selection change through this callback, so countSelectItem always
     * counts across the two grids together.
     */
    private val mTodayAdapter: HistoryTodayAdapter by lazy {
        HistoryTodayAdapter(this) {
            countSelectItem()
        }
    }
    private val mPastAdapter: HistoryTodayAdapter by lazy {
        HistoryTodayAdapter(this) {
            countSelectItem()
        }
    }


    /**
     * The empty-state callback depends on type, so type must already be injected when this builds;
     * showEmpty later picks the same class by the same test.
     */
    override fun getLoadSir(): LoadSir {
        return LoadSir.beginBuilder().addCallback(LoadingCallback()).addCallback(ErrorCallback()).addCallback(
            if (type == 0) HistoryErrorCallback() else CollectedErrorCallback()
        ).addCallback(HttpErrorCallback()).addCallback(HistoryErrorCallback()).build()
    }

    /**
     * Refresh passes true and load-more passes false as the first argument, both with the current
     * type and a page size of 20.
     */
    override fun initBinding() {
        initView()
        binding.refreshLayout.setOnRefreshListener {
            mViewModel.getHistoryList(true, type, 20)
        }
        binding.refreshLayout.setOnLoadMoreListener {
            mViewModel.getHistoryList(false, type, 20)
        }

        binding.bottom.vDelete.setOnClickListener {
            // Collects the selected vids from both grids into one list, today's items before past
            // ones.
            val deleteList = arrayListOf<String>()
            deleteList.addAll(mTodayAdapter.data.filter {
                it.isSelect
            }.map { it.vid })
            deleteList.addAll(mPastAdapter.data.filter {
                it.isSelect
            }.map { it.vid })
            // A fast repeat click skips the request but still resets the edit UI; the third
            // argument is 1 while select-all is on and 0 otherwise.
            if (!ClickUtils.isFastClickView(it)) {
                mViewModel.deleteHistory(deleteList,type,if(mIsSelectAll) 1 else 0)
            }
            afterDeleteUIState()
        }
        binding.inToday.rvContent.run {
            adapter = mTodayAdapter
            // Three columns per row, vertical scrolling, not reversed.
            layoutManager = GridLayoutManager(this@MultiScreenHistoryActivity, 3, RecyclerView.VERTICAL, false)
        }
        binding.inPast.rvContent.run {
            adapter = mPastAdapter
            layoutManager = GridLayoutManager(this@MultiScreenHistoryActivity, 3, RecyclerView.VERTICAL, false)
        }
        SensorsReporter.trackActivityView(this)
    }

    /**
     * Leaves edit mode; mIsSelectAll must be false before selectAll runs, so that selectAll
     * deselects every item in both grids and countSelectItem then hides the delete bar.
     */
    private fun afterDeleteUIState() {
        binding.bottom.clDelete.visibility = View.GONE
        binding.spaceBottom.visibility = View.GONE
        mIsSelectAll = false
        selectAll()
        mTodayAdapter.editFlag = false
        mPastAdapter.editFlag = false
        binding.refreshLayout.setEnableRefresh(true)
        setTitleHelp()
    }

    /**
     * Configures the two section headers identically apart from the title string.
     */
    private fun initView() {
        binding.inToday.layoutTop.run {
            tvMore.visibility = View.GONE
            ivTitleMore.visibility = View.GONE
            tvTitle.text = resources.getText(R.string.msg_today)
            tvTitle.setTextColor(ContextCompat.getColor(this@MultiScreenHistoryActivity,R.color.color_333333))
        }
        binding.inPast.layoutTop.run {
            tvMore.visibility = View.GONE
            ivTitleMore.visibility = View.GONE
            tvTitle.text = resources.getText(R.string.str_past)
            tvTitle.setTextColor(ContextCompat.getColor(this@MultiScreenHistoryActivity,R.color.color_333333))
        }
    }

    /**
     * The shared toolbar gets alpha 0; the page uses its own header in binding.head, set up by
     * setTitleHelp.
     */
    override fun initTitle() {
        super.initTitle()
        val bean = TitleBean.Build.newBuild().setAlpha(0f).build()
        toolbarViewModel.titleLiveData.value = bean
        setTitleHelp()
    }

    /**
     * Restores the normal header. The edit listener is bound again on every call because editH
     * replaces it with a cancel action.
     */
    private fun setTitleHelp() {
        binding.head.ivLeftIcon.visibility = View.VISIBLE
        binding.head.ivLeftIcon.setOnClickListener {
            if (!ClickUtils.isFastClickView(it)) {
                onBackPressed()
            }
        }
        binding.head.tvEdit.run {
            text = resources.getString(R.string.str_edit)
            setOnClickListener {
                if (!ClickUtils.isFastClickView(it)) {
                    SensorsReporter.trackActivityElement(this@MultiScreenHistoryActivity, "编辑")
                    editUIState()
                }
            }
            setTextColor(ContextCompat.getColor(this@MultiScreenHistoryActivity,R.color.color_212126))

        }
        binding.head.tvSelectAll.visibility = View.GONE
        if (type == 0)
            binding.head.tvTitle.text = resources.getString(R.string.str_screen_history)
        else
            binding.head.tvTitle.text = resources.getString(R.string.str_my_collect)

    }

    override fun initViewModel() {
        mViewModel.todayHistoryData.observe(this as LifecycleOwner) { historyListWrapper: HistoryListWrapper? ->
            if (historyListWrapper!!.isRefresh) {
                // Refresh with data replaces the grid's items, shows the section and the page, and
                // stops the refresh animation; an empty or null list leaves the previous items and
                // visibility as they were.
                if (historyListWrapper.beans?.isNotEmpty() == true) {
                    mTodayAdapter.addDataListWithClear(historyListWrapper.beans!!)
                    binding.inToday.clItemUnified.visibility = View.VISIBLE
                    showSuccess()
                    binding.refreshLayout.finishRefresh()
                } else {
                    if (historyListWrapper.beans?.isNotEmpty() == true) {
                        mTodayAdapter.addDataListWithClear(historyListWrapper.beans!!)
                        binding.inToday.clItemUnified.visibility = View.VISIBLE
                        cancelSelectAll()
                    }
                }
            } else {
                // Load-more with data also calls addDataListWithClear; cancelSelectAll then ends
                // the load-more animation and, when editing, clears mIsSelectAll and resets the
                // select-all label.
                if (historyListWrapper.beans?.isNotEmpty() == true) {
                    mTodayAdapter.addDataListWithClear(historyListWrapper.beans!!)
                    binding.inToday.clItemUnified.visibility = View.VISIBLE
                    cancelSelectAll()
                }
            }

        }
        mViewModel.pastHistoryData.observe(this as LifecycleOwner) { historyListWrapper: HistoryListWrapper? ->
            if (historyListWrapper!!.isRefresh) {
                // Same handling as the today stream, applied to the past grid and section.
                if (historyListWrapper.beans?.isNotEmpty() == true) {
                    mPastAdapter.addDataListWithClear(historyListWrapper.beans!!)
                    binding.inPast.clItemUnified.visibility = View.VISIBLE
                    showSuccess()
                    binding.refreshLayout.finishRefresh()
                } else {
                    if (historyListWrapper.beans?.isNotEmpty() == true) {
                        mPastAdapter.addDataListWithClear(historyListWrapper.beans!!)
                        binding.inPast.clItemUnified.visibility = View.VISIBLE
                        cancelSelectAll()
                    }
                }
            } else {
                if (historyListWrapper.beans?.isNotEmpty() == true) {
                    mPastAdapter.addDataListWithClear(historyListWrapper.beans!!)
                    binding.inPast.clItemUnified.visibility = View.VISIBLE
                    cancelSelectAll()
                }
            }
        }
        // Only this stream decides between content and the type-specific empty view: a non-empty
        // list shows content and sets the no-more flag from isNoMore, while null or empty calls
        // showEmpty.
        mViewModel.listAll.observe(this as LifecycleOwner) { historyListWrapper: HistoryListWrapper? ->
            if (historyListWrapper != null && historyListWrapper.beans?.isNotEmpty() == true) {
                showSuccess()
                binding.refreshLayout.finishRefresh()
                binding.refreshLayout.finishLoadMore()
                if (historyListWrapper.isNoMore) {
                    binding.refreshLayout.setNoMoreData(true)
                } else {
                    binding.refreshLayout.setNoMoreData(false)
                }
            } else {
                showEmpty()
            }

        }

        // A true value after a delete reloads the first page with the same type and page size of
        // 20.
        mViewModel.deleteFlag.observe(this as LifecycleOwner) { aBoolean: Boolean? ->
            if (aBoolean != null && aBoolean) {
                mViewModel.getHistoryList(true, type, 20)
            }
        }
    }


    /**
     * Loading stays visible until showSuccess is called by the listAll or section observers, or
     * showEmpty replaces it.
     */
    override fun loadData() {
        mViewModel.getHistoryList(true, type, 20)
        showLoading()
    }

    /**
     * Does nothing until the load service exists; otherwise it shows the empty callback registered
     * for this type in getLoadSir.
     */
    override fun showEmpty() {
        if (mLoadService != null) {
            if (type == 0)
                mLoadService.showCallback(HistoryErrorCallback::class.java)
            else
                mLoadService.showCallback(CollectedErrorCallback::class.java)
        }
    }

    /**
     * Set by the select-all button and by countSelectItem when every item is selected; read by
     * selectAll and by the delete request.
     */
    private var mIsSelectAll = false

    /**
     * Pull-to-refresh stays off while editing; afterDeleteUIState turns it back on.
     */
    private fun editUIState() {
        editH()
        mTodayAdapter.editFlag = true
        mPastAdapter.editFlag = true
        binding.refreshLayout.setEnableRefresh(false)
    }

    /**
     * The edit button becomes a cancel button that leaves edit mode, the back icon hides and the
     * select-all button appears.
     */
    private fun editH() {
        binding.head.ivLeftIcon.visibility = View.GONE
        binding.head.tvEdit.run {
            text = resources.getString(R.string.str_link_cancel)
            setTextColor(ContextCompat.getColor(this@MultiScreenHistoryActivity,R.color.color_default_theme))
            setOnClickListener {
                if (!ClickUtils.isFastClickView(it)) {
                    afterDeleteUIState()
                }
            }
        }

        binding.head.tvSelectAll.run {
            visibility = View.VISIBLE
            text = resources.getString(R.string.config_select_all)
            setOnClickListener {
                if (!ClickUtils.isFastClickView(it)) {
                    // The flag flips first, so selectAll applies the new value; for example, false
                    // becomes true and every item is selected. selectAll then calls
                    // countSelectItem, which sets the label again from the actual count.
                    mIsSelectAll=!mIsSelectAll
                    if(mIsSelectAll){
                        selectAll()
                        text = resources.getString(R.string.common_check_all_cancel)
                    }else{
                        selectAll()
                        text = resources.getString(R.string.common_check_all)
                    }
                }
            }
        }
        binding.head.tvTitle.text = resources.getString(R.string.str_select_video)
    }

    /**
     * Only items whose isSelect differs from mIsSelectAll are changed; both grids are then redrawn
     * and the selection is recounted.
     */
    private fun selectAll() {
        mTodayAdapter.data.filter { it.isSelect!=mIsSelectAll }.onEach {
            it.isSelect = mIsSelectAll
        }
        mTodayAdapter.notifyDataSetChanged()
        mPastAdapter.data.filter { it.isSelect!=mIsSelectAll }.onEach {
            it.isSelect = mIsSelectAll
        }
        mPastAdapter.notifyDataSetChanged()
        countSelectItem()
    }

    /**
     * Only resets mIsSelectAll and the label while the today adapter is in edit mode; the
     * load-more animation is ended in every case.
     */
    private fun cancelSelectAll(){
        binding.refreshLayout.finishLoadMore()
        if(mTodayAdapter.editFlag){
            mIsSelectAll = false
            binding.head.tvSelectAll.text=resources.getString(R.string.common_check_all)
        }
    }

    /**
     * Only sections that are visible are counted. The title caps at "99+", so 120 selected shows
     * "99+" and 5 shows "5"; the delete bar shows only when the count is above zero.
     */
    fun countSelectItem(){
        var selectCount = 0
        if (binding.inToday.clItemUnified.visibility==View.VISIBLE){
            selectCount += mTodayAdapter.data.filter {
                it.isSelect
            }.size
        }
        if (binding.inPast.clItemUnified.visibility==View.VISIBLE){
            selectCount += mPastAdapter.data.filter {
                it.isSelect
            }.size
        }
        val tvTitle = binding.head.tvTitle
        if (selectCount>0){
            tvTitle.text = if(selectCount>99) String.format(
                getString(R.string.str_selected_video),
                "99+"
            ) else String.format(getString(R.string.str_selected_video),selectCount.toString())
            binding.bottom.clDelete.visibility = View.VISIBLE
            binding.spaceBottom.visibility = View.VISIBLE
        }
        if (selectCount==0){
            tvTitle.text = tvTitle.resources.getString(R.string.str_select_video)
            binding.bottom.clDelete.visibility = View.GONE
            binding.spaceBottom.visibility = View.GONE
        }
        binding.head.tvSelectAll.apply {
            // Compares against all items in both adapters, including hidden sections. For example,
            // 3 today plus 4 past items all selected gives 7 == 7, which turns select-all on. With
            // both adapters empty, 0 == 0 also sets it to true.
            if(selectCount==mTodayAdapter.data.size + mPastAdapter.data.size){
                mIsSelectAll = true
                text = resources.getString(R.string.common_check_all_cancel)
            }else{
                mIsSelectAll = false
                text = resources.getString(R.string.common_check_all)
            }
        }
    }
}
