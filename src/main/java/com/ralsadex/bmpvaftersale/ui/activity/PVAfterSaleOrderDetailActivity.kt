/*
 * Shows one after-sale order, identified by the order number passed in the launch intent. loadData
 * fetches the order through the view model, and the LiveData observers registered in initViewModel
 * draw the result. Each stage observer switches the screen into either the in-progress layout
 * (setProgressRelateView) or the final-status layout (setProgressEndView). It then puts a single
 * stage panel into the status container, replacing whatever panel was there before. The
 * postingBinding field is shared between the posting observer and the countdown observer so that
 * countdown ticks can rewrite the posting title. The bottom button either opens a points web page
 * or asks to repeal the request, and a successful return from the logistics screen triggers a
 * refetch.
 */
package com.ralsadex.bmpvaftersale.ui.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.text.Html
import android.text.Spanned
import android.view.View
import android.view.ViewTreeObserver
import android.webkit.WebSettings
import android.widget.FrameLayout
import android.widget.TextView
import androidx.activity.viewModels
import androidx.core.view.isVisible
import app.aftersale2.getReasonText
import app.aftersale2.getTypeText
import com.alibaba.android.arouter.facade.annotation.Route
import com.ralsadex.bmcomm.base.BaseActivity
import com.ralsadex.bmcomm.bean.TitleBean
import com.ralsadex.libbaseui.utils.DensityUtils
import com.ralsadex.bmdialog.comm.CommonDialog
import com.ralsadex.bmdialog.comm.DualClickListener
import com.ralsadex.bmnetwork.api.CmmsApi
import com.ralsadex.bmpvaftersale.R
import com.ralsadex.bmpvaftersale.databinding.PvaftersaleActivityOrderDetailBinding
import com.ralsadex.bmpvaftersale.databinding.PvaftersaleLayoutApplySucceedBinding
import com.ralsadex.bmpvaftersale.databinding.PvaftersaleLayoutCustomerServiceBinding
import com.ralsadex.bmpvaftersale.databinding.PvaftersaleLayoutFactoryCheckingBinding
import com.ralsadex.bmpvaftersale.databinding.PvaftersaleLayoutPostingBinding
import com.ralsadex.bmpvaftersale.model.bean.AfterSaleOrderDetail
import com.ralsadex.bmpvaftersale.ui.dialog.LogisticTraceDialog
import com.ralsadex.bmpvaftersale.viewmodel.PVAfterSaleOrderDetailVM
import com.ralsadex.libbaseui.toast.ToastPlus
import com.ralsadex.libbaseui.utils.ClipboardUtils
import com.ralsadex.libbaseui.utils.StatusBarUtils
import com.ralsadex.librouter.TclRouter
import java.text.SimpleDateFormat
import java.util.Locale

