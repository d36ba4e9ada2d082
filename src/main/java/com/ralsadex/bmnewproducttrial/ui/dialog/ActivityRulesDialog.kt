/*
 * Shows the activity rules in a fixed-size centred dialog: a close button, an agreement line with
 * two underlined, tappable titles, and a list of rule entries. newInstance puts the product and
 * report beans into the arguments. initBinding reads them back and uses them for the view and
 * close tracking events. loadData asks RulesViewModel for the rules, and the observer registered
 * in initViewModel builds the list adapter when the result arrives.
 */
package com.ralsadex.bmnewproducttrial.ui.dialog

import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.text.style.UnderlineSpan
import android.view.View
import android.view.WindowManager
import android.webkit.WebSettings
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.ralsadex.bmcomm.utils.LogUtils2
import com.ralsadex.bmdialog.comm.BaseDataBindingDialogFragment
import com.ralsadex.bmnewproducttrial.R
import com.ralsadex.bmnewproducttrial.databinding.DialogActivityRulesBinding
import com.ralsadex.bmnewproducttrial.model.bean.ActivityReportBean
import com.ralsadex.bmnewproducttrial.model.bean.ProductInfoBean
import com.ralsadex.bmnewproducttrial.ui.adapter.ActivityRulesAdapter
import com.ralsadex.bmnewproducttrial.ui.view.ClickSpan
import com.ralsadex.bmnewproducttrial.viewmodel.RulesViewModel
import com.ralsadex.libaccount.openapi.AccountApi
import com.ralsadex.libaccount.openapi.AccountBuilder
import com.ralsadex.libbaseui.toast.ToastPlus
import com.ralsadex.libbaseui.utils.PxConvert
import com.ralsadex.librouter.TclRouter
import app.trial.TrialTracker

class ActivityRulesDialog : BaseDataBindingDialogFragment<DialogActivityRulesBinding>() {

    /**
     * Both fields stay null if the arguments lack them, and then no tracking event is sent.
     */
    private var productInfoBean: ProductInfoBean? = null
    private var activityReportBean: ActivityReportBean? = null

    /**
     * Obtained lazily from the activity-scoped provider, so init runs on first access.
     */
    private val rulesViewMode by lazy {
        getActivityViewModelProvider().get(RulesViewModel::class.java).apply {
            init(this@ActivityRulesDialog)
        }
    }

