/*
 * A bottom dialog that lets the user pick a value for one SoundMode on a wheel, showing either its
 * enum entries or a stepped numeric range. Callers set data and onConfirmClick, and should call
 * init() before the view is bound so mCurItem points at the current modeValue; otherwise the wheel
 * opens at index 0. initBinding fills the wheel from list through wheelAdapter, tracks the
 * scrolled index, and on confirm writes the chosen entry back into data.modeValue.
 */
package com.ralsadex.bmspeech.dialog

import android.graphics.Typeface
import android.view.Gravity
import android.view.WindowManager
import com.ralsadex.bmspeech.R
import com.ralsadex.bmspeech.base.BaseSpeechDialog
import com.ralsadex.bmspeech.databinding.SpeechDialogCommonBinding
import com.ralsadex.bmspeech.model.bean.EnumType
import com.ralsadex.bmspeech.model.bean.SoundMode
import com.ralsadex.libbaseui.utils.PxConvert
import app.list.ListItemProvider

class CommonModeDialog : BaseSpeechDialog<SpeechDialogCommonBinding>() {

    private var mCurItem: Int? = 0
    var data: SoundMode? = null
    var onConfirmClick: ((String) -> Unit)? = null

    // Integer modes list every value from min to max in increments of step
    val list: List<Any?>? by lazy {
        // Computed once on first access, so data must be set before list or wheelAdapter is read;
        // a null data gives a null list.
        data?.let {
            if (it.isEnum()) {
                it.enumList
            } else {
                val list = ArrayList<Any?>()
                val min = it.intType?.min!!.toInt()
                val max = it.intType?.max!!.toInt()
                val step = it.intType?.step!!.toFloat()
                var k = 0
                // Example: min 0, max 1, step 0.5 yields "0", "0.5", "1", then stops because 1.5
                // exceeds max.
                while (min + k * step <= max) {
                    val v = min + k * step
                    // Whole values drop the trailing ".0" so they can equal modeValue strings such
                    // as "1".
                    list.add(if (v % 1f == 0f) "${v.toInt()}" else "$v")
                    k++
                }
                list
            }
        }
    }

    private val wheelAdapter: ListItemProvider<Any?> by lazy {
        ListItemProvider(list)
    }

    fun init() {
        data?.let { data ->
            (if (data.isEnum()) {
                list?.firstOrNull {
                    (it as EnumType).value == data.modeValue
                }
            } else {
                list?.firstOrNull {
                    it == data.modeValue
                }
            }).also {
                // When no entry matches, the lookup yields null, indexOf gives -1, and the
                // selection falls back to the first entry.
                mCurItem = list?.indexOf(it)?.takeIf { index -> index >= 0 } ?: 0
            }
        }
    }

    override fun initBinding() {
        data?.let {
            binding.title.text = it.modeName
        }
        // Each button is disabled for 800 ms after a tap to ignore repeated clicks
        binding.option.tvLeft.let { view ->
            view.setOnClickListener {
                view.isClickable = false
                dismiss()
                view.postDelayed({ view.isClickable = true }, 800L)
            }
        }
        binding.option.tvRight.let { view ->
            view.setOnClickListener {
                view.isClickable = false
                data?.let { data ->
                    data.modeValue = (if (data.isEnum()) {
                        // Enum modes store the entry's value, numeric modes store the formatted
                        // string.
                        mCurItem?.let { index -> (list?.getOrNull(index) as EnumType).value }
                    } else {
                        mCurItem?.let { index -> list?.getOrNull(index).toString() }
                    })
                }
                // The chosen value travels through data.modeValue, so the callback only gets an
                // empty string.
                onConfirmClick?.invoke("")
                dismissAllowingStateLoss()
                view.postDelayed({ view.isClickable = true }, 800L)
            }
        }
        // Setting tvLeft's listener again replaces the earlier one, so cancelling dismisses with
        // state loss allowed.
        binding.option.tvLeft.let { view ->
            view.setOnClickListener {
                view.isClickable = false
                dismissAllowingStateLoss()
                view.postDelayed({ view.isClickable = true }, 800L)
            }
        }
        binding.wheel.also {
            it.adapter = wheelAdapter
            it.textColorCenter = requireContext().getColor(R.color.color_212126)
            it.textColorOut = requireContext().getColor(R.color.color_212126_40)
            it.textSize = 14F
            it.centerTextSize = 20F
            it.gravity = Gravity.CENTER
            it.lineSpacingMultiplier = 3F
            it.isCyclic = false
            it.typeface = Typeface.DEFAULT
            data?.let { data ->
                if (!data.isEnum()) {
                    it.label = data.intType!!.unit
                }
            }
            // Keeps mCurItem in step with scrolling so confirm reads the last selected index.
            it.setOnItemSelectedListener { index ->
                mCurItem = index
            }
            // Assigned after the adapter so the wheel opens on the entry init() found.
            it.currentItem = mCurItem!!
        }
    }

    override fun initLayoutParams(): WindowManager.LayoutParams {
        // The dialog has a fixed bottom height of 388 dp converted to pixels.
        return setBottomHeightLp(PxConvert.dp2px(388f))
    }

}
