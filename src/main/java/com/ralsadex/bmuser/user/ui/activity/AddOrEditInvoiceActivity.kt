/*
 * An Android screen for creating or editing an invoice title of one of three kinds: a personal
 * electronic invoice, a company electronic invoice, or a company special VAT invoice. Two radio
 * groups choose the kind, which is stored in invoiceType. That value decides which fields are
 * required, what the bound layout shows and which view-model call submit makes. initTitle reads
 * the mode and any existing invoice from the intent extras, and initBinding depends on those
 * values already being set. Text watchers copy each field into the invoice objects and re-check
 * completeness to enable the confirm button, and every successful save closes the screen with
 * result code 1.
 */
package com.ralsadex.bmuser.user.ui.activity

import android.text.TextUtils
import android.view.View
import android.widget.RadioGroup
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.NetworkUtils
import com.ralsadex.bmbase.frame.LoadCallback
import com.ralsadex.bmcomm.BuildConfig
import com.ralsadex.bmcomm.base.BaseDataBindingActivity
import com.ralsadex.bmcomm.bean.CompanyInvoice
import com.ralsadex.bmcomm.bean.ElectronInvoice
import com.ralsadex.bmcomm.bean.InvoiceBean
import com.ralsadex.bmcomm.bean.TitleBean
import com.ralsadex.bmcomm.utils.TextWatcherAdapter
import com.ralsadex.bmnetwork.bean.ApiResponse2
import com.ralsadex.bmuser.R
import com.ralsadex.bmuser.databinding.AddOrEditInvoiceActivityBinding
import com.ralsadex.bmuser.user.model.bean.MPInvoicePathBean
import com.ralsadex.bmuser.user.viewmodel.InvoiceViewModel
import com.ralsadex.libbaseui.toast.ToastPlus
import com.ralsadex.libbaseui.utils.ClickUtils
import page.PageTitle
import wxshare.WeChatHelper

