package com.ralsadex.bmservice2.ui.activity

import android.annotation.SuppressLint
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.ColorUtils
import com.ralsadex.bmcomm.base.BaseDataBindingActivity
import com.ralsadex.bmcomm.bean.TitleBean
import com.ralsadex.bmcomm.utils.ImageLoader2
import com.ralsadex.bmdialog.comm.CommonDialog
import com.ralsadex.bmdialog.comm.DualClickListener
import com.ralsadex.bmservice2.R
import com.ralsadex.bmservice2.databinding.ActivityServiceRecordDetailBinding
import com.ralsadex.bmservice2.ui.adapter.FaultPicsAdapter
import com.ralsadex.bmservice2.ui.decoration.HorItemDecoration
import com.ralsadex.bmservice2.utils.openCustomerService
import com.ralsadex.bmservice2.utils.showDialPhoneDialog
import com.ralsadex.bmservice2.viewmodel.OrderRecordViewModel
import com.ralsadex.libad.model.AdResourceEntity
import com.ralsadex.libbaseui.toast.ToastPlus
import com.ralsadex.libbaseui.utils.ClickUtils
import com.ralsadex.libbaseui.utils.ClipboardUtils
import com.ralsadex.libbaseui.utils.DensityUtils
import com.ralsadex.libbaseui.utils.StringCheckUtils
import com.ralsadex.librouter.TclRouter
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.config.IndicatorConfig
import com.youth.banner.holder.BannerImageHolder
import com.youth.banner.indicator.RectangleIndicator
import ad.report.AdJumper
import app.ads.AdManager
import page.PageTitle

/**
 * 服务记录详情
 */
@Route(path = "/bmservice2/serviceRecordDetail")
@PageTitle("订单详情")
class ServiceRecordDetailActivity : BaseDataBindingActivity<ActivityServiceRecordDetailBinding>() {

    companion object {
        private const val CHARGE_DETAIL_URL =
            "https://service.example/charge?transitionName=fade-in&teamwork_src=1&gcmt=ACCESS_TOKEN_PLACEHOLDER&accessToken=ACCESS_TOKEN_PLACEHOLDER&lang=zh_CN"
    }

    private var orderNo: String? = ""

    internal var caseCode: String? = ""

    private var engineerMobile: String? = ""

    private var orderUrl: String? = ""

    private var isService = true

    private var nav: NavController? = null

    private var isResume = false
    private var showNoteInfo = false

    /** 订单完成 */
    private var orderFinish = false

    /** 评价 还是 查看评价 跳转地址 默认评价地址*/
    private var routerPath = "/service/assessService"

    /** 错误图集合*/
    private val faultPicsAdapter: FaultPicsAdapter by lazy {
        FaultPicsAdapter()
    }

    override fun getLayoutId(): Int = R.layout.activity_service_record_detail

    private val orderRecordViewModel: OrderRecordViewModel by lazy {
        // init runs once, on the first access of this lazy property, which happens in initBinding
        // or initViewModel.
        activityViewModelProvider[OrderRecordViewModel::class.java].apply {
            init(this@ServiceRecordDetailActivity)
        }
    }

