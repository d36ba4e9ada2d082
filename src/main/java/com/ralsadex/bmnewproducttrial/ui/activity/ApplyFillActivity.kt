/*
 * Shows a product and up to two question prompts fetched through ApplyFillViewModel, collects two
 * text answers and submits them, reporting page events through TrialTracker. loadData starts the
 * info request; the info observer fills the views, builds the leave dialog, stores typeTag and
 * creates one answer map per question. The submit click writes the trimmed answers into those maps
 * and sends them with productId and typeTag. The submit result closes the page, and onStop reports
 * how long the page was open once it is finishing.
 */
package com.ralsadex.bmnewproducttrial.ui.activity

import android.os.Bundle
import android.os.SystemClock
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.WindowManager
import click.SingleClickListener
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.ralsadex.bmcomm.base.BaseDataBindingActivity
import com.ralsadex.bmcomm.bean.TitleBean
import com.ralsadex.bmcomm.utils.ImageLoader2
import com.ralsadex.bmcomm.utils.LogUtils2
import com.ralsadex.bmnewproducttrial.R
import com.ralsadex.bmnewproducttrial.databinding.ActivityFillApplyBinding
import com.ralsadex.bmnewproducttrial.model.bean.ActivityReportBean
import com.ralsadex.bmnewproducttrial.model.bean.ApplyFillInfoData
import com.ralsadex.bmnewproducttrial.model.bean.ProductInfoBean
import com.ralsadex.bmnewproducttrial.ui.dialog.ApplyLeaveDialog
import com.ralsadex.bmnewproducttrial.viewmodel.ApplyFillViewModel
import com.ralsadex.libbaseui.toast.ToastPlus
import page.PageTitle
import app.trial.TrialTracker

@Route(path = "/newproducttrial/applyFill")
@PageTitle("填写申请页")
class ApplyFillActivity : BaseDataBindingActivity<ActivityFillApplyBinding>() {
    /**
     * Created on first access, which also calls init with this activity once.
     */
    private val applyFillViewModel by lazy { activityViewModelProvider[ApplyFillViewModel::class.java].apply { init(this@ApplyFillActivity) } }

    @Autowired(name = "productId",)
    @JvmField
    var productId = ""

    /**
     * Stays null until product info arrives, so before that Back leaves the page directly.
     */
    private var applyLeaveDialog: ApplyLeaveDialog? = null
    private var typeTag = ""
    var applyFillInfoData: ApplyFillInfoData? = null
    /**
     * One map per question in server order, each starting with only a questionId; entries 0 and 1
     * later get an answer from etNote1 and etNote2.
     */
    private var answersBeans = mutableListOf<MutableMap<String, String>>()

    override fun getLayoutId(): Int = R.layout.activity_fill_apply

    override fun initBinding() {
        mStartTime = SystemClock.uptimeMillis()

        binding.etNote1.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                // Shows the current length against 500, e.g. 12 characters gives "12/500".
                p0?.let { binding.tvNoteCount1.text = String.format("%d/500", it.length) }
            }

