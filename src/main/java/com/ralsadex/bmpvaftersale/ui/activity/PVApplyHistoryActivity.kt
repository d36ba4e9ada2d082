/*
 * Shows the after-sale application history for one order. It reads an OrderGoodsInfo extra named
 * "orderInfo", fills the goods summary view from it, and asks ApplyHistoryViewModel for the
 * history by that order's orderSn. The answer comes back through historyListLiveData as a Result
 * and is rendered in a RecyclerView. A failed result, a null list or an empty list replaces the
 * list with the empty view. Tapping a row opens the order detail screen for that row's orderNo.
 */
package com.ralsadex.bmpvaftersale.ui.activity

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.ralsadex.bmcomm.base.BaseActivity
import com.ralsadex.bmcomm.bean.OrderGoodsInfo
import com.ralsadex.bmcomm.bean.TitleBean
import com.ralsadex.bmpvaftersale.R
import com.ralsadex.bmpvaftersale.adapter.ApplyHistoryAdapter
import com.ralsadex.bmpvaftersale.databinding.PvaftersaleActivityAftersaleHistoryBinding
import com.ralsadex.bmpvaftersale.model.bean.PVHistoryBean
import com.ralsadex.bmpvaftersale.viewmodel.ApplyHistoryViewModel
import com.ralsadex.libbaseui.base.BaseViewBindingAdapter

@Route(path = "/pvAftersale/applyHistory")
class PVApplyHistoryActivity : BaseActivity<PvaftersaleActivityAftersaleHistoryBinding>() {


    /**
     * Built on first access. Clicks on rows whose orderNo is null do nothing, so no detail screen
     * is opened without an order number.
     */
    private val historyAdapter by lazy(LazyThreadSafetyMode.NONE) {
        ApplyHistoryAdapter().apply {
            setOnItemClickListener(object :BaseViewBindingAdapter.OnItemClickListener<PVHistoryBean>{
                override fun onItemClick(index: Int, item: PVHistoryBean) {
                    item.orderNo?.let { PVAfterSaleOrderDetailActivity.start(this@PVApplyHistoryActivity,it) }
                }
            })
        }
    }

    /**
     * Because this is lazy, init runs only once, on the first access, whether that comes from
     * initViewModel or loadData.
     */
    private val historyViewModel by lazy(LazyThreadSafetyMode.NONE) {
        activityViewModelProvider[ApplyHistoryViewModel::class.java].apply {
            init(this@PVApplyHistoryActivity)
        }
    }

    /**
     * Nothing in this class sets rvHistory back to visible, so once the empty view is shown, later
     * data stays hidden.
     */
    private fun showEmptyLayout(){
        binding.rvHistory.visibility = View.GONE
        binding.emptyView.visibility = View.VISIBLE
    }

    override fun initBinding() {
        binding.rvHistory.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = historyAdapter
        }
    }

    override fun initTitle() {
        super.initTitle()
        val titleBean = TitleBean.Build.newBuild()
            .setLeftDrawableId(R.mipmap.ic_comm_back)
            .setLeftListener { onBackPressed() }
            .setMainTitle("售后记录")
            .build()
        toolbarViewModel.titleLiveData.value = titleBean
    }

    override fun initViewModel() {
        // There are three empty outcomes: a failure, a success carrying null, and a success
        // carrying an empty list. Only a non-empty list replaces the adapter's rows.
        historyViewModel.historyListLiveData.observe(this) { result ->
            if (result.isFailure) {
                showEmptyLayout()
            }else{
                val historyList = result.getOrNull()
                if (historyList != null) {
                    if (historyList.isNotEmpty()){
                        historyAdapter.addDataListWithClear(historyList)
                    }else{
                        showEmptyLayout()
                    }
                }else{
                    showEmptyLayout()
                }
            }
        }
    }

    override fun loadData() {
        // If the extra is missing, the error state is shown and no history request is made.
        val orderInfo = intent.getParcelableExtra<OrderGoodsInfo>("orderInfo")
        if (orderInfo != null) {
            showSuccess()
            // A null orderSn is sent as an empty string, so the request still goes out.
            historyViewModel.getApplyHistory(orderInfo.orderSn.orEmpty())
            binding.goodsInfoView.setData(orderInfo.imgUrl,orderInfo.name,orderInfo.point,orderInfo.countString)
        }else{
            showError()
        }
    }

}
