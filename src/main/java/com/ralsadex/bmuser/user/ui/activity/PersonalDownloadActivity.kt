/*
 * Collects an email address and asks PersonalDownloadViewModel to send the user's personal-data
 * export there. The click handler validates the address, shows a progress dialog and starts the
 * request. The exportLiveData observer hides the dialog and reacts to the returned status string.
 * The view model is lateinit and assigned in initViewModel, which must run before the export
 * button is tapped.
 */
package com.ralsadex.bmuser.user.ui.activity

import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.RegexUtils
import com.obbebex.viewmodel.AccountManager
import com.ralsadex.bmcomm.base.BaseActivity
import com.ralsadex.bmcomm.bean.TitleBean
import com.ralsadex.bmdialog.comm.CommonDialog
import com.ralsadex.bmuser.R
import com.ralsadex.bmuser.databinding.ActivityPersonalDownloadBinding
import com.ralsadex.bmuser.user.viewmodel.PersonalDownloadViewModel
import com.ralsadex.libbaseui.toast.ToastPlus
import com.ralsadex.libbaseui.utils.ClickUtils
import com.ralsadex.librouter.TclRouter
import page.PageTitle

/**
 * 描述：个人信息导出
 */
@Route(path = "/user/personalDataDownload")
@PageTitle("个人信息下载")
class PersonalDownloadActivity : BaseActivity<ActivityPersonalDownloadBinding>() {
    
    private lateinit var viewModel: PersonalDownloadViewModel

    override fun initBinding() {
        showSuccess()
        binding.itemPersonalData.setOnClickListener {
            if (ClickUtils.isFastClick()) {
                return@setOnClickListener
            }
            TclRouter.getInstance().build("/user/personalData").navigation()
        }

        // Validation runs in order: an empty address, then the regex format check, and only then
        // the submit dialog and the request.
        binding.itemExport.setOnClickListener {
            val mailAddress = binding.itemEmail.getContent()
            if (mailAddress.isEmpty()) {
                ToastPlus.showShort("请填写邮箱地址")
            } else if (!isValidEmail(mailAddress)) {
                ToastPlus.showShort("请填写正确的邮箱地址")
            } else {
                showSubmitDialog()
                val nickName = AccountManager.getInstance().getNickName()
                viewModel.sendPersonalEmail(nickName, mailAddress)
            }
        }
    }

    override fun initTitle() {
        super.initTitle()
        val titleBean = TitleBean.Build.newBuild()
            .setMainTitle("个人信息下载")
            .setLeftDrawableId(R.drawable.title_back_black)
            .setLeftListener { onBackPressed() }
            .setViewLineVisibility(View.GONE)
            .build()

        toolbarViewModel.titleLiveData.value = titleBean
    }

    override fun initViewModel() {
        viewModel = activityViewModelProvider.get(PersonalDownloadViewModel::class.java)
        viewModel.init(this)
        // Every result hides the progress dialog. "200" opens the success page and closes this
        // one, "300" shows the daily-limit notice, and any other value shows the generic error
        // toast.
        viewModel.exportLiveData.observe(this) {
            hiddenSubmitDialog()
            when (it) {
                "200" -> {
                    TclRouter.getInstance().build("/user/personalDataDownloadSuccess").navigation()
                    finish()
                }
                "300" -> {
                    showMaxExportDialog()
                }
                else -> {
                    ToastPlus.showShort(R.string.comm_operation_error)
                }
            }
        }
    }

    /**
     * Left empty; the page is already marked loaded in initBinding.
     */
    override fun loadData() {
        
    }

    private fun isValidEmail(email: String): Boolean {
        // The pattern needs a local part of letters, digits, "_" or "-", separated by dots, then
        // "@" and a host ending in at least one dot segment. A host with no dot fails, and so does
        // a "+" in the local part.
        val regex = "^[_a-zA-Z0-9-]+(\\.[_a-zA-Z0-9-]+)*@[a-zA-Z0-9-]+(\\.[a-zA-Z0-9-]+)*(\\.[0-9a-zA-Z]+)$"
        return RegexUtils.isMatch(regex, email)
    }

    private fun showMaxExportDialog() {
        val dialog = CommonDialog.SingleOptionBuilder(this).setContent("已达当日导出次数上限").setButtonText("我知道了").build()
        dialog.show()
    }
}
