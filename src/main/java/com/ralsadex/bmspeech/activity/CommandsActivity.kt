/*
 * Shows a device's learned voice commands, switching between an empty state with an animated guide
 * and a list with per-word delete and a clear-all button. loadData requests a guide image URL and
 * subscribes to a device event topic. The image observer stores that URL and then requests the
 * learned list, whose observer picks the layout and title. Clear and delete set updateType, and
 * delete also sets lastWord, before calling the view model, so the next list result is checked
 * against that request and toasted. Every click listener here disables its view for 800 ms after a
 * tap.
 */
package com.ralsadex.bmspeech.activity

import android.graphics.Paint
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.ralsadex.bmcomm.bean.TitleBean
import com.ralsadex.bmcomm.utils.setGone
import com.ralsadex.bmcomm.utils.setVisible
import com.ralsadex.bmdialog.comm.CommonDialog
import com.ralsadex.bmdialog.comm.DualClickListener
import com.ralsadex.bmspeech.R
import com.ralsadex.bmspeech.adapter.StudiedCommandAdapter
import com.ralsadex.bmspeech.base.BaseSpeechActivity
import com.ralsadex.bmspeech.databinding.ActivityMainCommandsBinding
import com.ralsadex.bmspeech.dialog.CommandsListDialog
import com.ralsadex.bmspeech.dialog.CommandsStudyDialog
import com.ralsadex.bmspeech.model.bean.CommandExampleBean
import com.ralsadex.bmspeech.viewmodel.CommandsViewModel
import com.ralsadex.libbaseui.toast.ToastPlus
import app.media.MediaUrls
import media.player.DeviceImageLoader
import media.player.SensorsTracker
import media.player.SwitchStyleResolver

/**
 * 命令词指令说明
 */
@Route(path = "/bmSpeech/voiceCommand")
class CommandsActivity : BaseSpeechActivity<ActivityMainCommandsBinding>() {
    /**
     * Created on first access; init runs once then with this activity.
     */
    private val mViewModel by lazy {
        activityViewModelProvider.get(CommandsViewModel::class.java).also {
            it.init(this@CommandsActivity)
        }
    }
    /**
     * The adapter passes the key of the tapped word; only the confirm dialog and an analytics
     * click happen here, and deletion waits for the confirm button.
     */
    private val studiedCommandAdapter by lazy(LazyThreadSafetyMode.NONE) {
        StudiedCommandAdapter { wordKey ->
            //删除word
            showDeleteDialog(wordKey)
            SensorsTracker.trackPageClick("CommandsActivity", "命令词学习", null, "命令词删除")
        }
    }

    /**
     * 请求更新类型
     */
    private var updateType = 0
    /**
     * Key of the word most recently confirmed for deletion; compared with each returned item's
     * word while updateType is 2.
     */
    private var lastWord = ""

    /**
     * Both the empty layout and the list layout carry a tvCommandsList link, and each link opens
     * the same example list through showCommandList.
     */
    override fun initBinding() {

        //命令词列表：下划线
        binding.layoutCommandList.tvCommandsList.paint.flags = Paint.UNDERLINE_TEXT_FLAG

        binding.layoutCommandEmpty.tvCommandsList.paint.flags = Paint.UNDERLINE_TEXT_FLAG
        binding.layoutCommandEmpty.tvCommandsList.setOnClickListener(
            EmptyListClickListener(
                binding.layoutCommandEmpty.tvCommandsList, 800, this@CommandsActivity
            )
        )

        binding.layoutCommandList.tvCommandsList.setOnClickListener(
            ListClickListener(
                binding.layoutCommandList.tvCommandsList, 800, this@CommandsActivity
            )
        )
        binding.layoutCommandList.rvCommands.apply {
            layoutManager = LinearLayoutManager(this.context)
            adapter = studiedCommandAdapter
        }
        //清除已学习命令点击事件
        binding.layoutCommandList.btnReset.setOnClickListener(
            ClearClickListener(
                binding.layoutCommandList.btnReset, 800, this@CommandsActivity
            )
        )
        //空页面提示语与默认图
        if (DeviceImageLoader.isDeviceType3()) {
            // Device type 3 replaces the layout's default empty-state tip and image.
            binding.layoutCommandEmpty.content.text = getString(R.string.speech_heater_tips)
            binding.layoutCommandEmpty.apngTopCommands.setImageResource(R.drawable.speech_tags_commands_apng_default_3)
        }
    }

