/*
 * Builds a service center screen that shows the user's device list, a service banner and a
 * recommended-activity section, each filled from ServiceViewModel LiveData. loadData requests the
 * full service list, and its observer refills the banner, activity and device lists, then redraws
 * each section through dealBanner, dealPro and dealRecommend. Resume, pull-to-refresh, a new
 * intent and LoadSir retry call loadProData, which requests only devices. Once that device-only
 * response has arrived, secondProList takes precedence over the devices in the full response. The
 * mutable lists are shared state between the observers, the deal functions and the ClickHandler
 * callbacks, and a delete result removes one device by id.
 */
package com.ralsadex.bmservice2.ui.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.os.SystemClock
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.android.arouter.facade.annotation.Route
import com.google.common.collect.Lists
import com.kingja.loadsir.core.LoadSir
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.ralsadex.bmbase.loadsir.EmptyCallback
import com.ralsadex.bmbase.loadsir.ErrorCallback
import com.ralsadex.bmbase.loadsir.HttpErrorCallback
import com.ralsadex.bmbase.loadsir.LoadingCallback
import com.ralsadex.bmcomm.base.BaseDataBindingActivity
import com.ralsadex.bmcomm.bean.TitleBean
import com.ralsadex.bmdialog.comm.CommonDialog
import com.ralsadex.bmdialog.comm.DualClickListener
import com.ralsadex.bmservice2.R
import com.ralsadex.bmservice2.databinding.ActivityServiceCenterBinding
import com.ralsadex.bmservice2.model.bean.Pro
import com.ralsadex.bmservice2.model.bean.RecommendBean
import com.ralsadex.bmservice2.model.bean.RecommendItemBean
import com.ralsadex.bmservice2.ui.adapter.BannerServiceAdapter
import com.ralsadex.bmservice2.ui.adapter.MyDeviceAdapter
import com.ralsadex.bmservice2.ui.adapter.RecommendAdapter
import com.ralsadex.bmservice2.ui.adapter.ServiceCenterBannerAdapter
import com.ralsadex.bmservice2.ui.dialog.AddDeviceDialog
import com.ralsadex.bmservice2.utils.PageTrackUtils
import com.ralsadex.bmservice2.utils.openCustomerService
import com.ralsadex.bmservice2.viewmodel.ServiceViewModel
import com.ralsadex.libbaseui.utils.ClickUtils
import com.ralsadex.libbaseui.utils.DensityUtils
import com.ralsadex.librouter.TclRouter
import com.youth.banner.config.IndicatorConfig
import com.youth.banner.indicator.RectangleIndicator

import page.PageTitle

@Route(path = "/bmservice2/serviceCenter")
@PageTitle("服务中心")
class ServiceCenterActivity : BaseDataBindingActivity<ActivityServiceCenterBinding>() {

    /**
     * Created on first access and bound to rvPro in initBinding; the item click and long-click
     * listeners read proList by position.
     */
    private val proAdapter:MyDeviceAdapter by lazy {
        MyDeviceAdapter(this,this)
    }

    /**
     * Created lazily from the activity-scoped provider, and init is called once on that first
     * access, before any observer or request uses the model.
     */
    private val serviceViewModel:ServiceViewModel by lazy {
        getActivityViewModelProvider()[ServiceViewModel::class.java].apply {
            init(this@ServiceCenterActivity)
        }
    }
    private val recommendAdapter:RecommendAdapter by lazy {
        RecommendAdapter()
    }

    /**
     * One dialog instance is created lazily and reused for every tap on the add-device action.
     */
    private val dialog:AddDeviceDialog by lazy {
        AddDeviceDialog.newInstance()
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_service_center
    }

    /**
     * Registers the error, empty, HTTP-error and loading states that showError, showEmpty,
     * showLoading and showSuccess switch between.
     */
    override fun getLoadSir(): LoadSir {
        return LoadSir.beginBuilder()
            .addCallback(ErrorCallback())
            .addCallback(EmptyCallback())
            .addCallback(HttpErrorCallback())
            .addCallback(LoadingCallback())
            .build()
    }

