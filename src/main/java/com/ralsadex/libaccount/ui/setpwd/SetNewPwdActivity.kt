/*
 * Collects a new password twice, checks that both entries match and pass MatchUtil.pwdMatch, then
 * sends its MD5 hash with the phone number and SMS code to forgetPassword. onCreate reads the
 * phone, code and FROM extras, then calls initView and then initEvent. initView picks the page
 * style from FROM and wires the two show/hide eye toggles. initEvent wires the button and the
 * error display. On success it passes the result to the builder's forget-password callback and
 * finishes every activity in ActivityStackManager. On error it relays the error to that callback
 * and shows a toast.
 */
package com.ralsadex.libaccount.ui.setpwd

import android.graphics.Typeface
import android.os.Bundle
import android.text.InputType
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import app.text.SimpleTextWatcher
import com.ralsadex.libaccount.bean.ForgetBody
import com.ralsadex.libaccount.bean.TclAccessInfo
import com.ralsadex.libaccount.bean.TclError
import com.ralsadex.libaccount.callback.TclResult
import com.ralsadex.libaccount.openapi.AccountApi
import com.ralsadex.libaccount.openapi.AccountBuilder
import com.ralsadex.libaccount.ui.R
import com.ralsadex.libaccount.ui.base.BaseActivity
import com.ralsadex.libaccount.utils.ActivityStackManager
import com.ralsadex.libaccount.utils.MatchUtil
import com.ralsadex.libaccount.utils.Md5Util

open class SetNewPwdActivity : BaseActivity() {
    /**
     * True while the first field is masked; each tap on its eye icon flips it, and hidePwdCfm does
     * the same for the confirm field.
     */
    private var hidePwd = false
    private var hidePwdCfm = false
    private var mPhone = ""
    private var smsCode = ""

    /**
     * Starts at SETTING_RESERT's value and is replaced in onCreate, which uses the same default
     * when the FROM extra is missing.
     */
    private var from = 1
    companion object{
        const val FORGETPWD = 0
        const val SETTING_RESERT = 1
        const val FROM = "FROM"
        const val PHONE = "phone"
        const val SMSCODE = "smsCode"
    }
    /**
     * Both fields must have text after trimming, so entries of only spaces leave the confirm
     * button disabled.
     */
    private fun clickable(): Boolean = findViewById<EditText>(R.id.et_pwd)!!.text.toString().trim().isNotEmpty()
            && findViewById<EditText>(R.id.et_pwd_confirm)!!.text.toString().trim().isNotEmpty()

    private fun initEvent() {
        // Starts disabled because both fields are empty; the two watchers below recompute it on
        // every edit.
        findViewById<Button>(R.id.bt_confirm)!!.isEnabled = false
        findViewById<EditText>(R.id.et_pwd)!!.addTextChangedListener(object : SimpleTextWatcher() {
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                //按钮点亮
                findViewById<Button>(R.id.bt_confirm)!!.isEnabled = clickable()
                // Any edit also clears the red error state left by a failed confirm.
                hideErrorLayout()
            }
        })

