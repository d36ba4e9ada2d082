/*
 * Shows a bottom dialog that lists manual sources, and tapping an entry hides the keyboard and
 * opens a web route that carries the entry's uri. manualList must be set before the view is built,
 * because initBinding copies it once and treats null as an empty list.
 */
package com.galvavia.dialog

import android.net.Uri
import android.view.WindowManager
import com.galvavia.R
import com.galvavia.adapter.ChatManualAdapter
import com.galvavia.databinding.ChatDialogManualListBinding
import com.galvavia.repository.bean.SourceInfo
import com.galvavia.utils.hideKeyboard
import com.ralsadex.bmdialog.comm.BaseDialogFragment
import com.ralsadex.libbaseui.base.BaseViewBindingAdapter
import com.ralsadex.libbaseui.utils.DensityUtils
import com.ralsadex.librouter.JumpSupport

class ChatManualDialog : BaseDialogFragment<ChatDialogManualListBinding>() {

    init {
        setStyle(STYLE_NORMAL, R.style.dialog)
    }

    var manualList: List<SourceInfo>? = null

    private val manualAdapter by lazy(LazyThreadSafetyMode.NONE) {
        ChatManualAdapter().apply {
            onItemClickListener = object : BaseViewBindingAdapter.OnItemClickListener<SourceInfo> {
                override fun onItemClick(position: Int, bean: SourceInfo) {
                    hideKeyboard(binding.rvManual.context, binding.rvManual)
                    // The uri is percent-encoded so that its own ? and & characters stay inside
                    // the single url query parameter. For example, a uri containing a=1&b=2
                    // becomes a%3D1%26b%3D2.
                    JumpSupport.jumpByUrl(this@ChatManualDialog.view, "tclplus://uikit/web?url=${Uri.encode(bean.uri.toString())}")
                }
            }
        }
    }

    override fun initBinding() {
        binding.rvManual.adapter = manualAdapter
        manualAdapter.addDataListWithClear(manualList ?: arrayListOf())
        // Ignores further taps for 800 ms after a click
        val btnCancel = binding.btnCancel
        btnCancel.setOnClickListener {
            btnCancel.isClickable = false
            dismissAllowingStateLoss()
            btnCancel.postDelayed({ btnCancel.isClickable = true }, 800L)
        }
    }

    override fun initLayoutParams(): WindowManager.LayoutParams {
        // This dialog is 670 dp tall, taller than the 616 dp used by the other two chat dialogs.
        return setBottomHeightLp(DensityUtils.intDipToPx(670))
    }
}
