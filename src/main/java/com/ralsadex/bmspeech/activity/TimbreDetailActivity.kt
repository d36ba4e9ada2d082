/*
 * Shows one cloned voice timbre that arrives as a parcelable intent extra, and lets the user
 * rename it, play its sample audio or move on to another screen. loadData reads the bean and
 * setDataToUI renders it, picking a layout from taskState. A rename changes the bean first and
 * then calls updateCloneTimbre. On success, the view model's list reload reaches the observer in
 * initViewModel, which swaps in the entry with the same toneId and renders again. On failure, the
 * old name is put back. Each button listener turns clicks off, acts, and turns clicks back on 800
 * ms later.
 */
package com.ralsadex.bmspeech.activity

import android.view.View
import androidx.core.content.ContextCompat
import com.alibaba.android.arouter.facade.annotation.Route
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.ExoPlaybackException
import com.ralsadex.bmbase.frame.LoadCallback
import com.ralsadex.bmcomm.bean.TitleBean
import com.ralsadex.bmdialog.dialog.BaseCommonDialog
import com.ralsadex.bmspeech.R
import com.ralsadex.bmspeech.base.BaseSpeechActivity
import com.ralsadex.bmspeech.databinding.SpeechActivityCloneTimberDetailBinding
import com.ralsadex.bmspeech.model.bean.CloneTimbreBean
import com.ralsadex.bmspeech.viewmodel.CloneTimbreViewModel
import com.ralsadex.libbaseui.toast.ToastPlus
import com.ralsadex.libbaseui.utils.DensityUtils
import com.ralsadex.librouter.TclRouter
import com.ralsadex.networkapi.errorhandler.ExceptionHandle
import dialog.DialogInputListener
import ui.drawable.PlaceholderDrawable
import media.player.NicknameDialogHelper
import media.player.PlayerManager
import media.player.SensorsTracker

@Route(
    path = "/bmSpeech/cloneTimbreDetail"
)
class TimbreDetailActivity : BaseSpeechActivity<SpeechActivityCloneTimberDetailBinding>() {

    /**
     * Holds the timbre that all listeners and callbacks read. It stays null until loadData runs.
     * The list observer replaces it, and it becomes null if the refreshed list has no entry with
     * the same toneId.
     */
    private var cloneTimbreBean: CloneTimbreBean? = null

    private val audioPlayer by lazy {
        PlayerManager(this)
    }
    /**
     * Created on first use from the activity-scoped provider, so initViewModel is the first caller
     * and runs init before anything observes.
     */
    private val mCloneTimbreViewModel by lazy {
        activityViewModelProvider.get(CloneTimbreViewModel::class.java)
    }

