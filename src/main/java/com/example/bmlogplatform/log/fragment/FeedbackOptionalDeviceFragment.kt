/*
 * Shows a two-pane device picker: a vertical list of category titles beside a three-column grid of
 * content covers, both filled from the view model's LiveData. Tapping a title scrolls the grid to
 * that title's anchor item, and scrolling the grid moves the title selection to the parent of the
 * first visible item, which keeps the two lists in step. Tapping a product cell packs it into a
 * DeviceSuggestionBean, posts it as a fragment result two levels up and navigates back. Header
 * buttons open device search with the loaded class list, or open the scan route.
 */
package com.example.bmlogplatform.log.fragment

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.example.bmlogplatform.R
import com.example.bmlogplatform.databinding.FragmentFeedbackOptionalDeviceBinding
import com.example.bmlogplatform.log.adapter.FeedbackOptionDeviceContentCoverAdapter
import com.example.bmlogplatform.log.adapter.FeedbackOptionDeviceTitleCoverAdapter
import com.example.bmlogplatform.log.bean.DeviceSuggestionBean
import com.example.bmlogplatform.log.viewmodel.FeedbackOptionalDeviceViewModel
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.ralsadex.bmcomm.base.BaseDataBindingFragment
import com.ralsadex.bmiot_device_search.beans.DeviceClassBean
import com.ralsadex.libbaseui.utils.ClickUtils
import com.ralsadex.liblog.TLog
import com.ralsadex.librouter.TclRouter
import com.ralsadex.tsmart.confignet.bean.AddDeviceContentCover
import com.ralsadex.tsmart.confignet.bean.AddDeviceTitleCover
import java.util.ArrayList

class FeedbackOptionalDeviceFragment : BaseDataBindingFragment<FragmentFeedbackOptionalDeviceBinding>() {

    /**
     * Created on first access, and init() binds it to this fragment; initViewModel and
     * goToSearchDev both go through it.
     */
    private val viewModel: FeedbackOptionalDeviceViewModel
        by lazy { getFragmentViewModelProvider()[FeedbackOptionalDeviceViewModel::class.java].apply { init(this@FeedbackOptionalDeviceFragment) } }

    private val mTitleAdapter: FeedbackOptionDeviceTitleCoverAdapter by lazy { FeedbackOptionDeviceTitleCoverAdapter() }

    private val mContentAdapter: FeedbackOptionDeviceContentCoverAdapter by lazy { FeedbackOptionDeviceContentCoverAdapter() }

    private fun getAnchorPosition(cover: AddDeviceContentCover): Int {
        // indexOf gives -1 when the anchor is not in the grid data, and moveToPosition then does
        // nothing. The 0 fallback applies only when data is null.
        return mContentAdapter.data?.indexOf(cover) ?: 0
    }

    private fun handleTitleItemClick(adapter: BaseQuickAdapter<*, *>, i: Int) {
        // Highlights the tapped title before scrolling. The scroll fires onScrolled, which keeps
        // this choice when the first visible item's parent is the same cover.
        mTitleAdapter.chose(i)
        adapter.data[i]?.let { it as AddDeviceTitleCover }?.let { cover ->
            val position = getAnchorPosition(cover.anchor)
            moveToPosition(mBinding.rvContent, position)
        }
    }

    private fun moveToPosition(view: RecyclerView, i: Int) {
        if (i < 0) return
        view.layoutManager?.let {
            if (it is LinearLayoutManager) {
                // Offset 0 puts the anchor at the top edge, so it becomes the first visible item
                // that selectTitleCover reads. This also covers the grid, because
                // GridLayoutManager extends LinearLayoutManager.
                it.scrollToPositionWithOffset(i, 0)
            }
        }
    }

