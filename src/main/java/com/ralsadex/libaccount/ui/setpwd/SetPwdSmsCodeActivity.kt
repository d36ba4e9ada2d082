/*
 * Verifies an SMS code before the user goes on to set a new password. The phone number from the
 * intent is shown in a prompt with part of it highlighted, and a CodeInput collects digits into
 * mCodeStr. showNextStep decides what the confirm button does: it either checks the code with
 * AccountApi or requests a new SMS. The flag survives recreation, and setBtnStatus must run after
 * each change to keep the button text and input lock in line. Repeated code errors lock input, and
 * a main-looper Handler unlocks it later; that Handler is cleared in onDestroy.
 */
package com.ralsadex.libaccount.ui.setpwd

import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.InputType
import android.text.TextUtils
import android.view.View
import android.widget.Button
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.ralsadex.libaccount.bean.SmsCodeBean
import com.ralsadex.libaccount.bean.TclAccessInfo
import com.ralsadex.libaccount.bean.TclError
import com.ralsadex.libaccount.callback.TclResult
import com.ralsadex.libaccount.openapi.AccountApi
import com.ralsadex.libaccount.openapi.AccountBuilder
import com.ralsadex.libaccount.ui.R
import com.ralsadex.libaccount.ui.base.BaseActivity
import com.ralsadex.libaccount.ui.widget.vercode.CodeInput
import com.ralsadex.libaccount.utils.EditTextUtil
import com.ralsadex.libaccount.utils.MatchUtil

import phonemask.changePhone

/**
 * Each accessor calls findViewById on every read and throws if the view is missing, so they can
 * only be used after setContentView.
 */
private val SetPwdSmsCodeActivity.ci_sms get() = findViewById<CodeInput>(R.id.ci_sms)!!
private val SetPwdSmsCodeActivity.tv_error_count get() = findViewById<TextView>(R.id.tv_error_count)!!
private val SetPwdSmsCodeActivity.bt_confirm get() = findViewById<Button>(R.id.bt_confirm)!!
private val SetPwdSmsCodeActivity.tv_code_phone get() = findViewById<TextView>(R.id.tv_code_phone)!!

class SetPwdSmsCodeActivity : BaseActivity() {

