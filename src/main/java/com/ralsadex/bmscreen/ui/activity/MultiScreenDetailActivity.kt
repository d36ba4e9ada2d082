/*
 * Shows a video detail page whose data and casting logic live in MultiScreenDetailViewModel.
 * Router-injected extras supply the source id, video id and connect flag; initViewModel forwards
 * them and copies each non-null play info list the view model emits into TvCommManager. onResume
 * reloads play info only when no device is identified and TvCommManager holds none, and may start
 * a connection.
 */
package com.ralsadex.bmscreen.ui.activity

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.ralsadex.bmcomm.base.BaseActivity
import com.ralsadex.bmcomm.bean.TitleBean
import com.ralsadex.bmscreen.databinding.ActivityMultiScreenDetailBinding
import com.ralsadex.bmscreen.model.bean.DetailParam
import com.ralsadex.bmscreen.viewmodel.MultiScreenDetailViewModel
import com.ralsadex.bmscreen.widget.tvcast.TvCommManager
import connect.ConnectManager
import page.PageTitle

@Route(path = "/screen/detail")
@PageTitle("影视详情")
class MultiScreenDetailActivity : BaseActivity<ActivityMultiScreenDetailBinding>() {
    @Autowired(name = "detailSourceId")
    @JvmField
    var sourceId: String? = ""

    /**
     * Injected from the IS_AUTO_CONNECT key; true triggers a connect attempt in onResume when
     * ConnectManager reports support.
     */
    @Autowired(name = "IS_AUTO_CONNECT")
    @JvmField
    var isManualConnect: Boolean? = false

    @Autowired(name = "detailVID")
    @JvmField
    var vid: String? = ""

    /**
     * Created lazily from the activity-scoped provider; init receives this activity only on that
     * first access.
     */
    private val mViewModel: MultiScreenDetailViewModel by lazy {
        getActivityViewModelProvider().get(MultiScreenDetailViewModel::class.java)
            .apply { init(this@MultiScreenDetailActivity) }
    }

    override fun initTitle() {
        super.initTitle()
        val titleBean = TitleBean.Build.newBuild()
            .setAlpha(0.0f)
            .build()
        toolbarViewModel.titleLiveData.value = titleBean
    }

    override fun initBinding() {

    }

    override fun initViewModel() {
        // Null ids become empty strings, so DetailParam never receives null.
        mViewModel.initParam(DetailParam(sourceId ?: "", vid ?: ""))
        mViewModel.isManualConnect = isManualConnect
        mViewModel.playInfoData.observe(this) {
            it?.let {
                TvCommManager.setPlayInfoList(it)
            }
        }
    }

    override fun loadData() {
        showSuccess()
    }

    override fun onBackPressed() {
        super.onBackPressed()
        mViewModel.backData.value = true
    }

    override fun onResume() {
        super.onResume()

        if (!TvCommManager.isCurrentDeviceIdentified() && TvCommManager.getPlayInfoList().isEmpty()) {
            mViewModel.loadPlayInfoData()
        }

        // Comparing with true treats a null flag as false.
        if (isManualConnect == true && ConnectManager.isSupported()) {
            ConnectManager.getConnector().connect(this)
        }
    }
}
