/*
 * Drives the ad banner card on the IoT screen. Each questionnaire list update is stored and
 * triggers a request for the ad hide state. When the resulting ad conditions arrive, hidden
 * resources are filtered out, and refreshBanner chooses between the new-user image and the
 * carousel and sets the card's visibility. Loads are triggered on resume, on pull-to-refresh and
 * on a true family switch result. The manager registers itself as a lifecycle observer on creation
 * and removes itself on destroy.
 */
package com.ralsadex.bmiot.views.iotfragment

import android.content.Context
import android.view.View

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView

import com.ralsadex.bmbase.frame.BaseApplication
import com.ralsadex.bmiot.adapter.BannerImageAdapter
import com.ralsadex.bmiot.databinding.IotCardAdBinding
import com.ralsadex.bmiot.databinding.IotFragmentBinding
import com.ralsadex.bmiot.service.IotFragmentLifecycle
import com.ralsadex.bmiot.utils.IotUtils
import com.ralsadex.bmiot.viewmodel.FamilyViewModel
import com.ralsadex.bmiot.viewmodel.QuestionnaireViewModel
import com.ralsadex.bmiotcommon.utils.CommVarUtils
import com.ralsadex.libad.model.AdResourceEntity
import com.ralsadex.libad.utils.removeHiddenResources
import com.ralsadex.libad.viewmodel.AdConditionViewModel
import com.ralsadex.libbaseui.utils.StringCheckUtils
import com.ralsadex.libcommonapi.utils.CommonApiProvider
import com.ralsadex.liblog.TLog
import com.ralsadex.libmmkv.AppMmkv
import com.ralsadex.librouter.TclRouter
import com.youth.banner.indicator.RectangleIndicator

import app.iot.api.RefreshListener

import auth.AuthProvider
import ad.report.AdJumper
import ad.report.AdTracker

