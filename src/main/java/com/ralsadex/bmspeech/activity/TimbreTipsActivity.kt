/*
 * Shows the preparation steps for cloning a timbre, an agreement text with a tappable
 * privacy-policy link, and a checkbox that enables the start-record button. Tapping start checks
 * microphone permission at click time. If it is granted, a NoiseDetectionDialog opens with the
 * clone info and old task id taken from the intent. If not, a confirmation dialog leads to the
 * permission request. The checkbox row and the start button use listeners that disable their view
 * and re-enable it after a posted delay, and onStop reports a page view with fixed labels.
 */
package com.ralsadex.bmspeech.activity

import android.annotation.SuppressLint
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.ralsadex.bmcomm.bean.TitleBean
import com.ralsadex.bmdialog.comm.CommonDialog
import com.ralsadex.bmdialog.comm.DualClickListener
import com.ralsadex.bmpermission.PermissionRequester
import com.ralsadex.bmspeech.R
import com.ralsadex.bmspeech.adapter.SpeechCommTipsAdapter
import com.ralsadex.bmspeech.base.BaseSpeechActivity
import com.ralsadex.bmspeech.databinding.SpeechActivityTimberCloneTipsBinding
import com.ralsadex.bmspeech.dialog.NoiseDetectionDialog
import com.ralsadex.bmspeech.model.bean.CloneTimbreBean
import com.ralsadex.libbaseui.utils.DensityUtils
import com.ralsadex.liblog.TLog
import com.ralsadex.librouter.TclRouter
import media.player.ClickableSpanFactory
import media.player.SensorsTracker
import media.player.SpeechResources
import media.player.SwitchStyleResolver

/**
 * 克隆音色的提示页面
 */
@Route(path = "/bmSpeech/cloneTimbreTips")
class TimbreTipsActivity : BaseSpeechActivity<SpeechActivityTimberCloneTipsBinding>() {
    companion object {
        /**
         * Tag for the log line written when permission is granted.
         */
        private const val TAG = "TimbreTipsActivity"
    }

    /**
     * NONE mode skips locking, which fits because the adapter is only touched from initBinding on
     * the main thread.
     */
    private val tipsAdapter: SpeechCommTipsAdapter by lazy(LazyThreadSafetyMode.NONE) { SpeechCommTipsAdapter() }

