/*
 * Shows one points-exchange order. loadData asks IntegralOrderViewModel for the detail by orderId,
 * and the exchangeDetailData observer hands each result to initView, which fills the notice, the
 * address/coupon block, the single goods row, the copy buttons and the logistics card. setStatusUI
 * maps the numeric status to an icon, a label and a points-refund line. Status 0 also starts a
 * spinner and a loopState poll that re-requests the order once a second until mState changes or
 * ten ticks pass. Poll results, logistics and vendor contacts come back through their own LiveData
 * observers, which all share mDataBean and mState. onResume reloads the detail on every resume
 * after the first.
 */
package com.ralsadex.bmintegralorder.ui.activity

import android.annotation.SuppressLint
import android.os.SystemClock
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.View
import android.view.animation.Animation
import android.view.animation.RotateAnimation
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.obbebex.viewmodel.UserInfoViewModel
import com.ralsadex.bmcomm.base.BaseActivity
import com.ralsadex.bmcomm.bean.CustomServiceBean
import com.ralsadex.bmcomm.bean.LogisticsTracesInfo
import com.ralsadex.bmcomm.bean.OrderGoodsInfo
import com.ralsadex.bmcomm.bean.TitleBean
import com.ralsadex.bmcomm.ui.adapter.CommLogisticsAdapter
import com.ralsadex.bmcomm.ui.adapter.AddressDateTimeInfo
import com.ralsadex.bmcomm.utils.DateUtils2
import com.ralsadex.bmcomm.utils.LogUtils2
import com.ralsadex.bmcomm.utils.NumberParseUtils
import com.ralsadex.bmcomm.utils.PhoneUtils
import com.ralsadex.bmcomm.utils.ServerTimeUtil
import com.ralsadex.bmdialog.comm.CommonDialog
import com.ralsadex.bmdialog.comm.DualClickListener
import com.ralsadex.bmdialog.dialog.CustomServiceContactDialog
import com.ralsadex.bmdialog.dialog.CustomServiceSelectDialog
import com.ralsadex.bmintegralorder.R
import com.ralsadex.bmintegralorder.databinding.ActivityIntegralExchangeDetailBinding
import com.ralsadex.bmintegralorder.model.bean.ExchangeDetailBean
import com.ralsadex.bmintegralorder.model.bean.IntegralExchangeBean
import com.ralsadex.bmintegralorder.ui.adapter.IntegralExchangeAdapter
import com.ralsadex.bmintegralorder.viewmodel.IntegralOrderViewModel
import com.ralsadex.bmnetwork.api.CmmsApi
import com.ralsadex.libbaseui.toast.ToastPlus
import com.ralsadex.libbaseui.utils.ClickUtils
import com.ralsadex.libbaseui.utils.ClipboardUtils
import com.ralsadex.libbaseui.utils.StatusBarUtils
import com.ralsadex.libbaseui.utils.ThreadUtils2
import com.ralsadex.librouter.JumpSupport
import com.ralsadex.librouter.TclRouter
import customservice.CustomServiceLauncher
import page.PageTitle
import java.util.ArrayList
import java.util.Collections

/**
 * Reached by its route path. orderId is filled by the generated Autowired injector from the
 * "integralExchangeId" extra.
 */
@Route(path = "/point2/exchangeDetail")
@PageTitle("兑换订单详情")
class IntegralExchangeDetailActivity : BaseActivity<ActivityIntegralExchangeDetailBinding>() {
    private lateinit var integralOrderViewModel: IntegralOrderViewModel
    private lateinit var adapter: IntegralExchangeAdapter
    private var logisticsAdapter: CommLogisticsAdapter? = null
    /**
     * Backing list for the goods adapter. initView clears it and adds one item built from the
     * detail, so the list shows a single row.
     */
    private val beanList = ArrayList<IntegralExchangeBean>()
    /**
     * Latest order detail, set in initView. It is read by loopState, dealRequestAftersale and the
     * polling observer, and the polling observer also writes its status.
     */
    private var mDataBean: ExchangeDetailBean.DataBean? = null

    @JvmField
    @Autowired(name = "integralExchangeId")
    var orderId: String? = null //订单id

