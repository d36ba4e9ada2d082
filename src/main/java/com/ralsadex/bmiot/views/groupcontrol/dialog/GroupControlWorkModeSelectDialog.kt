/*
 * Shows a bottom sheet with a non-cyclic wheel of work modes and reports the chosen mode to a
 * ModeWindTempListener when the user confirms. The wheel gets its labels through
 * WorkModeWheelAdapter from the shared list in the companion object. The wheel tracks the chosen
 * position as an index in mCurSelectedItem, and confirm maps that index back to a WorkMode.
 * setCurSelectedWorkMode must be called before initBinding runs, because the wheel reads the
 * starting position only once.
 */
package com.ralsadex.bmiot.views.groupcontrol.dialog

import android.graphics.Typeface
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import android.view.WindowManager
import com.ralsadex.bmdialog.comm.BaseDataBindingDialogFragment
import com.ralsadex.bmiot.R
import com.ralsadex.bmiot.databinding.DialogGroupControlWorkModeSelectBinding

class GroupControlWorkModeSelectDialog : BaseDataBindingDialogFragment<DialogGroupControlWorkModeSelectBinding>() {

    /**
     * This is a wheel position, not a WorkMode value: index 1 is WorkModeHot, whose value is 4.
     */
    private var mCurSelectedItem = 1

    init {
        setPriority(-1)
    }

    override fun getLayoutId(): Int = R.layout.dialog_group_control_work_mode_select

    private val wheelAdapter by lazy {
        WorkModeWheelAdapter(getWorkModeList())
    }

    private var mListener: ModeWindTempListener? = null


    companion object {
        /**
         * The wheel shows modes in this order, which is not the order of their values, so only
         * list positions tie the wheel to a mode.
         */
        private val workModes by lazy {
            arrayListOf(
                WorkMode.WorkModeCold,
                WorkMode.WorkModeHot,
                WorkMode.WorkModeDry,
                WorkMode.WorkModeWind,
                WorkMode.WorkModeNotSetting
            )
        }

        /**
         * Returns the same lazily built list on every call, so the adapter, setCurSelectedWorkMode
         * and confirm all index one shared order.
         */
        fun getWorkModeList(): ArrayList<WorkMode> {
            return workModes
        }
    }


    override fun initBinding() {
        with(binding.wheelView) {
            setAdapter(wheelAdapter)
            setTextColorCenter(requireContext().getColor(R.color.color_212126))
            setTextColorOut(requireContext().getColor(R.color.color_A6A6A8))
            setTextSize(20f)
            setItemsVisibleCount(5)
            setGravity(Gravity.CENTER)
            setLineSpacingMultiplier(3f)
            setAlphaGradient(true)
            setCyclic(false)
            setTypeface(Typeface.DEFAULT)
            // Each scroll overwrites the index, so confirm sends whatever position the wheel last
            // reported.
            setOnItemSelectedListener { index ->
                mCurSelectedItem = index
            }
            // Set after the listener, so the starting position comes from mCurSelectedItem (by
            // default or from setCurSelectedWorkMode).
            setCurrentItem(mCurSelectedItem)
        }

        // Buttons stay unclickable for 800 ms after a tap to ignore repeated taps
        binding.tvCancel.setOnClickListener {
            binding.tvCancel.isClickable = false
            dismiss()
            binding.tvCancel.postDelayed({
                binding.tvCancel.isClickable = true
            }, 800)
        }

        binding.tvConfirm.setOnClickListener {
            binding.tvConfirm.isClickable = false
            dismiss()
            mListener?.let {
                // Turns the index back into a mode, for example index 3 gives WorkModeWind.
                val workMode = getWorkModeList()[mCurSelectedItem]
                it.onModeSelected(workMode)
            }
            binding.tvConfirm.postDelayed({
                binding.tvConfirm.isClickable = true
            }, 800)
        }

    }

    override fun initLayoutParams(): WindowManager.LayoutParams? {
        // Returns null when the dialog has no window, and then none of these settings apply.
        return dialog.window?.apply {
            setWindowAnimations(R.style.ActionSheetDialogAnimation)
        }?.attributes?.apply {
            dimAmount = 0.6f
            gravity = Gravity.BOTTOM
            width = ViewGroup.LayoutParams.MATCH_PARENT
            height = ViewGroup.LayoutParams.WRAP_CONTENT
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.GroupControlBottomDialogTheme)
    }

    fun setCurSelectedWorkMode(workMode: WorkMode) {
        // The list holds singleton objects, so indexOf finds a mode by identity, and a mode
        // missing from the list leaves the previous position.
        val index = getWorkModeList().indexOf(workMode)
        if (index != -1) {
            this.mCurSelectedItem = index
        }
    }

    fun setListener(listener: ModeWindTempListener) {
        this.mListener = listener
    }

}
