/*
 * Shows the outcome of a voice recording, picking a success or failure layout based on whether the
 * intent carries a RecordResultBean. On success it fetches the stored feature details through
 * VoiceInfoViewModel and copies the nickname and person type back into resultBean when the ids
 * match. It also lets the user edit either value in a dialog. Each edit sends an update, and every
 * update outcome triggers another detail fetch, so the screen follows the server. Deleting shows a
 * submit dialog and, once the deletion succeeds, routes back to recording. contentTitle remembers
 * which exit was taken and is reported with the page view in onPause.
 */
package com.ralsadex.bmspeech.activity

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import com.alibaba.android.arouter.facade.annotation.Route
import com.ralsadex.bmdialog.dialog.BaseCommonDialog
import com.ralsadex.bmcomm.bean.TitleBean
import com.ralsadex.bmspeech.R
import com.ralsadex.bmspeech.base.BaseSpeechActivity
import com.ralsadex.bmspeech.databinding.SpeechActivityVoiceRecordResultBinding
import com.ralsadex.bmspeech.dialog.PersonTypeDialog
import com.ralsadex.bmspeech.model.bean.RecordResultBean
import com.ralsadex.bmspeech.model.bean.SoundFeatureDetailBean
import com.ralsadex.bmspeech.viewmodel.VoiceInfoViewModel
import com.ralsadex.libbaseui.toast.ToastPlus
import com.ralsadex.libbaseui.utils.ThreadUtils2
import com.ralsadex.librouter.TclRouter
import com.ralsadex.networkapi.errorhandler.ExceptionHandle
import dialog.DialogInputListener
import media.player.NicknameDialogHelper
import media.player.SensorsTracker
import media.player.SpeechResources