    /**
     * Locates the link name inside the agreement text and spans exactly those characters. For
     * example, a 4-character name at index 10 spans 10 to 14. The name must occur in the text,
     * because indexOf returning -1 would give setSpan a negative start and it would throw.
     * EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge out of the link.
     */
    private fun setSpanText() {
        val content = getString(R.string.speech_clone_timbre_agreement)
        val span = getString(R.string.speech_start_record_agreement_name)
        val spannableString = SpannableString(content)
        spannableString.setSpan(
            ClickableSpanFactory().createSpan(
                this,
                object : ClickableSpanFactory.SpanListener {
                    override fun applyDrawState(ds: TextPaint?) {
                        // Assumes a non-null paint. The link is drawn at 12 dp, in the link
                        // colour, and underlined.
                        ds!!.textSize = DensityUtils.dipToPx(12f).toFloat()
                        ds.color = ContextCompat.getColor(
                            this@TimbreTipsActivity,
                            R.color.color_47a2f9
                        )
                        ds.isUnderlineText = true
                    }

                    // Opens the in-app web page route with the privacy policy address and keeps
                    // the analytics click event.
                    override fun onClick(widget: View) {
                        // 查看 隐私协议
                        TclRouter.getInstance()
                            .build("/uikit/web")
                            .withString("url", "https://ai.unisound.com/doc/platform/policy/privacy.html")
                            .navigation()
                        // 保持神策统计点击事件
                        SensorsDataAutoTrackHelper.trackViewOnClick(widget)
                    }
                }
            ),
            content.indexOf(span),
            content.indexOf(span) + span.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        binding.tvAgreement.text = spannableString
        // Without LinkMovementMethod the ClickableSpan would never receive taps.
        binding.tvAgreement.movementMethod = LinkMovementMethod.getInstance()
    }

    /**
     * 噪音检测弹窗
     */
    private fun showDetectionDialog() {
        val noiseDetectionDialog = NoiseDetectionDialog()
        // Both extras may be absent, in which case the dialog receives null for them.
        noiseDetectionDialog.cloneTimbreBean = intent?.getParcelableExtra<CloneTimbreBean>("cloneTimbreInfo")
        noiseDetectionDialog.oldTaskId = intent?.getStringExtra("oldTaskId")
        noiseDetectionDialog.deviceId = deviceId
        noiseDetectionDialog.show(supportFragmentManager, "NoiseDetectionDialog")
    }

    /**
     * 申请权限交互弹框
     */
    private fun showRequestPermissionDialog() {
        // Two-button confirmation before the system permission request. The right button starts
        // the request, and the left has an empty handler.
        val dialog = CommonDialog.HorizontalOptionBuilder(this)
            .setContent(getString(R.string.speech_np_record_permission_tips))
            .setLeftText(getString(R.string.comm_cancel))
            .setRightText(getString(R.string.comm_confirm))
            .setRightColor(SwitchStyleResolver.getTextColor())
            .setListener(object : DualClickListener<CommonDialog> {
                @SuppressLint("WrongConstant")
                override fun onClickRight(dialog: CommonDialog) {
                    // The grant callback only logs, so recording does not start by itself; the
                    // user has to tap start again.
                    PermissionRequester.requestVoiceCameraVideoImage(this@TimbreTipsActivity, {
                        TLog.i(Companion.TAG, "recordAudioPermission allow")
                    })
                }

                override fun onClickLeft(dialog: CommonDialog) {
                }
            }).build()
        dialog.show()
    }

    override fun initBinding() {
        setSpanText()
        // 准备步骤
        with(binding.rvTips) {
            layoutManager = LinearLayoutManager(context)
            adapter = tipsAdapter
            // Replaces any existing items with the clone prompt steps.
            tipsAdapter.addDataListWithClear(SpeechResources.getClonePromptSteps(this@TimbreTipsActivity))
        }
        // 避免快速点击
        binding.checkboxParent.setOnClickListener(
            object : CheckboxClickListener(binding.checkboxParent, 100, this@TimbreTipsActivity) {}
        )
        // Fires on every checked change, including the row's programmatic toggle, so the start
        // button is enabled exactly while the agreement is checked.
        binding.checkboxAgreement.setOnCheckedChangeListener { buttonView, isChecked ->
            binding.btnStartRecord.isEnabled = isChecked
            SensorsDataAutoTrackHelper.trackViewOnClick(buttonView)
        }
        // The start button ignores repeat taps for 800 ms, so it cannot open several dialogs at
        // once.
        binding.btnStartRecord.setOnClickListener(
            object : StartRecordClickListener(
                binding.btnStartRecord,
                800L,
                this@TimbreTipsActivity
            ) {}
        )
    }

    override fun initStyle() {
        super.initStyle()
        // Set after super.initStyle so this drawable overrides whatever the base style applied.
        binding.checkboxAgreement.setButtonDrawable(
            SwitchStyleResolver.getAgreementSwitchDrawable())
    }

    override fun initTitle() {
        super.initTitle()
        val titleBean = TitleBean.Build.newBuild()
            .setMainTitle(getString(R.string.speech_clone_timbre))
            .setBgColor(ContextCompat.getColor(this, R.color.transparent))
            .setTitleColor(ContextCompat.getColor(this, R.color.color_2D3132))
            .setLeftDrawableId(R.drawable.title_back_black)
            .setViewLineVisibility(View.GONE)
            .setLeftListener {
                // Back goes through onBackPressed rather than finishing directly.
                onBackPressed()
                SensorsDataAutoTrackHelper.trackViewOnClick(it)
            }
            .build()
        // postValue lets the title be set from any thread, but it is applied asynchronously on the
        // main thread.
        toolbarViewModel.titleLiveData.postValue(titleBean)
    }

    override fun loadData() {
        showSuccess()
    }

    override fun onStop() {
        super.onStop()
        // Reports a page view with a fixed page name and a fixed privacy-agreement label on every
        // stop.
        SensorsTracker.pageViewDefaults(
            TimbreTipsActivity::class.java.simpleName,
            "克隆音色",
            displayTime,
            "隐私协议"
        )
    }

    // 避免快速点击
    internal open class CheckboxClickListener(
        private val v: View,
        private val delay: Long,
        private val speechActivity: TimbreTipsActivity
    ) : View.OnClickListener {
        override fun onClick(v: View) {
            this.v.isClickable = false
            // Flips the checkbox, which fires the checked-change listener that enables or disables
            // the start button.
            speechActivity.binding.checkboxAgreement.isChecked =
                !speechActivity.binding.checkboxAgreement.isChecked
            this.v.postDelayed(CheckboxReenableRunnable(this.v), delay)
            // 神策统计埋点
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
        }

        private class CheckboxReenableRunnable(private val v: View) : Runnable {
            override fun run() {
                v.isClickable = true
            }
        }
    }

    // 避免快速点击
    internal open class StartRecordClickListener(
        private val v: View,
        private val delay: Long,
        private val speechActivity: TimbreTipsActivity
    ) : View.OnClickListener {
        override fun onClick(v: View) {
            this.v.isClickable = false
            // The permission is checked on each tap, so a grant made after the dialog takes effect
            // on the next tap.
            if (PermissionRequester.hasMicrophonePermission(speechActivity)) {
                speechActivity.showDetectionDialog()
            } else {
                speechActivity.showRequestPermissionDialog()
            }
            this.v.postDelayed(StartRecordReenableRunnable(this.v), delay)
            // 神策统计埋点
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
        }

        private class StartRecordReenableRunnable(private val v: View) : Runnable {
            /**
             * Runs after the delay and lets the start button be tapped again.
             */
            override fun run() {
                v.isClickable = true
            }
        }
    }
}