    /**
     * Filled once in initViewModel from the user info value current at that moment. It stays null
     * if none is loaded yet.
     */
    private var mobile: String? = null //绑定账号的手机号
    /**
     * Status last seen, from initView or the polling observer. loopState compares its captured
     * status against this value, so any change stops the poll.
     */
    private var mState = 0//订单状态
    /**
     * Lets onResume skip the first resume, because loadData already requests the detail with a
     * loading state.
     */
    private var isFirstResume = true
    /**
     * Sets up the one-row goods list. The adapter queries visibility back through
     * ItemVisibilityListener, and item buttons are forwarded to the dialogs and routes below.
     */
    override fun initBinding() {
        binding.recyclerView.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        adapter = IntegralExchangeAdapter(beanList)
        adapter.setItemVisibilityListener(object : IntegralExchangeAdapter.ItemVisibilityListener {
            // True only for categories 1 and 4, because initDataBean makes the address block
            // visible only in those branches.
            override fun isItemVisible(): Boolean {
                return binding.includeAddressInfo.clAddress.visibility == View.VISIBLE
            }

            // Mirrors the canShowCustomService result that initDataBean applies to
            // clCustomerService.
            override fun isReceiveAllowed(): Boolean {
                return binding.clCustomerService.visibility == View.VISIBLE
            }
        })
        adapter.setItemChildClickListener(object : IntegralExchangeAdapter.ItemChildClickListener {
            override fun onExchangeAgain(isVendor: Boolean, goodsId: String) {
                showCannotApplyDialog(isVendor, goodsId)
            }

            override fun onApplyAfterSale(orderGoodsInfo: OrderGoodsInfo) {
                showApplyTipDialog(orderGoodsInfo)
            }

            override fun onReceiveClick() {
                dealRequestAftersale()
            }

            // Started for result with request code 90, passing the after-sale order number as
            // "order_no".
            override fun onViewAfterSale(orderNum: String) {
                TclRouter.getInstance().build("/pvAftersale/aftersaleDetail")
                    .withString("order_no", orderNum)
                    .navigation(this@IntegralExchangeDetailActivity, 90);
            }

            override fun onAfterSaleEnded() {
                showAfterSaleEndDialog()
            }
        })
        binding.recyclerView.adapter = adapter
        // Fast taps are dropped. goodsid is sent through toString, so a null id is sent as the
        // text "null".
        adapter.setOnItemClickListener { adapter, view, position ->
            if (!ClickUtils.isFastClick()) {
                val bean = beanList[position]
                TclRouter.getInstance().build("/point/goodsDetail")
                    .withString("gid", bean.goodsid.toString())
                    .navigation()
            }
        }
    }

    /**
     * Single-button notice that the self-service after-sale window has passed.
     */
    private fun showCannotApplyDialog(isVendor: Boolean, goodsId: String) {
        val dialog = CommonDialog.SingleOptionBuilder(supportFragmentManager)
            .setTitleVisible(false)
            .setContentVisible(true)
            .setContent(if (isVendor) "该订单已超过自助售后期限\n如有任何疑问请联系客服" else "该订单已超过自助售后期限\n如有任何疑问请联系官方客服")
            .setContentGravity(Gravity.CENTER)
            .setButtonText(if (isVendor) "联系客服" else "联系官方客服")
            .setListener {
                // Vendor goods request the vendor contacts, and the vendorContactsLiveData
                // observer shows them once they arrive. Other goods open the service center route
                // instead.
                if (isVendor) {
                    fetchOrShowVendorContact(goodsId)
                } else {
                    TclRouter.getInstance().build("/bmservice2/serviceCenter").navigation()
                }
            }.build()
        dialog.show()
    }

    /**
     * Tells the user the after-sale flow has ended. No listener is attached, so neither button
     * triggers any action from this activity.
     */
    private fun showAfterSaleEndDialog() {
        val dialog = CommonDialog.HorizontalOptionBuilder(supportFragmentManager)
            .setTitleVisible(false)
            .setContentVisible(true)
            .setContent("售后流程已完结")
            .setLeftText("取消")
            .setRightText("确定")
            .build()
        dialog.show()
    }