    /**
     * Does nothing while the bean is null. It is called from loadData, from the list observer and
     * from a failed update, so each path renders the same way.
     */
    private fun setDataToUI() {
        cloneTimbreBean?.let {
            binding.kvNickname.setKeyValue(it.toneName)
            binding.kvGender.setKeyValue(it.genderLabel)
            binding.kvAge.setKeyValue(it.ageLabel)
            binding.kvRecordTime.setKeyValue(it.createTime)
            // Corner radius and placeholder both use 10. The radius goes through intDipToPx first,
            // so the rounding is in dp while the placeholder gets the raw float.
            Glide.with(binding.ivPoster).load(it.iconUrl)
                .placeholder(
                    PlaceholderDrawable(
                        binding.ivPoster.context,
                        0xFFF4F5F7.toInt(),
                        10f,
                        false
                    )
                )
                .apply(RequestOptions.bitmapTransform(RoundedCorners(DensityUtils.intDipToPx(10))))
                .into(binding.ivPoster)
            // Only the values 1 and 3 get their own layout, and every other value falls to the
            // last branch. For example, taskState 2 shows the audition area, tips, main button and
            // nickname arrow, which matches NicknameClickListener allowing edits only in state 2.
            when (it.taskState) {
                1 -> {
                    binding.layoutState.visibility = View.VISIBLE
                    binding.layoutCreating.root.visibility = View.VISIBLE
                    binding.layoutCreateFail.root.visibility = View.GONE
                    binding.layoutAudition.visibility = View.GONE
                    // The animation is only started here. No other branch stops it.
                    binding.layoutCreating.lottieView.playAnimation()
                    binding.tvTips.visibility = View.GONE
                    binding.mainButton.visibility = View.GONE
                    binding.btnConfirm.visibility = View.VISIBLE
                    binding.kvNickname.setRightArrowVisible(false)
                }
                3 -> {
                    binding.layoutState.visibility = View.VISIBLE
                    binding.layoutCreating.root.visibility = View.GONE
                    binding.layoutCreateFail.root.visibility = View.VISIBLE
                    binding.layoutAudition.visibility = View.GONE
                    binding.tvTips.visibility = View.GONE
                    binding.mainButton.visibility = View.GONE
                    binding.btnConfirm.visibility = View.VISIBLE
                    binding.kvNickname.setRightArrowVisible(false)
                    // Runs every time state 3 is rendered, both from loadData and from each list
                    // refresh in which the matched bean is still in state 3. Its result is not
                    // used here.
                    mCloneTimbreViewModel.deleteCloneTimbre(deviceId, it, false)
                }
                else -> {
                    //不显示克隆中和创建失败状态布局
                    binding.layoutState.visibility = View.GONE
                    binding.layoutAudition.visibility = View.VISIBLE
                    binding.tvTips.visibility = View.VISIBLE
                    binding.mainButton.visibility = View.VISIBLE
                    binding.btnConfirm.visibility = View.GONE
                    binding.kvNickname.setRightArrowVisible(true)
                }
            }
        }
    }

    /**
     * The bean's name is changed before the request is sent, so the UI can show the new name at
     * once. currentName is kept so a failed update can restore it.
     */
    private fun showEditDialog(currentName: String) {
        NicknameDialogHelper.showNicknameDialog(
            this,
            currentName,
            object : DialogInputListener {
                override fun onInput(newName: String, dialog: BaseCommonDialog?) {
                    cloneTimbreBean?.let {
                        val oldName = currentName
                        it.toneName = newName
                        updateVoiceInfo(oldName)
                    }

                    // The dialog is dismissed even when the bean is null and no update was sent.
                    dialog?.dismiss()
                }
            })
    }

    /**
     * showName is the value to restore if the update fails, not the name being sent. The submit
     * dialog shown here is hidden on failure below, or on success when the list observer fires.
     */
    private fun updateVoiceInfo(showName: String) {
        cloneTimbreBean?.let {
            showSubmitDialog()
            mCloneTimbreViewModel.updateCloneTimbre(it, object : LoadCallback<Any> {
                override fun onLoadSuccess(t: Any?) {
                    // The submit dialog is left open on purpose. The cloneTimbreListLiveData
                    // observer hides it when the reloaded list arrives.
                    mCloneTimbreViewModel.getCloneTimbreList(deviceId)
                }

                override fun onLoadFailed(e: Throwable) {
                    //数据更新失败 替换展示数据
                    it.toneName = showName
                    setDataToUI()
                    hiddenSubmitDialog()
                    // The exception's own message is shown only for a ResponseThrowable with code
                    // 10004. Every other failure gets the generic string.
                    if (e is ExceptionHandle.ResponseThrowable && e.code == 10004) {
                        ToastPlus.showShort(e.message)
                    } else {
                        ToastPlus.showShort(R.string.speech_operation_fail)
                    }
                }
            })
        }
    }

