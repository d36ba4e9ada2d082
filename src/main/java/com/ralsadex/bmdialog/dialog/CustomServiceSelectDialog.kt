/*
 * Shows a list of strings. Tapping one hands that string to the caller's block and then dismisses
 * the dialog. Cancel dismisses without calling block, and it ignores taps that ClickUtils reports
 * as too fast. The list and the callback are held only in constructor fields and are never put in
 * arguments.
 */
package com.ralsadex.bmdialog.dialog

import android.view.WindowManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.ralsadex.bmdialog.R
import com.ralsadex.bmdialog.comm.BaseDialogFragment
import com.ralsadex.bmdialog.databinding.DialogCustomServiceSelectBinding
import com.ralsadex.bmdialog.view.CustomServiceSelectAdapter
import com.ralsadex.libbaseui.utils.ClickUtils

class CustomServiceSelectDialog(
    private val list: List<String>,
    private val block: ((String) -> Unit),
): BaseDialogFragment<DialogCustomServiceSelectBinding>(){

    /**
     * The framework recreates the fragment through this constructor. A recreated dialog therefore
     * shows an empty list and has a block that does nothing.
     */
    constructor() : this(emptyList(), {})

    private lateinit var adapter: CustomServiceSelectAdapter

    override fun initBinding() {
        adapter = CustomServiceSelectAdapter()
        binding.rvContainer.layoutManager = LinearLayoutManager(requireContext())
        binding.rvContainer.adapter = adapter
        // block runs before the dismiss, so it can still use the dialog's context.
        adapter.setOnItemClickListener { position, bean ->
            block.invoke(bean)
            dismissAllowingStateLoss()
        }
        adapter.addDataList(list)
        binding.tvCancel.setOnClickListener {
            if (ClickUtils.isFastClick()) return@setOnClickListener
            dismissAllowingStateLoss()
        }
    }

    override fun initLayoutParams(): WindowManager.LayoutParams {
        dialog.window?.attributes?.windowAnimations = R.style.ActionSheetDialogAnimation
        return super.setBottomHeightLp(0)
    }
}