    override fun initBinding() {
        orderNo = intent.getStringExtra("orderNo")
        caseCode = intent.getStringExtra("caseCode")

        val fragment = supportFragmentManager.findFragmentById(R.id.fragment_app_host)
        // nav stays null if the host is missing or is not a NavHostFragment. The later navigate
        // calls then do nothing.
        nav = (fragment as? NavHostFragment)?.navController
        binding.includeTop.clOrderDetailTop.setOnClickListener {
            // Rapid repeat taps are ignored so the progress page opens only once.
            if (ClickUtils.isFastClickView(it)) {
                return@setOnClickListener
            }
            TclRouter.getInstance()
                .from(it)
                .withString("orderNo", orderNo)
                .withString("caseCode", caseCode)
                .build("/service/serviceProgress")
                .navigation()
        }

        binding.includeInstallInfo.rvFaultPics.apply {
            addItemDecoration(HorItemDecoration(10f))
            adapter = faultPicsAdapter
        }

        //打开收费明细页
        binding.includeInstallInfo.tvChargeDetail.setOnClickListener {
            if (ClickUtils.isFastClickView(it)) {
                return@setOnClickListener
            }
            TclRouter.getInstance().from(it).build("/uikit/web").withString("url", CHARGE_DETAIL_URL)
                .navigation()
        }

        binding.includeEngineerInfo.flEngineerCall.setOnClickListener {
            showDialPhoneDialog(it, engineerMobile, this)
        }

        binding.includeOrderInfo.tvCopyOrderNum.setOnClickListener {
            if (ClickUtils.isFastClickView(it)) {
                return@setOnClickListener
            }
            // This copies the text currently shown, which is the case code bound below, not
            // orderNo.
            ClipboardUtils.copyTextWithToast(this, binding.includeOrderInfo.tvOrderNum.text.toString(), "已复制订单号")
        }

        binding.inBottom.tvCancelService.setOnClickListener {
            if (ClickUtils.isFastClickView(it)) {
                return@setOnClickListener
            }
            CommonDialog.HorizontalOptionBuilder(this)
                .setContentVisible(true)
                .setTitleVisible(false)
                .setContent("确定取消服务吗？")
                .setLeftText("关闭")
                .setRightText("取消服务")
                .setListener(object : DualClickListener<CommonDialog> {
                    override fun onClickLeft(dialog: CommonDialog?) {
                        dialog?.dismiss()
                    }

                    override fun onClickRight(dialog: CommonDialog?) {
                        dialog?.dismiss()
                        /** 取消订单 */
                        orderRecordViewModel.cancelMyServiceData(caseCode ?: "")
                    }
                }).build().show()
        }

        binding.inBottom.tvAssessService.setOnClickListener {
            if (ClickUtils.isFastClickView(it)) {
                return@setOnClickListener
            }

            TclRouter.getInstance()
                .from(it)
                .withString("caseCode", caseCode)
                .build(routerPath)
                .navigation()
        }

        binding.inBottom.tvOrderImg.setOnClickListener {
            // Taps do nothing until a valid orderUrl has arrived. The button is also hidden in
            // that case.
            if (ClickUtils.isFastClickView(it) || !StringCheckUtils.isValidString(orderUrl)) {
                return@setOnClickListener
            }
            TclRouter.getInstance().from(it).build("/uikit/web").withString("url", orderUrl).navigation()
        }

        // The expand arrow appears only once the collapsed note reports that it was ellipsized.
        binding.includeInstallInfo.tvNoteInfo.onEllipsisUnit = {
            binding.includeInstallInfo.ivNoteInfoMore.isVisible = true
        }

        binding.includeInstallInfo.clNoteInfo.setOnClickListener {
            // Tapping flips between the collapsed and unfolded note views and swaps the arrow icon
            // to match.
            showNoteInfo = !showNoteInfo
            binding.includeInstallInfo.tvNoteInfo.isVisible = !showNoteInfo
            binding.includeInstallInfo.tvNoteInfoUnfold.isVisible = showNoteInfo
            binding.includeInstallInfo.ivNoteInfoMore.setImageResource(
                if (showNoteInfo) R.drawable.icon_order_detail_down else R.drawable.icon_order_detail_more
            )
        }
    }

    override fun initTitle() {
        super.initTitle()
        val nav = TitleBean.Build.newBuild()
            .setMainTitle("订单详情")
            .setLeftDrawableId(R.drawable.title_back_black)
            .setLeftListener {
                finish()
            }
            .setRightDrawableId(R.drawable.icon_customer_service)
            .setRightListener {
                if (ClickUtils.isFastClickView(it)) {
                    return@setRightListener
                }
                openCustomerService(it)
            }
            .setViewLineBg(ColorUtils.getColor(R.color.color_e6e6e6))
            .build()
        toolbarViewModel.titleLiveData.value = nav
    }