    /**
     * Warns that the goods do not support seven-day no-reason returns.
     */
    private fun showApplyTipDialog(info: OrderGoodsInfo) {
        val dialog = CommonDialog.HorizontalOptionBuilder(supportFragmentManager)
            .setTitleVisible(true)
            .setContentVisible(true)
            .setTitle("不支持七天无理由退货")
            .setContent("该订单不支持七天无理由退货，发起售后前请先与客服沟通")
            .setLeftText("我已沟通")
            .setRightText("取消申请")
            .setListener(object : DualClickListener<CommonDialog> {
                // Confirming that support was contacted continues to the after-sale apply page
                // with the goods info.
                override fun onClickLeft(dialog: CommonDialog) {
                    TclRouter.getInstance().build("/pvAftersale/applyAftersale")
                        .withParcelable("orderInfo", info)
                        .navigation()
                }

                // Cancelling runs no code of its own.
                override fun onClickRight(dialog: CommonDialog) {

                }
            })
            .build()
        dialog.show()
    }

    /**
     * Renders everything that depends on the detail's fields rather than its status: the merchant
     * notice, the category-specific block, the after-sale buttons and the order number and time
     * texts.
     */
    private fun initDataBean(dataBean: ExchangeDetailBean.DataBean) {
        //判断是否展示顶部通知栏
        if (dataBean.merchantRemark != null && dataBean.merchantRemark.isNotEmpty()) {
            binding.includeNotify.clNotify.visibility = View.VISIBLE
            val content = getString(R.string.integral_order_exchange_notify_leave_msg)
            val strInfo = String.format(content, dataBean.merchantRemark)
            // Only the text after the first full-width colon is coloured. If the formatted string
            // has no such colon, indexOf returns -1, so the span starts at 0 and covers the whole
            // string.
            val colonPos = strInfo.indexOf("：", 0)
            val ssb = SpannableString(strInfo)
            ssb.setSpan(
                ForegroundColorSpan(getColor(R.color.color_2D3132)),
                colonPos + 1,
                strInfo.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            binding.includeNotify.tvLeaveMsg.text = ssb
        } else {
            binding.includeNotify.clNotify.visibility = View.GONE
        }

        //实物类，需要展示地址信息；虚拟会，没有地址信息
        if (dataBean.category == 1) {
            //非虚拟
            binding.includeAddressInfo.clVirtual.visibility = View.GONE
            // Category 1 shows the physical-goods block: recipient name, masked phone and address,
            // with the virtual and expiry rows hidden. Category 4 repeats the same layout.
            binding.includeAddressInfo.clEffectiveDate.visibility = View.GONE
            binding.includeAddressInfo.clAddress.visibility = View.VISIBLE
            binding.includeAddressInfo.tvName.text = dataBean.buyname
            binding.includeAddressInfo.tvPhone.text = PhoneUtils.maskPhone(dataBean.linkmobile)
            binding.includeAddressInfo.tvAddress.text = dataBean.address
        } else if(dataBean.category == 3){
            binding.includeAddressInfo.clVirtual.visibility = View.GONE
            binding.includeAddressInfo.clAddress.visibility = View.GONE
            binding.includeAddressInfo.clEffectiveDate.visibility = View.VISIBLE
            val expiryDate = "有效期截止日期：${dataBean.invalidTime ?: ""}"
            binding.includeAddressInfo.tvEffectiveDate.text = expiryDate
            // The go-use button appears only when isShow is 1 and url is non-empty.
            if(dataBean.isShow == 1 && !TextUtils.isEmpty(dataBean.url)){
                binding.tvGoUse.visibility = View.VISIBLE
                // clickGoUser then opens the url and closes this page.
                binding.tvGoUse.setOnClickListener {
                    clickGoUser(dataBean, it)
                }
            }else{
                binding.tvGoUse.visibility = View.GONE
            }
        } else if(dataBean.category == 4) {
            //非虚拟
            binding.includeAddressInfo.clVirtual.visibility = View.GONE
            binding.includeAddressInfo.clEffectiveDate.visibility = View.GONE
            binding.includeAddressInfo.clAddress.visibility = View.VISIBLE
            binding.includeAddressInfo.tvName.text = dataBean.buyname
            binding.includeAddressInfo.tvPhone.text = PhoneUtils.maskPhone(dataBean.linkmobile)
            binding.includeAddressInfo.tvAddress.text = dataBean.address
        } else {
            binding.includeAddressInfo.clVirtual.visibility = View.VISIBLE
            binding.includeAddressInfo.clAddress.visibility = View.GONE
            binding.includeAddressInfo.clEffectiveDate.visibility = View.GONE
            binding.includeAddressInfo.tvAccount.text = String.format("兑换账号：%s", mobile)
            binding.includeAddressInfo.tvCouponCode.text =
                if (!TextUtils.isEmpty(dataBean.cardsn)) "券码：" + dataBean.cardsn else "券码："
        }
        //售后按钮是否显示
        binding.shadowView.visibility =
            if (IntegralOrderViewModel.canShowCustomService(dataBean)) View.VISIBLE
            else View.GONE
        // Uses the same check as shadowView. The adapter's isReceiveAllowed reads this visibility,
        // so the row's receive action follows the same rule.
        binding.clCustomerService.visibility =
            if (IntegralOrderViewModel.canShowCustomService(dataBean)) View.VISIBLE
            else View.GONE
        // 设置按钮文案，判断是否属于 vendor
        if (dataBean.isBelong2Vendor()) {
            // The label is chosen by isBelong2Vendor alone. The click path in dealRequestAftersale
            // also excludes category 4 via checkBelongsToVendor.
            binding.tvCustomerServer.text = getString(R.string.integral_order_aftersale_vendor_customer_service)
        } else {
            binding.tvCustomerServer.text = getString(R.string.integral_order_aftersale_customer_service)
        }
        //售后记录是否显示
        binding.clAftersaleRecorder.visibility =
            if (IntegralOrderViewModel.canShowAfterSaleRecord(dataBean)) View.VISIBLE
            else View.GONE
        //联系售后客服按钮
        binding.clCustomerService.setOnClickListener {
            //点击售后按钮
            dealRequestAftersale()
        }
        // These texts are set on every load regardless of status. setStatusUI decides which of
        // their rows become visible.
        binding.tvOrderNo.text = dataBean.ordersn
        binding.tvOpenOrderTime.text = dataBean.createtime
        binding.tvAffixNo.text = dataBean.expresssn
        binding.tvCompleteTime.text = dataBean.closedTime
    }

    /**
     * Opens the points-detail H5 page in the web route, with the status bar height as a query
     * value. For example, a height of 72 ends the url with "?statusBarHeight=72" after the API
     * base url.
     */
    private fun goPointDetailPage() {
        val statusHeight = StatusBarUtils.getStatusBarHeight(this);
        val url = String.format(
            "%s/h5/#/points/pointsDetail?statusBarHeight=%s",
            CmmsApi.INSTANCE.getBaseUrl(), statusHeight
        )
        TclRouter.getInstance().build("/uikit/web")
            .withString("url", url)
            .withString("key_title", "积分明细")
            .withInt("cache_mode", -1).navigation(this)
    }

    /**
     * Partial when fewer points came back than were spent, e.g. 50 of 100. Equal or more gives
     * full. A returnPoints of 0 also yields partial, but the callers hide the view in that case.
     */
    private fun getReturnPointDesc(returnPoints: Int, pointNum: Int): CharSequence? {
        return if (returnPoints < pointNum) {
            "退回部分积分"
        } else {
            "退回全部积分"
        }
    }

    /**
     * Polls once a second while mState still equals the status the loop started with. Traced from
     * loopState(10, 0): ticks 1 to 9 each call pollingOrder and recurse with time 9 down to 1. At
     * tick 10, time - 1 is 0, so a busy toast is shown and the page finishes one second later,
     * about 11 s after the start.
     */
    private fun loopState(time: Int, state: Int) {
        // Stops scheduling new ticks once the activity is finishing. A tick that is already queued
        // still runs its mState check.
        if (isFinishing) return
        val delayMillis = 1000L
        ThreadUtils2.runOnMainThreadDelayed(delayMillis) {
            // A changed mState, set by the polling observer or by a reload through initView, ends
            // the loop without any message.
            if (mState == state) {
                if (time - 1 == 0) {
                    ToastPlus.showShort("系统繁忙，请稍后重试")
                    ThreadUtils2.runOnMainThreadDelayed(delayMillis) {
                        finish()
                    }
                } else {
                    // The result comes back through exchangePollingData, which updates mState
                    // before the next tick checks it.
                    integralOrderViewModel.pollingOrder(mDataBean?.id.toString(), false)
                    loopState(time - 1, state)
                }
            }
        }
    }

    /**
     * Flattens the detail into the adapter's row model. Display strings are built here: pointnum
     * 200 and total 1 give "200积分" and "x1", while pointNum keeps the raw number.
     */
    private fun parseDataBeanToExchangeBean(dataBean: ExchangeDetailBean.DataBean): IntegralExchangeBean {
        val bean = IntegralExchangeBean()
        bean.imageUrl = dataBean.goodsimage
        bean.title = dataBean.goodsname
        bean.integral = dataBean.pointnum.toString() + "积分"
        bean.buyNum = "x" + dataBean.total
        bean.goodsid = dataBean.goodsid;
        bean.category = dataBean.category;
        bean.pointNum = dataBean.pointnum
        bean.orderSn = dataBean.ordersn
        bean.statusCode = dataBean.status  //兑换订单状态
        bean.goodsid = dataBean.goodsid
        bean.isAfterSale = dataBean.isAfterSale
        bean.afterSaleOrderNo = dataBean.orderNo
        bean.time = dataBean.createtime
        bean.finishTime = dataBean.finishtime
        bean.enableAfterSale = dataBean.enableAfterSale
        bean.tenantId = dataBean.tenantId
        return bean
    }

    /**
     * Runs for every detail result, including the silent reloads from onResume, so the row is
     * rebuilt and all click listeners are reattached each time.
     */
    private fun initView(dataBean: ExchangeDetailBean.DataBean) {
        mDataBean = dataBean
        initDataBean(dataBean)
        // mState is set after initDataBean and before setStatusUI. A loop started for status 0
        // therefore compares against this fresh value.
        mState = dataBean.status

        setStatusUI(dataBean)
        val bean = parseDataBeanToExchangeBean(dataBean)
        // Clearing before adding keeps the list at exactly one row across reloads.
        beanList.clear()
        beanList.add(bean)
        adapter.notifyDataSetChanged()

        //券码复制
        binding.includeAddressInfo.tvCodeCopy.setOnClickListener {
            // Each copy handler captures this load's dataBean. The next reload replaces the
            // handlers with ones bound to the new detail.
            ClipboardUtils.copyText(this, dataBean.cardsn)
        }

        //订单编号复制
        binding.tvOrderNoCopy.setOnClickListener {
            ClipboardUtils.copyText(this, dataBean.ordersn)
        }

        //快递编号复制
        binding.tvAffixNoCopy.setOnClickListener {
            ClipboardUtils.copyText(this, dataBean.expresssn)
        }
        //售后记录
        binding.clAftersaleRecorder.setOnClickListener {
            if (ClickUtils.isFastClick()) return@setOnClickListener
            // Built from the row model, so the quantity passed on is the "x"-prefixed display
            // string.
            val info = OrderGoodsInfo(bean.imageUrl, bean.title, bean.buyNum,
                bean.pointNum, bean.orderSn, bean.statusCode, bean.goodsid)
            TclRouter.getInstance().build("/pvAftersale/applyHistory")
                .withParcelable("orderInfo", info)
                .navigation()
        }
        //积分回退提示文案
        binding.tvReturnPointDesc.setOnClickListener {
            if (ClickUtils.isFastClick()) return@setOnClickListener
            goPointDetailPage()
        }
        // Runs last; it may hide the whole logistics card.
        initLogisticsView(dataBean)
    }

    /**
     * Shared by the customer service button and the adapter's receive callback. Vendor orders
     * outside category 4 go to the vendor contacts. Other orders get a two-choice dialog.
     */
    private fun dealRequestAftersale() {
        if (ClickUtils.isFastClick()) return
        mDataBean?.let {
            // The dialog returns the chosen label. The handler matches it against these same
            // string resources, so the labels must stay distinct.
            val contentList = listOf<String>(
                getString(R.string.integral_order_exchange_apply_repair),
                getString(R.string.integral_order_exchange_contact_online_server)
            )
            // Repair opens the service center. Online service opens customer chat with a one-unit
            // goods summary.
            if (checkBelongsToVendor(it)) {
                fetchOrShowVendorContact(productId = it.goodsid)
            }else{
                CustomServiceSelectDialog(contentList) { type: String ->
                    if (type == getString(R.string.integral_order_exchange_apply_repair)) {
                        //go到服务单提报页面
                        TclRouter.getInstance().build("/bmservice2/serviceCenter").navigation();
                    } else if (type == getString(R.string.integral_order_exchange_contact_online_server)) {
                        val orderGoodsInfo = OrderGoodsInfo(
                            mDataBean?.goodsimage,
                            mDataBean?.goodsname,
                            "1",
                            NumberParseUtils.getIntOrDefault(mDataBean?.pointnum, 0),
                            "",
                            0,
                            mDataBean?.goodsid
                        )
                        //联系在线客服
                        CustomServiceLauncher.openOnlineService(this, orderGoodsInfo)
                    }
                }.show(supportFragmentManager, "CustomServiceSelectDialog")
            }
        }
    }

    /**
     * Sets the page title and a back arrow that finishes the activity.
     */
    override fun initTitle() {
        super.initTitle()
        val bean = TitleBean.Build.newBuild()
            .setMainTitle("订单详情")
            .setLeftDrawableId(R.drawable.title_back_black)
            .setLeftListener {
                finish()
            }
            .build()
        toolbarViewModel.titleLiveData.value = bean
    }

    @SuppressLint("SetTextI18n")
    override fun initViewModel() {
        // Scoped to the activity's ViewModel provider and initialised with this activity before
        // any observer is registered.
        integralOrderViewModel =
            activityViewModelProvider.get(IntegralOrderViewModel::class.java)
        integralOrderViewModel.init(this)

        // Each detail result, whether initial or a reload, calls showSuccess and then re-renders
        // through initView.
        integralOrderViewModel.exchangeDetailData.observe(this, Observer {
            showSuccess()
            initView(it)
        })

        // The first component of the polling result is ignored. Status 0 changes nothing visible,
        // so loopState keeps waiting.
        integralOrderViewModel.exchangePollingData.observe(this, Observer { (_, status, msg) ->
            mState = status
            if (mState != 0) {
                // Status 4 renders the closed state and shows the server's msg as the greyed
                // bottom line.
                if (mState == 4) {
                    binding.ivOrderStatus.clearAnimation()
                    binding.ivOrderStatus.setImageResource(R.mipmap.integral_order_pay_fail)
                    binding.tvOrderStatus.text = "已关闭"
                    //兑换失败
                    binding.llCompleteTime.visibility = View.GONE

                    //内容变灰
                    binding.tvReturnPointDesc.visibility = View.VISIBLE
                    binding.tvReturnPointDesc.setTextColor(
                        ContextCompat.getColor(
                            this,
                            R.color.color_60_212126
                        )
                    )
                    binding.tvReturnPointDesc.text = msg
                } else {
                    binding.ivOrderStatus.clearAnimation()
                    // Any other non-zero status is written into mDataBean and re-rendered. Status
                    // 4 never reaches this point, so setStatusUI's polling branch is not
                    // re-entered from here.
                    mDataBean?.status = status
                    setStatusUI(mDataBean!!)
                }
            }
        })

        integralOrderViewModel.logisticsInfoLiveData.observe(this, Observer {
            // A null result shows only the empty logistics layout.
            if (it == null) {
                binding.rvLogistics.visibility = View.GONE
                binding.logisticsEmptyLayout.root.visibility = View.VISIBLE
            } else {
                // Without traces, the empty layout is shown. The carrier and number line appears
                // only when a logistics number exists, e.g. "carrier  12345" with two spaces
                // between.
                if (it.logisticsDetail == null || it.logisticsDetail?.Traces.isNullOrEmpty()) {
                    binding.rvLogistics.visibility = View.GONE
                    //无数据
                    binding.logisticsEmptyLayout.root.visibility = View.VISIBLE
                    if (TextUtils.isEmpty(it.logisticsOrderNo)) {
                        //并不存在快递单号
                        binding.ivLogistics.visibility = View.GONE
                        binding.tvLogisticsInfo.visibility = View.GONE
                    } else {
                        binding.ivLogistics.visibility = View.VISIBLE
                        binding.tvLogisticsInfo.visibility = View.VISIBLE
                        val logisticsCompany = it.logisticsCompany
                        val logisticsOrderNo = it.logisticsOrderNo
                        binding.tvLogisticsInfo.text = "${logisticsCompany}  ${logisticsOrderNo}"
                    }
                    return@Observer
                }
                binding.rvLogistics.visibility = View.VISIBLE
                binding.ivLogistics.visibility = View.VISIBLE
                binding.tvLogisticsInfo.visibility = View.VISIBLE
                binding.logisticsEmptyLayout.root.visibility = View.GONE
                binding.tvLogisticsInfo.text = "${it.logisticsCompany}  ${it.logisticsOrderNo}"
                // The trace list is reversed in place, so the adapter shows it in the opposite
                // order to the response.
                val traceList = it.logisticsDetail?.Traces
                // A list that is not a MutableList is skipped by the safe cast.
                Collections.reverse(traceList)
                (traceList as? MutableList<AddressDateTimeInfo>)?.let { it1 ->
                    logisticsAdapter!!.setNewInstance(it1)
                }
            }
        })
        // Any failure switches the page to its error state.
        integralOrderViewModel.failureData.observe(this, Observer {
            showError()
        })
        // Reads the cached user info once, with no observer. The phone is only used for the
        // virtual coupon's account line.
        getAppViewModelProvider().get(UserInfoViewModel::class.java)
            .getuserinfolivedata().value?.let {
                mobile = it.data.phone
            }

        // A non-empty contact list opens the dialog and then consumes the LiveData value. An empty
        // list shows a retry toast, and null is ignored.
        integralOrderViewModel.vendorContactsLiveData.observe(this) {
            if (it != null) {
                if (it.isNotEmpty()) {
                    showVendorContactDialog(it)
                    integralOrderViewModel.consumeVendorContactsLiveData()
                } else {
                    ToastPlus.showShort("无法获取到信息，请重试!")
                }
            }
        }
    }

    /**
     * Only triggers the request. The dialog is shown later by the vendorContactsLiveData observer.
     */
    private fun fetchOrShowVendorContact(productId: String) {
        integralOrderViewModel.fetchVendorContact(productId)
    }

    /**
     * The tag is the current elapsed time, so each show uses a distinct fragment tag.
     */
    private fun showVendorContactDialog(contacts: List<CustomServiceBean>) {
        val customServiceContactDialog =
            CustomServiceContactDialog.newInstance(contacts.toTypedArray())
        customServiceContactDialog.show(
            supportFragmentManager,
            "" + SystemClock.elapsedRealtime()
        )
    }

    /**
     * The first and only load that shows the loading state; later loads come from onResume.
     */
    override fun loadData() {
        showLoading()
        LogUtils2.logOrder("orderId: " + orderId)
        integralOrderViewModel.exchangeDetailData(orderId, true)
    }

    /**
     * Reloads without the loading state on every resume except the first, e.g. after returning
     * from an after-sale page.
     */
    override fun onResume() {
        super.onResume()
        if (!isFirstResume) {
            integralOrderViewModel.exchangeDetailData(orderId, false)
        }
        isFirstResume = false
    }

    /**
     * The card is hidden when the view model rules logistics out. It is also hidden when the order
     * is more than 365 days old by server time: 365 × 24 × 60 × 60 × 1000 = 31,536,000,000 ms,
     * computed as Long.
     */
    private fun initLogisticsView(dataBean: ExchangeDetailBean.DataBean) {
        val serverTime = ServerTimeUtil.getInstance().serverTime
        val createTime = DateUtils2.parseDateTimeToMillis(dataBean.createtime)
        if (!IntegralOrderViewModel.maybeShowLogistics(dataBean)
            || serverTime - createTime > 365 * 24 * 60 * 60 * 1000L
        ) {
            binding.cvLogistics.visibility = View.GONE
            return
        }
        binding.cvLogistics.visibility = View.VISIBLE
        //物流
        binding.rvLogistics.layoutManager = LinearLayoutManager(this)
        // The adapter is created once and reused across reloads, although a new layout manager is
        // set on each call.
        if (logisticsAdapter == null) {
            logisticsAdapter = CommLogisticsAdapter()
            binding.rvLogistics.adapter = logisticsAdapter
        }
        // The result arrives in logisticsInfoLiveData.
        integralOrderViewModel.getLogisticsInfo(dataBean.ordersn)
    }

    companion object {
        /**
         * True only for vendor orders whose category is not 4.
         */
        private fun checkBelongsToVendor(dataBean: ExchangeDetailBean.DataBean): Boolean {
            return dataBean.isBelong2Vendor && dataBean.category != 4
        }
    }

    /**
     * The fast-click guard is per view. After jumping to the url, this page closes.
     */
    private fun clickGoUser(dataBean: ExchangeDetailBean.DataBean, view: View) {
        if (!ClickUtils.isFastClickView(view)) {
            JumpSupport.jumpByUrl(view, dataBean.url)
            finish()
        }
    }


    /**
     * Maps status codes to the header and bottom line. Codes outside 0 to 5 match no branch and
     * leave the header as it was.
     */
    private fun setStatusUI(dataBean: ExchangeDetailBean.DataBean) {
        when (dataBean.status) {
            0 -> {
                binding.ivOrderStatus.setImageResource(R.mipmap.integral_order_paying)
                binding.tvOrderStatus.text = "${getString(R.string.integral_order_exchange_paying)}"

                //底部内容
                binding.tvReturnPointDesc.visibility = View.VISIBLE
                binding.tvReturnPointDesc.text =
                    "${getString(R.string.integral_order_exchange_do_not_resubmit_order)}"
                binding.tvReturnPointDesc.setTextColor(
                    ContextCompat.getColor(
                        this,
                        R.color.color_60_212126
                    )
                )

                // Rotates the status icon about its centre, 0 to 360 degrees every 2 s, repeating
                // until the polling observer clears it.
                val animation = RotateAnimation(
                    0f,
                    360f,
                    Animation.RELATIVE_TO_SELF,
                    0.5f,
                    Animation.RELATIVE_TO_SELF,
                    0.5f
                )
                animation.apply {
                    duration = 2000L
                    repeatCount = Animation.INFINITE
                }
                binding.ivOrderStatus.startAnimation(animation)
                // Starts ten one-second ticks, during which nine polls are made before the busy
                // toast.
                loopState(10, dataBean.status)//轮询订单状态
            }
            1 -> {
                binding.ivOrderStatus.setImageResource(R.mipmap.integral_order_wait_ship)
                binding.tvOrderStatus.text = "待发货"

                //底部内容
                binding.tvReturnPointDesc.visibility = View.GONE
            }
            // For categories 1 and 4 the express number row is shown even when expresssn is empty.
            // Statuses 3 and 5 also require a number.
            2 -> {
                binding.ivOrderStatus.setImageResource(R.mipmap.integral_order_wait_receive)
                binding.tvOrderStatus.text = "已发货"

                //底部内容
                binding.tvReturnPointDesc.visibility = View.GONE


                //实物有快递单号
                if (dataBean.category == 1 || dataBean.category == 4) {
                    binding.llAffixNo.visibility = View.VISIBLE
                }
            }
            // Completed orders show the open time, show the complete-time row only when closedTime
            // is set, and show the refund line only when returnPoints is non-zero.
            3 -> {
                binding.ivOrderStatus.setImageResource(R.mipmap.integral_order_finish)
                binding.tvOrderStatus.text = "已完成"

                //实物有快递单号
                if ((dataBean.category == 1 || dataBean.category == 4) && !TextUtils.isEmpty(dataBean.expresssn)) {
                    binding.llAffixNo.visibility = View.VISIBLE
                }

                //有下单时间
                binding.llOpenOrderTime.visibility = View.VISIBLE
                binding.tvOpenOrderTime.text = dataBean.createtime

                //有完成时间
                binding.llCompleteTime.visibility =
                    if (TextUtils.isEmpty(dataBean.closedTime)) View.GONE
                    else
                        View.VISIBLE

                //底部内容
                binding.tvReturnPointDesc.visibility =
                    if (dataBean.returnPoints == 0) View.GONE else View.VISIBLE
                binding.tvReturnPointDesc.text =
                    getReturnPointDesc(dataBean.returnPoints, dataBean.pointnum)

            }
            // Draws nothing here. It asks pollingOrder, and the exchangePollingData observer then
            // renders the closed state with the server's message.
            4 -> {
                integralOrderViewModel.pollingOrder(dataBean.id.toString(), false)
            }
            // Cancelled orders follow the completed layout, minus the open-time row, with
            // closedTime as the cancel time.
            5 -> {
                binding.ivOrderStatus.setImageResource(R.mipmap.integral_order_finish_cancel)
                binding.tvOrderStatus.text = "交易取消"

                //实物有快递单号
                if ((dataBean.category == 1 || dataBean.category == 4) && !TextUtils.isEmpty(dataBean.expresssn)) {
                    binding.llAffixNo.visibility = View.VISIBLE
                }

                //有取消时间
                binding.llCompleteTime.visibility =
                    if (TextUtils.isEmpty(dataBean.closedTime)) View.GONE
                    else
                        View.VISIBLE

                //底部内容
                binding.tvReturnPointDesc.visibility =
                    if (dataBean.returnPoints == 0) View.GONE else View.VISIBLE
                binding.tvReturnPointDesc.text =
                    getReturnPointDesc(dataBean.returnPoints, dataBean.pointnum)
            }
        }
    }

}
