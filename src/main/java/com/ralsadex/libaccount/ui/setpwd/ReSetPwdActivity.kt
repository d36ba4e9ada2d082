/*
 * Shows which phone number will receive the password-reset SMS, with the number and its "+86 "
 * prefix highlighted, and sends that code on request. onCreate must run first, because it fills
 * mPhone from the "phone" extra that sendSmsCode sends to the API and then hands to
 * SetPwdSmsCodeActivity. sendSmsCode takes a View, so it fits a click handler, and it shows a
 * submit dialog that each callback hides again.
 */
package com.ralsadex.libaccount.ui.setpwd

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.ralsadex.libaccount.bean.SmsCodeBean
import com.ralsadex.libaccount.bean.TclError
import com.ralsadex.libaccount.callback.TclResult
import com.ralsadex.libaccount.openapi.AccountApi
import com.ralsadex.libaccount.openapi.AccountBuilder
import com.ralsadex.libaccount.ui.R
import com.ralsadex.libaccount.ui.base.BaseActivity
import com.ralsadex.libaccount.utils.EditTextUtil
import formatter.ListControlItem

class ReSetPwdActivity : BaseActivity() {
    private var mPhone = "";

    companion object {
        const val FORGETPWD = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        hasBackground(false)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.reset_activity)
        setTitle(getString(R.string.txt_reset_pwd))
        setTitleBottomLineVisiable(View.VISIBLE)
        // The double-bang throws if the caller started this screen without a "phone" extra, so
        // that extra is required.
        mPhone = intent.getStringExtra("phone")!!
        var most_filled_phone = ListControlItem.formatPhone(mPhone)
        var content = "\u7ed9\u5230 +86 $most_filled_phone \uff0c\u5b8c\u6210\u540e\u5373\u53ef\u5bc6\u7801\u91cd\u7f6e"
        // indexOf finds the first place the formatted number appears; because content puts "+86 "
        // just before it, index - 4 lands on the "+" (e.g. index 10 gives a span from 6 to 10 plus
        // the number's length).
        var index = content.indexOf(most_filled_phone)

        // the highlighted span also covers the "+86 " prefix before the number
        var spanStart = index - 4
        val phone_tv = findViewById<TextView>(R.id.phone_tv)!!
        phone_tv.text = EditTextUtil.getSpannableStringBySpanColor(
            content, ContextCompat.getColor(this, R.color.color_waring),
            spanStart, index + most_filled_phone.length
        )

    }


    fun sendSmsCode(view: View) {
        var phone: String = mPhone
        // mPhone cannot be null here, but it can be empty; then no request is made and no dialog
        // is shown.
        if (TextUtils.isEmpty(phone)) {
            return
        }
        showSubmitDialog("")
        AccountBuilder.getInstance().getApi(AccountApi::class.java).sendSmsCode(
            phone, "ALTER_PASSWORD", object : TclResult.SmsCodeCallback {
                override fun onSucceed(bean: SmsCodeBean?) {
                    hiddenSubmitDialog()
                    val i = Intent(this@ReSetPwdActivity, SetPwdSmsCodeActivity::class.java)
                    // The next screen gets the same number under the same "phone" key this screen
                    // read it from.
                    i.putExtra("phone", mPhone)
                    startActivity(i)
                }

                override fun onError(error: TclError) {
                    hiddenSubmitDialog()
                    toast(error.errorMessage)
                }
            })
    }


}
