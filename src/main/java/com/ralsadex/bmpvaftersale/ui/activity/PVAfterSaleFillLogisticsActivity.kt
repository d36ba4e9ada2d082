/*
 * Collects return-shipping details for an after-sale order: the user picks a courier, types a
 * tracking number and submits them through AfterSaleFillLogisticVM. A courier can come from
 * ChooseLogisticDialog via onLogisticClick or from the search screen via onActivityResult. Both
 * paths store it in chosenLogisticInfo and recompute the submit button's enabled state. Intent
 * extras can prefill both fields, and the order number is read from the "order_no" extra at submit
 * time. View-model LiveData drives the page state and a progress dialog, and closes the screen
 * with RESULT_OK.
 */
package com.ralsadex.bmpvaftersale.ui.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import androidx.activity.viewModels
import com.ralsadex.bmcomm.base.BaseActivity
import com.ralsadex.bmcomm.bean.TitleBean
import com.ralsadex.bmpvaftersale.R
import com.ralsadex.bmpvaftersale.databinding.PvaftersaleFillLogisticsBinding
import com.ralsadex.bmpvaftersale.model.bean.LogisticInfo
import com.ralsadex.bmpvaftersale.ui.dialog.ChooseLogisticDialog
import com.ralsadex.bmpvaftersale.viewmodel.AfterSaleFillLogisticVM

