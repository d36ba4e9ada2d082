/*
 * Shows the user's service sections together with an ad banner on a single screen. Initialization
 * sets the toolbar title, then wires observers on MyServiceViewModel. loadData then starts the
 * section request. The list observer rebuilds the container from scratch on each emission and
 * switches the page state. The banner is filled from ads fetched under the "SERVICE_TAB_BANNER"
 * key and shows images from their local download files.
 */
package com.ralsadex.bmuser.user.ui.activity

import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.bumptech.glide.Glide
import com.ralsadex.bmcomm.base.BaseDataBindingActivity
import com.ralsadex.bmcomm.bean.TitleBean
import com.ralsadex.bmcomm.ui.view.TCLCircleIndicator
import com.ralsadex.bmuser.R
import com.ralsadex.bmuser.databinding.AvtivityMyServiceBinding
import com.ralsadex.bmuser.user.ui.view.ItemLinearLayout
import com.ralsadex.bmuser.user.viewmodel.MyServiceViewModel
import com.ralsadex.libad.model.AdResourceEntity
import com.ralsadex.libbaseui.utils.DensityUtils
import com.ralsadex.librouter.JumpSupport
import com.ralsadex.networkapi.download.DownloadApi
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder
import page.PageTitle
import app.ads.AdManager
import java.io.File

@PageTitle("我的服务")
@Route(path = "/my/serviceActivity")
class MyServiceActivity : BaseDataBindingActivity<AvtivityMyServiceBinding>() {

    private lateinit var titleBean: TitleBean
    /**
     * Set to true once any section qualifies for display, and checked afterwards to choose between
     * the success and empty states.
     */
    private var mIsShowFlag: Boolean = false

    private lateinit var myServiceViewModel: MyServiceViewModel

    override fun getLayoutId(): Int = R.layout.avtivity_my_service

    override fun initBinding() {

    }

    override fun initTitle() {
        super.initTitle()
        titleBean = TitleBean.Build.newBuild()
            .setMainTitle("我的服务")
            .setLeftDrawableId(R.drawable.title_back_black)
            .setLeftListener {
                onBackPressed()
            }
            .setViewLineVisibility(View.GONE)
            .build()
        // The toolbar reads the title only through this LiveData, so the bean must be built before
        // being posted.
        toolbarViewModel.getTitleLiveData().value = titleBean
    }

    override fun initViewModel() {
        myServiceViewModel = getActivityViewModelProvider().get(MyServiceViewModel::class.java)
        myServiceViewModel.init(this)
        myServiceViewModel.myServiceListData.observe(
            this,
            {
                // Clearing first keeps repeated emissions from stacking duplicate section views.
                binding.myServiceLayout.removeAllViews()
                mIsShowFlag = false
                it?.forEach { myServiceBean ->
                    val size = myServiceBean?.configureVos?.size
                    // Sections whose configureVos is null or empty are skipped. For example, with
                    // three sections where only one has two entries, one view is added and the
                    // success state is shown.
                    if (size != null && size > 0) {
                        mIsShowFlag = true
                        binding.myServiceLayout.addView(
                            ItemLinearLayout(
                                this,
                                attrs = null,
                                defStyleAttr = 0,
                                myServiceBean
                            )
                        )
                    }
                }
                if (mIsShowFlag) {
                    showSuccess()
                } else {
                    showEmpty()
                }

            })
        myServiceViewModel.myServiceLoadFailed.observe(this, {
            showError()
        })
    }

    override fun loadData() {
        myServiceViewModel.getSectorList()
        // The loading state is set right after the request starts; the list or failure observer
        // later replaces it.
        showLoading()
        var list: List<AdResourceEntity?>? = AdManager.getInstance().api.getAds("SERVICE_TAB_BANNER")
        // A null or empty ad list hides the banner container, but the banner below is still
        // configured with that same list.
        if (list == null || list.isNullOrEmpty()) {
            binding.bannerLayout.visibility = View.GONE
        }
        binding.banner.apply {
            isAutoLoop(true)
            setLoopTime(5000L)
            setBannerRound(DensityUtils.dipToPx(16f).toFloat())
            addBannerLifecycleObserver(this@MyServiceActivity)
            setIndicator(TCLCircleIndicator(this@MyServiceActivity))
            setAdapter(object : BannerImageAdapter<AdResourceEntity>(list) {

                override fun onBindView(
                    holder: BannerImageHolder, entity: AdResourceEntity?,
                    position: Int, size: Int
                ) {
                    // Images come from the downloaded file at the entity's localPath rather than a
                    // remote URL.
                    var downloadFile: File? = DownloadApi.getDownloadFile(entity?.localPath)
                    Glide.with(holder.itemView).load(downloadFile).into(holder.imageView)
                    holder.imageView.setOnClickListener {
                        // Clicking an image routes by the ad's linkUrl, using the root view as
                        // context.
                        JumpSupport.jumpByUrl(binding.root, entity?.linkUrl)
                    }
                }

            })
            // Auto-looping begins only after the adapter and indicator are in place.
            start()
        }
    }
}