    @SuppressLint("SetTextI18n")
    override fun initViewModel() {
        // Every emission switches the page to the success state, even when serviceOrderDetailBean
        // is null and nothing is bound.
        orderRecordViewModel.serviceOrderDetailEntityLiveData.observe(this) {
            showSuccess()
            it ?: return@observe
            it.serviceOrderDetailBean?.let { bean ->
                //上面状态数据设置
                bean.top?.let { data ->
                    binding.inBottom.tvCancelService.isVisible = data.iscancel == "1"
                    // Status values other than 1 to 4 leave the icon, the title and routerPath as
                    // they were before.
                    when (data.orderstatus) {
                        1 -> {
                            binding.includeTop.ivStateImage.setImageResource(R.drawable.icon_order_proceed)
                            binding.includeTop.tvTitle.text = "待完成"
                        }
                        2 -> {
                            binding.includeTop.ivStateImage.setImageResource(R.drawable.icon_order_completed)
                            binding.includeTop.tvTitle.text = "已完成"
                            binding.inBottom.tvAssessService.text = "评价"
                            routerPath = "/service/assessService"
                            // orderFinish is only ever set to true. Once status 2 or 3 has been
                            // seen, later emissions keep the assess entry visible.
                            orderFinish = true
                        }
                        3 -> {
                            binding.includeTop.ivStateImage.setImageResource(R.drawable.icon_order_completed)
                            binding.includeTop.tvTitle.text = "已完成"
                            binding.inBottom.tvAssessService.text = "查看评价"
                            // Status 3 switches the button to the review-detail route. Status 2
                            // restores the assess route, so the button always matches the latest
                            // finished status.
                            routerPath = "/service/assessDetail"
                            orderFinish = true
                        }
                        4 -> {
                            binding.includeTop.ivStateImage.setImageResource(R.drawable.icon_order_cancel)
                            binding.includeTop.tvTitle.text = "已取消"
                        }
                    }
                    binding.includeTop.tvDesc.text = data.content

                    //订单完成才显示评价入口
                    binding.inBottom.tvAssessService.isVisible = orderFinish
                }

                //预约信息
                bean.service?.let { data ->
                    binding.includeInstallInfo.run {
                        // The type comes from bean.page, not from the service block. Only type 2
                        // counts as repair; any other value, or a missing page, is treated as
                        // installation. This flag also picks the fragment below.
                        isService = bean.page?.type == 2
                        tvTitle.text = if (isService) "预约维修" else "预约安装"
                        ivImage.loadImage(
                            data.img.orEmpty(),
                            ContextCompat.getDrawable(this@ServiceRecordDetailActivity, R.drawable.tcl_placeholder)
                        )
                        bean.prod?.let { prod ->
                            tvName.text = prod.realName()
                        }
                        tvServiceType.text = if (isService) "维修服务" else "安装服务"
                        clFaultMessage.isVisible = isService
                        clFaultPics.isVisible = isService
                        clNoteInfo.isVisible = isService
                        tvFaultMessage.text = if (data.faultReason.isNullOrBlank()) {
                            "无内容"
                        } else {
                            data.faultReason
                        }
                        //错误图片，需要先分割出来图片集合
                        if (!data.faultImage.isNullOrEmpty()) {
                            val faultPicsList = arrayListOf<String>()
                            if (data.faultImage.orEmpty().contains(";")) {
                                faultPicsList.addAll(data.faultImage.orEmpty().split(";"))
                            } else {
                                // A value without ";" becomes a one-item list. Splitting keeps
                                // empty entries, so "a;b;" gives three items, the last one "".
                                faultPicsList.add(data.faultImage.orEmpty())
                            }
                            faultPicsAdapter.setNewInstance(faultPicsList)
                            rvFaultPics.isVisible = true
                            tvFaultPicsNoInfo.isVisible = false
                        }
                        tvNoteInfo.text = if (data.faultDescription.isNullOrBlank()) {
                            "无内容"
                        } else {
                            data.faultDescription
                        }
                        // The unfolded view shows the raw description, not the "无内容" fallback. A
                        // null description leaves it empty.
                        tvNoteInfoUnfold.text = data.faultDescription
                        tvAppointTime.text = data.appointTime
                        // Kotlin templates print null fields as "null". For example, a missing
                        // phone gives "Name  null" on the first line, followed by the address on
                        // the next line.
                        tvServiceAddress.text = "${data.customername}  ${data.customertel}\n${data.address}"
                    }
                    // A null orderurl is stored as "", so the check below treats it as absent.
                    orderUrl = data.orderurl.orEmpty()
                    binding.inBottom.tvOrderImg.isVisible = StringCheckUtils.isValidString(orderUrl)
                    initAd()

                    //根据类型，加载对应类型布局
                    if (isService) {
                        // Navigation runs on every emission of the detail data, including the
                        // reload after a successful cancel, so each reload navigates to the
                        // destination again.
                        nav?.navigate(R.id.app_clean_fragment)
                    } else {
                        nav?.navigate(R.id.app_extent_fragment)
                    }
                }

                //安装工程师信息
                bean.site?.let { data ->
                    binding.includeEngineerInfo.run {
                        //已取消且没有工程师和网点信息时隐藏
                        binding.hideEngineer = if (bean.top?.orderstatus == 4) {
                            // The block is hidden only for a cancelled order (status 4) with
                            // neither an engineer nor a shop. In every other case it stays shown.
                            data.engineerName.isNullOrEmpty() && data.shop.isNullOrEmpty()
                        }else false

                        //匹配工程师中
                        tvMatching.isVisible = data.engineerName.isNullOrEmpty() && data.shop.isNullOrEmpty()

                        //匹配工程师的
                        clEngineerInfo.isVisible = !data.engineerName.isNullOrEmpty()
                        tvEngineerName.text = data.engineerName

                        clServiceSite.isVisible = !data.shop.isNullOrEmpty()
                        tvServiceSite.text = data.shop

                        flEngineerCall.isVisible = !data.engineerMobile.isNullOrEmpty()
                        engineerMobile = data.engineerMobile
                    }
                }

                bean.case?.let { data ->
                    binding.includeOrderInfo.run {
                        tvOrderNum.text = data.caseCode
                        tvOrderTime.text = data.createtime
                        tvFinishTime.text = data.closetime
                        // These views are only made visible here and never hidden again. A later
                        // emission without a close time still shows the earlier state.
                        if (!data.closetime.isNullOrEmpty()) {
                            tvFinishTimeTitle.isVisible = true
                            tvFinishTime.isVisible = true
                        }
                    }
                }
            }
        }

        orderRecordViewModel.serviceOrderDetailEntityFailure.observe(this) {
            showError()
        }

        orderRecordViewModel.cancelMyServiceLiveData.observe(this) {
            if (it?.isSuccess == true) {
                ToastPlus.showShort("操作成功")
                // After a successful cancel the detail is fetched again, so the status, the cancel
                // button and the assess entry refresh. No loading state is shown for this reload.
                orderRecordViewModel.serviceOrderDetailEntity(orderNo, caseCode)
            } else {
                ToastPlus.showShort("操作失败")
            }

        }

    }

