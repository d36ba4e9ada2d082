/*
 * Shows a channel's filter terms in a vertical list and a video list filtered by them. The channel
 * id from the intent starts a terms request and seeds the video view model's base params. When
 * terms arrive, each term's first option becomes the default filter and a video request is made.
 * Later selections re-request with new params, and pull-to-refresh reloads the video list.
 */
package com.ralsadex.bmscreen.ui.activity

import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.ralsadex.bmcomm.base.BaseActivity
import com.ralsadex.bmcomm.bean.TitleBean
import com.ralsadex.bmscreen.R
import com.ralsadex.bmscreen.databinding.ActivityTermsVideoBinding
import com.ralsadex.bmscreen.ui.adapter.TermsTopAdapter
import com.ralsadex.bmscreen.viewmodel.CommVideoListViewModel
import com.ralsadex.bmscreen.viewmodel.TermsViewModel
import com.ralsadex.liblog.TLog

@Route(path = "/bmscreen/termsVideo")
class TermsVideoActivity : BaseActivity<ActivityTermsVideoBinding>() {

    private val TAG = "TermsVideoActivity"

    /**
     * Set only in initViewModel; until then every null-safe call on it is skipped.
     */
    private var commVideoListViewModel: CommVideoListViewModel? = null

    private val topAdapter by lazy {
        TermsTopAdapter(this, this)
    }

    /**
     * Lazy, so the first access both fetches the shared view model and calls init on it.
     */
    private val termsViewModel: TermsViewModel by lazy {
        activityViewModelProvider.get(TermsViewModel::class.java)
            .apply {
                init(this@TermsVideoActivity)
            }
    }

    override fun initBinding() {
        binding.run {
            rvTerm.run {
                layoutManager = LinearLayoutManager(this@TermsVideoActivity, LinearLayoutManager.VERTICAL, false)
                adapter = topAdapter
            }
            // Only pull-to-refresh is enabled; it asks the video view model to reload its search
            // list.
            refreshLayout.setEnableLoadMore(false)
            refreshLayout.setOnRefreshListener {
                commVideoListViewModel?.getSearchList(true)
            }
        }
    }

    override fun initTitle() {
        super.initTitle()
        val channelName = intent.getStringExtra("channelName")
        val titleBean = TitleBean.Build.newBuild()
            .setLeftDrawableId(R.drawable.title_back_black)
            .setMainTitle(channelName)
            .setBgColor(resources.getColor(R.color.white))
            .setLeftListener {
                onBackPressed()
            }.build()
        toolbarViewModel.titleLiveData.postValue(titleBean)
    }

    override fun initViewModel() {
        commVideoListViewModel = activityViewModelProvider.get(CommVideoListViewModel::class.java)
            .apply {
                init(this@TermsVideoActivity)
            }
        // A null or empty term list shows the error state and makes no video request.
        termsViewModel.termsInfoLiveData.observe(this) {
            if (it.isNullOrEmpty()) {
                showError()
                return@observe
            }
            showSuccess()
            topAdapter.addDataListWithClear(it)
            val params = mutableMapOf<String, String>()
            // Example: terms a with options [x, y] and b with none give params {a: x.value}; b is
            // left out.
            it.forEach { termsInfo ->
                val itemInfo = termsInfo.itemList ?: emptyList()
                if (itemInfo.isNotEmpty()) {
                    params[termsInfo.key] = itemInfo[0].value
                }
            }
            commVideoListViewModel?.showLoadingLiveData?.value = true
            commVideoListViewModel?.setParamsAndRequestData(params)
        }

        termsViewModel.termsItemSelectLiveData.observe(this) {
            //重新选择筛选项，重新请求数据
            TLog.i(TAG, "initViewModel: $it    $commVideoListViewModel")
            it?.let { params ->
                commVideoListViewModel?.showLoadingLiveData?.value = true
                commVideoListViewModel?.setParamsAndRequestData(params)
            }
        }

        // When the video side signals true here, the term list's selections are reset.
        commVideoListViewModel?.termsReloadLiveData?.observe(this) {
            if (it == true) {
                topAdapter.resetSelect()
            }
        }

        // Ends the pull-to-refresh spinner once the video view model reports the refresh is done.
        commVideoListViewModel?.refreshEndLiveData?.observe(this) {
            if (it == true) {
                binding.refreshLayout.finishRefresh()
            }
        }
    }

    override fun loadData() {
        showLoading()
        // The channel id is used twice: to fetch the terms and as the video list's base channelId
        // param.
        intent.getStringExtra("channelId")?.let {
            termsViewModel.getTermsInfo(it)

            val params = mutableMapOf<String, String>()
            params["channelId"] = it
            commVideoListViewModel?.initParams(params)
        }
    }


}