        findViewById<EditText>(R.id.et_pwd_confirm)!!.addTextChangedListener(object : SimpleTextWatcher() {
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                //按钮点亮
                findViewById<Button>(R.id.bt_confirm)!!.isEnabled = clickable()
                hideErrorLayout()
            }
        })

        //点击事件
        findViewById<Button>(R.id.bt_confirm)!!.setOnClickListener {
            var pwd = findViewById<EditText>(R.id.et_pwd)!!.text.toString()
            val pwdConfirm = findViewById<EditText>(R.id.et_pwd_confirm)!!.text.toString()
            //判断两次输入是否一致
            if (pwd != pwdConfirm) {
                showErrorLayout(getString(R.string.txt_set_new_pwd_error2))
                return@setOnClickListener
            }

            //判断新密码是否符合规则
            if (!MatchUtil.pwdMatch(pwd)) {
                showErrorLayout(getString(R.string.txt_set_new_pwd_error1))
                return@setOnClickListener
            }
            val body = ForgetBody()
            body.safeCode = smsCode
            body.username = mPhone
            // The field is read again and trimmed of characters up to a space, so leading and
            // trailing spaces and control characters are not part of the hash.
            val pwdInput = findViewById<EditText>(R.id.et_pwd)!!.text.toString()
            body.newPassword = Md5Util.getStringMD5(pwdInput.trim { it <= ' ' })
            body.isPwdMd5 = "Y"

            //重置密码
            val api = AccountBuilder.getInstance().getApi(AccountApi::class.java)
            // The callback may be null; the safe calls below then only skip the notification, and
            // the toasts still appear.
            val mForgetCallback = AccountBuilder.getInstance().forgetPwdCallback
            api.forgetPassword(body, object :TclResult.TclApiCallback<TclAccessInfo, TclError> {
                override fun onSucceed(info: TclAccessInfo?) {
                    toast(getString(R.string.txt_set_new_pwd_success))
                    mForgetCallback?.onSucceed(info)
                    // Closes the whole tracked stack, including this screen and the earlier reset
                    // screens.
                    ActivityStackManager.getInstance().finishAllActivity()
                }

                override fun onError(error: TclError) {
                    mForgetCallback?.onError(error)
                    // The page stays open with the button still enabled, so the user can submit
                    // again.
                    toast(error.errorMessage)
                }
            })
        }
        // Sets both fields to the normal background and hides the tip before any input.
        hideErrorLayout()
    }

    private fun initView() {
        hidePwd = true
        hidePwdCfm = true

        // Only FROM equal to FORGETPWD gets the blank title, heading text and close icon; every
        // other value gets the settings title and back arrow.
        if (from == FORGETPWD){
            findViewById<TextView>(R.id.tv_set_new_pwd)!!.visibility = View.VISIBLE
            setTitle("")
            setTitleBottomLineVisiable(View.GONE)
            backIv.setImageResource(R.mipmap.ic_back_close)
        }else{
            setTitle(getString(R.string.txt_set_new_pwd_page))
            setTitleTypeface(Typeface.NORMAL)
            findViewById<TextView>(R.id.tv_set_new_pwd)!!.visibility = View.GONE
            setTitleBottomLineVisiable(View.VISIBLE)
            backIv.setImageResource(R.mipmap.ic_back)
        }
        //输入密码--眼睛显隐逻辑
        findViewById<ImageView>(R.id.pwd_eye_iv)!!.setOnClickListener {
            if (hidePwd) {
                findViewById<EditText>(R.id.et_pwd)!!.inputType = InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
                findViewById<ImageView>(R.id.pwd_eye_iv)!!.setImageResource(R.mipmap.ic_eye_open)
            } else {
                findViewById<EditText>(R.id.et_pwd)!!.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
                findViewById<ImageView>(R.id.pwd_eye_iv)!!.setImageResource(R.mipmap.ic_eye_close)
            }
            // Moves the cursor to the end of the text after the input type changes, so typing
            // continues where the text ends.
            findViewById<EditText>(R.id.et_pwd)!!.setSelection(findViewById<EditText>(R.id.et_pwd)!!.text.length)
            // The flag is flipped only after the field is updated, so the next tap does the
            // reverse.
            hidePwd = !hidePwd
        }

        //确认密码--眼睛显隐逻辑
        findViewById<ImageView>(R.id.pwd_eye_confirm_iv)!!.setOnClickListener {
            if (hidePwdCfm) {
                findViewById<EditText>(R.id.et_pwd_confirm)!!.inputType = InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
                findViewById<ImageView>(R.id.pwd_eye_confirm_iv)!!.setImageResource(R.mipmap.ic_eye_open)
            } else {
                findViewById<EditText>(R.id.et_pwd_confirm)!!.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
                findViewById<ImageView>(R.id.pwd_eye_confirm_iv)!!.setImageResource(R.mipmap.ic_eye_close)
            }
            // Same cursor handling as the first field, using the confirm field's own length.
            findViewById<EditText>(R.id.et_pwd_confirm)!!.setSelection(findViewById<EditText>(R.id.et_pwd_confirm)!!.text.length)
            hidePwdCfm = !hidePwdCfm
        }
    }

    /**
     * Both fields turn red whichever check failed, because the message alone tells the user what
     * is wrong.
     */
    fun showErrorLayout(errorMsg : String) {
        findViewById<TextView>(R.id.tv_error_tips)!!.text = errorMsg
        findViewById<TextView>(R.id.tv_error_tips)!!.visibility = View.VISIBLE
        //两个设置密码的EditTile背景均变成错误状态的背景
        findViewById<EditText>(R.id.et_pwd)!!.setBackgroundResource(R.drawable.bg_reset_pwd_edittext_error)
        findViewById<EditText>(R.id.et_pwd_confirm)!!.setBackgroundResource(R.drawable.bg_reset_pwd_edittext_error)
    }

    /**
     * Called on every edit and at setup, so the error state lasts only until the next keystroke.
     */
    fun hideErrorLayout() {
        findViewById<TextView>(R.id.tv_error_tips)!!.visibility = View.GONE
        //两个设置密码的EditTile背景均设置成未输入状态的背景
        findViewById<EditText>(R.id.et_pwd)!!.setBackgroundResource(R.drawable.bg_reset_pwd_edittext_normal)
        findViewById<EditText>(R.id.et_pwd_confirm)!!.setBackgroundResource(R.drawable.bg_reset_pwd_edittext_normal)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        hasBackground(false)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.set_newpwd_activity)
        // A missing phone or code becomes an empty string here, and the request is still sent with
        // it.
        mPhone = intent.getStringExtra(PHONE)?:""
        smsCode = intent.getStringExtra(SMSCODE)?:""
        from = intent.getIntExtra(FROM, SETTING_RESERT)
        // initView runs before initEvent, so both hide flags are already true when the listeners
        // are attached.
        initView()
        initEvent()
    }
}