    /**
     * Starts with the title that has no help icon; a non-empty list result later swaps in the
     * title with the help icon.
     */
    override fun initTitle() {
        super.initTitle()
        createTitle()
    }

    override fun initViewModel() {
        //apng图片请求
        mViewModel.apngUrlLiveData.observe(this) {
            it.onSuccess { bean ->
                if (!bean.isNullOrEmpty()) {
                    MediaUrls.apply {
                        // Only the first item's URL is kept; if that item or its url is null,
                        // toString yields the text "null".
                        bannerImageUrl = bean.firstOrNull()?.url.toString()
                    }
                }
            }
            mViewModel.loadStudiedCommandList(deviceId)
        }

        mViewModel.commandListLiveData.observe(this) {
            it.onSuccess { list ->
                showSuccess()
                //提示清除或删除命令词成功或失败
                if (updateType == 1) {
                    // updateType 1 means a clear request: it counts as successful only when the
                    // returned list is null or empty.
                    if (list.isNullOrEmpty()) {
                        ToastPlus.showShort(R.string.speech_operation_success)
                    } else {
                        ToastPlus.showShort(R.string.speech_operation_fail)
                    }
                } else if (updateType == 2) {
                    // updateType 2 means a delete request: if an item whose word equals lastWord
                    // is still present, the delete is reported as failed. For example, deleting
                    // "x" and getting back a list that still holds "x" shows the fail toast.
                    val findWord = list?.find { it.word == lastWord }
                    findWord?.let {
                        ToastPlus.showShort(R.string.speech_operation_fail)
                    } ?: ToastPlus.showShort(R.string.speech_operation_success)
                }
                // Reset so later refreshes, such as timer reloads, do not toast again.
                updateType = 0
                // An empty result restores the plain title and shows the empty layout with the
                // guide animation.
                if (list.isNullOrEmpty()) {
                    createTitle()
                    binding.layoutCommandEmpty.root.setVisible()
                    binding.layoutCommandList.root.setGone()
                    //指令说明APNG
                    playApng()
                } else {
                    // A non-empty list gets a title with a help icon that opens the usage dialog.
                    val title = TitleBean.Build.newBuild()
                        .setMainTitle(getString(R.string.speech_commands_title))
                        .setBgColor(ContextCompat.getColor(this, R.color.transparent))
                        .setTitleColor(ContextCompat.getColor(this, R.color.color_2D3132))
                        .setLeftDrawableId(R.drawable.title_back_black)
                        .setRightDrawableId(R.drawable.speech_title_help_icon)
                        .setRightListener { v ->
                            showHelpPage()
                            SensorsDataAutoTrackHelper.trackViewOnClick(v)
                        }
                        .setViewLineVisibility(View.GONE)
                        .setRightImgVisibility(View.VISIBLE)
                        .setLeftListener { v ->
                            onBackPressed()
                            SensorsDataAutoTrackHelper.trackViewOnClick(v)
                        }.build()
                    toolbarViewModel.titleLiveData.value = title
                    binding.layoutCommandEmpty.root.setGone()
                    binding.layoutCommandList.root.setVisible()
                    studiedCommandAdapter.addDataListWithClear(list)
                    // Cancels pending handler work and the guide animation once the list is
                    // visible.
                    stopApng()
                }
            }
            it.onFailure {
                // updateType is not reset here, so the next successful result is still judged
                // against the pending request.
                showError()
            }
        }

        /**
         * 获取可训练指令列表
         */
        mViewModel.exampleListLiveData.observe(this) {
            // Hides the submit dialog that showCommandList opened while fetching.
            hiddenSubmitDialog()
            showCmdListPage(it)
        }
        /**
         * 定时刷新
         */
        mViewModel.timerResultLiveData.observe(this) {
            // Each timer result hides the submit dialog and reloads the learned list with the
            // extra flag set.
            hiddenSubmitDialog()
            mViewModel.loadStudiedCommandList(deviceId, true)
        }
    }

