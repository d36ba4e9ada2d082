/*
 * Bottom sheet for editing up to five voice commands. The caller sets voiceCommandList before
 * showing it, and initBinding turns those strings into SmartVoice rows in the adapter, or seeds
 * one blank row. Adding and deleting rows go through the adapter, and updateUi then swaps the add
 * button for the limit tip. Every dismissal, including the back icon, runs onVoiceConfirm, which
 * copies the rows back into list and voiceCommandList before invoking onConfirmClick.
 */
package com.ralsadex.bmscene.views.scene.dialog

import android.view.WindowManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.ralsadex.bmcomm.utils.setGone
import com.ralsadex.bmcomm.utils.setVisible
import com.ralsadex.bmscene.base.BaseSceneDialog
import com.ralsadex.bmscene.bean.SmartVoice
import com.ralsadex.bmscene.databinding.SceneDialogSmartVoiceBinding
import com.ralsadex.bmscene.views.scene.dialog.adapter.SceneSmartVoiceAdapter
import com.ralsadex.libbaseui.utils.PxConvert

class SceneSmartVoiceDialog : BaseSceneDialog<SceneDialogSmartVoiceBinding>() {
    /**
     * 最大5条语音指令
     */
    val max = 5

    /**
     * 确认按钮点击
     */
    var onConfirmClick: (() -> Unit)? = null
    /**
     * Carries commands in and out; when non-null at initBinding it replaces list as the source of
     * rows.
     */
    var voiceCommandList: List<String>? = null
    var list: List<SmartVoice> = emptyList()

    private val voiceAdapter by lazy(LazyThreadSafetyMode.NONE) {
        SceneSmartVoiceAdapter {
            deleteVoice(it)
        }
    }

    /**
     * 增加一个语音指令
     */
    @Suppress("IMPLICIT_CAST_TO_ANY")
    private fun addVoice() {
        // At five rows a tap on the add button changes nothing.
        if (voiceAdapter.data.size < max) {
            voiceAdapter.addData(SmartVoice())
            updateUi()
        }
    }

    /**
     * 删除某个语音指令
     */
    private fun deleteVoice(pos: Int) {
        voiceAdapter.removeAt(pos)
        updateUi()
    }
    /**
     * 选择确认，关闭弹框
     */
    private fun onVoiceConfirm() {
        list = voiceAdapter.data
        beanListToStringList()
        onConfirmClick?.invoke()
        dismiss()
    }

    /**
     * 更新ui
     */
    private fun updateUi() {
        // Reaching max hides the add button and shows the tip; deleting a row brings the button
        // back.
        if (voiceAdapter.data.size >= max) {
            binding.addCmd.setGone()
            binding.addTip.setVisible()
        } else {
            binding.addCmd.setVisible()
            binding.addTip.setGone()
        }
    }

    fun beanListToStringList() {
        val voiceList = mutableListOf<String>()
        // A lone blank row counts as no commands, so [""] becomes [] while ["a", ""] stays two
        // entries.
        if (list.size == 1 && list.first().voiceCommand.isNullOrEmpty()) {
            voiceCommandList = voiceList
            return
        }
        list.forEach { voice ->
            voiceList.add(voice.voiceCommand.toString())
        }
        voiceCommandList = voiceList
    }

    /**
     * 初始化绑定
     */
    override fun initBinding() {
        binding.backIcon.setOnClickListener {
            // Disabling the view for 800 ms drops repeated taps before the dialog closes.
            it.isClickable = false
            dismiss()
            it.postDelayed({ it.isClickable = true }, 800)
        }

        binding.btnConfirm.setOnClickListener {
            it.isClickable = false
            dismiss()
            it.postDelayed({ it.isClickable = true }, 800)
        }

        binding.addCmd.setOnClickListener {
            it.isClickable = false
            addVoice()
            it.postDelayed({ it.isClickable = true }, 800)
        }

        binding.rvCmdList.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = voiceAdapter
        }

        // Strings win over any list set directly, since listToBeanList overwrites it.
        if (voiceCommandList != null) {
            listToBeanList()
        }

        // An empty source still opens with one editable row.
        if (list.isEmpty()) {
            addVoice()
        } else {
            voiceAdapter.addDataListWithClear(list)
            updateUi()
        }

        // Dismissal is the only path to the confirm callback.
        setOnDismissListener {
            onVoiceConfirm()
        }
    }

    override fun initLayoutParams(): WindowManager.LayoutParams {
        return setBottomHeightLp(PxConvert.dp2px(566))
    }

    fun listToBeanList() {
        val voiceList = mutableListOf<SmartVoice>()
        voiceCommandList?.forEach {
            val voice = SmartVoice()
            voice.voiceCommand = it
            voiceList.add(voice)
        }
        // A null or empty voiceCommandList still yields one blank row.
        if (voiceList.isEmpty()) {
            val voice = SmartVoice()
            voice.voiceCommand = ""
            voiceList.add(voice)
        }
        list = voiceList
    }
}
