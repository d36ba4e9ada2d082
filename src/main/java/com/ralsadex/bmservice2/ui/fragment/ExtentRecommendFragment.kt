/*
 * Shows a two-column grid of recommended items and an optional description card, both fed by
 * AppointmentViewModel. initViewModel subscribes to extentListData and loadData asks the view
 * model to fetch it. Each emitted ExtendBean then sets whether each section is visible and
 * replaces the grid's list. Tapping the description card opens an article, using the id from the
 * bean held at the moment of the click.
 */
package com.ralsadex.bmservice2.ui.fragment

import android.os.SystemClock
import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import com.sensorsdata.analytics.android.sdk.SensorsDataFragmentTitle
import com.ralsadex.bmcomm.base.BaseDataBindingFragment
import com.ralsadex.bmcomm.utils.RecyclerDecoration
import com.ralsadex.bmservice2.R
import com.ralsadex.bmservice2.databinding.FragmentExtentRecommendBinding
import com.ralsadex.bmservice2.model.bean.ExtendBean
import com.ralsadex.bmservice2.ui.adapter.ExtentRecommendAdapter
import com.ralsadex.bmservice2.viewmodel.AppointmentViewModel
import com.ralsadex.libbaseui.utils.DensityUtils
import com.ralsadex.librouter.TclRouter

@SensorsDataFragmentTitle(title = "预约服务延保推荐")
class ExtentRecommendFragment : BaseDataBindingFragment<FragmentExtentRecommendBinding>() {

    private var productId = ""
    private var mStartTime = 0L
    private var mViewModel: AppointmentViewModel? = null
    /**
     * Created on first access, so initBinding and the observer share one adapter; each emission
     * replaces its whole list.
     */
    private val mExtentAdapter: ExtentRecommendAdapter by lazy {
        ExtentRecommendAdapter()
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_extent_recommend
    }

    override fun initBinding() {
        mBinding!!.inExtent.rv.let {
            // A span count of 2 matches count = 2 in the decoration below, which spaces the gaps
            // between columns and rows.
            it.layoutManager = GridLayoutManager(it.context, 2)
            it.adapter = mExtentAdapter
            it.addItemDecoration(
                RecyclerDecoration(
                    count = 2,
                    intervalHMargin = DensityUtils.getUIntPx(12),
                    intervalVMargin = DensityUtils.getUIntPx(11),
                    spaceBottomMargin = DensityUtils.getUIntPx(10)
                )
            )
        }

        mBinding!!.inDesc.root.setOnClickListener {
            // Navigation is skipped while the fragment is being removed, is hidden or is detached.
            // The article id is read at click time, so it is null until extentListData holds a
            // value.
            if (!isRemoving && !isHidden && !isDetached) {
                TclRouter.getInstance().build("/article/articleDetail").withString(
                    "articleId",
                    mViewModel?.extentListData?.value?.articleId
                ).navigation()
            }
        }
    }

    override fun initViewModel() {
        mViewModel = getFragmentViewModelProvider()[AppointmentViewModel::class.java]
        mViewModel!!.init(this)
        mViewModel!!.extentListData.observe(this, Observer <ExtendBean?> {
            // A null bean or an empty configList hides both sections, even when the bean carries a
            // title.
            if (it != null && !it.configList.isNullOrEmpty()){
                mBinding!!.inExtent.root.visibility = View.VISIBLE
                mExtentAdapter.setNewInstance(it.configList.toMutableList())
                // Only the title decides whether the description card is shown; contentAbbrev is
                // shown with it but is not checked.
                if (!it.title.isNullOrEmpty()){
                    mBinding!!.inDesc.root.visibility = View.VISIBLE
                    mBinding!!.inDesc.tvTitle.text = it.title
                    mBinding!!.inDesc.tvDesc.text = it.contentAbbrev
                }else{
                    mBinding!!.inDesc.root.visibility = View.GONE
                }
            }else{
                mBinding!!.inExtent.root.visibility = View.GONE
                mBinding!!.inDesc.root.visibility = View.GONE
            }
        })
    }

    override fun loadData() {
        loadExtantData()
        // showSuccess runs right after the request is issued, without waiting for extentListData
        // to emit.
        showSuccess()
    }

    private fun loadExtantData() {
        mViewModel?.getExtendInsurance()
    }

    override fun onResume() {
        super.onResume()
        mStartTime = SystemClock.uptimeMillis()
    }
}
