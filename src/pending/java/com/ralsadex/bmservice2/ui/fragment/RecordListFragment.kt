package com.ralsadex.bmservice2.ui.fragment

import android.os.Bundle
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.sensorsdata.analytics.android.sdk.SensorsDataFragmentTitle
import com.ralsadex.bmcomm.base.BaseDataBindingFragment
import com.ralsadex.bmservice2.R
import com.ralsadex.bmservice2.databinding.FragmentRecordListBinding
import com.ralsadex.bmservice2.model.bean.RecordListBean
import com.ralsadex.bmservice2.model.bean.RecordListWrapper
import com.ralsadex.bmservice2.ui.adapter.RecordListAdapter
import com.ralsadex.bmservice2.ui.decoration.VerItemDecoration
import com.ralsadex.bmservice2.utils.bindListData
import com.ralsadex.bmservice2.utils.finishRefreshOrLoadMore
import com.ralsadex.bmservice2.utils.ServiceOrderCacheUtils
import com.ralsadex.bmservice2.viewmodel.OrderRecordViewModel
import com.ralsadex.libbaseui.utils.StringCheckUtils
import com.ralsadex.librouter.TclRouter

@SensorsDataFragmentTitle(title = "服务记录")
class RecordListFragment : BaseDataBindingFragment<FragmentRecordListBinding>() {
    private val titleArray by lazy { resources.getStringArray(R.array.service_record_title) }

    private var title = ""

    companion object {
        private const val TITLE = "title"

        fun newInstance(title: String): RecordListFragment {
            val fragment = RecordListFragment()
            fragment.arguments = Bundle().apply {
                putString(TITLE, title)
            }
            return fragment
        }
    }

    private val recordListAdapter by lazy { RecordListAdapter() }

    private val orderRecordViewModel by lazy {
        fragmentViewModelProvider.get(OrderRecordViewModel::class.java)
            .also { it.init(this) }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_record_list
    }

    /**
     * A missing title argument falls back to "", which maps to status "0" below.
     */
    override fun initBinding() {
        title = arguments?.getString(TITLE) ?: ""
        val recyclerView = with(mBinding) { recyclerView }
        recyclerView.apply {
            layoutManager = LinearLayoutManager(requireContext())
            addItemDecoration(VerItemDecoration(12f))
            adapter = recordListAdapter
        }
        mBinding.refreshLayout.setOnRefreshListener { refreshData() }
        recordListAdapter.setOnItemClickListener { _, view, position ->
            if (!StringCheckUtils.isValidString((recordListAdapter.data[position] as RecordListBean).caseCode)) return@setOnItemClickListener

            TclRouter.getInstance().from(view)
                .withString("orderNo", (recordListAdapter.data[position] as RecordListBean).orderno)
                .withString("caseCode", (recordListAdapter.data[position] as RecordListBean).caseCode)
                .build("/service/orderService")
                .navigation()
        }
    }

    override fun initViewModel() {
        orderRecordViewModel.recordListWrapper.observe(this) { listWrapper ->
            listWrapper ?: return@observe
            if (listWrapper.errorInfo == null) {
                showSuccess()
                // Runs before binding so that locally cached orders are part of the list the
                // adapter shows.
                dealLocalCache(listWrapper)
                listWrapper.bindListData(recordListAdapter, mBinding.refreshLayout)

                if (recordListAdapter.data.isNullOrEmpty()) {
                    showEmpty()
                }
            } else {
                // A failed load-more keeps the rows already shown. The error page appears only
                // when a refresh fails with nothing on screen.
                if (listWrapper.isRefresh && recordListAdapter.data.isNullOrEmpty()) {
                    showError()
                }
                listWrapper.finishRefreshOrLoadMore(mBinding.refreshLayout)
            }
        }
    }

    private fun dealLocalCache(listWrapper: RecordListWrapper) {
        // Cached local orders are merged only into the status "0" list, which is the first tab or
        // any unknown title.
        if (getRequestStatus() != "0") return
        val cacheBeanList = ServiceOrderCacheUtils.listAllCaches().toMutableList()
        val beanLists = listWrapper.beans
        // A cached order is dropped from storage and from this list once the server returns one
        // whose srcOrderNo matches its originalOrderNum. The iterator is what makes removal during
        // the loop possible.
        beanLists?.forEach {
            val iterator = cacheBeanList.listIterator()
            while (iterator.hasNext()) {
                val cacheBean = iterator.next()
                if (it.srcOrderNo == cacheBean?.originalOrderNum) {
                    ServiceOrderCacheUtils.removeCache(cacheBean)
                    iterator.remove()
                }
            }
        }
        if (cacheBeanList.isNotEmpty()) {
            val recordList = mutableListOf<RecordListBean>()
            cacheBeanList.forEach { serviceOrderCacheBean ->
                serviceOrderCacheBean?.let {
                    recordList.add(ServiceOrderCacheUtils.toRecordListBean(it))
                }
            }
            if (recordList.size > 1) {
                recordList.sortWith(DateDescComparator())
            }
            // Remaining cached orders go ahead of the server rows, newest first. Nothing is added
            // if beans is null.
            listWrapper.beans = listWrapper.beans?.let { recordList + it }
        }
    }

    override fun loadData() = Unit

    override fun onResume() {
        super.onResume()
        // Every resume, including a retry via reloadData, shows loading and refetches from the
        // start.
        showLoading()
        refreshData()
    }

    override fun reloadData(targetView: ViewGroup) {
        super.reloadData(targetView)
        onResume()
    }

    private fun loadMoreData() {
        orderRecordViewModel.getServiceRecordData(getRequestStatus(), false)
    }

    private fun refreshData() {
        // Each refresh starts with load-more turned off.
        mBinding.refreshLayout.setNoMoreData(true)
        mBinding.refreshLayout.setEnableAutoLoadMore(false)
        orderRecordViewModel.getServiceRecordData((getRequestStatus()), true)
    }

    // Maps the tab title to the status code sent with the request
    private fun getRequestStatus() = when (title) {
        titleArray[0] -> "0"
        titleArray[1] -> "1"
        // Codes do not follow tab order: the third tab sends "3" and the fourth sends "2".
        titleArray[2] -> "3"
        titleArray[3] -> "2"
        else -> "0"
    }
}
