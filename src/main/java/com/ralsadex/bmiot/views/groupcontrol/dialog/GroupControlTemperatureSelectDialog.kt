/*
 * Shows a bottom-sheet wheel of target temperatures in half-degree steps, followed by a
 * not-setting entry, and reports the confirmed choice to a ModeWindTempListener. newInstance
 * stores an optional starting temperature in the arguments, and initBinding maps it to a wheel
 * index before it configures the wheel and the buttons. The wheel's selection listener keeps
 * mCurSelectedItem current. Confirm turns that entry into a Float and passes it to the listener
 * set through setListener; if no listener is set, the choice goes nowhere.
 */
package com.ralsadex.bmiot.views.groupcontrol.dialog

import app.list.ListItemProvider
import android.graphics.Typeface
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.LinearLayout
import com.ralsadex.bmdialog.comm.BaseDataBindingDialogFragment
import com.ralsadex.bmiot.R
import com.ralsadex.bmiot.databinding.DialogGroupControlTemperatureSelectBinding

class GroupControlTemperatureSelectDialog constructor() :
    BaseDataBindingDialogFragment<DialogGroupControlTemperatureSelectBinding>() {

    /**
     * Index into temperatureList of the entry shown and later confirmed. It is 0, the entry 16,
     * unless a matching start value or a scroll changes it.
     */
    private var mCurSelectedItem = 0
    private var mListener: ModeWindTempListener? = null

    /**
     * Built as 16, 16.5, 17 … 30.5, 31. Each integer is followed by its half step except 31, where
     * the loop breaks, which gives 31 numeric entries. The not-setting label then goes at index
     * 31, for 32 entries in all.
     */
    private val temperatureList: List<String> by lazy {
        arrayListOf<String>().apply {
            for (i in MIN_TEMPERATURE..MAX_TEMPERATURE) {
                add(i.toString())
                if (i == MAX_TEMPERATURE) {
                    break
                }
                add((i + TEMPERATURE_STEP).toString())
            }
            add(getString(R.string.group_control_not_setting))
        }
    }

    private val wheelAdapter: ListItemProvider<String> by lazy {
        ListItemProvider(temperatureList)
    }

    companion object {
        private const val KEY_TARGET_TEMPERATURE = "key_target_temperature"

        const val MIN_TEMPERATURE = 16
        const val MAX_TEMPERATURE = 31
        const val TEMPERATURE_STEP = 0.5f

        // Drops a trailing ".0" so whole values match the entries of the list
        fun stripTrailingZero(temperature: String): String {
            return if (temperature.endsWith(".0")) {
                temperature.substring(0, temperature.length - 2)
            } else {
                temperature
            }
        }

        fun newInstance(targetTemperature: Float?): GroupControlTemperatureSelectDialog {
            val dialog = GroupControlTemperatureSelectDialog()
            // A null temperature leaves arguments unset, and initBinding then starts on the
            // not-setting entry.
            targetTemperature ?: return dialog
            val bundle = Bundle()
            bundle.putFloat(KEY_TARGET_TEMPERATURE, targetTemperature)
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

    private fun setCurSelectedTemperature(temperature: String) {
        val temperatureValue = stripTrailingZero(temperature)
        // For 26f, toString gives "26.0", which is stripped to "26" to match the list. A value
        // outside 16–31, or one that is not on a half degree, is not found, and the selection
        // stays as it was.
        val pos = temperatureList.indexOf(temperatureValue)
        if (pos != -1) {
            mCurSelectedItem = pos
        }
    }

    private fun setUnitVisible(position: Int) {
        // The last index holds the not-setting label, which has no unit, so the unit text is
        // hidden there.
        binding.tvUnit.visibility = if (position == temperatureList.size - 1) View.GONE else View.VISIBLE
    }

    override fun getLayoutId(): Int = R.layout.dialog_group_control_temperature_select

    override fun initBinding() {
        // Null when the dialog was created without arguments; -1f only if the arguments lack the
        // key.
        val targetTemperature = arguments?.getFloat(KEY_TARGET_TEMPERATURE, -1f)
        val defaultTemperature = if (targetTemperature == null || targetTemperature == -1f) {
            getString(R.string.group_control_not_setting)
        } else {
            targetTemperature.toString()
        }
        setCurSelectedTemperature(defaultTemperature)
        binding.wheelView.apply {
            adapter = wheelAdapter
            setTextColorCenter(requireContext().getColor(R.color.color_212126))
            setTextColorOut(requireContext().getColor(R.color.color_A6A6A8))
            setTextSize(20f)
            setUnitTextSize(14f)
            setItemsVisibleCount(5)
            setGravity(Gravity.CENTER)
            setLineSpacingMultiplier(3f)
            setAlphaGradient(true)
            setCyclic(false)
            setTypeface(Typeface.DEFAULT)
            setOnItemSelectedListener {
                mCurSelectedItem = it
                setUnitVisible(it)
            }
            // The unit visibility must also match the starting entry, not only the entries reached
            // by scrolling.
            setUnitVisible(mCurSelectedItem)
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
            // A numeric entry parses directly, e.g. "26.5" becomes 26.5f; any entry that is not a
            // number gives null.
            val value = temperatureList[mCurSelectedItem].toFloatOrNull()
            mListener?.onTargetTemperature(value)
            tvConfirm.postDelayed({ tvConfirm.isClickable = true }, 800L)
        }
    }

    override fun initLayoutParams(): WindowManager.LayoutParams? {
        // Null when the dialog has no window; otherwise the window becomes a full-width,
        // content-height sheet at the bottom, with a 0.6 dim behind it.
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