@PageTitle("添加发票抬头")
@Route(path = "/my/addTaxNote")
class AddOrEditInvoiceActivity : BaseDataBindingActivity<AddOrEditInvoiceActivityBinding>(),
    RadioGroup.OnCheckedChangeListener {
    /**
     * Holds the data for types 1 and 2. It comes from the "electronInvoice" extra, or is created
     * empty in initBinding, so it is non-null once the form is live.
     */
    private var electronInvoice: ElectronInvoice? = null
    /**
     * Holds the data for type 3. It comes from the "companyInvoice" extra, or is created empty in
     * initBinding.
     */
    private var companyInvoice: CompanyInvoice? = null
    /**
     * Read from the "invoiceMode" extra with a default of 1; submit does nothing for any value
     * other than 1 or 2.
     */
    private var invoiceMode = 1 //1为添加发票抬头，2为修改发票抬头
    /**
     * Never read from the intent. onCheckedChanged derives it from the radio buttons, including
     * the buttons that initLayout checks for a loaded invoice.
     */
    private var invoiceType = 1  //1:个人电子发票  2：企业电子发票  3：企业专票   设置样式都会根据此字段
    private var mViewModel: InvoiceViewModel? = null

    /**
     * Validates with invoiceLimit first, so nothing is sent with missing fields. A loading dialog
     * covers the request, and on success onBackPressed closes the screen with result 1.
     */
    private fun addCompanyInvoice() {
        if (!invoiceLimit()) return

        showSubmitDialog("加载中")
        mViewModel!!.addCompanyInvoice(companyInvoice, binding!!.root, object :
            LoadCallback<ApiResponse2<InvoiceBean>> {
            override fun onLoadSuccess(result: ApiResponse2<InvoiceBean>?) {
                hiddenSubmitDialog()
                onBackPressed()
            }

            override fun onLoadFailed(e: Throwable) {
                // On failure the dialog is hidden and the form stays open with its input intact.
                hiddenSubmitDialog()
            }
        })
    }

    /**
     * Same flow as addCompanyInvoice, but it sends electronInvoice and is used for both type 1 and
     * type 2.
     */
    private fun addElectronInvoice() {
        if (!invoiceLimit()) return

        showSubmitDialog("加载中")
        mViewModel!!.addElectronInvoice(electronInvoice, binding!!.root, object :
            LoadCallback<ApiResponse2<InvoiceBean>> {
            override fun onLoadSuccess(result: ApiResponse2<InvoiceBean>?) {
                hiddenSubmitDialog()
                onBackPressed()
            }

            override fun onLoadFailed(e: Throwable) {
                hiddenSubmitDialog()
            }
        })
    }

    /**
     * The update call's result is typed Any? and ignored; only success or failure matters here.
     */
    private fun editCompanyInvoice() {
        if (!invoiceLimit()) return

        showSubmitDialog("加载中")
        mViewModel!!.updateCompanyInvoice(companyInvoice, binding!!.root, object :
            LoadCallback<Any?> {
            override fun onLoadSuccess(result: Any?) {
                hiddenSubmitDialog()
                onBackPressed()
            }

            override fun onLoadFailed(e: Throwable) {
                hiddenSubmitDialog()
            }
        })
    }

    /**
     * Edit counterpart for types 1 and 2, following the same validate, dialog and close sequence.
     */
    private fun editElectronInvoice() {
        if (!invoiceLimit()) return

        showSubmitDialog("加载中")
        mViewModel!!.updateElectronInvoice(electronInvoice, binding!!.root, object :
            LoadCallback<Any?> {
            override fun onLoadSuccess(result: Any?) {
                hiddenSubmitDialog()
                onBackPressed()
            }

            override fun onLoadFailed(e: Throwable) {
                hiddenSubmitDialog()
            }
        })
    }

    /**
     * The watchers are attached after initLayout has filled the fields, so the initial setText
     * calls do not go through them; the loaded values are already in the objects.
     */
    private fun editTextListener() {
        binding?.etInvoiceHeader?.addTextChangedListener(object : TextWatcherAdapter() {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // The header text is written into both objects, so the typed title survives a
                // switch between electronic and VAT kinds.
                electronInvoice?.titleContent = s?.toString()
                companyInvoice?.companyName = s?.toString()
                // The return value is ignored; the call is made only to refresh the confirm
                // button's enabled state.
                isInputComplete()
            }

        })
        binding?.etPhoneNo?.addTextChangedListener(object : TextWatcherAdapter() {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                electronInvoice?.mobile = s?.toString()
                isInputComplete()
            }

        })
        binding?.etTaxNo?.addTextChangedListener(object : TextWatcherAdapter() {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                electronInvoice?.electron_code = s.toString()
                // The tax number is likewise mirrored into both objects.
                companyInvoice?.code = s?.toString()
                isInputComplete()
            }

        })
        binding?.etBankName?.addTextChangedListener(object : TextWatcherAdapter() {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                companyInvoice?.bankName = s?.toString()
                isInputComplete()
            }

        })
        binding?.etBankNo?.addTextChangedListener(object : TextWatcherAdapter() {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                companyInvoice?.bankNo = s?.toString()
                isInputComplete()
            }

        })
        binding?.etAddress?.addTextChangedListener(object : TextWatcherAdapter() {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                companyInvoice?.address = s?.toString()
                isInputComplete()
            }

        })
        binding?.etMobile?.addTextChangedListener(object : TextWatcherAdapter() {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                companyInvoice?.registerMobile = s?.toString()
                isInputComplete()
            }
        })
    }

    /**
     * Checking radio buttons here fires onCheckedChanged, because the listeners are registered
     * before this call; that is how invoiceType is set for a loaded invoice. An electronic invoice
     * with an empty electron_code selects personal (type 1), and one with a code selects company
     * (type 2).
     */
    private fun initLayout() {
        if (electronInvoice != null) {
            binding?.rbElectronInvoice?.isChecked = true
            if (TextUtils.isEmpty(electronInvoice?.electron_code)) {
                binding?.rbPersonal?.isChecked = true
            } else {
                binding?.rbCompany?.isChecked = true
            }
            binding?.etInvoiceHeader?.setText(electronInvoice?.titleContent)
            binding?.etPhoneNo?.setText(electronInvoice?.mobile)
            binding?.etTaxNo?.setText(electronInvoice?.electron_code)
        }
        // If both objects were passed in, this branch runs second, so its field texts and the VAT
        // choice overwrite the electronic ones.
        if (companyInvoice != null) {
            binding?.rbVATInvoice?.isChecked = true
            binding?.rbCompany?.isChecked = true
            binding?.etInvoiceHeader?.setText(companyInvoice?.companyName)
            binding?.etTaxNo?.setText(companyInvoice?.code)
            binding?.etAddress?.setText(companyInvoice?.address)
            binding?.etBankName?.setText(companyInvoice?.bankName)
            binding?.etBankNo?.setText(companyInvoice?.bankNo)
            binding?.etMobile?.setText(companyInvoice?.registerMobile)
        }
    }

    /**
     * Checks the required fields for the current type in a fixed order and shows a toast only for
     * the first one that is missing. For example, type 3 with both the bank name and the address
     * empty shows only the bank-name message.
     */
    private fun invoiceLimit(): Boolean {
        if (invoiceType == 1) {
            if (TextUtils.isEmpty(electronInvoice?.titleContent)) {
                ToastPlus.showShort("发票抬头不能为空")
                return false
            }
            if (TextUtils.isEmpty(electronInvoice?.mobile)) {
                ToastPlus.showShort("手机号不能为空")
                return false
            }
        } else if (invoiceType == 2) {
            if (TextUtils.isEmpty(electronInvoice?.titleContent)) {
                ToastPlus.showShort("发票抬头不能为空")
                return false
            }
            if (TextUtils.isEmpty(electronInvoice?.electron_code)) {
                ToastPlus.showShort("税号不能为空")
                return false
            }
        } else {
            if (TextUtils.isEmpty(companyInvoice?.companyName)) {
                ToastPlus.showShort("发票抬头不能为空")
                return false
            }
            if (TextUtils.isEmpty(companyInvoice?.code)) {
                ToastPlus.showShort("税号不能为空")
                return false
            }
            if (TextUtils.isEmpty(companyInvoice?.bankName)) {
                ToastPlus.showShort("开户银行不能为空")
                return false
            }
            if (TextUtils.isEmpty(companyInvoice?.bankNo)) {
                ToastPlus.showShort("银行账号不能为空")
                return false
            }
            if (TextUtils.isEmpty(companyInvoice?.address)) {
                ToastPlus.showShort("企业地址不能为空")
                return false
            }
            if (TextUtils.isEmpty(companyInvoice?.registerMobile)) {
                ToastPlus.showShort("企业电话不能为空")
                return false
            }
        }
        return true
    }

    /**
     * Applies the same required-field rules as invoiceLimit without any toasts. It is used to
     * enable or disable tvConfirm live as the user types or switches kind.
     */
    private fun isInputComplete(): Boolean {
        val isComplete = if (invoiceType == 1) {
            !TextUtils.isEmpty(electronInvoice?.titleContent) &&
                    !TextUtils.isEmpty(electronInvoice?.mobile)
        } else if (invoiceType == 2) {
            !TextUtils.isEmpty(electronInvoice?.titleContent) &&
                    !TextUtils.isEmpty(electronInvoice?.electron_code)
        } else {
            !TextUtils.isEmpty(companyInvoice?.companyName) &&
                    !TextUtils.isEmpty(companyInvoice?.code) &&
                    !TextUtils.isEmpty(companyInvoice?.bankName) &&
                    !TextUtils.isEmpty(companyInvoice?.bankNo) &&
                    !TextUtils.isEmpty(companyInvoice?.address) &&
                    !TextUtils.isEmpty(companyInvoice?.registerMobile)
        }
        binding?.tvConfirm?.isEnabled = isComplete
        return isComplete
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_add_or_edit_invoice
    }

    override fun initBinding() {
        binding?.handler = HandlerEvent()
        binding?.invoiceType = invoiceType
        // Registered before initLayout so that the programmatic checks it makes update
        // invoiceType.
        binding?.rgHeadType?.setOnCheckedChangeListener(this)
        binding?.rgInvoiceType?.setOnCheckedChangeListener(this)
        initLayout()
        editTextListener()
        // The objects are created only after initLayout, so that initLayout can tell from null
        // which kind of invoice was passed in.
        if (electronInvoice == null) electronInvoice = ElectronInvoice()
        if (companyInvoice == null) companyInvoice = CompanyInvoice()
        // In edit mode the options that do not match the loaded kind are hidden, so the user
        // cannot switch kind. For example, type 2 leaves only the electronic and company buttons.
        if (invoiceMode == 2) {
            if (invoiceType == 1) {
                binding?.rbCompany?.visibility = View.GONE
                binding?.rbVATInvoice?.visibility = View.GONE
            } else if (invoiceType == 2) {
                binding?.rbPersonal?.visibility = View.GONE
                binding?.rbVATInvoice?.visibility = View.GONE
            } else if (invoiceType == 3) {
                binding?.rbPersonal?.visibility = View.GONE
                binding?.rbElectronInvoice?.visibility = View.GONE
            }
            // Enabled unconditionally because the loaded fields are expected to be filled;
            // invoiceLimit still checks them again on submit.
            binding?.tvConfirm?.isEnabled = true
            binding?.space?.visibility = View.GONE
            binding?.tvWechatImport?.visibility = View.GONE
            binding?.tvConfirm?.setTextColor(resources.getColorStateList(R.color.bmuser_button_text_color))
            binding?.tvConfirm?.setBackgroundResource(R.drawable.bmuser_button)
        }
    }

    /**
     * The extras are read here rather than in initBinding, and the title text depends on the mode.
     */
    override fun initTitle() {
        super.initTitle()
        invoiceMode =
            intent.getIntExtra("invoiceMode", 1)
        electronInvoice =
            intent.getParcelableExtra("electronInvoice")
        companyInvoice =
            intent.getParcelableExtra("companyInvoice")
        TitleBean.Build.newBuild()
            .setMainTitle(if (invoiceMode == 1) "添加发票抬头" else "发票抬头")
            .setLeftDrawableId(R.drawable.title_back_black)
            .setLeftListener { onBackPressed() }
            .build().also {
                toolbarViewModel.titleLiveData.value = it
            }
    }

    override fun initViewModel() {
        mViewModel = activityViewModelProvider[InvoiceViewModel::class.java]
        // The view model is given this activity before any add, update or import call uses it.
        mViewModel!!.init(this)
    }

    override fun loadData() {
        // Nothing is fetched; the form is built entirely from the intent extras.
        showSuccess()
    }

    /**
     * Used both for the back action and after a successful save, so the caller receives result 1
     * in either case.
     */
    override fun onBackPressed() {
        setResult(1)
        finish()
    }

    /**
     * Combines both radio groups into one invoiceType. Electronic with personal gives type 1 and
     * disables VAT. Electronic with company gives type 2 and re-enables VAT. VAT forces company
     * and disables personal, giving type 3. If no case matches, the previous type is kept.
     */
    override fun onCheckedChanged(group: RadioGroup?, checkedId: Int) {
        if (binding?.rbElectronInvoice?.isChecked == true && binding?.rbPersonal?.isChecked == true) {
            binding?.rbPersonal?.isEnabled = true
            binding?.rbVATInvoice?.isEnabled = false
            invoiceType = 1
        } else if (binding?.rbElectronInvoice?.isChecked == true && binding?.rbCompany?.isChecked == true) {
            binding?.rbPersonal?.isEnabled = true
            binding?.rbVATInvoice?.isEnabled = true
            invoiceType = 2
        } else if (binding?.rbVATInvoice?.isChecked == true) {
            // Checking rbCompany here fires this listener again through rgHeadType. That call
            // matches the VAT branch once more and changes nothing further.
            binding?.rbCompany?.isChecked = true
            binding?.rbPersonal?.isEnabled = false
            invoiceType = 3
        }
        // Pushing the type into the binding lets the layout switch which fields it shows.
        binding?.invoiceType = invoiceType
        isInputComplete()
    }

    /**
     * Exposed to the layout through binding.handler, which invokes these methods from clicks.
     */
    inner class HandlerEvent {
        /**
         * Ignores rapid repeat taps and an offline device before any request is made. It then
         * dispatches on mode and type, and types 1 and 2 share the electronic calls.
         */
        fun submit(view: View) {
            if (ClickUtils.isFastClick()) {
                return
            }
            if (!NetworkUtils.isConnected()) {
                ToastPlus.showShort("网络未连接")
                return
            }
            if (invoiceMode == 1) {
                if (invoiceType == 3) {   //企业专票添加发票抬头(1 - 个人电子发票, 2 - 企业电子发票, 3 - 企业专票)
                    addCompanyInvoice()
                } else {  //电子发票添加发票抬头
                    addElectronInvoice()
                }
            } else if (invoiceMode == 2) {
                if (invoiceType == 3) {
                    editCompanyInvoice()
                } else {
                    editElectronInvoice()
                }
            }
        }

        /**
         * Fetches the mini-program app id and path from the server, then opens that mini program
         * through WeChatHelper. A response without data passes nulls through to the launch.
         */
        fun importInvoice(view: View) {
            if (ClickUtils.isFastClick()) {
                return
            }
            if (!NetworkUtils.isConnected()) {
                ToastPlus.showShort("网络未连接")
                return
            }
            showSubmitDialog()
            mViewModel?.getMPInvoicePath(object : LoadCallback<ApiResponse2<MPInvoicePathBean>?> {
                override fun onLoadFailed(e: Throwable?) {
                    hiddenSubmitDialog()
                }

                override fun onLoadSuccess(result: ApiResponse2<MPInvoicePathBean>?) {
                    hiddenSubmitDialog()
                    WeChatHelper.getInstance().launchMiniProgram(
                        this@AddOrEditInvoiceActivity,
                        result?.data?.wxAppId,
                        result?.data?.invoice,
                        // mini program type: release (0) for host type 0, otherwise preview (2)
                        if (BuildConfig.HOST_TYPE == 0) 0 else 2
                    )
                }

            })
        }
    }
}