    override fun initBinding() {
        binding.refreshLayout.setEnableLoadMore(false)
        binding.refreshLayout.setEnableRefresh(true)
        // Pull-to-refresh reloads only the device list; both data observers call finishRefresh, so
        // the spinner stops on either response.
        binding.refreshLayout.setOnRefreshListener {
            loadProData()
        }
        proAdapter.setOnItemClickListener { adapter, view, position ->
            val id: String? = getProId(position)
            if (id != null) {
                PageTrackUtils.trackPageClick(view,"我的设备",getProDeviceName(position),"设备详情")
                // Opens the device recommendation page only after the fast-click check in
                // ClickHandler passes.
                ClickHandler().openDeviceRecommend(view,id)
            }
        }
        proAdapter.setOnItemLongClickListener { adapter, view, position ->
            val deviceId: String? = getProId(position)
            if (deviceId != null) {
                showDelete(deviceId)
            }
            // Returning true consumes the long press, so it is not also delivered as a normal item
            // click.
            true
        }
        // The device list sits inside scrollView, so the outer view handles scrolling and the list
        // does not scroll on its own.
        binding.rvPro.isNestedScrollingEnabled = false
        binding.rvPro.layoutManager = LinearLayoutManager(binding.rvPro.context)
        binding.rvPro.adapter = proAdapter
        binding.inRecommend.rvRecommend.layoutManager = LinearLayoutManager(binding.inRecommend.rvRecommend.context)
        binding.inRecommend.rvRecommend.adapter = recommendAdapter
    }

    override fun initTitle() {
        super.initTitle()
        titleBean = TitleBean.Build.newBuild()
            .setMainTitle("服务中心")
            .setLeftDrawableId(R.drawable.title_back_black)
            .setRightDrawableId(R.drawable.icon_customer_service)
            .setViewLineVisibility(View.GONE)
            .setLeftListener {
                // Navigates back first, then reports the click to the Sensors auto-track helper.
                onBackPressed()
                SensorsDataAutoTrackHelper.trackViewOnClick(it)
            }
            .setRightListener {
                PageTrackUtils.trackPageClick(it,"帮助中心",null,"帮助中心")
                openCustomerService(it)
                SensorsDataAutoTrackHelper.trackViewOnClick(it)
            }.build()
        // Publishing titleBean is what renders the toolbar; showError and showEmpty later change
        // its back icon and publish it again.
        toolbarViewModel.titleLiveData.value = titleBean
    }

    override fun initViewModel() {
        // Shows the loading state until the first full-list response switches to success or error.
        showLoading()
        binding.handler = ClickHandler()
        binding.inRecommend.handler = ClickHandler()
        binding.inNoDevice.handler = ClickHandler()
        serviceViewModel.serviceListData.observe(this, {
            binding.refreshLayout.finishRefresh()
            if (it.beans != null) {
                if (it.beans?.pro != null) {
                    proList.clear()
                    // When a device-only response has already filled secondProList, it is kept
                    // here instead of the devices in the full response, so a late full-list reply
                    // does not overwrite fresher device data.
                    proList.addAll(if (secondProList.isNotEmpty()) secondProList else it.beans?.pro!!)
                }
                if (it.beans?.page != null) {
                    bannerList.clear()
                    bannerList.addAll(it.beans?.page!!)
                }
                if (it.beans?.activity != null) {
                    activityList.clear()
                    activityList.addAll(it.beans?.activity!!)
                }
            }
            dealPro()
            dealBanner()
            dealRecommend()
            // Falls back to the error state only when all three sections are empty; for example, 0
            // devices, 0 banners and 2 activities still counts as success.
            if (proList.size < 1 && bannerList.size < 1 && activityList.size < 1) {
                showError()
            } else {
                showSuccess()
            }
        })
        serviceViewModel.serviceListProData.observe(this, {
            binding.refreshLayout.finishRefresh()
            // A null response or a null pro list leaves the current devices untouched; an empty
            // list clears them and switches to the no-device layout.
            it?.pro?.let {pro->
                secondProList.clear()
                secondProList.addAll(pro)
                proList.clear()
                proList.addAll(secondProList)
                dealPro()
            }
        })
        serviceViewModel.deleteSuccess.observe(this,{
            it?.let {
                // Removes the first device whose id matches the deleted id; the break right after
                // remove ends the for-each before its iterator advances over the changed list.
                for(pro in proList){
                    if(it == pro.id){
                        proList.remove(pro)
                        dealPro()
                        break
                    }
                }
            }
        })
    }

