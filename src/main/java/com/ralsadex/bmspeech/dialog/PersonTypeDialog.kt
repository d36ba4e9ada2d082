/*
 * Shows person types in a bottom dialog with a RecyclerView, and passes selectType to
 * PersonTypeAdapter as the current choice. Picking an item forwards it to onItemSelect and
 * dismisses the dialog. Both fields must be set before initBinding runs, since the adapter
 * receives selectType at that point.
 */
package com.ralsadex.bmspeech.dialog

import android.view.WindowManager

import androidx.recyclerview.widget.LinearLayoutManager

import com.ralsadex.bmspeech.adapter.PersonTypeAdapter
import com.ralsadex.bmspeech.base.BaseSpeechDialog
import com.ralsadex.bmspeech.databinding.SpeechDialogPersionTypeBinding
import com.ralsadex.libbaseui.utils.PxConvert

class PersonTypeDialog : BaseSpeechDialog<SpeechDialogPersionTypeBinding>() {
    var selectType = ""
    var onItemSelect: ((String) -> Unit)? = null

    override fun initBinding() {
        binding.rvSelectItem.layoutManager = LinearLayoutManager(binding.rvSelectItem.context)
        binding.rvSelectItem.adapter = PersonTypeAdapter(selectType, binding.rvSelectItem.context) {
            // If onItemSelect is null, the choice is dropped but the dialog still dismisses.
            onItemSelect?.invoke(it)
            dismissAllowingStateLoss()
        }

        // Ignores further taps for 800 ms after a click
        val btnCancel = binding.btnCancel
        btnCancel.setOnClickListener {
            btnCancel.isClickable = false
            dismissAllowingStateLoss()
            btnCancel.postDelayed({ btnCancel.isClickable = true }, 800L)
        }
    }

    override fun initLayoutParams(): WindowManager.LayoutParams {
        return setBottomHeightLp(PxConvert.dp2px(340))
    }
}