@Route(
    path = "/pvAftersale/aftersaleDetail"
)
class PVAfterSaleOrderDetailActivity :
    BaseActivity<PvaftersaleActivityOrderDetailBinding>() {

    companion object {
        @JvmStatic
        fun start(context: Context, oderNo: String) {
            val intent = Intent(context, PVAfterSaleOrderDetailActivity::class.java)
                .putExtra(KEY_ORDER_NUM, oderNo)
            context.startActivity(intent)
        }

        /**
         * This request code is used for every launch of the fill-logistics screen, and
         * onActivityResult matches against it.
         */
        const val REQUEST_CODE = 101
        const val KEY_ORDER_NUM = "order_no"

        @JvmStatic
        private fun generateLayoutParams(context: Context, top: Int): FrameLayout.LayoutParams {
            val params = FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.WRAP_CONTENT
            )
            val horizontal = DensityUtils.dp2px(context, 12f)
            val vertical = DensityUtils.dp2px(context, top.toFloat())
            params.setMargins(horizontal, vertical, horizontal, vertical)
            return params
        }
    }

    /**
     * Null until the first postProduct emission, and re-inflated on each later emission. While it
     * is null, postingCountDown updates have nothing to write to.
     */
    private var postingBinding: PvaftersaleLayoutPostingBinding? = null
    private val mVM by viewModels<PVAfterSaleOrderDetailVM>()

    override fun initTitle() {
        super.initTitle()
        val titleBean = TitleBean.Build.newBuild()
            .setLeftDrawableId(R.mipmap.ic_comm_back)
            .setLeftListener {
                onBackPressed()
            }.setMainTitle("订单售后")
            .build()
        toolbarViewModel.titleLiveData.value = titleBean
    }

    override fun initBinding() {
        // The order number is read once here and captured by the click listener, so every tap uses
        // this value even if it is null.
        val orderNo = intent.getStringExtra(KEY_ORDER_NUM)
        binding.btnSubmit.setOnClickListener {
            doSubmitClick(orderNo)
        }
    }

    override fun initViewModel() {
        mVM.run {
            init(this@PVAfterSaleOrderDetailActivity)

            afterSaleOrderDetail.observe(this@PVAfterSaleOrderDetailActivity) { data ->
                if (data.isSuccess) {
                    showSuccess()
                    data.getOrNull()?.let {
                        showGoodsDetail(it)
                    }
                } else {
                    showError()
                }
            }

            progressItem.observe(this@PVAfterSaleOrderDetailActivity) {
                // Progress data is applied only while the progress view is visible. That view is
                // shown only by setProgressRelateView, so an item that arrives before a stage
                // observer has run, or after an end stage, is dropped.
                if (it != null && binding.aspvProgress.isVisible) {
                    binding.aspvProgress.setData(it)
                }
            }

            customService.observe(this@PVAfterSaleOrderDetailActivity) { result ->
                if (result == null) return@observe
                setProgressRelateView()
                val bindingCustomerService =
                    PvaftersaleLayoutCustomerServiceBinding.inflate(layoutInflater)
                // Only 1 and 2 add a panel. Any other non-null value still switches to the
                // progress layout but leaves the previous panel in the container.
                if (result == 2) {
                    bindingCustomerService.tvCustomerServiceDesc.setText(R.string.customer_service_desc_1)
                    addDynamicView(bindingCustomerService.root)
                } else if (result == 1) {
                    bindingCustomerService.tvCustomerServiceDesc.setText(R.string.customer_service_desc_2)
                    addDynamicView(bindingCustomerService.root)
                }
            }

            postProduct.observe(this@PVAfterSaleOrderDetailActivity) {
                if (it == null) return@observe
                setProgressRelateView()
                postingBinding = PvaftersaleLayoutPostingBinding.inflate(layoutInflater)
                // The result is in seconds, despite the variable name. It is 0 when there is no
                // expiry time or when the expiry is earlier than the current time.
                val mills = convertTime(it.currentTime, it.expiredTime)

                // Starts the view-model countdown from the same seconds value. Its ticks arrive
                // through postingCountDown and update the title that is set on the next line.
                mVM.startPostingCounterDown(mills)

                postingBinding?.run {
                    tvPostCheckingTitle.text = getCountDownTitle(mills)
                    tvPostCheckingDescAddress.text = it.receiverAddress
                    tvPostCheckingDescPhone.text = it.receiverPhone
                    tvPostCheckingDescName.text = it.receiverName
                    // The remark shown is the one from the first progress entry whose processName
                    // equals 1, or null when no entry matches.
                    tvPostCheckingDescRemark.text =
                        it.progressList.firstOrNull { p -> p.processName == 1 }?.remark
                    btnFillLogistic.setOnClickListener { _ ->
                        startActivityForResult(
                            PVAfterSaleFillLogisticsActivity.generateIntent(
                                this@PVAfterSaleOrderDetailActivity,
                                it.orderNo
                            ),
                            REQUEST_CODE
                        )
                    }
                    // A single listener is shared by the address, phone and name fields, so a long
                    // press on any of them copies all three as one text. Returning true consumes
                    // the long press.
                    val listener = View.OnLongClickListener { _ ->
                        ClipboardUtils.copyTextWithToast(
                            this@PVAfterSaleOrderDetailActivity,
                            "${it.receiverAddress}\n${it.receiverName}\n${it.receiverPhone}",
                            "寄回地址已复制"
                        )
                        true
                    }
                    tvPostCheckingDescAddress.setOnLongClickListener(listener)
                    tvPostCheckingDescPhone.setOnLongClickListener(listener)
                    tvPostCheckingDescName.setOnLongClickListener(listener)
                }
                // postingBinding was assigned a few lines above on this same thread, so it cannot
                // be null here.
                addDynamicView(postingBinding!!.root)
            }

            factoryChecking.observe(this@PVAfterSaleOrderDetailActivity) {
                if (it == null) return@observe
                setProgressRelateView(true)
                val factoryCheckingBinding =
                    PvaftersaleLayoutFactoryCheckingBinding.inflate(layoutInflater)
                factoryCheckingBinding.run {
                    tvLogisticsName.text =
                        getString(R.string.factory_checking_desc, it.logisticsCompany)
                    tvLogisticsCode.text = it.logisticsOrderNo

                    // When either the company or the tracking number is missing, the fill screen
                    // opens with only the order number. Otherwise it opens prefilled with both
                    // values. Both paths use REQUEST_CODE, so saving leads to a refetch.
                    btnModifyLogistic.setOnClickListener { _ ->
                        if (it.logisticsCompany == null || it.logisticsOrderNo == null) {
                            //未填写物流单号
                            startActivityForResult(
                                PVAfterSaleFillLogisticsActivity.generateIntent(
                                    this@PVAfterSaleOrderDetailActivity,
                                    it.orderNo
                                ),
                                REQUEST_CODE
                            )
                        } else {
                            startActivityForResult(
                                PVAfterSaleFillLogisticsActivity.generateIntent(
                                    this@PVAfterSaleOrderDetailActivity,
                                    it.orderNo,
                                    it.logisticsCompany,
                                    it.logisticsOrderNo
                                ),
                                REQUEST_CODE
                            )
                        }
                    }
                    btnCheckLogistic.setOnClickListener { _ ->
                        LogisticTraceDialog.newInstance(it.orderNo, it.logisticsCompany)
                            .show(supportFragmentManager, "LogisticTraceDialog")
                    }
                }
                addDynamicView(factoryCheckingBinding.root)
            }

            applySucceed.observe(this@PVAfterSaleOrderDetailActivity) { data ->
                if (data == null) return@observe
                // Passing true keeps the bottom button visible and gives it the apply-succeeded
                // text. doSubmitClick then reads applySucceed to decide what a tap does.
                setProgressEndView(true)
                binding.ivAfterSaleStatus.setImageResource(R.drawable.ic_after_sale_status_ok)
                binding.tvAfterSaleStatusDesc.setText(R.string.apply_succeed_title)

                val bindingSucceed =
                    PvaftersaleLayoutApplySucceedBinding.inflate(layoutInflater)
                bindingSucceed.tvPointReturnAmount.text =
                    getString(R.string.apply_succeed_desc_1, data.returnPoints)
                bindingSucceed.tvPointReturnTime.text =
                    getString(R.string.apply_succeed_desc_2, data.returnPointsTime)

                addDynamicView(bindingSucceed.root)
            }

            applyRefused.observe(this@PVAfterSaleOrderDetailActivity) { data ->
                if (data == null) return@observe
                setProgressEndView()
                binding.ivAfterSaleStatus.setImageResource(R.drawable.ic_after_sale_status_refuse)
                binding.tvAfterSaleStatusDesc.setText(R.string.apply_refused_title)
                // The refusal text includes the remark of the first progress entry, and the remark
                // is null when the list is empty.
                val textView = TextView(this@PVAfterSaleOrderDetailActivity).apply {
                    text = getString(
                        R.string.apply_refused_desc,
                        data.progressList.firstOrNull()?.remark
                    )
                    setTextColor(Color.parseColor("#FF2D3132"))
                    setLineSpacing(0f, 1.05f)
                    textSize = 16f
                    // Line count is only known after layout, so the margins are chosen here.
                    // Multi-line text gets 16dp and single-line text gets 20dp. The listener
                    // removes itself on the first call, because setting layoutParams triggers
                    // another layout pass that would otherwise call it again.
                    viewTreeObserver.addOnGlobalLayoutListener(object :
                        ViewTreeObserver.OnGlobalLayoutListener {
                        override fun onGlobalLayout() {
                            val lineCount = lineCount
                            val topValue = if (lineCount > 1) 16 else 20
                            layoutParams = generateLayoutParams(this@PVAfterSaleOrderDetailActivity, topValue)
                            viewTreeObserver.removeOnGlobalLayoutListener(this)
                        }
                    })
                }
                addDynamicView(textView)
            }

            applyRepeal.observe(this@PVAfterSaleOrderDetailActivity) { data ->
                if (data == null) return@observe
                // Repeal and refusal call setProgressEndView without arguments, so the bottom
                // button is hidden. Only the succeeded stage keeps the button.
                setProgressEndView()
                binding.ivAfterSaleStatus.setImageResource(R.drawable.ic_after_sale_status_suspend)
                binding.tvAfterSaleStatusDesc.setText(R.string.apply_repealed_title)
                val textView = TextView(this@PVAfterSaleOrderDetailActivity).apply {
                    text = getString(
                        R.string.apply_repealed_desc,
                    )
                    setTextColor(Color.parseColor("#FF2D3132"))
                    setLineSpacing(0f, 1.05f)
                    textSize = 16f
                    // This is the same one-shot margin adjustment as in the refused panel: 16dp
                    // top for multi-line text and 20dp for a single line.
                    viewTreeObserver.addOnGlobalLayoutListener(object :
                        ViewTreeObserver.OnGlobalLayoutListener {
                        override fun onGlobalLayout() {
                            val lineCount = lineCount
                            val topValue = if (lineCount > 1) 16 else 20
                            layoutParams = generateLayoutParams(this@PVAfterSaleOrderDetailActivity, topValue)

                            viewTreeObserver.removeOnGlobalLayoutListener(this)
                        }
                    })
                }
                addDynamicView(textView)
            }

            loadingAnim.observe(this@PVAfterSaleOrderDetailActivity) {
                // Null values are ignored. After a non-null value has shown or hidden the submit
                // dialog, the view model is told the event was handled.
                if (it != null) {
                    if (it) {
                        showSubmitDialog("", true)
                    } else {
                        hiddenSubmitDialog()
                    }
                    consumerLoadingEvent()
                }
            }

            postingCountDown.observe(this@PVAfterSaleOrderDetailActivity) {
                if (it == null) {
                    return@observe
                }
                // Safe calls let ticks pass without effect when no posting panel has been inflated
                // yet.
                postingBinding?.tvPostCheckingTitle?.text = getCountDownTitle(it)
            }

            //撤销售后
            repealAfterSale.observe(this@PVAfterSaleOrderDetailActivity) {
                // The code reacts only when the result holds a non-null value equal to false. In
                // that case it shows a toast, sets RESULT_OK and closes the screen. A true value
                // or a failed result leaves the screen as it is.
                if (it == null) return@observe
                val data = it.getOrNull()
                if (data != null) {
                    if (!data) {
                        ToastPlus.showLong("操作失败")
                        setResult(Activity.RESULT_OK)
                        finish()
                    }
                }
            }
        }
    }

    override fun loadData() {
        // The loading state stays on until afterSaleOrderDetail emits, and that emission switches
        // to either success or error.
        showLoading()
        mVM.fetchOrderDetail(intent.getStringExtra(KEY_ORDER_NUM))
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a RESULT_OK coming back from the fill-logistics launches refetches the order, and
        // it passes true as the second argument. A cancelled return changes nothing.
        if (requestCode == REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            mVM.fetchOrderDetail(intent.getStringExtra(KEY_ORDER_NUM), true)
        }
    }

    private fun addDynamicView(view: View, params: FrameLayout.LayoutParams? = null) {
        binding.flContainerStatus.run {
            // Clearing the container first keeps at most one stage panel visible, so the last
            // observer to run decides what is shown.
            removeAllViews()
            if (params == null) {
                addView(view)
            } else {
                addView(view, params)
            }
        }
    }

    /**
     * 将两个日期字符串转换为时间差（单位：秒）
     * @param startTimeStr 开始时间字符串，格式为"yyyy-MM-dd HH:mm:ss"
     * @param endTimeStr 结束时间字符串（期望时间），格式为"yyyy-MM-dd HH:mm:ss"
     * @return 时间差（秒），如果endTime为空、无法解析或早于startTime则返回0
     */
    private fun convertTime(startTimeStr: String, endTimeStr: String?): Int {
        // Null or empty expiry gives 0 without parsing. Otherwise both strings are parsed with the
        // same pattern. For example, an expiry 90 minutes after the start gives 5,400,000 ms,
        // which is divided by 1000 to return 5400.
        if (endTimeStr.isNullOrEmpty()) return 0

        val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA)

        val startTime = sdf.parse(startTimeStr)?.time
        val endTime = sdf.parse(endTimeStr)?.time

        return if (startTime == null || endTime == null) {
            0
        } else {
            val diffMills = endTime - startTime
            // A negative difference, meaning the expiry has already passed, is clamped to 0 rather
            // than returned as a negative count.
            if (diffMills < 0) 0 else (diffMills / 1000).toInt()
        }
    }

    /**
     * 将秒数转换为天/小时/分钟的格式，并以HTML字符串形式返回
     * @param totalSeconds 时间总秒数
     * @return 包含HTML标签的格式化时间字符串，例如："<font color=\"#FF4747\">1</font>天<font color=\"#FF4747\">2</font>小时<font color=\"#FF4747\">30</font>分"
     */
    private fun formatSecondsToDaysMinutesHtml(totalSeconds: Int): String {
        // Leftover seconds are dropped from the output. For example, 95400 gives 1590 minutes,
        // then 26 hours and 30 minutes, then 1 day and 2 hours, which renders as "1天2小时30分".
        // Inputs under 60 give an empty string.
        val totalMinutes = totalSeconds / 60
        val seconds = totalSeconds % 60

        val totalHours = totalMinutes / 60
        val minutes = totalMinutes % 60

        val days = totalHours / 24
        val hours = totalHours % 24

        val builder = StringBuilder()

        // Zero-valued units are skipped, so 3600 seconds renders only the hours part, "1小时".
        if (days > 0) {
            builder.append("<font color=\"#FF4747\">$days</font>天")
        }
        if (hours > 0) {
            builder.append("<font color=\"#FF4747\">$hours</font>小时")
        }
        if (minutes > 0) {
            builder.append("<font color=\"#FF4747\">$minutes</font>分")
        }

        return builder.trim().toString()
    }

    private fun getCountDownTitle(mills: Int): Spanned {
        // The HTML fragment is placed into the post_checking_title format string and then parsed
        // with the legacy mode, so the font tags become colored spans in the TextView.
        val countDown = formatSecondsToDaysMinutesHtml(mills)
        val text =
            Html.fromHtml(getString(R.string.post_checking_title, countDown), Html.FROM_HTML_MODE_LEGACY)
        return text
    }

    private fun showGoodsDetail(data: AfterSaleOrderDetail) {
        // A price that is not a whole number, such as "12.5", fails toIntOrNull and is shown as 0.
        // The quantity is always shown as "x1".
        binding.pvGoodsView.setData(
            data.goodsPic,
            data.goodsName,
            data.goodsPrice.toIntOrNull() ?: 0,
            "x1"
        )
        binding.tvAfterSaleType.text = data.getTypeText(this)
        binding.tvAfterSaleReason.text = data.getReasonText(this)

        binding.tvAfterSaleReturnPoint.text =
            getString(R.string.pv_after_sale_return_point_mount, data.returnPoints)
        // Type 3 picks a different label for the return amount. Every other type uses the default
        // label.
        binding.tvAfterSaleReturnPointKey.text = if (data.type == 3) {
            getString(R.string.pv_after_sale_apply_return_pv)
        } else {
            getString(R.string.pv_after_sale_apply_return)
        }
    }

    /**
     * This shows the progress view, hides the status header, and labels the bottom button as
     * repeal. A false argument hides the button.
     */
    private fun setProgressRelateView(isCustomVisible: Boolean = true) {
        binding.aspvProgress.isVisible = true
        binding.llAfterSaleStatus.isVisible = false
        binding.btnSubmit.isVisible = isCustomVisible
        binding.btnSubmit.setText(R.string.btn_repeal_after_sale)
    }

    private fun setProgressEndView(isBtnVisible: Boolean = false) {
        binding.aspvProgress.isVisible = false
        binding.llAfterSaleStatus.isVisible = true
        binding.btnSubmit.isVisible = isBtnVisible
        // The text is set only when the button is visible, so a hidden button keeps whatever text
        // it had.
        if (binding.btnSubmit.isVisible) {
            binding.btnSubmit.setText(R.string.apply_succeed_btn)
        }
    }

    private fun doSubmitClick(orderNo: String?) {
        val value = mVM.applySucceed.value
        // Status 7 on the applySucceed value takes priority over repeal. With any other status, or
        // no value, a repeal is offered only when the order number is non-empty.
        if (value?.status == 7) {
            //点击查看积分明细
            val statusBarHeight = StatusBarUtils.getStatusBarHeight(applicationContext)
            // The H5 page URL is built from the API base URL plus the status bar height in pixels
            // as a query parameter, and the page is opened through the /uikit/web route with a
            // title and the default cache mode.
            val url = String.format(
                "%s/h5/#/points/pointsDetail?statusBarHeight=%s",
                CmmsApi.INSTANCE.getBaseUrl(),
                statusBarHeight
            )
            TclRouter
                .getInstance()
                .build("/uikit/web")
                .withString("url", url)
                .withString("key_title", "积分明细")
                .withInt("cache_mode", WebSettings.LOAD_DEFAULT)
                .navigation(this)
        } else if (!orderNo.isNullOrEmpty()) {
            showRepealTipDialog(orderNo)
        }
    }

    private fun showRepealTipDialog(orderNo: String) {
        // Repeal happens only after the right-hand confirm button is pressed. The left-hand button
        // simply closes the dialog without calling the view model.
        CommonDialog.HorizontalOptionBuilder(supportFragmentManager)
            .setTitleVisible(true)
            .setContentVisible(true)
            .setTitle("撤销售后申请")
            .setContent("在签收货品15天内，仍可再次发起售后申请")
            .setLeftText("取消")
            .setRightText("确定")
            .setListener(object : DualClickListener<CommonDialog?> {
                override fun onClickRight(dialogFragment: CommonDialog?) {
                    // The outcome arrives through the repealAfterSale observer registered in
                    // initViewModel.
                    mVM.doRepealClick(orderNo)
                }

                override fun onClickLeft(dialogFragment: CommonDialog?) {

                }
            })
            .build()
            .show()
    }
}