    /**
     * All four listeners get the same 800 ms lockout. This keeps a double tap from sending two
     * navigations, two player toggles or two dialogs.
     */
    override fun initBinding() {
        binding.btnConfirm.setOnClickListener(
            ConfirmClickListener(
                binding.btnConfirm,
                800L,
                this,
            )
        )
        binding.mainButton.setOnClickListener(
            TipsClickListener(
                binding.mainButton,
                800L,
                this,
            )
        )
        binding.ivPlayIc.setOnClickListener(
            PlayClickListener(
                binding.ivPlayIc,
                800L,
                this,
            )
        )
        binding.kvNickname.setOnClickListener(
            NicknameClickListener(
                binding.kvNickname,
                800L,
                this,
            )
        )
    }

    override fun initTitle() {
        super.initTitle()
        // When the extra is true, the title has no back arrow or left listener. The screen can
        // then be left through btnConfirm, which is made visible for states 1 and 3.
        if (intent.getBooleanExtra("isCreateResult", false)) {
            val build = TitleBean.Build.newBuild()
                .setMainTitle(getString(R.string.speech_clone_timbre))
                .setBgColor(ContextCompat.getColor(this, R.color.transparent))
                .setTitleColor(ContextCompat.getColor(this, R.color.color_2D3132))
                .setViewLineVisibility(View.GONE)
                .build()
            // postValue delivers the title through the toolbar LiveData on the main thread rather
            // than at once.
            toolbarViewModel.titleLiveData.postValue(build)
        } else {
            val build = TitleBean.Build.newBuild()
                .setMainTitle(getString(R.string.speech_timbre_manager))
                .setBgColor(ContextCompat.getColor(this, R.color.transparent))
                .setTitleColor(ContextCompat.getColor(this, R.color.color_2D3132))
                .setViewLineVisibility(View.GONE)
                .setLeftDrawableId(R.drawable.title_back_black)
                .setLeftListener {
                    finish()
                }
                .build()
            toolbarViewModel.titleLiveData.postValue(build)
        }

    }

    override fun initViewModel() {
        mCloneTimbreViewModel.init(this)
        mCloneTimbreViewModel.cloneTimbreListLiveData.observe(this) {
            // The dialog is hidden on every emission, including null or empty lists, so a reload
            // can never leave it on screen.
            hiddenSubmitDialog()
            if (it != null) {
                val list = it.toneList
                //刷新当前的选中的数据
                if (!list.isNullOrEmpty()) {
                    val targetId = cloneTimbreBean?.toneId
                    // The bean is matched by toneId. For example, with current id 7 and list [id
                    // 5, id 7], the id 7 entry replaces it. If no entry matches, the bean becomes
                    // null and setDataToUI leaves the previous screen as it was.
                    cloneTimbreBean = list.firstOrNull { bean ->
                        bean.toneId == targetId
                    }
                    setDataToUI()
                }

            }
        }
    }

    override fun loadData() {
        showSuccess()
        // showSuccess is called first, then the bean is read from the extra set by the caller. A
        // missing extra gives null, and nothing is rendered.
        cloneTimbreBean = intent.getParcelableExtra("cloneTimbreInfo")
        setDataToUI()
    }

    override fun onDestroy() {
        super.onDestroy()
        // release is called after super.onDestroy. Being lazy, the player is created here if it
        // was never used.
        audioPlayer.release()
    }

    override fun onStop() {
        super.onStop()
        // Reports a page view on every stop, with the displayed time and the record activity's
        // simple name as the page.
        SensorsTracker.trackPageView(
            TimbreRecordActivity::class.java.simpleName,
            "克隆音色",
            displayTime,
            "完成"
        )
    }

    /**
     * Finishes the activity in every case. It first opens the voice change route only when
     * isCreateResult is true.
     */
    private class ConfirmClickListener(
        private val button: View,
        private val delay: Long,
        private val activity: TimbreDetailActivity,
    ) : View.OnClickListener {
        override fun onClick(v: View) {
            button.isClickable = false
            if (activity.intent.getBooleanExtra("isCreateResult", false)) {
                TclRouter.getInstance().build(
                    "/bmSpeech/voiceChange"
                ).navigation()
            }
            activity.finish()
            // The reset is posted on the button itself, so it runs on that view's message queue
            // after the delay.
            button.postDelayed(ClickableResetTask(button), delay)
        }

        private class ClickableResetTask(private val view: View) : Runnable {
            override fun run() {
                view.isClickable = true
            }
        }
    }