class IotAdManager(
    val binding: IotFragmentBinding,
    val context: Context?,
    val viewModelProvider: ViewModelProvider,
    val lifecycleOwner: LifecycleOwner
) : RefreshListener, IotFragmentLifecycle {

    private val TAG = "DeviceListAdManager"
    private val adBinding: IotCardAdBinding = binding.layoutBanner


    private val questionnaireViewModel by lazy {
        viewModelProvider.get(
            QuestionnaireViewModel::class.java
        )
    }
    private val mAdViewModel by lazy {
        viewModelProvider.get(AdConditionViewModel::class.java)
    }

    private val mFamilyViewModel: FamilyViewModel by lazy {
        viewModelProvider.get(FamilyViewModel::class.java)
    }

    private fun refreshBanner(listData: List<AdResourceEntity>?) {
        setAdResource(listData)
        val isShowNewer = IotUtils.getIsShowNewer()
        val isNotEmptyList = StringCheckUtils.isNotEmptyList(listData)
        val isShowAd = IotUtils.getIsShowAd()
        val hasBanner: Boolean = isNotEmptyList && isShowAd
        // The card shows only when the user has not closed ads, the user is new or the list is
        // non-empty with ads allowed, and the list is non-empty; for example, a new user with an
        // empty list still gets GONE.
        adBinding.root.visibility =
            if (!CommVarUtils.isUserCloseAd && (isShowNewer || hasBanner)) {
                if (listData.isNullOrEmpty()) View.GONE else View.VISIBLE
            } else View.GONE
    }


    /**
     * 配置广告
     * */
    private fun setAdResource(listData: List<AdResourceEntity>?) {
        // 判断用户是否为新用户
        if (IotUtils.getIsShowNewer()) { // 是新用户
            TLog.d(TAG, "current user is new user")
            adBinding.iotDeviceNewUserImage.visibility = View.VISIBLE
        } else { // 不是新用户
            adBinding.iotDeviceNewUserImage.visibility = View.GONE
            TLog.d(TAG, "current user is not new user , show ad")
            // New users never reach this branch, so for them the carousel keeps its previous data,
            // which is empty at start.
            bannerImageAdapter.setDatas(listData)
            // Jumps back to item 1 without animation before the data change is announced.
            adBinding.albumBanner.setCurrentItem(1, false)
            bannerImageAdapter.notifyDataSetChanged()
        }
    }


    /**
     * Must stay declared above init, because property initializers and init blocks run in source
     * order and init configures this adapter.
     */
    private val bannerImageAdapter: BannerImageAdapter = BannerImageAdapter(emptyList())

    init {
        lifecycleOwner.lifecycle.addObserver(this)
        adBinding.iotDeviceNewUserImage.setOnClickListener {
            TclRouter.getInstance().build("/coupon/newUserArea")
                .navigation()
        }

        adBinding.iotItemAdCloseBtn.setOnClickListener {
            // While this shared flag stays true, every later refreshBanner keeps the card hidden.
            CommVarUtils.isUserCloseAd = true
            IotUtils.setIsShowAd()
            adBinding.root.visibility = View.GONE
        }
        mFamilyViewModel.init(lifecycleOwner)
        val switchResult = mFamilyViewModel.getSwitchResult()
        // Only a true switch result reloads; false is ignored.
        switchResult.observe(lifecycleOwner) { aBoolean: Boolean ->
            if (aBoolean) {
                loadData()
            }
        }
        bannerImageAdapter.setOnBannerItemClickListener { adDefaultEntity, i ->
            TLog.d(TAG, "adDefaultEntity = $adDefaultEntity")
            // In edit mode a click is neither reported nor opened.
            if (CommVarUtils.isInEditMode()) {
                return@setOnBannerItemClickListener
            }
            // A null entity skips both tracking and navigation.
            adDefaultEntity?.run {
                AdTracker.reportClick(
                    adBinding.root, 2,
                    AdTracker.bannerType,
                    adDefaultEntity
                )
                AdJumper.jump(context, adBinding.root, adDefaultEntity)
            }
        }
        adBinding.albumBanner.setLoopTime(5000) //自动轮播时间间隔，单位毫秒
            .isAutoLoop(true)
            .setAdapter(bannerImageAdapter)
            .setIndicator(RectangleIndicator(context))

        // Turns off nested scrolling on the inner list when the pager already has a child, which
        // the cast below assumes is a RecyclerView.
        if (adBinding.albumBanner.viewPager2 != null && adBinding.albumBanner.viewPager2
                .childCount > 0
        ) {
            val view = adBinding.albumBanner.viewPager2
                .getChildAt(0)
            val recyclerView = view as RecyclerView
            recyclerView.isNestedScrollingEnabled = false
        }

        // Holds the latest unfiltered list, shared by both observers; the condition observer
        // filters whatever this holds when conditions arrive.
        var listDataAll: List<AdResourceEntity> = emptyList()
        questionnaireViewModel.listData.observe(lifecycleOwner) { bannerListData ->
            // 广告列表数据
            listDataAll = bannerListData ?: emptyList()
            refreshBannerFilter()
        }

        // Seeds the list from any value already present and requests the hide state at once.
        listDataAll = questionnaireViewModel.listData.value ?: emptyList()
        refreshBannerFilter()
        mAdViewModel.adConditionList.observe(lifecycleOwner) { adConditionList ->
            // 过滤逻辑
            val listData = removeHiddenResources(
                listDataAll.toMutableList(),
                adConditionList ?: emptyList()
            )
            // Receives a filtered copy made by toMutableList, so listDataAll itself is not
            // changed.
            refreshBanner(listData)
        }
    }

    fun loadData() {
        questionnaireViewModel.getQuestionnaireList()
    }


    override fun onDestroy() {
        // Undoes the observer registration made in init.
        lifecycleOwner.lifecycle.removeObserver(this)
    }

    override fun onResume() {
        loadData()
    }

    override fun pullToRefresh(isRefreshStart: Boolean) {
        loadData()
    }

    /**
     * 数据过滤
     */
    fun refreshBannerFilter() {
        // Reads the family detail from the protected key-value store and sends it with the legacy
        // token; if no AuthProvider is found, no request is made and this call leads to no banner
        // refresh.
        val mmkv = AppMmkv.get("iot_scene_info_protected", true)
        val familyDetailInfo = mmkv.getString("iot_family_detail")
        val authProvider = CommonApiProvider.getCommonApi2(
            BaseApplication.getInstance(), AuthProvider::class.java
        )
        // 获取广告隐藏状态
        authProvider?.run {
            val token = getLegacyToken()
            mAdViewModel.getAdHideState(familyDetailInfo, token)
        }
    }
}