    private fun selectTitleCover(view: RecyclerView) {
        view.layoutManager?.let {
            if (it is LinearLayoutManager) {
                val i = it.findFirstVisibleItemPosition()
                val list = mContentAdapter.data
                // findFirstVisibleItemPosition returns -1 when nothing is laid out, so this range
                // check also handles an empty grid.
                if (i in 0..list.lastIndex) {
                    val matchCover = list[i].parent
                    // Switches the title only when one is already chosen and the match is a
                    // different object, compared by identity and not by equality.
                    if (mTitleAdapter.choosingCover != null
                        && mTitleAdapter.choosingCover !== matchCover
                    ) {
                        mTitleAdapter.chose(matchCover)
                    }
                }
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_feedback_optional_device
    }

    fun goToIotScan(view: View){
        // Disables the view for a short time so that a double tap cannot open the route twice.
        ClickUtils.disableClickTemporarily(view)
        TclRouter.getInstance().from(view).build("/iot/scan")
            .navigation()
    }

    fun goToSearchDev(view: View){
        try {
            val list: List<DeviceClassBean>? = viewModel.deviceClassBean.value
            // Navigates only once the class list has loaded and is non-empty. The list is copied
            // because putParcelableArrayList takes an ArrayList.
            if (!list.isNullOrEmpty()) {
                val bundle = Bundle()
                bundle.putParcelableArrayList(
                    "data_list",
                    ArrayList(list)
                )
                NavHostFragment.findNavController(this).navigate(
                    R.id.action_chose_device_to_device_search,
                    bundle
                )
            }
        }catch (e:Exception){
            // Navigation errors are logged and swallowed, so the tap simply has no effect.
            TLog.e("FeedbackOptionalDeviceFragment","goToSearchDev ex : $e")
        }
    }

    override fun initBinding() {

        mTitleAdapter.setOnItemClickListener { adapter, view, i ->
            handleTitleItemClick(adapter, i)
        }
        mBinding.rvTitle.apply {
            layoutManager = LinearLayoutManager(this@FeedbackOptionalDeviceFragment.context, RecyclerView.VERTICAL, false)
            adapter = mTitleAdapter
        }

        mBinding.rvContent.layoutManager = GridLayoutManager(context, 3)
        // Product items take a single span, all others fill the row
        mContentAdapter.setGridSpanSizeLookup { gridLayoutManager, viewType, position ->
            if (viewType == 2) {
                1
            } else {
                // With spanCount 3, a row holds three view-type-2 cells, while any other type
                // takes all three spans and sits alone in its row.
                gridLayoutManager!!.spanCount
            }
        }
        mContentAdapter.setOnItemClickListener { adapter, _, position ->
            var event = adapter.getItem(position)
            event =  event as? AddDeviceContentCover ?: return@setOnItemClickListener
            // Only view-type-2 cells react to taps.
            if(event.itemType != 2) return@setOnItemClickListener
            event.data?.let { pdt ->
                val bundle = Bundle()
                bundle.putParcelable("choseDeviceSuggestion",
                    DeviceSuggestionBean(
                        pdt.productName.orEmpty(),
                        pdt.productPattern.orEmpty(),
                        pdt.productUrl,
                        null,
                        productKey = pdt.productKey.orEmpty(),
                        deviceId = null))
                // The result goes to the grandparent's child fragment manager, so the listener for
                // this key must be registered there. This call throws if either parent is missing.
                requireParentFragment().requireParentFragment().childFragmentManager.setFragmentResult(
                    "feedback_chose_device_request", bundle
                )

                // Pops back after posting the result, which closes the picker once a product is
                // chosen.
                NavHostFragment.findNavController(this).navigateUp()
            }
        }
        mBinding.rvContent.adapter = mContentAdapter
        mBinding.rvContent.addOnScrollListener(object : RecyclerView.OnScrollListener() {

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // Runs on every scroll, including scrolls started by a title tap.
                selectTitleCover(recyclerView)
            }
        })

        mBinding.rvTitle.apply {
            layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            adapter = mTitleAdapter
        }

        mBinding.layoutFeedbackChooseDeviceSearch.addDevSearch.setOnClickListener { view ->
            goToSearchDev(view as View)
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }
        mBinding.layoutFeedbackChooseDeviceSearch.addDevScan.setOnClickListener { view ->
            goToIotScan(view as View);
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }
    }

    override fun initViewModel() {

        viewModel.titleCover.observe(this) {
            // Each emission is appended instead of replacing the list, and the selection resets to
            // the first title.
            mTitleAdapter.addData(it)
            mTitleAdapter.chose(0)
        }

        viewModel.contentCover.observe(this) {
            mContentAdapter.addData(it)
            mContentAdapter.simulateEmpty()
        }
    }

    override fun loadData() {

        viewModel.requestDeviceClass()

        // Called as soon as requestDeviceClass returns, without waiting for the covers to be
        // emitted.
        showSuccess()
    }
}