    private fun getClickableSpan(): SpannableString {
        // The resource text must contain both bracketed titles, because indexOf returns -1
        // otherwise and setSpan rejects a negative start.
        val allString = getString(R.string.product_trial_rules_agreement)
        val spannableString = SpannableString(allString)

        val registerAgreementString = "《账号注册协议》"
        val registerAgreementIndex = allString.indexOf(registerAgreementString)
        LogUtils2.logDebug("registerAgreementIndex: $registerAgreementIndex")
        // SPAN_INCLUSIVE_INCLUSIVE also extends the span over text inserted at either edge.
        spannableString.setSpan(UnderlineSpan(), registerAgreementIndex,
            registerAgreementIndex + registerAgreementString.length, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
        spannableString.setSpan(object : ClickSpan() {
            override fun onSpanClick(view: View) {
                // The agreement is fetched on every tap, and a null result shows a network-error
                // toast instead of opening the web page.
                AccountBuilder.getInstance().getApi(AccountApi::class.java).fetchRegistrationAgreement { t ->
                    if (t != null) {
                        // Navigation starts from the dialog's view, and both the URL and the page
                        // title come from the fetched result.
                        TclRouter.getInstance().from(this@ActivityRulesDialog.view).build("/uikit/web")
                            .withString("url", t.jumpUrl)
                            .withString("key_title", t.name)
                            .withInt("cache_mode", WebSettings.LOAD_DEFAULT)
                            .navigation()
                    } else {
                        ToastPlus.showShort(R.string.netword_error)
                    }
                }
            }
        }, registerAgreementIndex, registerAgreementIndex + registerAgreementString.length,
            Spanned.SPAN_INCLUSIVE_INCLUSIVE)

        val privacyAgreementString = "《隐私政策》"
        val privacyAgreementIndex = allString.indexOf(privacyAgreementString)
        LogUtils2.logDebug("privacyAgreementIndex: $privacyAgreementIndex")
        spannableString.setSpan(UnderlineSpan(), privacyAgreementIndex,
            privacyAgreementIndex + privacyAgreementString.length, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
        spannableString.setSpan(object : ClickSpan() {
            override fun onSpanClick(view: View) {
                AccountBuilder.getInstance().getApi(AccountApi::class.java).fetchServiceAgreement { t ->
                    if (t != null) {
                        TclRouter.getInstance().from(this@ActivityRulesDialog.view).build("/uikit/web")
                            .withString("url", t.jumpUrl)
                            .withString("key_title", "Acme APP隐私政策")
                            .withInt("cache_mode", WebSettings.LOAD_DEFAULT)
                            .navigation()
                    } else {
                        ToastPlus.showShort(R.string.netword_error)
                    }
                }
            }
        }, privacyAgreementIndex, privacyAgreementIndex + privacyAgreementString.length,
            Spanned.SPAN_INCLUSIVE_INCLUSIVE)

        // One color span runs from the registration title to the end of the string, so the text
        // between and after the two links is colored as well.
        spannableString.setSpan(ForegroundColorSpan(ContextCompat.getColor(requireContext(),
            R.color.color_4384FF)), registerAgreementIndex, allString.length,
            Spanned.SPAN_INCLUSIVE_INCLUSIVE)

        return spannableString
    }

    private fun trackEvent(eventName: String, clickBtnName: String?) {
        // Nothing is tracked without a report bean, while the product name may still be null.
        activityReportBean?.let {
            TrialTracker.trackPopupClick(eventName, ActivityRulesDialog::class.java.simpleName
                    , it.currentPageName,
                "活动规则", it.activityId,
                "新品试用活动", it.activityType,
                "规则弹窗", productInfoBean?.productName,
                clickBtnName)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_activity_rules
    }

    override fun initBinding() {
        binding.ivCancel.setOnClickListener { //关闭
            trackEvent("diversion_click", "关闭")
            dismiss()
        }

        // Taps outside the dialog do not close it.
        dialog.setCanceledOnTouchOutside(false)

        binding.tvRulesAgreement.text = getClickableSpan()
        // LinkMovementMethod routes touches to the ClickSpan handlers; without it, the spans would
        // get no clicks.
        binding.tvRulesAgreement.movementMethod = LinkMovementMethod.getInstance()

        arguments?.let {
            productInfoBean = it.getParcelable("productInfoBean")
            activityReportBean = it.getParcelable("activityReportBean")
            // The view event is sent only after the beans are read, because trackEvent needs
            // activityReportBean.
            trackEvent("diversion_view", null)
        }
    }

    /**
     * The window is 303 by 506 dp, converted to pixels and centred.
     */
    override fun initLayoutParams(): WindowManager.LayoutParams =
        setCenterWH(PxConvert.dp2px(303f), PxConvert.dp2px(506f))

    override fun initViewModel() {
        super.initViewModel()

        // Each emission creates a new layout manager and adapter. A null list becomes empty, and
        // null entries are dropped.
        rulesViewMode.renteTecRuleResult.observe(this) { list ->
            binding.rvRulesContent.layoutManager = LinearLayoutManager(requireContext())
            binding.rvRulesContent.adapter = ActivityRulesAdapter(list.orEmpty().filterNotNull().toMutableList())
        }

    }

    override fun loadData() {
        super.loadData()
        // Starts the request whose result reaches the observer registered in initViewModel.
        rulesViewMode.renteTecRuleData()
    }

    companion object {
        /**
         * The beans travel as Parcelables in the arguments Bundle, so they are still there when
         * the fragment is recreated.
         */
        fun newInstance(productInfoBean: ProductInfoBean, activityReportBean: ActivityReportBean): ActivityRulesDialog {
            return ActivityRulesDialog().apply {
                arguments = Bundle().apply {
                    putParcelable("productInfoBean", productInfoBean)
                    putParcelable("activityReportBean", activityReportBean)
                }
            }
        }
    }
}
