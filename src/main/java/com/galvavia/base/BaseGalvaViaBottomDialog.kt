/*
 * Hosts a subclass's view-binding layout inside a Material bottom sheet dialog. onCreateView asks
 * the subclass for the binding, then runs initBinding, initViewModel and loadData in that order.
 * The binding is valid only between onCreateView and onDestroyView. onStart fully expands the
 * sheet and makes the back key dismiss it. The annotated lifecycle overrides report fragment
 * visibility to the Sensors analytics helper.
 */
package com.galvavia.base

import android.annotation.SuppressLint
import android.app.Dialog
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.DialogFragment
import androidx.viewbinding.ViewBinding
import com.galvavia.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.sensorsdata.analytics.android.sdk.autotrack.aop.FragmentTrackHelper

abstract class BaseGalvaViaBottomDialog<VB : ViewBinding> : DialogFragment() {
    private var _binding: VB? = null
    /**
     * Throws if read before onCreateView assigns _binding or after onDestroyView clears it.
     */
    val binding get() = _binding!!

    open fun initViewModel() {}

    open fun loadData() {}

    abstract fun onCreateViewBinding(inflater: LayoutInflater, container: ViewGroup?): VB

    /**
     * 初始化[ViewBinding]
     */
    protected abstract fun initBinding()

    /**
     * Stays null until onStart finds a design_bottom_sheet view inside a BottomSheetDialog.
     */
    var behavior: BottomSheetBehavior<FrameLayout>? = null
    private var mOnBackPressedCallback: OnBackPressedCallback? = null

    @SuppressLint("InternalInsetResource")
    protected open fun getStatusBarHeight(): Int {
        // Looks up the platform's status_bar_height dimension by name and returns it in whole
        // pixels.
        val resourceId =
            resources.getIdentifier("status_bar_height", "dimen", "android")
        return resources.getDimensionPixelSize(resourceId)
    }

    /**
     * 设置 dialog 主题
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // RightToLeftDialog is passed as the theme of the bottom sheet dialog.
        return BottomSheetDialog(requireContext(), R.style.RightToLeftDialog)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Assigned first so that initBinding, initViewModel and loadData can all read binding.
        _binding = onCreateViewBinding(inflater, container)
        initBinding()
        initViewModel()
        loadData()
        return binding.root
    }

    @SensorsDataInstrumented
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Each annotated override calls super first, then forwards the event to
        // FragmentTrackHelper.
        FragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Stops holding the destroyed view hierarchy, and binding throws until the next
        // onCreateView.
        _binding = null
    }

    @SensorsDataInstrumented
    override fun onResume() {
        super.onResume()
        FragmentTrackHelper.trackFragmentResume(this)
    }

    @SensorsDataInstrumented
    override fun onPause() {
        super.onPause()
        FragmentTrackHelper.trackFragmentPause(this)
    }

    @SensorsDataInstrumented
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        FragmentTrackHelper.trackOnHiddenChanged(this, hidden)
    }

    @SensorsDataInstrumented
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        FragmentTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser)
    }

    override fun onStart() {
        super.onStart()
        val dialog = dialog
        // Assumes the dialog and its window exist by onStart. ADJUST_PAN pans the window instead
        // of resizing it when the keyboard opens.
        dialog!!.window!!.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        // Only a BottomSheetDialog offers the delegate used to find the sheet. Any other dialog
        // skips both the behavior setup and the key listener.
        val bottomSheetDialog = if (dialog is BottomSheetDialog) dialog else null
        val sheet = bottomSheetDialog?.delegate
            ?.findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet)
        sheet?.let {
            behavior = BottomSheetBehavior.from<FrameLayout>(it)
            // Opens the sheet fully. skipCollapsed false keeps the collapsed state reachable when
            // the user drags the sheet down.
            behavior?.state = BottomSheetBehavior.STATE_EXPANDED
            behavior?.skipCollapsed = false
        }

        // 返回键抬起时关闭弹窗
        bottomSheetDialog?.setOnKeyListener { _, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP) {
                // Acting only on ACTION_UP dismisses once per press. Returning true consumes the
                // event, while other keys return false so default handling continues.
                dismiss()
                true
            }else false

        }
    }

}
