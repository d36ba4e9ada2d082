/*
 * Shows the game categories passed in by the caller as a four-column grid and routes taps to the
 * video list through CategoryItemClickListener. All setup happens in initBinding: the adapter and
 * listener are attached, then the ConfigFunction list is read from the gameCategory extra.
 * initViewModel and loadData are empty, so the page fetches no data itself.
 */
package com.ralsadex.bmscreen.ui.activity

import android.graphics.Color
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.ralsadex.bmcomm.base.BaseActivity
import com.ralsadex.bmcomm.bean.TitleBean
import com.ralsadex.bmscreen.R
import com.ralsadex.bmscreen.databinding.ActivityMultiScreenCategoryBinding
import com.ralsadex.bmscreen.model.bean.ConfigFunction
import com.ralsadex.bmscreen.ui.adapter.GameCategoryAdapter

@Route(path = "/bmscreen/gameCategory")
class MultiScreenCategoryActivity : BaseActivity<ActivityMultiScreenCategoryBinding>() {

    override fun initTitle() {
        super.initTitle()
        val titleBean = TitleBean.Build.newBuild()
            .setMainTitle("全部分类")
            .setLeftDrawableId(R.drawable.title_back_black)
            .setBgColor(Color.WHITE)
            .setLeftListener {
                onBackPressed()
                SensorsDataAutoTrackHelper.trackViewOnClick(it)
            }.build()
        toolbarViewModel.titleLiveData.value = titleBean
    }

    override fun initBinding() {
        binding.rvContent.layoutManager = GridLayoutManager(this, 4, RecyclerView.VERTICAL, false)
        val adapter = GameCategoryAdapter()
        adapter.onItemClickListener = CategoryItemClickListener()
        binding.rvContent.adapter = adapter

        // A missing extra and an empty list both show the error state; only a non-empty list shows
        // content, replacing whatever the adapter held.
        val functionList = intent.getParcelableArrayListExtra<ConfigFunction>("gameCategory")
        if (functionList == null) {
            showError()
        } else if (functionList.isEmpty()) {
            showError()
        } else {
            showSuccess()
            adapter.addDataListWithClear(functionList)
        }
    }

    override fun initViewModel() {

    }

    override fun loadData() {

    }

}
