/*
 * Shows a bottom sheet that explains photovoltaic income, with a title bar whose commit-style
 * right button closes it. The companion show method is the entry point: it builds a new instance
 * and attaches it under a fixed tag, while the overrides supply the inflated binding, the top
 * offset and the title bar setup.
 */
package com.ralsadex.bmphotovoltaic.view.fragment

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import com.ralsadex.bmdialog.comm.BaseBottomSheetDialogVBFragment
import com.ralsadex.bmphotovoltaic.R
import com.ralsadex.bmphotovoltaic.databinding.PvIncomeExplainFragmentBinding
import com.ralsadex.libbaseui.utils.DensityUtils
import com.ralsadex.libbaseui.utils.StatusBarUtils

class PvIncomeExplainFragment : BaseBottomSheetDialogVBFragment<PvIncomeExplainFragmentBinding>() {

    override fun onCreateViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        isMoveToParent: Boolean
    ): PvIncomeExplainFragmentBinding {
        // Inflates without the container, so the container and isMoveToParent arguments are not
        // used here.
        return PvIncomeExplainFragmentBinding.inflate(inflater)
    }

    override fun getTopOffset(): Int {
        // Status bar height plus 12 dp converted to pixels.
        return StatusBarUtils.getStatusBarHeight(context) + DensityUtils.intDipToPx(12)
    }

    override fun initBinding() {
        binding.evTitle.setTitle(getString(R.string.photovoltaic_income_explain_title))
        binding.evTitle.setRightButtonCommitStyle(getString(R.string.common_complete))
        binding.evTitle.setRightClickListener {
            dismiss()
        }
    }

    companion object {
        private const val TAG = "PvIncomeExplainFragment"

        /**
         * A null manager returns without showing anything, so callers need no null check of their
         * own.
         */
        fun show(manager: FragmentManager?) {
            if (manager == null) {
                return
            }
            val fragment = PvIncomeExplainFragment()
            fragment.show(manager, TAG)
        }
    }
}
