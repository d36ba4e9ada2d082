/*
 * Screen where the user types a six-digit air box code, or pastes one from the clipboard, to bind
 * a device of the routed product key. A completed code shows the submit dialog and goes to
 * AirBoxViewModel.bindAirBox. initViewModel observes bindAirBoxResult and hides the dialog. On
 * success it refreshes the device list, signals a bind event, opens BindSuccessActivity and
 * finishes; on failure it shows a toast and clears the code. mProductKey and mTitle are filled
 * from intent extras by the ARouter injector.
 */
package com.ralsadex.qpairbox.ui

import android.content.ClipboardManager
import android.content.Context
import android.text.InputType
import android.text.TextUtils
import android.view.View
import page.PageTitle
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.KeyboardUtils
import com.ralsadex.bmcomm.base.BaseActivity
import com.ralsadex.bmcomm.bean.TitleBean
import com.ralsadex.bmiotcommon.event.EventTransManager
import com.ralsadex.bmiotcommon.utils.IotDeviceEventHelper
import com.ralsadex.libaccount.ui.widget.vercode.CodeInput
import com.ralsadex.libbaseui.toast.ToastPlus
import com.ralsadex.libsoftap.bean.BindResult
import com.ralsadex.qpairbox.R
import com.ralsadex.qpairbox.databinding.ActivityQpAirboxInputCodeBinding
import com.ralsadex.qpairbox.viewmodel.AirBoxViewModel
import com.ralsadex.tsmart.confignet.auto.BindSuccessActivity
import java.net.ConnectException
import java.util.regex.Pattern

@PageTitle("青萍空气盒子绑定页")
@Route(path = "/bm_qp_airbox/input_code")
class QpAirBoxInputCodeActivity : BaseActivity<ActivityQpAirboxInputCodeBinding>() {

    /**
     * Stays empty when the extra is absent, and is then sent unchanged with the bind request and
     * copied into the BindResult.
     */
    @JvmField
    @Autowired(name = "productKey")
    var mProductKey: String = ""

    /**
     * If this is empty, the layout's own product name text is left as it is.
     */
    @JvmField
    @Autowired(name = "title")
    var mTitle: String = ""

    /**
     * Created on first use, so the first of initViewModel or a code entry runs init with this
     * activity.
     */
    private val mViewModel by lazy {
        activityViewModelProvider[AirBoxViewModel::class.java].apply {
            init(this@QpAirBoxInputCodeActivity)
        }
    }

    /**
     * Joins the characters in order; for example, the characters 1 to 6 give "123456".
     */
    private fun Array<Char>.codeReady(): String {
        val sb = StringBuffer()
        forEach { nextChar ->
            sb.append(nextChar)
        }
        return sb.toString()
    }


    /**
     * Returns the first clip item's text only when it is exactly six digits, and null otherwise.
     * An exception while reading the item is swallowed and leaves the result null.
     */
    fun getTextFromClip(): String? {
        var editStr: String? = null
        val clipboard = getSystemService(Context.CLIPBOARD_SERVICE)
        val clipboardManager: ClipboardManager? =
            if (clipboard is ClipboardManager) clipboard else null
        if (clipboardManager != null && clipboardManager.hasPrimaryClip()) {
            val clipData = clipboardManager.primaryClip
            if (clipData != null) {
                try {
                    val clipStr = clipData.getItemAt(0).text.toString()
                    if (isAirBoxCode(clipStr)) {
                        editStr = clipStr
                    }
                } catch (e: Exception) {
                    // clip holds no readable text
                }

            }

        }
        return editStr
    }

    private fun isAirBoxCode(clipStr: String): Boolean {
        // Anchored at both ends, so find() acts as a full match: "123456" passes, while "12345",
        // "1234567" and "a123456" fail.
        val codePattern = "^[0-9]{6}$"
        val pattern = Pattern.compile(codePattern)
        val matcher = pattern.matcher(clipStr)
        return matcher.find()
    }

    override fun initBinding() {
        if (!TextUtils.isEmpty(mTitle)) binding.tvProductName.text = mTitle

        binding.ciInputCode.setInputType(InputType.TYPE_CLASS_NUMBER)
        binding.ciInputCode.setCodeReadyListener(object : CodeInput.CodeReadyListener {
            override fun onChange() {}
            // A null array is ignored. Otherwise the dialog shown here is hidden by the result
            // observer in initViewModel, whichever way the bind ends.
            override fun onCodeReady(cs: Array<Char>?) {
                cs?.let {
                    val code = it.codeReady()
                    showSubmitDialog()
                    mViewModel.bindAirBox(code, mProductKey)
                }
            }
        })

        // The view is disabled for 800 ms, so repeated taps within that window are ignored.
        binding.tvUnFindCode.setOnClickListener { tv ->
            tv.isClickable = false
            finish()
            tv.postDelayed({ tv.isClickable = true }, 800)
        }
        binding.pasteTv.setOnClickListener { tv ->
            tv.isClickable = false
            // If the clipboard is empty or holds no six-digit text, the input is left unchanged.
            val code = getTextFromClip()
            if (!code.isNullOrEmpty()) {
                binding.ciInputCode.setCode(code)
            }
            tv.postDelayed({ tv.isClickable = true }, 800)
        }
    }

    override fun initTitle() {
        super.initTitle()
        toolbarViewModel.titleLiveData.value = TitleBean.Build.newBuild()
            .setMainTitle(getString(R.string.common_dev_add_device))
            .setLeftDrawableId(R.drawable.title_back_black)
            .setLeftListener {
                onBackPressed()
            }
            .setRightImgVisibility(View.GONE)
            .setViewLineVisibility(View.VISIBLE)
            .build()
    }

    override fun initViewModel() {
        // The dialog is hidden before the outcome is checked, so it closes on both success and
        // failure.
        mViewModel.bindAirBoxResult.observe(this) { result ->
            hiddenSubmitDialog()
            result.onSuccess { info ->
                IotDeviceEventHelper.refreshDeviceList()
                EventTransManager.getInstance().onDevBindSuc()
                val bindResult = BindResult()
                bindResult.deviceId = info.deviceId
                bindResult.deviceType = ""
                bindResult.productKey = mProductKey
                // Falls back to the localized default name when the server name is null or empty.
                bindResult.deviceName = if (info.name.isNullOrEmpty())
                    getString(R.string.qp_air_box_default_name) else info.name
                bindResult.locationName = "客厅"
                bindResult.type = "3"
                // A null MAC is passed as an empty string.
                BindSuccessActivity.start(this, bindResult, null, "", info.mac ?: "", "")
                finish()
            }
            result.onFailure {
                // Only ConnectException gets the network message; every other failure shows the
                // code-not-verified message.
                if (it is ConnectException) {
                    ToastPlus.showShort("网络异常")
                } else {
                    ToastPlus.showShort(R.string.qp_air_box_code_not_verify)
                }
                // Clears the entered code so the user can enter it again.
                binding.ciInputCode.clearCode()
            }
        }
    }

    /**
     * Shows the content, then opens the keyboard and focuses the code field so the user can type
     * at once.
     */
    override fun loadData() {
        showSuccess()
        KeyboardUtils.showSoftInput(binding.ciInputCode)
        binding.ciInputCode.requestCodeFocus()
    }
}