    /**
     * 清除已学习命令
     */
    fun showClearDialog() {
        // The cancel button does nothing. Confirm sets updateType to 1 before clearing, so the
        // next list result is checked as a clear.
        CommonDialog.HorizontalOptionBuilder(this)
            .setContent(getString(R.string.speech_clear_studied_command))
            .setLeftText(getString(R.string.comm_cancel))
            .setRightText(getString(R.string.comm_confirm))
            .setRightColor(SwitchStyleResolver.getTextColor())
            .setListener(object : DualClickListener<CommonDialog> {
                override fun onClickLeft(dialog: CommonDialog) {}
                override fun onClickRight(dialog: CommonDialog) {
                    showSubmitDialog()
                    updateType = 1
                    mViewModel.clearStudiedCommand(deviceId)
                }
            }).build().show()
    }

    /**
     * 命令词列表页面
     */
    private fun showCmdListPage(list: List<CommandExampleBean>) {
        CommandsListDialog.show(supportFragmentManager, list, deviceId)
    }

    /**
     * 获取列表
     */
    fun showCommandList() {
        // Reuses the example list already held by the LiveData. If it is null or empty, a fetch
        // starts, and its observer later hides the submit dialog and opens the page.
        val list = mViewModel.exampleListLiveData.value
        if (list.isNullOrEmpty()) {
            showSubmitDialog()
            mViewModel.loadCommandExampleWord(deviceId)
            return
        }
        showCmdListPage(list)
    }

    /**
     * 删除已学习命令
     */
    private fun showDeleteDialog(wordKey: String?) {
        // Confirm marks a delete as pending before the request so the list observer can check the
        // result.
        CommonDialog.HorizontalOptionBuilder(this)
            .setContent(getString(R.string.speech_delete_studied_command))
            .setLeftText(getString(R.string.comm_cancel))
            .setRightText(getString(R.string.comm_confirm))
            .setRightColor(SwitchStyleResolver.getTextColor())
            .setListener(object : DualClickListener<CommonDialog> {
                override fun onClickLeft(dialog: CommonDialog) {}
                override fun onClickRight(dialog: CommonDialog) {
                    showSubmitDialog()
                    updateType = 2
                    wordKey?.let {
                        mViewModel.deleteStudiedCommand(deviceId, it)
                        // Recorded so the next list result can be searched for this word.
                        this@CommandsActivity.lastWord = it
                    }
                }
            }).build().show()
    }

    /**
     * 使用说明页面
     */
    private fun showHelpPage() {
        CommandsStudyDialog.show(supportFragmentManager)
    }

    /**
     * Plain title without the help icon, used while the learned list is empty.
     */
    private fun createTitle() {
        val bean = TitleBean.Build.newBuild()
            .setMainTitle(getString(R.string.speech_commands_title))
            .setBgColor(ContextCompat.getColor(this, R.color.transparent))
            .setTitleColor(ContextCompat.getColor(this, R.color.color_2D3132))
            .setLeftDrawableId(R.drawable.title_back_black)
            .setRightImgVisibility(View.GONE)
            .setLeftListener { view ->
                onBackPressed()
                SensorsDataAutoTrackHelper.trackViewOnClick(view)
            }.build()
        toolbarViewModel.titleLiveData.value = bean
    }

    /**
     * 上滑手势打开使用说明
     */
    private var gestureDetector: GestureDetector? = null
    /**
     * Built from playApng, so each time the empty state is shown a new detector replaces the
     * previous one.
     */
    private fun initGesture() {
        gestureDetector = GestureDetector(
            this,
            object : GestureDetector.SimpleOnGestureListener() {
                override fun onFling(
                    e1: MotionEvent?, e2: MotionEvent, velocityX: Float, velocityY: Float
                ): Boolean {
                    // Screen y grows downward, so a start y greater than the end y is an upward
                    // fling, which opens the help page.
                    if (e1 != null && e1.y > e2.y) {
                        showHelpPage()
                    }
                    return super.onFling(e1, e2, velocityX, velocityY)
                }
            })
    }