    private val mHandler by lazy { Handler(Looper.getMainLooper()) }
    private var showNextStep = true//true显示下一步，false显示获取验证码
    private var mPhone = ""
    private var mCodeStr = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        hasBackground(false)
        super.onCreate(savedInstanceState)
        // Restored before initEvent runs, because setBtnStatus reads the flag when the screen is
        // first set up.
        savedInstanceState?.let {
            showNextStep = it.getBoolean("showNextStep")
        }
        setContentView(R.layout.setpwd_sms_activity)
        // A missing extra becomes an empty string, which is then passed unchanged to both API
        // calls.
        mPhone = intent.getStringExtra("phone") ?: ""
        setTitle(getString(R.string.txt_reset_pwd))
        setTitleBottomLineVisiable(View.VISIBLE)
        initEvent()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops any pending unlock runnable so it cannot touch views after the activity is gone.
        mHandler.removeCallbacksAndMessages(null)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBoolean("showNextStep", showNextStep)
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
    }

    private fun initEvent() {
        val changePhone = mPhone.changePhone()
        val outdated = getString(R.string.txt_reset_pwd_input_smscode, changePhone)
        // highlight the shown phone number together with the four characters before it
        val start = outdated.indexOf(changePhone, 0, false) + changePhone.length
        // Example: if changePhone is 11 characters found at index 10, start is 21 and the colored
        // span covers indices 6 to 21.
        tv_code_phone.text = EditTextUtil.getSpannableStringBySpanColor(
            outdated,
            ContextCompat.getColor(this, R.color.color_waring),
            start - changePhone.length - 4,
            start
        )
        setBtnStatus()

        ci_sms.inputType = InputType.TYPE_CLASS_NUMBER
        // Consuming long clicks stops the view's default long-press handling from running.
        ci_sms.setOnLongClickListener { true }
        ci_sms.setCodeReadyListener(object : CodeInput.CodeReadyListener {
            // Clearing here means an edited, incomplete code can never be submitted with the
            // previous complete value.
            override fun onChange() {
                mCodeStr = ""
            }

            override fun onCodeReady(characters: Array<Char>?) {
                val sb = StringBuffer()
                // Throws if the widget reports a null array.
                characters!!.forEach { sb.append(it) }
                mCodeStr = sb.toString()
                if (mCodeStr.isNotEmpty()) {
                    tv_error_count.visibility = View.GONE
                }
            }
        })

        bt_confirm.setOnClickListener {
            if (showNextStep) {
                checkCaptcha(mPhone, mCodeStr, "ALTER_PASSWORD")
            } else {
                sendSmsCode(mPhone)
            }
        }
    }

    /**
     * Writes into the code input only text that getTextFromClip has already checked with
     * MatchUtil.isSmsCode.
     */
    private fun onPaste() {
        val code = getTextFromClip()
        if (!TextUtils.isEmpty(code))
            ci_sms.code = code
    }

    private fun getTextFromClip(): String? {
        val cbm = this.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        if (!cbm.hasPrimaryClip()) {
            return null
        }

        val clipData = cbm.primaryClip ?: return null
        var clipText: String? = null
        // Only the first clip item is read; if reading it throws, clipText is still null, so null
        // is returned.
        try {
            clipText = clipData.getItemAt(0).text.toString()
        } catch (e: Exception) {
            return clipText
        }
        return if (MatchUtil.isSmsCode(clipText)) clipText else null
    }

    private fun setBtnStatus() {
        if (showNextStep) {
            bt_confirm.text = "下一步"
            ci_sms.prohibitInput = false
        } else {
            bt_confirm.text = "获取验证码"
            ci_sms.prohibitInput = true
        }
    }

    /**
     * Every failure hides the dialog and clears the entered code, while showError only controls
     * the generic message. For SMS code errors, showSmsCodeCount may then replace that text with a
     * count warning.
     */
    private fun handError(error: TclError, showError: Boolean) {
        hiddenSubmitDialog()
        ci_sms.resetCode()
        if (showError) {
            tv_error_count.text = error.errorMessage
            tv_error_count.visibility = View.VISIBLE
        }
        if (error is TclError.SmsCodeError)
            showSmsCodeCount(error)
    }

    private fun showSmsCodeCount(error: TclError.SmsCodeError) {
        // The five-error lock is checked first, so it wins over the four-error warning when both
        // apply.
        if (error.fiveLock()) {//验证码累计错误5次
            tv_error_count.text = getString(R.string.txt_smscode_error_five)
            tv_error_count.visibility = View.VISIBLE
            bt_confirm.isEnabled = false
            ci_sms.prohibitInput = true
            ci_sms.refreshInputState()
            delayToRestore()
        } else if (error.fourPrompts()) {//验证码累计错误4次
            tv_error_count.text = getString(R.string.txt_smscode_error_four)
            tv_error_count.visibility = View.VISIBLE
        }
    }

    /**
     * Cancelling earlier callbacks first keeps only one unlock pending, so each new lock restarts
     * the full 600000 ms wait.
     */
    fun delayToRestore() {//5次验证码错误后十分钟恢复输入
        mHandler.removeCallbacksAndMessages(null)
        mHandler.postDelayed(object : Runnable {
            override fun run() {
                tv_error_count.visibility = View.GONE
                bt_confirm.isEnabled = true
                ci_sms.prohibitInput = false
                ci_sms.refreshInputState()
            }
        }, 600000L)
    }

    /**
     * Only success switches back to next-step mode, because handError leaves showNextStep
     * unchanged and the button keeps offering a new code.
     */
    fun sendSmsCode(phone: String) {
        showSubmitDialog("加载中")
        AccountBuilder.getInstance()
            .getApi(AccountApi::class.java)
            .sendSmsCode(phone, "ALTER_PASSWORD", object : TclResult.SmsCodeCallback {
                override fun onError(error: TclError) {
                    handError(error, true)
                }

                override fun onSucceed(bean: SmsCodeBean) {
                    hiddenSubmitDialog()
                    showNextStep = true
                    setBtnStatus()
                }
            })
    }

    private fun checkCaptcha(phone: String, smsCode: String, type: String) {
        // Rejects empty or badly formed codes locally, so no dialog is shown and no request is
        // made.
        if (smsCode.isEmpty() || !MatchUtil.isSmsCode(smsCode)) {
            toast("请先输入4位数字验证码")
            return
        }
        showSubmitDialog("加载中")
        AccountBuilder.getInstance()
            .getApi(AccountApi::class.java)
            .loginByPhoneSms("ALTER_PASSWORD", phone, smsCode, type, object : TclResult.LoginCallback {
                override fun onSucceed(message: TclAccessInfo) {
                    hiddenSubmitDialog()
                    // Hands the phone and the verified code to SetNewPwdActivity, then finishes so
                    // Back does not return to this screen.
                    val intent = Intent(this@SetPwdSmsCodeActivity, SetNewPwdActivity::class.java)
                    intent.putExtra("phone", mPhone)
                    intent.putExtra("smsCode", smsCode)
                    intent.putExtra("FROM", 1)
                    startActivity(intent)
                    finish()
                }

                override fun onError(error: TclError) {
                    // After a failed check the button switches to requesting a new code, so the
                    // next tap sends an SMS instead of retrying the same code.
                    mCodeStr = ""
                    handError(error, true)
                    showNextStep = false
                    setBtnStatus()
                }
            })
    }

}