    override fun loadData() {
        // Requests the full service list, which feeds the serviceListData observer.
        serviceViewModel.getServiceList()
    }

    private var bannerList: MutableList<com.ralsadex.bmservice2.model.bean.Page> = ArrayList()
    private var showBannerList: List<List<com.ralsadex.bmservice2.model.bean.Page>> = ArrayList()
    private var activityList: MutableList<RecommendBean> = ArrayList()
    private var proList: MutableList<Pro> = ArrayList()
    private var secondProList: MutableList<Pro> = ArrayList()
    private var showProList: MutableList<Pro> = ArrayList()
    private var isExpand: Boolean = false
    private var titleBean: TitleBean? = null
    private var mStartTime = 0L

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        binding.scrollView.scrollTo(0,0)
        // After a new intent the page scrolls back to the top and the device list is fetched
        // again.
        binding.refreshLayout.resetNoMoreData()
        loadProData()
    }

    override fun onBackPressed() {
        super.onBackPressed()
    }

    override fun onResume() {
        super.onResume()
        // Every return to the foreground records an uptime timestamp and fetches the device list
        // again.
        mStartTime = SystemClock.uptimeMillis()
        loadProData()
    }

    override fun onPause() {
        super.onPause()
    }

    /**
     * 处理banner数据
     */
    private fun dealBanner() {
        // With no banner entries, the pager, the grid and the service heading are all hidden.
        if (bannerList.isEmpty()) {
            binding.inBanner.svBanner.visibility = View.GONE
            binding.inBanner.rv.visibility = View.GONE
            binding.tvService.visibility = View.GONE
            return
        }
        binding.tvService.visibility = View.VISIBLE
        // More than 4 entries use the paged banner; 4 or fewer use a static grid.
        if (bannerList.size > 4) {
            binding.inBanner.svBanner.visibility = View.VISIBLE
            binding.inBanner.rv.visibility = View.GONE
            // Splits the entries into pages of 8; for example, 10 entries give one page of 8 and
            // one page of 2.
            showBannerList = Lists.partition(bannerList, 8) //每8个为一组
            binding.inBanner.svBanner.setAdapter(
                ServiceCenterBannerAdapter(
                    showBannerList,
                    4
                )
            )
                .addBannerLifecycleObserver(this)
                .setIndicator(RectangleIndicator(this))
                .setIndicatorSelectedColorRes(R.color.color_default_theme)
                .setIndicatorNormalColorRes(R.color.color_D7DBE0)
                .setIndicatorWidth(
                    DensityUtils.dipToPx(3f),
                    DensityUtils.dipToPx(8f)
                )
                .setIndicatorHeight(DensityUtils.dipToPx(3f))
                .setIndicatorSpace(DensityUtils.dipToPx(2f))
                .setIndicatorRadius(DensityUtils.dipToPx(1.5f))
                .setIndicatorMargins(
                    IndicatorConfig.Margins(
                        0,
                        0,
                        0,
                        DensityUtils.dipToPx(9f)
                    )
                )
                .isAutoLoop(false)
                .setLoopTime(5000)
                .setClipChildren(false)
        } else {
            binding.inBanner.svBanner.visibility = View.GONE
            binding.inBanner.rv.visibility = View.VISIBLE
            val adapter = BannerServiceAdapter()
            binding.inBanner.rv.layoutManager =
                GridLayoutManager(binding.inBanner.rv.context, bannerList.size, RecyclerView.VERTICAL, false)
            binding.inBanner.rv.adapter = adapter
            adapter.setList(bannerList)
        }
    }

    private fun dealPro(){
        // With devices present, the add and list views are shown; with none, only the no-device
        // layout is shown and the count text falls back to the string resource.
        if(proList.isNotEmpty()){
            binding.addDevice.visibility = View.VISIBLE
            binding.inNoDevice.root.visibility = View.GONE
            binding.rvPro.visibility = View.VISIBLE
            binding.deviceMore.visibility = if (proList.size > 3) View.VISIBLE else View.GONE
            showProList.clear()
            // Collapsed lists show at most 3 devices; for example, 5 devices show the first 3,
            // display the more toggle, and set the title to 5 devices.
            if (isExpand||proList.size <= 3) {
                showProList.addAll(proList)
            } else {
                showProList.addAll(proList.subList(0, 3))
            }
            // The warranty display is turned on only when device-only data has been received.
            proAdapter.setShowWarranty(secondProList.isNotEmpty())
            proAdapter.setList(showProList)
            binding.tvNum.text = "我的设备 ${proList.size}台"
        }else{
            binding.tvNum.text = getString(R.string.str_my_device)
            binding.inNoDevice.root.visibility = View.VISIBLE
            binding.rvPro.visibility = View.GONE
            binding.deviceMore.visibility = View.GONE
            binding.addDevice.visibility = View.GONE
        }
    }

    /**
     * 处理推荐数据
     */
    private fun dealRecommend() {
        // An empty activity list hides the whole recommendation block and builds no items.
        if (activityList.isEmpty() || activityList.size<=0) {
            binding.inRecommend.clRecommend.visibility = View.GONE
            return
        } else {
            binding.inRecommend.clRecommend.visibility = View.VISIBLE
        }
        val recommendList: MutableList<RecommendItemBean> = ArrayList<RecommendItemBean>()
        // The item type is chosen from the count: 1 gives 101, 2 gives 102, and 3 or more give
        // 103. In that last case activityList itself is cut to its first 3 entries, so later calls
        // also see at most 3.
        when (activityList.size) {
            1 -> recommendList.add(RecommendItemBean(101, activityList))
            2 -> recommendList.add(RecommendItemBean(102, activityList))
            else -> {
                activityList = activityList.subList(0, 3)
                recommendList.add(RecommendItemBean(103, activityList))
            }
        }
        recommendAdapter.setNewInstance(recommendList)
    }
    override fun reloadData(viewGroup: ViewGroup?) {
        // The LoadSir retry reloads only the device list and shows the loading state again.
        super.reloadData(viewGroup)
        loadProData()
        showLoading()
    }

    override fun showEmpty() {
        super.showEmpty()
        // Relies on titleBean having been built in initTitle; before that, the non-null assertion
        // throws.
        titleBean!!.leftDrawableId = R.drawable.title_back_black
        toolbarViewModel.titleLiveData.value = titleBean
    }

    override fun showError() {
        super.showError()
        titleBean!!.leftDrawableId = R.drawable.title_back_black
        toolbarViewModel.titleLiveData.value = titleBean
    }

    private fun loadProData() {
            // Requests device data only; the result arrives through the serviceListProData
            // observer.
            serviceViewModel.getServiceListPro()
    }

    override fun onStart() {
        super.onStart()
        // Reports a page view every time the activity becomes visible.
        PageTrackUtils.trackPageView(ServiceCenterActivity::class.java.simpleName,"服务主页")
    }

    private fun showDelete(deviceId:String){
        CommonDialog.HorizontalOptionBuilder(supportFragmentManager)
            .setTitle("确认删除设备吗?")
            .setContent("删除设备后再次使用需重新添加")
            .setLeftText(getString(R.string.comm_cancel))
            .setRightText(getString(R.string.comm_confirm))
            .setListener(object : DualClickListener<CommonDialog?> {
                // Cancel performs no action here.
                override fun onClickLeft(dialog: CommonDialog?) {
                }

                override fun onClickRight(dialog: CommonDialog?) {
                    // Confirm sends the delete request unless it is a repeated fast click; the
                    // list only changes when deleteSuccess reports the id.
                    if (!ClickUtils.isFastClick()) {
                        serviceViewModel.deleteDevice(deviceId)
                    }
                }
            }).build().show()
    }

    private fun getProId(index :Int):String?{
        // Positions inside proList return that device's id; other positions return an empty
        // string, not null, so callers' null checks still pass.
        return if(index < proList.size){
            proList[index].id
        }else{
            ""
        }
    }

    private fun getProDeviceName(index :Int):String?{
        // Unlike getProId, out-of-range positions return null here.
        return if(index < proList.size){
            proList[index].realName()
        }else{
            null
        }
    }

    private fun showSuccess(white: Boolean){
        super.showSuccess()
        // Selects the white or black back icon and republishes the title.
        titleBean!!.leftDrawableId = if (white) R.drawable.title_back_white else R.drawable.title_back_black
        toolbarViewModel.titleLiveData.value = titleBean
    }


    /**
     * Serves as the data-binding click target for the main layout, the recommendation include and
     * the no-device include; every action starts with a fast-click guard.
     */
    inner class ClickHandler {
        fun openDeviceRecommend(view:View?,id:String){
            if (ClickUtils.isFastClick()) {
                return
            }
            // Passes the device id to the recommendation route under the key deviceId.
            TclRouter.getInstance().from(view).withString("deviceId",id).build("/service/recommend").navigation()
        }
        fun openRecommendList(view:View?) {
            if (ClickUtils.isFastClick()) {
                return
            }
            PageTrackUtils.trackPageClick(view,"推荐活动",null,"查看更多")
            TclRouter.getInstance().from(view).build("/service/recommendList").navigation()
        }

        //点击更多
        @SuppressLint("NotifyDataSetChanged")
        fun toggleExpand(view : View?) {
            if (ClickUtils.isFastClick()) {
                return
            }
            // Toggles between all devices and the first three, then swaps the toggle icon to
            // match.
            if (isExpand) {
                isExpand = false
                showProList.clear()
                // Collapsing shows the first 3 devices, or the whole list when there are fewer;
                // for example, 7 devices drop to 3.
                showProList.addAll(if (proList.size >= 3) proList.subList(0, 3) else proList)
                proAdapter.setList(showProList)
                binding.deviceMore.setImageResource(R.drawable.ic_service2_device_more)
                // Collapsing shrinks the content, so the scroll to the top waits 100 ms for the
                // layout to update.
                binding.scrollView.postDelayed({ scrollToTop(this@ServiceCenterActivity) }, 100)
            } else {
                isExpand = true
                showProList.clear()
                showProList.addAll(proList)
                proAdapter.setList(showProList)
                binding.deviceMore.setImageResource(R.drawable.ic_service2_device_more_close)
            }
            // Forces a full redraw after setList, in both the expanded and the collapsed case.
            proAdapter.notifyDataSetChanged()
        }

        private fun scrollToTop(activity: ServiceCenterActivity) {
            // Scrolls the outer scroll view up to its top.
            activity.binding.scrollView.fullScroll(View.FOCUS_UP)
        }

        fun showAddDeviceDialog(view: View?) {
            if (ClickUtils.isFastClick()) {
                return
            }
            PageTrackUtils.trackPageClick(view,"我的设备",null,"添加更多设备")
            // The dialog is not shown once the activity is finishing or destroyed, even after the
            // click has been tracked.
            if (isFinishing || isDestroyed) {
                return
            }
            dialog.show(supportFragmentManager, "AddDeviceDialog")
        }
    }
}