    /**
     * The detector stays null until the empty state has been shown, so no gesture is handled
     * before that.
     */
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        gestureDetector?.onTouchEvent(event!!)
        return super.onTouchEvent(event)
    }

    override fun onPause() {
        super.onPause()
        // Reports a page view with the time displayed on every pause.
        SensorsTracker.trackPageView(
            currentPageUrl = javaClass.simpleName,
            currentPageName = getString(R.string.speech_commands_title),
            duration = displayTime
        )
    }

    /**
     * 播放指令说明apng
     */
    private fun playApng() {
        binding.layoutCommandEmpty.botParent.setGone()
        val apngView = binding.layoutCommandEmpty.apngTopCommands
        // Uses the URL stored by the image observer; if none was stored, whatever
        // MediaUrls.bannerImageUrl already held is used.
        playOnlineApng(apngView, MediaUrls.bannerImageUrl)
        initGesture()
        binding.layoutCommandEmpty.botParent.setVisible()
    }

    private fun stopApng() {
        // Passing null removes every pending callback and message on this handler, then stops the
        // guide view's animation.
        handler.removeCallbacksAndMessages(null)
        stopApng(binding.layoutCommandEmpty.apngTopCommands)
    }

    override fun loadData() {
        showLoading()
        // The guide image key is tagged with the device type, so each type can get its own image.
        mViewModel.getApngUrlByKey(DeviceImageLoader.tagWithDeviceType("voiceCommandGuideV1"))
        mViewModel.subscribeMqtt(deviceId, "/sys/%s/%s/thing/event/commandEvent/post")
    }

    override fun onDestroy() {
        // Clears handler callbacks and the animation before the activity is torn down.
        stopApng()
        super.onDestroy()
    }

    /**
     * Disables the empty-state link, opens the command list, then posts a runnable that re-enables
     * the link after delayMillis, here 800 ms, so rapid taps do not open several dialogs.
     */
    private class EmptyListClickListener
        (
        private val clickedView: View,
        private val delayMillis: Long,
        private val activity: CommandsActivity,
    ) : View.OnClickListener {

        class EmptyListClickEnabler(private val clickedView: View) : Runnable {
            override fun run() {
                this.clickedView.isClickable = true
            }
        }

        override fun onClick(v: View) {
            clickedView.isClickable = false
            activity.showCommandList()
            clickedView.postDelayed(EmptyListClickEnabler(clickedView), delayMillis)

            SensorsDataAutoTrackHelper.trackViewOnClick(v)
        }
    }

    /**
     * Same tap guard as the empty-state link, for the link on the list layout.
     */
    private class ListClickListener
        (
        private val clickedView: View,
        private val delayMillis: Long,
        private val activity: CommandsActivity,
    ) : View.OnClickListener {

        class ListClickEnabler(private val clickedView: View) : Runnable {
            override fun run() {
                this.clickedView.isClickable = true
            }
        }

        override fun onClick(v: View) {
            clickedView.isClickable = false
            activity.showCommandList()
            clickedView.postDelayed(ListClickEnabler(clickedView), delayMillis)

            SensorsDataAutoTrackHelper.trackViewOnClick(v)
        }
    }

    /**
     * Same tap guard, for the reset button that opens the clear confirmation.
     */
    private class ClearClickListener
        (
        private val clickedView: View,
        private val delayMillis: Long,
        private val activity: CommandsActivity,
    ) : View.OnClickListener {

        class ClearClickEnabler(private val clickedView: View) : Runnable {
            override fun run() {
                this.clickedView.isClickable = true
            }
        }

        override fun onClick(v: View) {
            clickedView.isClickable = false
            activity.showClearDialog()
            clickedView.postDelayed(ClearClickEnabler(clickedView), delayMillis)

            SensorsDataAutoTrackHelper.trackViewOnClick(v)
        }
    }

}
