/*
 * Shows the screen before voiceprint recording: an agreement line with a tappable link, a checkbox
 * that gates the start button, and a start button. initBinding wires these views so that ticking
 * the checkbox enables the button. Tapping the button either routes to the recording page or asks
 * for microphone permission. The other overrides set the style and the title, mark the page
 * loaded, and report a page view whenever the activity pauses.
 */
package com.ralsadex.bmspeech.activity

import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.view.View
import androidx.core.content.ContextCompat
import com.alibaba.android.arouter.facade.annotation.Route
import com.ralsadex.bmcomm.bean.TitleBean
import com.ralsadex.bmdialog.comm.CommonDialog
import com.ralsadex.bmdialog.comm.DualClickListener
import com.ralsadex.bmpermission.PermissionRequester
import com.ralsadex.bmspeech.R
import com.ralsadex.bmspeech.base.BaseSpeechActivity
import com.ralsadex.bmspeech.databinding.SpeechActivityVoiceRegisterBinding
import com.ralsadex.liblog.TLog
import com.ralsadex.libbaseui.utils.DensityUtils
import com.ralsadex.librouter.TclRouter
import media.player.ClickableSpanFactory
import media.player.SensorsTracker
import media.player.SwitchStyleResolver

/**
 * @Description: 开始录制：进行声纹注册
 */
@Route(path = "/bmSpeech/voiceRegister")
class VoiceRecordPreActivity : BaseSpeechActivity<SpeechActivityVoiceRegisterBinding>() {

    companion object {
        private const val TAG = "VoiceRecordPreActivity"
    }

    /**
     * Forwards the inherited deviceId under the "deviceId" key, so the recording page works on the
     * same device.
     */
    private fun jumpToRecordPage() {
        TclRouter.getInstance().build("/bmSpeech/voiceRecord")
            .withString("deviceId", deviceId).navigation()
    }

    private fun setSpanText() {
        val text = getString(R.string.speech_start_record_agreement)
        val nameText = getString(R.string.speech_start_record_agreement_name)
        val spanText = SpannableString(text) //设置可修改的富文本
        val typeFaceSpan = ClickableSpanFactory().createSpan(
            this,
            object : ClickableSpanFactory.SpanListener {
                // Draws the linked part at 12dp, in the link color and underlined, so it stands
                // out from the plain text.
                override fun applyDrawState(ds: TextPaint?) {
                    ds!!.textSize = DensityUtils.dipToPx(12f).toFloat()
                    ds.color = ContextCompat.getColor(this@VoiceRecordPreActivity, R.color.color_47a2f9)
                    ds.isUnderlineText = true
                }

                // Opens the policy page in the in-app web route, passing the address as the "url"
                // extra.
                override fun onClick(widget: View) {
                    TclRouter.getInstance()
                        .build("/uikit/web")
                        .withString("url", "https://ai.unisound.com/doc/platform/policy/privacy.html")
                        .navigation()
                }
            })
        spanText.setSpan(
            typeFaceSpan,
            text.indexOf(nameText),
            text.indexOf(nameText) + nameText.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        binding.tvAgreement.text = spanText
        // Without LinkMovementMethod, taps on the TextView would not reach the span's onClick.
        binding.tvAgreement.movementMethod = LinkMovementMethod.getInstance()
    }

    private fun showRequestPermissionDialog() {
        val dialog = CommonDialog.HorizontalOptionBuilder(this)
            .setContent(getString(R.string.speech_np_record_permission_tips))
            .setLeftText(getString(R.string.comm_cancel))
            .setRightText(getString(R.string.comm_confirm))
            .setRightColor(SwitchStyleResolver.getTextColor())
            .setListener(object : DualClickListener<CommonDialog> {
                override fun onClickLeft(dialog: CommonDialog?) {
                }

                override fun onClickRight(dialog: CommonDialog?) {
                    // The grant callback only logs, so after granting, the user must tap the start
                    // button again to move on.
                    PermissionRequester.requestMicrophone(this@VoiceRecordPreActivity, {
                        TLog.i(Companion.TAG, "recordAudioPermission allow")
                    }, {
                        TLog.i(Companion.TAG, "recordAudioPermission deny")
                    })
                }
            })
            .build()
        dialog.show()
    }

    override fun initBinding() {
        setSpanText()
        val checkboxParent = binding.checkboxParent
        checkboxParent.setOnClickListener {
            // Clicks are blocked until the posted runnable restores them 100 ms later, so a quick
            // double tap toggles the checkbox only once.
            checkboxParent.isClickable = false
            binding.checkboxAgreement.isChecked = !binding.checkboxAgreement.isChecked
            // 延时恢复可点击，避免短时间内重复点击
            checkboxParent.postDelayed({ checkboxParent.isClickable = true }, 100L)
        }
        // The button's enabled state always follows the checkbox, whether the checkbox is tapped
        // directly or toggled through its parent.
        binding.checkboxAgreement.setOnCheckedChangeListener { buttonView, isChecked ->
            binding.btnStartRecord.isEnabled = isChecked
        }
        val btnStartRecord = binding.btnStartRecord
        btnStartRecord.setOnClickListener {
            // Clicks stay blocked for 800 ms, so repeated taps cannot open the recording page or
            // the permission dialog twice.
            btnStartRecord.isClickable = false
            // Navigation happens only when microphone permission is already held; otherwise the
            // explaining dialog runs the request.
            if (PermissionRequester.hasMicrophonePermission(this@VoiceRecordPreActivity)) {   //已经授予权限
                jumpToRecordPage()
            } else {
                showRequestPermissionDialog()
            }
            // The click is tracked on both branches, whether or not permission was held.
            SensorsTracker.pageClickDefaults(
                VoiceRecordPreActivity::class.java.simpleName,
                "声纹注册",
                null, "开始录制声纹"
            )
            // 延时恢复可点击，避免短时间内重复点击
            btnStartRecord.postDelayed({ btnStartRecord.isClickable = true }, 800L)
        }
    }

    override fun initStyle() {
        super.initStyle()
        binding.checkboxAgreement.setButtonDrawable(
            SwitchStyleResolver.getAgreementSwitchDrawable())  //复选框换样式
    }

    override fun initTitle() {
        super.initTitle()
        val titleBean = TitleBean.Build.newBuild()
            .setMainTitle(getString(R.string.speech_voice_register))
            .setBgColor(ContextCompat.getColor(this, R.color.transparent))
            .setTitleColor(ContextCompat.getColor(this, R.color.color_2D3132))
            .setLeftDrawableId(R.drawable.title_back_black)
            .setViewLineVisibility(View.GONE)
            .setLeftListener(View.OnClickListener { view: View? ->
                onBackPressed()
            })
            .build()
        // postValue delivers the title to observers asynchronously on the main thread.
        toolbarViewModel.titleLiveData.postValue(titleBean)
    }

    override fun loadData() {
        showSuccess()
    }

    override fun onPause() {
        super.onPause()
        // Reports a page view with displayTime on every pause, so the report can happen more than
        // once per visit.
        SensorsTracker.trackPageView(
            VoiceRecordPreActivity::class.java.simpleName,
            "声纹注册",
            displayTime,
            "隐私协议,开始录制声纹",
            null
        )
    }


}
