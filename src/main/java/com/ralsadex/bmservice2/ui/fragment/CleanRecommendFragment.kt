/*
 * Shows two horizontal product carousels, one for cleaning items and one for other goods, plus an
 * article card, all fed by AppointmentViewModel LiveData. loadData marks the page as loaded at
 * once and requests both recommend list types. Each list observer hides its section when the list
 * is empty and otherwise shows at most eight items. A non-empty cleaning list also triggers
 * getCleanDesc, whose result fills the article card. The section arrows open web pages taken from
 * the ViewModel's jump data, and the card opens an article detail route.
 */
package com.ralsadex.bmservice2.ui.fragment

import android.os.SystemClock
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.sensorsdata.analytics.android.sdk.SensorsDataFragmentTitle
import com.ralsadex.bmcomm.base.BaseDataBindingFragment
import com.ralsadex.bmservice2.R
import com.ralsadex.bmservice2.databinding.FragmentCleanRecommendBinding
import com.ralsadex.bmservice2.ui.adapter.CleanRecommendAdapter
import com.ralsadex.bmservice2.utils.ManualJumpUtils
import com.ralsadex.bmservice2.viewmodel.AppointmentViewModel
import com.ralsadex.libbaseui.utils.ClickUtils
import com.ralsadex.librouter.TclRouter
import com.ralsadex.libsensors.report.TclSensorsReport
import org.json.JSONObject

/**
 * @Description: 清洗推荐
 */
@SensorsDataFragmentTitle(title = "预约服务清洗推荐")
open class CleanRecommendFragment : BaseDataBindingFragment<FragmentCleanRecommendBinding>() {

    private var mViewModel: AppointmentViewModel? = null
    private var mStartTime: Long = 0

    /**
     * The two adapters share a class but are separate instances, so each carousel keeps its own
     * data. Only the cleaning one is given a label argument.
     */
    private val mCleanAdapter: CleanRecommendAdapter by lazy {
        CleanRecommendAdapter("清洗商品点击")
    }
    private val mGoodsAdapter: CleanRecommendAdapter by lazy {
        CleanRecommendAdapter()
    }

    override fun getLayoutId(): Int = R.layout.fragment_clean_recommend

    override fun initBinding() {
        mBinding.inClean.apply {
            rv.layoutManager = LinearLayoutManager(rv.context, RecyclerView.HORIZONTAL, false)
            rv.adapter = mCleanAdapter
            // A fast repeat tap is dropped before tracking, so one gesture sends a single event
            // and opens a single page. The jump data is read at click time and may still be null.
            ivNext.setOnClickListener {
                if (ClickUtils.isFastClick()) {
                    return@setOnClickListener
                }
                trackMoreCleanGoods()
                ManualJumpUtils.openWebPage(
                    requireContext(),
                    mViewModel?.cleanJumpData?.value
                )
            }
        }

        // This section reuses the same included layout as the cleaning section, so its title and
        // first label are overwritten here and the second label is hidden.
        mBinding.inGood.apply {
            tvTitle.text = this@CleanRecommendFragment.getString(R.string.str_ser_more_recommend)
            tvLabel1.text = this@CleanRecommendFragment.getString(R.string.str_tcl_original)
            tvLabel2.visibility = View.GONE
            rv.layoutManager = LinearLayoutManager(rv.context, RecyclerView.HORIZONTAL, false)
            rv.adapter = mGoodsAdapter
            ivNext.setOnClickListener {
                if (ClickUtils.isFastClick()) {
                    return@setOnClickListener
                }
                ManualJumpUtils.openWebPage(
                    requireContext(),
                    mViewModel?.goodsJumpData?.value
                )
            }
        }

        // The article id is read from cleanDescData when tapped. The card is only made visible
        // once a description with a non-empty title has arrived.
        mBinding.inDesc.root.setOnClickListener {
            TclRouter.getInstance().build("/article/articleDetail")
                .withString("articleId", mViewModel?.cleanDescData?.value?.articleId)
                .navigation()
        }
    }

    override fun initViewModel() {
        // The ViewModel is stored before the observers are attached, because the cleaning-list
        // observer calls back into it through mViewModel.
        mViewModel =
            fragmentViewModelProvider[AppointmentViewModel::class.java].apply {
                init(this@CleanRecommendFragment)
            }
        mViewModel?.apply {
                    cleanListData.observe(this@CleanRecommendFragment) { rsp ->
                        if (rsp.isNullOrEmpty()) {
                            mBinding.inClean.root.visibility = View.GONE
                        } else {
                            mBinding.inClean.root.visibility = View.VISIBLE
                            // The description is fetched only when cleaning items exist, and again
                            // on every non-empty cleaning-list emission.
                            mViewModel?.getCleanDesc()

                            // The list is capped at eight and copied. For example, 12 items give
                            // subList(0, 8) copied into a new list, while 5 items are copied
                            // whole, so the adapter never holds a view onto the LiveData's list.
                            if (rsp.size > 8) {
                                mCleanAdapter.setNewInstance(rsp.subList(0, 8).toMutableList())
                            } else {
                                mCleanAdapter.setNewInstance(rsp.toMutableList())
                            }
                        }
                    }

                    cleanDescData.observe(this@CleanRecommendFragment) { data ->
                        if (data?.title.isNullOrEmpty()) {
                            mBinding.inDesc.root.visibility = View.GONE
                        } else {
                            mBinding.inDesc.root.visibility = View.VISIBLE
                            mBinding.inDesc.apply {
                                tvTitle.text = data?.title
                                tvDesc.text = data?.content
                            }
                        }
                    }

                    goodsListData.observe(this@CleanRecommendFragment) { data ->
                        if (data.isNullOrEmpty()) {
                            mBinding.inGood.root.visibility = View.GONE
                        } else {
                            mBinding.inGood.root.visibility = View.VISIBLE

                            // Same eight-item cap and copy as the cleaning list.
                            if (data.size > 8) {
                                mGoodsAdapter.setNewInstance(data.subList(0, 8).toMutableList())
                            } else {
                                mGoodsAdapter.setNewInstance(data.toMutableList())
                            }
                        }
                    }
                }
    }

    override fun loadData() {
        // No loading state is shown. The page is marked loaded at once, and each section appears
        // when its data arrives.
        showSuccess()
        loadCleanData()
    }

    private fun loadCleanData() {
        // The two requests are independent and their results arrive through cleanListData and
        // goodsListData in either order.
        mViewModel?.getRecommendList(AppointmentViewModel.TYPE_CLEAN)
        mViewModel?.getRecommendList(AppointmentViewModel.TYPE_GOODS)
    }

    private fun trackMoreCleanGoods() {
        // Reports which element was tapped and on which page, under the generic page-click event
        // name.
        TclSensorsReport.track("page_click", JSONObject().also {
            it.put("element_name", "更多清洗")
            it.put("current_page_url", CleanRecommendFragment::class.java.simpleName)
            it.put("current_page_name", "预约维修完成")
        })
    }

    override fun onResume() {
        super.onResume()
        // Stamps resume time in uptime milliseconds, which exclude deep sleep.
        mStartTime = SystemClock.uptimeMillis()
    }
}