            override fun afterTextChanged(p0: Editable?) {

            }
        })

        binding.etNote2.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                // Same counter for the second field against 100, e.g. 7 characters gives "7/100".
                p0?.let { binding.tvNoteCount2.text = String.format("%d/100", it.length) }
            }

            override fun afterTextChanged(p0: Editable?) {

            }
        })

        binding.tvApplySubmit.setOnClickListener(object : SingleClickListener() {
            override fun onSingleClick(view: View?) {
                // Text is trimmed first, so a field holding only spaces counts as unfilled and
                // blocks the submit.
                if (binding.etNote1.text.trim().isEmpty()
                    || binding.etNote2.text.trim().isEmpty()
                ) {
                    ToastPlus.showShort("还有信息未填写")
                } else {
                    showSubmitDialog()
                    // Sends nothing if product info has not loaded, because trackEvent needs
                    // applyFillInfoData.
                    trackEvent("activity_page_click", ApplyFillActivity::class.java.simpleName, null, "提交申请")
                    // getOrNull skips the write when fewer questions arrived, and questions past
                    // the second never get an answer.
                    answersBeans.getOrNull(0)?.put("answer", binding.etNote1.text.trim().toString())
                    answersBeans.getOrNull(1)?.put("answer", binding.etNote2.text.trim().toString())
                    applyFillViewModel.productApplyFillSubmitData(productId, typeTag, answersBeans)
                }
            }
        })
    }

    override fun initTitle() {
        super.initTitle()
        toolbarViewModel.titleLiveData.value = TitleBean.Build.newBuild()
            .setMainTitle("信息填写")
            .setLeftDrawableId(R.drawable.title_back_black)
            .setLeftListener {
                onBackPressed()
            }
            .build()
    }

    override fun initViewModel() {
        // Fills the page from the loaded info; every emission appends more maps to answersBeans.
        applyFillViewModel.applyFillInfoResult.observe(this) {
            showSuccess()
            ImageLoader2.loadPlaceholderImage(
                this,
                it.productPicture!!,
                binding.includeProductInfo.ivImage
            )
            binding.includeProductInfo.tvTitle.text = it.productName!!
            binding.includeProductInfo.tvPrice.text = it.originalPrice!!
            applyFillInfoData = it
            applyLeaveDialog = ApplyLeaveDialog.getInstance(
                ProductInfoBean(
                    it.productPicture,
                    it.originalPrice,
                    it.productName
                ), "exitText", ActivityReportBean(productId, it.activityType, "信息填写")
            )
            applyLeaveDialog?.let { dialog ->
                dialog.setLeftListener {
                    finish()
                }
                dialog.setRightListener {
                    dialog.dismiss()
                }
            }
            typeTag = it.typeTag!!
            when {
                // With no questions the method returns before any maps are built, so a later
                // submit sends an empty list.
                it.questionVos.isNullOrEmpty() -> return@observe
                else -> {
                    binding.tvNoteTitle1.text = it.questionVos[0].title!!
                    binding.etNote1.hint = it.questionVos[0].copyWriter!!
                    it.questionVos.getOrNull(1)?.let { question2 ->
                        binding.tvNoteTitle2.text = question2.title!!
                        binding.etNote2.hint = question2.copyWriter!!
                    }
                    for (question in it.questionVos) {
                        answersBeans.add(mutableMapOf("questionId" to question.questionId!!))
                    }
                }
            }
        }
        applyFillViewModel.applyFillSubmitResult.observe(this) {
            hiddenSubmitDialog()
            // "1" hands RESULT_OK back to the caller without a toast; any other value shows the
            // success toast. The page closes in both cases.
            if (it == "1") {
                setResult(RESULT_OK)
            } else {
                ToastPlus.showShort("申请成功")
            }
            finish()
        }
        applyFillViewModel.applyFillSubmitThrowable.observe(this) {
            ToastPlus.showShort(it.message!!)
        }
    }

    override fun loadData() {
        showLoading()
        LogUtils2.logDebug("productId: $productId")
        applyFillViewModel.productApplyFillInfoData(productId)
    }

    override fun onBackPressed() {
        // Once info has loaded, Back opens the leave dialog instead of closing the page.
        if (applyLeaveDialog == null) super.onBackPressed() else applyLeaveDialog!!.show(
            supportFragmentManager,
            "applyLeaveDialog"
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN) //关闭键盘顶起布局
        super.onCreate(savedInstanceState)
    }

    /**
     * 页面关闭时上报停留时长
     */
    override fun onStop() {
        super.onStop()
        // isFinishing limits the report to the stop that ends the page, not one caused by moving
        // to the background.
        if (isFinishing) {
            // Uptime milliseconds become seconds, e.g. 4500 ms is reported as 4.5.
            val timespan = SystemClock.uptimeMillis() - mStartTime
            trackEvent(
                "activity_page_view",
                ApplyFillActivity::class.java.simpleName,
                timespan.toFloat() / 1000,
                null
            )
        }
    }

    /**
     * Set in initBinding, so the duration starts when the views are bound.
     */
    private var mStartTime: Long = 0
    private fun trackEvent(eventType: String, pageName: String, duration: Float?, action: String?) {
        // Whether buyLink is non-empty is sent as a flag, and the page's fixed labels go with each
        // event.
        applyFillInfoData?.let {
            TrialTracker.trackActivityClick(
                eventType, pageName, "信息填写",
                productId, "新品试用活动", it.activityType, it.productName,
                !it.buyLink.isNullOrEmpty(), "", duration, action
            )
        }
    }

}
