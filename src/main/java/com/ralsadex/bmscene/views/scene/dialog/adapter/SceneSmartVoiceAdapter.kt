/*
 * Lists SmartVoice items as editable rows, each with a tip, a delete icon and a divider. Each
 * holder keeps its bound bean in cacheBean, which two listeners share: a text watcher writes typed
 * text back into the bean, and a focus listener redraws the row from the bean when focus is lost.
 * Deletion is reported by position through the constructor callback.
 */
package com.ralsadex.bmscene.views.scene.dialog.adapter

import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.ralsadex.bmscene.base.BaseSceneAdapter
import com.ralsadex.bmscene.base.BaseSceneViewBindingVH
import com.ralsadex.bmscene.bean.SmartVoice
import com.ralsadex.bmscene.databinding.SceneDialogSmartVoiceItemBinding

/**
 * 智慧语音
 */
class SceneSmartVoiceAdapter(val mDeleteListener: (pos: Int) -> Unit) :
    BaseSceneAdapter<SmartVoice, SceneSmartVoiceAdapter.Command>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Command {
        return Command(parent)
    }

    inner class Command(parent: ViewGroup) :
        BaseSceneViewBindingVH<SmartVoice, SceneDialogSmartVoiceItemBinding>(
            SceneDialogSmartVoiceItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent, false
            )
        ) {

        /**
         * Set on every bindUI; while it is null, both listeners do nothing.
         */
        private var cacheBean: SmartVoice? = null

        private val textWatcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(e: Editable?) {
                // Text equal to the bean's command changes nothing, so the setText in updateUi
                // after focus loss leaves the bean untouched.
                if (cacheBean?.voiceCommand == e.toString()) {
                    return
                }
                // setSuccess() runs before the new text is stored; the tip's visibility then
                // follows isSuccess(), and its text follows message.
                cacheBean?.setSuccess()
                cacheBean?.voiceCommand = e.toString()
                val bean = cacheBean ?: return
                binding.cmdEditTips.visibility = if (bean.isSuccess()) View.GONE else View.VISIBLE
                binding.cmdEditTips.text = bean.message
            }

        }

        private val onFocusChangeListener = object : View.OnFocusChangeListener {
            override fun onFocusChange(v: View?, hasFocus: Boolean) {
                if (hasFocus) {
                    return
                }
                updateUi(cacheBean ?: return)
            }

        }

        override fun bindUI(bean: SmartVoice, position: Int, size: Int) {
            cacheBean = bean
            binding.cmdEdit.onFocusChangeListener = onFocusChangeListener
            // Removing first keeps a single watcher per field across rebinds and stops updateUi's
            // setText from reaching the watcher.
            binding.cmdEdit.removeTextChangedListener(textWatcher)
            updateUi(bean)
            binding.cmdEdit.addTextChangedListener(textWatcher)
            // A fresh listener is made on each bind, so the click guard starts open and the
            // position reported is the one given to this bind.
            binding.cmdDeleteIcon.setOnClickListener(object : View.OnClickListener {

                // Ignores further clicks until the delay has passed
                private var flag = true
                override fun onClick(v: View) {
                    if (flag) {
                        flag = false
                        mDeleteListener.invoke(position)
                    }
                    // Every click, ignored or not, schedules a re-enable after 1000 ms.
                    binding.cmdDeleteIcon.postDelayed(ClickEnableRunnable(), 1000)
                }

                inner class ClickEnableRunnable : Runnable {
                    override fun run() {
                        flag = true
                    }
                }
            })

            // Only the first row hides its divider.
            if (position == 0) {
                binding.dividerLine.visibility = View.GONE
            } else {
                binding.dividerLine.visibility = View.VISIBLE
            }
        }

        private fun updateUi(bean: SmartVoice) {
            binding.cmdEditTips.visibility = if (bean.isSuccess()) View.GONE else View.VISIBLE
            binding.cmdEditTips.text = bean.message
            binding.cmdEdit.setText(bean.voiceCommand)
            // Puts the cursor after the text, e.g. at index 5 for a five-character command.
            binding.cmdEdit.setSelection(binding.cmdEdit.text.length)
        }


    }

}