class PVAfterSaleFillLogisticsActivity : BaseActivity<PvaftersaleFillLogisticsBinding>(),
    ChooseLogisticDialog.LogisticSelectCallback {
    private val mVM: AfterSaleFillLogisticVM by viewModels()
    private var chooseLogisticDialog: ChooseLogisticDialog? = null
    /**
     * Stays null until a courier is chosen or prefilled; this class reads only its company.
     */
    private var chosenLogisticInfo: LogisticInfo? = null

    /**
     * 是否可以提交，检查：1. 是否选择了物流公司 2. 是否输入了物流编号
     */
    private fun isCommitEnable(charSequences: String?): Boolean {
        return !TextUtils.isEmpty(chosenLogisticInfo?.company)
                && !TextUtils.isEmpty(charSequences)
    }

    /**
     * Kept apart from isEnabled: when false, the button stays clickable but is dimmed to 0.6 alpha
     * and the length tip is shown, and the submit handler then ignores clicks.
     */
    private var submitFakeEnable: Boolean = true
        set(value) {
            field = value
            binding.btnSubmit.alpha = if (field) 1f else 0.6f
            binding.tvMaxLengthTip.visibility = if (!field) View.VISIBLE else View.GONE
        }

    override fun initBinding() {
        mVM.init(this)
        val company = intent.getStringExtra(KEY_LOGISTIC_COMPANY)
        val number = intent.getStringExtra(KEY_LOGISTIC_NO)
        // Prefill happens only when both extras are non-empty; a company without a number prefills
        // nothing.
        if (!company.isNullOrEmpty() && !number.isNullOrEmpty()) {
            binding.tvLogisticsName.text = company
            binding.etLogisticsCode.setText(number)
            if (chosenLogisticInfo == null) {
                // Placeholder whose only meaningful field is company, the only field submit reads.
                chosenLogisticInfo = LogisticInfo("", "", 1, company, "")
            }
        }
        binding.rlLogistic.setOnClickListener {
            // A new dialog is built on each tap, and the reference is kept so onLogisticClick can
            // dismiss it.
            chooseLogisticDialog = ChooseLogisticDialog()
            chooseLogisticDialog?.show(supportFragmentManager, "logistic")
        }
        binding.etLogisticsCode.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Enabled needs both a courier company and non-empty text, so typing before
                // choosing a courier leaves the button disabled.
                binding.btnSubmit.isEnabled = !TextUtils.isEmpty(chosenLogisticInfo?.company)
                        && !TextUtils.isEmpty(s)
                if (s.isNullOrEmpty()) {
                    submitFakeEnable = true
                } else {
                    // For example, 31 characters set submitFakeEnable false and 30 set it true;
                    // clearing the text also sets it true, so the tip hides.
                    if (s.length > INPUT_MAX_LIMIT) {
                        submitFakeEnable = false
                    } else {
                        submitFakeEnable = true
                    }
                }
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })
        binding.btnSubmit.setOnClickListener {
            val orderNo: String? = intent.getStringExtra("order_no")
            // Tracking-number emptiness is not rechecked here; that is left to the button's
            // isEnabled. A missing order number makes the click do nothing.
            if (chosenLogisticInfo != null && submitFakeEnable && !orderNo.isNullOrEmpty()) {
                mVM.onCLickSubmit(
                    orderNo, chosenLogisticInfo!!.company,
                    binding.etLogisticsCode.text.toString()
                )
            }
        }
    }

    override fun initTitle() {
        super.initTitle()
        val tb = TitleBean.Build.newBuild().setLeftDrawableId(R.mipmap.ic_comm_back)
            .setLeftListener { onBackPressed() }
            .setMainTitle("填写退货物流").build()
        toolbarViewModel.titleLiveData.value = tb
    }

    override fun initViewModel() {
        // Outcome of the courier list fetch started in loadData switches between the success and
        // error page states.
        mVM.logistics.observe(this) {
            if (it.isSuccess) {
                showSuccess()
            } else if (it.isFailure) {
                showError()
            }
        }


        mVM.loadingSubmit.observe(this) { actualLoading ->
            actualLoading?.let { al ->
                if (al) {
                    showSubmitDialog("", true)
                } else {
                    hiddenSubmitDialog()
                }
                mVM.consumerLoadingEvent()
            }
        }

        mVM.submitLogisticResult.observe(this) {

            // Only true closes the screen; false keeps it open for another attempt.
            if (it) {
                setResult(Activity.RESULT_OK)
                finish()
            }
        }
    }

    override fun loadData() {
        mVM.fetchLogisticsList()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (requestCode == REQUEST_CODE_SEARCH) {
            if (resultCode == Activity.RESULT_OK) {
                // The search screen returns its pick under "select_logistic"; a cancel or missing
                // extra leaves the current selection unchanged.
                val selectedInfo = data?.getParcelableExtra<LogisticInfo>("select_logistic")
                if (selectedInfo != null) {

                    chosenLogisticInfo = selectedInfo
                    binding.tvLogisticsName.text = selectedInfo.company
                    // The tracking number may already be typed, so the button state is recomputed
                    // here, not just on text changes.
                    binding.btnSubmit.isEnabled = isCommitEnable(binding.etLogisticsCode.text.toString())
                }
            }
        }
    }

    companion object {
        /**
         * Tracking-number length above which submit is blocked and the tip is shown.
         */
        private const val INPUT_MAX_LIMIT = 30
        private const val KEY_LOGISTIC_COMPANY = "logistic_company"
        private const val KEY_LOGISTIC_NO = "logistic_no"
        const val REQUEST_CODE_SEARCH = 202

        @JvmStatic
        fun generateIntent(context: Context, orderNo: String): Intent {
            val intent = Intent(context, PVAfterSaleFillLogisticsActivity::class.java)
            intent.putExtra("order_no", orderNo)
            return intent
        }

        /**
         * Prefill overload; the screen applies company and logisticNo only if both are non-empty.
         */
        @JvmStatic
        fun generateIntent(
            context: Context,
            orderNo: String,
            company: String,
            logisticNo: String
        ): Intent {
            val intent = Intent(context, PVAfterSaleFillLogisticsActivity::class.java)
            intent.putExtra("order_no", orderNo)
            intent.putExtra(KEY_LOGISTIC_COMPANY, company)
            intent.putExtra(KEY_LOGISTIC_NO, logisticNo)
            return intent
        }

    }

    override fun onLogisticClick(logisticInfo: LogisticInfo) {
        chosenLogisticInfo = logisticInfo
        // Allows dismissal even if state was already saved, instead of throwing.
        chooseLogisticDialog?.dismissAllowingStateLoss()
        binding.tvLogisticsName.text = logisticInfo.company
        binding.btnSubmit.isEnabled = !TextUtils.isEmpty(logisticInfo.company)
                && !TextUtils.isEmpty(binding.etLogisticsCode.text)
    }

    override fun onSearchLogisticClick() {
        // The result returns to onActivityResult under REQUEST_CODE_SEARCH.
        startActivityForResult(PVAfterSaleSearchLogisticActivity.generateIntent(this), REQUEST_CODE_SEARCH)
    }
}
