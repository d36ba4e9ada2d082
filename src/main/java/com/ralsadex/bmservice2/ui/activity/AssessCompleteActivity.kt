/*
 * Lists the orders from the AssessResultBean passed as the "assessResult" extra, keeping only
 * those whose isassess is 1. initData shows the first three and keeps the rest in orderListRest.
 * The expand icon's listener, set in initBinding, appends that held-back list to orderAdapter and
 * then hides itself, so the expansion happens once. Both title buttons go back.
 */
package com.ralsadex.bmservice2.ui.activity

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.ralsadex.bmcomm.base.BaseActivity
import com.ralsadex.bmcomm.bean.TitleBean
import com.ralsadex.bmservice2.R
import com.ralsadex.bmservice2.databinding.ActivityServiceAssessCompleteBinding
import com.ralsadex.bmservice2.model.bean.AssessOrder
import com.ralsadex.bmservice2.model.bean.AssessResultBean
import com.ralsadex.bmservice2.ui.adapter.AssessOrderAdapter

@Route(path = "/bmservice2/assessComplete")
class AssessCompleteActivity : BaseActivity<ActivityServiceAssessCompleteBinding>() {

    private val orderAdapter by lazy(LazyThreadSafetyMode.NONE) { AssessOrderAdapter() }
    /**
     * Holds the qualifying orders beyond the first three until expand is tapped; it stays empty
     * when three or fewer qualify.
     */
    private val orderListRest: MutableList<AssessOrder> = mutableListOf()

    override fun initBinding() {
        binding.ivExpand.setOnClickListener {
            // Rebinds the current last row before the held-back rows are appended after it.
            orderAdapter.notifyItemChanged(orderAdapter.itemCount - 1)
            orderAdapter.addDataList(orderListRest)
            binding.ivExpand.visibility = View.GONE
        }

        binding.rvAssess.adapter = orderAdapter
        binding.rvAssess.layoutManager = LinearLayoutManager(binding.rvAssess.context, RecyclerView.VERTICAL, false)
    }

    override fun initTitle() {
        super.initTitle()

        val titleBean = TitleBean.Build.newBuild()
            .setMainTitle("服务评价")
            .setRightTitle("完成")
            .setLeftDrawableId(R.drawable.title_back_black)
            .setLeftListener {
                onBackPressed()
            }
            .setRightListener { onBackPressed() }
            .build()

        toolbarViewModel.titleLiveData.value = titleBean
    }

    override fun initViewModel() {

    }

    override fun loadData() {
        showSuccess()
        initData(intent.getParcelableExtra("assessResult"))
    }

    private fun initData(bean: AssessResultBean?) {
        if (bean == null) {
            return
        }
        val orderList = bean.orderList
        // A null bean, an empty list, or a list with no isassess == 1 order each return before
        // clMoreAssess is made visible.
        if (orderList.isNullOrEmpty()) {
            return
        }
        val tempList = mutableListOf<AssessOrder>()
        orderList.forEach {
            if (it.isassess == 1) {
                tempList.add(it)
            }
        }

        if (tempList.isEmpty()) {
            return
        }

        binding.clMoreAssess.visibility = View.VISIBLE
        // Show the first three orders; the rest are added when expanded
        if (tempList.size > 3) {
            // Example: five qualifying orders put indices 0–2 in the adapter and 3–4 in
            // orderListRest; exactly three go straight in, with the icon hidden.
            orderAdapter.addDataListWithClear(tempList.subList(0, 3))
            orderListRest.addAll(tempList.subList(3, tempList.size))
            binding.ivExpand.visibility = View.VISIBLE
        } else {
            orderAdapter.addDataListWithClear(tempList)
            binding.ivExpand.visibility = View.GONE
        }
    }
}