@Route(path = "/bmSpeech/voiceRecordResult")
class VoiceRecordResultActivity:
    BaseSpeechActivity<SpeechActivityVoiceRecordResultBinding>() {

    /**
     * Read from the intent in loadData, where null selects the failure UI. synchroData later
     * overwrites its nickname and person type, so the dialogs and onPause see the fetched values.
     */
    var resultBean: RecordResultBean? = null
    /**
     * Latest detail bean delivered by detailInfoLiveData, kept only so synchroData can compare and
     * copy it.
     */
    private var soundData: SoundFeatureDetailBean? = null

    /**
     * NONE skips synchronization, so the first access must not race between threads. In this file
     * the view model is reached from lifecycle methods, click listeners and LiveData observers.
     */
    private val mViewModel by lazy(LazyThreadSafetyMode.NONE) {
        getActivityViewModelProvider(
        ).get(VoiceInfoViewModel::class.java)
    }

    /**
     * Nickname dialog that is currently open, kept so the update outcome can dismiss it or show a
     * tip in it; null once dismissed.
     */
    var mEditor: BaseCommonDialog? = null
    /**
     * String form of resultBean.featureId, empty until loadData finds a result. It is sent as
     * userFeatureId in every edit and used for detail fetches.
     */
    private var featureId: String = ""
    /**
     * Label of the last exit, set by showSuccessUi or showFailUi and overwritten by the navigation
     * methods before finish, so onPause reports the latest one.
     */
    private var contentTitle: String = ""

    override fun initBinding() {
        // Each click disables the view for 800 ms to ignore repeated taps
        binding.layoutSuccessInfo.tvNicknameParent.setOnClickListener {
            binding.layoutSuccessInfo.tvNicknameParent.isClickable = false
            // The nickname dialog opens only when resultBean exists and has a non-null nickname.
            resultBean?.nickName?.let {
                showEditDialog(it)
            }
            binding.layoutSuccessInfo.tvNicknameParent.postDelayed({ binding.layoutSuccessInfo.tvNicknameParent.isClickable = true }, 800)
        }
        binding.layoutSuccessInfo.tvTypeNameParent.setOnClickListener {
            binding.layoutSuccessInfo.tvTypeNameParent.isClickable = false
            showPersonDialog()
            binding.layoutSuccessInfo.tvTypeNameParent.postDelayed({ binding.layoutSuccessInfo.tvTypeNameParent.isClickable = true }, 800)
        }
    }

    override fun initViewModel() {
        mViewModel.init(this)
        // Outcome of an edit request. Success dismisses the open nickname dialog.
        mViewModel.updateSoundFeature.observe(this, Observer {
            if (it.isSuccess) {
                updateEditor("", true)
            } else {
                it.exceptionOrNull().toString()
                // For error code 10004 the server message is shown as a tip inside the dialog,
                // which stays open. Other failures pass an empty tip and show a toast.
                if ((it.exceptionOrNull() as ExceptionHandle.ResponseThrowable).code == 10004) {
                    updateEditor((it.exceptionOrNull() as ExceptionHandle.ResponseThrowable).message!!, false)
                } else {
                    updateEditor("", false)
                    ToastPlus.showShort(R.string.speech_operation_fail)
                }

            }

            // Refetches after every outcome, success or failure, so the labels reflect what the
            // server actually stored.
            mViewModel.getSolroVikDetail(featureId)
        })

        mViewModel.detailInfoLiveData.observe(this, Observer {
            if (it.isSuccess) {
                // Results that are not a SoundFeatureDetailBean are ignored, and failed fetches
                // change nothing.
                val bean = it.getOrNull() as? SoundFeatureDetailBean ?: return@Observer
                soundData = bean
                // synchroData must run before updateNameAndType, or the labels would still show
                // the intent's values.
                synchroData()
                updateNameAndType()
            }
        })

        mViewModel.deleteLiveData.observe(this, Observer {
            // Closes the submit dialog opened by deleteVoiceInfo whatever the result.
            hiddenSubmitDialog()
            if (it) {
                toRecreate()
            } else {
                ToastPlus.showShort(R.string.speech_operation_fail)
                showError()
            }
        })
    }

    override fun loadData() {
        showSuccess()
        resultBean = intent?.getParcelableExtra("recordResult")
        if (resultBean == null) {
            showFailUi()
        } else {
            featureId = resultBean?.featureId?.toString()!!
            showSuccessUi()
            // The labels first show the intent's values (via showSuccessUi), then are refreshed
            // when this fetch answers.
            mViewModel.getSolroVikDetail(featureId)
        }

        // The state icon fades and scales in 300 ms after loading, for both success and failure.
        ThreadUtils2.postDelayedToCommThread(300, {
            startImageAnimate()
        })
    }

    private fun showSuccessUi() {
        val titleBean = TitleBean
                .Build.newBuild()
                .setMainTitle(getString(R.string.speech_voice_register))
                .setBgColor(ContextCompat.getColor(this, R.color.transparent))
                .setTitleColor(ContextCompat.getColor(this, R.color.color_2D3132))
                .build()
        toolbarViewModel.titleLiveData.postValue(titleBean)

        binding.ivStateImage.setImageResource(R.drawable.speech_ic_record_success)
        binding.tvState.text = getString(R.string.speech_record_success)
        binding.tvStateContent.text = getString(R.string.speech_record_success_content)
        binding.layoutFailInfo.visibility = View.GONE
        binding.btnSuccessCompleteParent.visibility = View.VISIBLE
        binding.mainButtonFail.visibility = View.GONE
        binding.layoutSuccessInfo.root.visibility = View.VISIBLE

        // Fills the nickname and type labels from the intent data before any detail fetch has
        // answered.
        updateNameAndType()
        contentTitle = "完成"
        // Done button: opens the voice info page for this feature and reports the click.
        binding.mainButton.setOnClickListener {
            binding.mainButton.isClickable = false
            jumpToNext()
            SensorsTracker.trackPageClick(
                    VoiceRecordResultActivity::class.java.simpleName,
                    "声纹注册",
                    null,
                    "完成"
            )
            binding.mainButton.postDelayed({ binding.mainButton.isClickable = true }, 800)
        }

        // Secondary button deletes the recorded feature, with the same 800 ms tap guard.
        binding.secondaryButton.setOnClickListener {
            binding.secondaryButton.isClickable = false
            deleteVoiceInfo()
            binding.secondaryButton.postDelayed({binding.secondaryButton.isClickable = true}, 800)
        }
    }

    private fun updateNameAndType() {
        binding.layoutSuccessInfo.tvNickname.text = resultBean?.nickName
        // A null personType becomes the string "null" through toString before the name lookup.
        val name = SpeechResources.getAgeGroupName(
                resultBean?.personType.toString(),
                this
        )
        binding.layoutSuccessInfo.tvTypeName.text = name
    }

    private fun showFailUi() {
        // Unlike the success title, the failure title has a back arrow that calls onBackPressed.
        val titleBean = TitleBean
                .Build.newBuild()
                .setMainTitle(getString(R.string.speech_voice_register))
                .setBgColor(ContextCompat.getColor(this, R.color.transparent))
                .setTitleColor(ContextCompat.getColor(this, R.color.color_2D3132))
                .setLeftDrawableId(R.drawable.title_back_black)
                .setViewLineVisibility(View.GONE)
                .setLeftListener {
                    onBackPressed()
                }
                .build()
        toolbarViewModel.titleLiveData.postValue(titleBean)

        binding.ivStateImage.setImageResource(R.drawable.speech_ic_record_fail)
        binding.tvState.text = getString(R.string.speech_record_fail)
        binding.tvStateContent.text = getString(R.string.speech_record_fail_content)
        binding.layoutSuccessInfo.root.visibility = View.GONE
        binding.layoutFailInfo.visibility = View.VISIBLE
        binding.btnSuccessCompleteParent.visibility = View.GONE
        binding.mainButtonFail.visibility = View.VISIBLE

        contentTitle = "再试一次"
        binding.mainButtonFail.setOnClickListener {
            binding.mainButtonFail.isClickable = false
            toTryAgain()
            SensorsTracker.trackPageClick(
                    VoiceRecordResultActivity::class.java.simpleName,
                    "声纹注册",
                    null,
                    "再试一次"
            )
            binding.mainButtonFail.postDelayed({ binding.mainButtonFail.isClickable = true }, 800)
        }
    }

    /**
     * Null beans are dropped without a request.
     */
    private fun updateVoiceInfo(data: SoundFeatureDetailBean?) {
        if (data != null) {
            mViewModel.updateSoundFeatureInfo(data)
        }
    }

    private fun updateVoiceInfo() {
        // Builds a full update from resultBean with id, nickname and person type, the ids
        // converted to strings.
        val bean = SoundFeatureDetailBean()
        bean.userFeatureId = resultBean?.featureId.toString()
        bean.nickName = resultBean?.nickName
        bean.personType = resultBean?.personType.toString()
        mViewModel.updateSoundFeatureInfo(bean)
    }

    fun showEditDialog(nickName: String) {
        // The dialog is not closed here. updateEditor closes it or shows a tip once the update
        // outcome arrives.
        mEditor = NicknameDialogHelper.showNicknameDialog(
            this,
            nickName,
            object : DialogInputListener {
                override fun onInput(inputWord: String?, dialog: BaseCommonDialog) {
                    val bean = SoundFeatureDetailBean()
                    bean.userFeatureId = featureId
                    // Only id and nickname are set, so the request carries no person type.
                    bean.nickName = inputWord
                    updateVoiceInfo(bean)
                }
            })
    }

    private fun updateEditor(tip: String, clear: Boolean) {
        // Acts only on a dialog that is still showing. clear dismisses and forgets it, otherwise
        // the tip is shown in place.
        if (mEditor != null && mEditor!!.isShowing) if (clear) {
            mEditor?.dismiss()
            mEditor = null
        } else {
            mEditor?.showTip(tip)
        }
    }

    fun showPersonDialog() {
        val dialog = PersonTypeDialog()
        // Preselects type "1" when resultBean or its personType is null.
        val pType = resultBean?.personType?.toString() ?: "1"
        dialog.selectType = pType
        // The chosen type is sent with featureId alone. The result returns through
        // updateSoundFeature, which then refetches details.
        dialog.onItemSelect = {
            val bean = SoundFeatureDetailBean()
            bean.userFeatureId = featureId
            bean.personType = it
            updateVoiceInfo(bean)
        }
        dialog.show(supportFragmentManager, "PersonDialog")
    }

    /**
     * Alpha 0 to 1 and scale 0.5 to 1 on both axes play together over 150 ms.
     */
    private fun startImageAnimate() {

        val animatorAlpha =
            ObjectAnimator.ofFloat(binding.ivStateImage, "alpha", 0f, 1f)
        animatorAlpha.duration = 150

        val animatorScaleX =
            ObjectAnimator.ofFloat(binding.ivStateImage, "scaleX", 0.5f, 1.0f)
        animatorScaleX.duration = 150

        val animatorScaleY =
            ObjectAnimator.ofFloat(binding.ivStateImage, "scaleY", 0.5f, 1.0f)
        animatorScaleY.duration = 150

        val animatorSet = AnimatorSet()
        animatorSet.playTogether(animatorAlpha,animatorScaleX,animatorScaleY)
        animatorSet.start()

    }

    private fun synchroData() {
        // Copies only when the fetched id matches the result id as strings, e.g. featureId 42
        // matches userFeatureId "42". A mismatch leaves resultBean unchanged.
        if (soundData?.userFeatureId == resultBean?.featureId.toString()) {
            resultBean?.nickName = soundData?.nickName
            resultBean?.personType = soundData?.personType!!.toInt()
        }
    }

    fun deleteVoiceInfo(){
        // Without a feature id nothing is deleted and no dialog is shown.
        val featureId = resultBean?.featureId?.toLong()  ?: return
        showSubmitDialog()
        mViewModel.deleteSoundFeature(featureId.toString())
    }

    /**
     * Runs only after a successful delete, reopening recording for the same deviceId and closing
     * this screen.
     */
    private fun toRecreate(){
        TclRouter.getInstance()
                .build("/bmSpeech/voiceRecord")
                .withString("deviceId", deviceId)
                .navigation()
        // Set before finish so the onPause that follows reports this exit.
        contentTitle = "重新录制"
        finish()
    }

    fun toTryAgain() {
        TclRouter.getInstance()
                .build("/bmSpeech/voiceRecord")
                .withString("deviceId", deviceId)
                .navigation()
        contentTitle = "再试一次"
        finish()
    }

    /**
     * Passes the feature id as a string, so a null id arrives as "null".
     */
    fun jumpToNext() {

        TclRouter.getInstance()
            .build("/bmSpeech/voiceInfo")
            .withString("featureId", resultBean?.featureId.toString())
            .withString("deviceId", deviceId)
            .navigation()
        contentTitle = "完成"
        finish()
    }

    override fun onPause() {
        super.onPause()
        // The person type name is reported only when the last label is the success one set by
        // showSuccessUi or jumpToNext. Every other exit reports an empty string.
        val personType = if (contentTitle == "完成") {
            SpeechResources.getAgeGroupName(
                resultBean?.personType.toString(),
                this
            )
        } else
            ""
        SensorsTracker.trackPageView(
            VoiceRecordResultActivity::class.java.simpleName, "声纹注册",
            displayTime, contentTitle, personType
        )
    }

}