    private class TipsClickListener(
        private val button: View,
        private val delay: Long,
        private val activity: TimbreDetailActivity,
    ) : View.OnClickListener {
        override fun onClick(v: View) {
            button.isClickable = false
            // The check uses == true, so a null bean goes to the else branch and navigates with
            // null taskId and bean extras.
            if (activity.cloneTimbreBean?.isStateReady == true) {
                ToastPlus.showShort(activity.getString(R.string.speech_please_choose_other_try_again))
            } else {
                TclRouter.getInstance()
                    .build("/bmSpeech/cloneTimbreTips")
                    .withString("oldTaskId", activity.cloneTimbreBean?.taskId)
                    .withParcelable("cloneTimbreInfo", activity.cloneTimbreBean)
                    .withString("deviceId", activity.deviceId)
                    .navigation()
            }
            button.postDelayed(ClickableResetTask(button), delay)
        }

        private class ClickableResetTask(private val view: View) : Runnable {
            override fun run() {
                view.isClickable = true
            }
        }
    }

    /**
     * Toggles playback based on isBusy. The icon changes right away instead of waiting for the
     * player, and PlaybackStateListener later sets it back to play.
     */
    private class PlayClickListener(
        private val button: View,
        private val delay: Long,
        private val activity: TimbreDetailActivity,
    ) : View.OnClickListener {
        override fun onClick(v: View) {
            button.isClickable = false
            if (activity.audioPlayer.isBusy) {
                activity.audioPlayer.release()
                activity.binding.ivPlayIc.setImageResource(R.drawable.speech_ic_play_white)
            } else {
                // A null voiceUrl is passed to playUrl as it is. The shared audioPlayerListener
                // gets the player events.
                activity.audioPlayer.playUrl(
                    activity.cloneTimbreBean?.voiceUrl,
                    activity.audioPlayerListener
                )
                activity.binding.ivPlayIc.setImageResource(R.drawable.speech_ic_playing_white)
            }
            button.postDelayed(ClickableResetTask(button), delay)
        }

        private class ClickableResetTask(private val view: View) : Runnable {
            override fun run() {
                view.isClickable = true
            }
        }
    }

    private class NicknameClickListener(
        private val button: View,
        private val delay: Long,
        private val activity: TimbreDetailActivity,
    ) : View.OnClickListener {
        override fun onClick(v: View) {
            button.isClickable = false
            // The dialog opens only when taskState is 2. A null toneName is replaced by an empty
            // string, which the dialog then starts with.
            activity.cloneTimbreBean?.let {
                //克隆成功
                if (it.taskState == 2) {
                    activity.showEditDialog(it.toneName ?: "")
                }
            }
            button.postDelayed(ClickableResetTask(button), delay)
        }

        private class ClickableResetTask(private val view: View) : Runnable {
            override fun run() {
                view.isClickable = true
            }
        }
    }

    /**
     * Resets the play icon when the playback state equals 4 and on any player error. The playing
     * icon set by PlayClickListener does not otherwise change back on its own.
     */
    class PlaybackStateListener(private val activity: TimbreDetailActivity) :
        Player.EventListener {
        override fun onPlaybackStateChanged(state: Int) {
            super.onPlaybackStateChanged(state)
            when (state) {
                4 -> {
                    activity.binding.ivPlayIc.setImageResource(R.drawable.speech_ic_play_white)
                }
            }
        }

        override fun onPlayerError(error: ExoPlaybackException) {
            super.onPlayerError(error)
            activity.binding.ivPlayIc.setImageResource(R.drawable.speech_ic_play_white)
        }
    }

    /**
     * Created while the activity is built and holds a strong reference to it. The same instance is
     * passed to every playUrl call.
     */
    val audioPlayerListener = PlaybackStateListener(this)
}