    override fun loadData() {
        showLoading()
        orderRecordViewModel.serviceOrderDetailEntity(orderNo, caseCode)
    }

    /** 订单详情广告banner*/
    private fun initAd() {
        //订单详情页广告
        val adResourceEntities = AdManager.getInstance().api.getAds("APP_ORDER_DETAIL_POSITION")
        // An empty or missing ad list hides the banner. Otherwise it is rebuilt with a new adapter
        // on each emission.
        if (adResourceEntities.isNullOrEmpty()) {
            binding.bannerAd.visibility = View.GONE
        } else {
            binding.bannerAd.visibility = View.VISIBLE
            val bannerAdapter = object : BannerImageAdapter<AdResourceEntity>(adResourceEntities) {
                override fun onBindView(
                    holder: BannerImageHolder?,
                    entity: AdResourceEntity?,
                    position: Int,
                    size: Int
                ) {
                    holder?.run {
                        entity?.let { data ->
                            ImageLoader2.loadPlaceholderImage(
                                this@ServiceRecordDetailActivity,
                                data.imgUrl,
                                imageView
                            )
                            imageView.setOnClickListener {
                                // This uses the global fast-click check, not the per-view one used
                                // elsewhere on this page.
                                if (ClickUtils.isFastClick()) return@setOnClickListener
                                AdJumper.jump(this@ServiceRecordDetailActivity, it, data)
                            }
                        }
                    }
                }
            }
            // The lifecycle observer ties the banner's auto-play to this activity's lifecycle. It
            // plays every 5000 ms.
            binding.bannerAd.setAdapter(bannerAdapter)
                .addBannerLifecycleObserver(this) //添加生命周期观察者
                .setIndicator(RectangleIndicator(this))
                .setIndicatorSelectedColorRes(R.color.color_white)
                .setIndicatorNormalColorRes(R.color.color_60_ffffff)
                .setIndicatorWidth(DensityUtils.dipToPx(4f), DensityUtils.dipToPx(10f))
                .setIndicatorHeight(DensityUtils.dipToPx(4f))
                .setIndicatorSpace(DensityUtils.dipToPx(4f))
                .setIndicatorRadius(DensityUtils.dipToPx(4f))
                .setIndicatorMargins(
                    IndicatorConfig.Margins(
                        DensityUtils.dipToPx(6f),
                        0,
                        0,
                        DensityUtils.dipToPx(12f)
                    )
                )
                .setLoopTime(5000L)
                .setBannerRound(DensityUtils.dipToPx(12f).toFloat())
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // isResume is only reset here and is not read anywhere in this class.
        isResume = false
    }

}
