/*
 * Lets the user edit a personal introduction, prefilled from the "personalIntroText" extra that is
 * injected into introText. The save button stays disabled until the trimmed text is non-blank and
 * differs from introText. Tapping it shows the submit dialog and sends the raw text as extendInfo
 * through AccountApi; SaveIntroCallback then hides the dialog and, on success, finishes the page
 * with the new text. Backing out with non-blank text shows KeepEditorDialog instead of leaving.
 */
package com.ralsadex.bmuser.user.ui.activity

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.obbebex.viewmodel.UserInfoViewModel
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.ralsadex.bmcomm.base.BaseDataBindingActivity
import com.ralsadex.bmcomm.utils.SimpleTextWatcher
import com.ralsadex.bmdialog.dialog.KeepEditorDialog
import com.ralsadex.bmuser.R
import com.ralsadex.bmuser.databinding.ActivityEditorIntroBinding
import com.ralsadex.libaccount.bean.ChangeInfoBody
import com.ralsadex.libaccount.openapi.AccountApi
import com.ralsadex.libaccount.openapi.AccountBuilder
import com.ralsadex.libbaseui.utils.ClickUtils
import page.PageTitle

/**
 * 编辑简介
 */
@Route(path = "/user/personalDataEditor")
@PageTitle("编辑简介")
class EditorIntroActivity : BaseDataBindingActivity<ActivityEditorIntroBinding>() {

    @JvmField
    @Autowired(name = "personalIntroText")
    var introText: String? = ""

    private val keepEditorDialog: KeepEditorDialog by lazy {
        KeepEditorDialog().apply {
            // The dialog's left button finishes the page without saving.
            setOnLeftListener {
                finish()
            }
        }
    }

    val userInfoViewModel: UserInfoViewModel by lazy {
        getAppViewModelProvider()[UserInfoViewModel::class.java]
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_editor_intro
    }

    override fun loadData() {
        showSuccess()

    }

    override fun initBinding() {
        binding.ivLeft.setOnClickListener {
            onBackPressed()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
        binding.tvRight.setOnClickListener {
            // A fast repeat tap is still tracked but sends nothing.
            if (ClickUtils.isFastClick()) {
                SensorsDataAutoTrackHelper.trackViewOnClick(it)
                return@setOnClickListener
            }
            val changeInfoBody = ChangeInfoBody()
            changeInfoBody.extendInfo = binding.etIntro.text.toString()
            showSubmitDialog()
            // The request is sent only when an access token is cached; without one the dialog is
            // hidden again.
            userInfoViewModel.accountLiveData?.value?.accessToken?.let { token ->
                AccountBuilder.getInstance().getApi(AccountApi::class.java)
                    .changeUserInfo(token, changeInfoBody, SaveIntroCallback(this))
            } ?: hiddenSubmitDialog()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
        binding.etIntro.addTextChangedListener(object : SimpleTextWatcher() {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                super.onTextChanged(s, start, before, count)
                s?.let {
                    binding.tvIntroCount.text =
                        String.format("%d/100", it.length)
                }
                // Trimming makes whitespace-only edits count as unchanged. With introText "hi",
                // typing "hi " leaves the button disabled.
                binding.tvRight.isEnabled =
                    s?.trim()?.isNotBlank() == true && s.trim().toString() != introText
            }
        })

        // This runs after the watcher is attached, so the counter and button state are computed
        // for the prefilled text.
        if (!introText.isNullOrEmpty()) {
            binding.etIntro.setText(introText)
        }

    }

    override fun onBackPressed() {
        // Any non-blank text opens the dialog, even text equal to introText.
        if (binding.etIntro.text.toString().trim().isNotBlank()) {
            keepEditorDialog.show(supportFragmentManager, "keepEditorDialog")
        } else {
            super.onBackPressed()
        }
    }

    /**
     * There is no super call, so the base title handling is skipped, and the page's own ivLeft and
     * tvRight act as its title bar.
     */
    override fun initTitle() {
    }

    override fun initViewModel() {

    }

}
