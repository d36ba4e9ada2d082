/*
 * Shows a bottom-sheet wheel of six WindMode entries and passes the confirmed WindMode to a
 * ModeWindTempListener. newInstance stores an optional starting speed in the arguments.
 * initBinding reads it back, finds the mode whose value equals it, positions the wheel there and
 * wires the buttons. The selection listener keeps mCurSelectedItem in step with the wheel, and
 * Confirm hands over the list entry at that index.
 */
package com.ralsadex.bmiot.views.groupcontrol.dialog

import android.graphics.Typeface
import android.os.Bundle
import android.view.Gravity
import android.view.WindowManager
import android.widget.LinearLayout
import com.ralsadex.bmdialog.comm.BaseDataBindingDialogFragment
import com.ralsadex.bmiot.R
import com.ralsadex.bmiot.databinding.DialogGroupControlWindSpeedSelectBinding

class GroupControlWindSpeedSelectDialog constructor() :
    BaseDataBindingDialogFragment<DialogGroupControlWindSpeedSelectBinding>() {

    private var mCurSelectedItem = 0
    private var mListener: ModeWindTempListener? = null

    /**
     * The order here is the order on the wheel, so mCurSelectedItem indexes straight into this
     * list.
     */
    private val windSpeedList: ArrayList<WindMode> by lazy {
        arrayListOf(
            WindMode.WindMuteMode,
            WindMode.WindLowMode,
            WindMode.WindMiddleMode,
            WindMode.WindHighMode,
            WindMode.WindStrongMode,
            WindMode.WindNotSettingMode
        )
    }

    private val wheelAdapter: WindModeWheelAdapter by lazy {
        WindModeWheelAdapter(windSpeedList)
    }

    companion object {
        private const val KEY_WIND_SPEED = "key_wind_speed"

        /**
         * A null speed leaves arguments unset, so initBinding finds no starting value.
         */
        fun newInstance(windSpeed: Int?): GroupControlWindSpeedSelectDialog {
            val dialog = GroupControlWindSpeedSelectDialog()
            windSpeed ?: return dialog
            val bundle = Bundle()
            bundle.putInt(KEY_WIND_SPEED, windSpeed)
            dialog.arguments = bundle
            return dialog
        }
    }

    init {
        priority = -1
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.GroupControlBottomDialogTheme);
    }

    private fun setCurSelectedWindSpeed(windSpeed: Int?) {
        // Matches on WindMode.value. When nothing matches, the method returns early and the
        // selection stays at index 0, WindMuteMode.
        val mode = windSpeedList.firstOrNull { it.value == windSpeed } ?: return
        val pos = windSpeedList.indexOf(mode)
        if (pos != -1) {
            mCurSelectedItem = pos
        }
    }

    override fun getLayoutId(): Int = R.layout.dialog_group_control_wind_speed_select

    override fun initBinding() {
        // Null without arguments, and -1 if the key is missing. Both become null, so a stored
        // speed of -1 is also treated as no starting value.
        val windSpeed = arguments?.getInt(KEY_WIND_SPEED, -1)
        val defaultWindSpeed = if (windSpeed == -1) null else windSpeed
        setCurSelectedWindSpeed(defaultWindSpeed)
        binding.wheelView.apply {
            adapter = wheelAdapter
            setTextColorCenter(requireContext().getColor(R.color.color_212126))
            setTextColorOut(requireContext().getColor(R.color.color_A6A6A8))
            setTextSize(20f)
            setItemsVisibleCount(5)
            setGravity(Gravity.CENTER)
            setLineSpacingMultiplier(3f)
            setAlphaGradient(true)
            setCyclic(false)
            setTypeface(Typeface.DEFAULT)
            setOnItemSelectedListener {
                mCurSelectedItem = it
            }
            currentItem = mCurSelectedItem
        }
        // Each button stays unclickable for 800 ms after a click
        val tvCancel = binding.tvCancel
        tvCancel.setOnClickListener {
            tvCancel.isClickable = false
            dismiss()
            tvCancel.postDelayed({ tvCancel.isClickable = true }, 800L)
        }
        val tvConfirm = binding.tvConfirm
        tvConfirm.setOnClickListener {
            tvConfirm.isClickable = false
            dismiss()
            // Passes the WindMode object itself, not its value, so WindNotSettingMode reaches the
            // listener like any other entry.
            mListener?.onWindSelected(windSpeedList[mCurSelectedItem])
            tvConfirm.postDelayed({ tvConfirm.isClickable = true }, 800L)
        }
    }

    override fun initLayoutParams(): WindowManager.LayoutParams? {
        // Without a window this returns null; otherwise the window becomes a bottom-anchored sheet
        // of full width and content height, with a 0.6 dim behind it.
        return dialog.window?.run {
            setWindowAnimations(R.style.ActionSheetDialogAnimation)
            attributes.dimAmount = 0.6f
            attributes.gravity = Gravity.BOTTOM
            attributes.width = LinearLayout.LayoutParams.MATCH_PARENT
            attributes.height = LinearLayout.LayoutParams.WRAP_CONTENT
            attributes
        }
    }

    fun setListener(listener: ModeWindTempListener) {
        mListener = listener
    }
}
