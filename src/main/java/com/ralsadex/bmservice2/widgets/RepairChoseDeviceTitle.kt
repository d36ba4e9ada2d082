/*
 * Builds a title bar in code: a back icon at the start and, centred, either two tabs in a row or a
 * single bold title. Clicks go to one optional listener. Tapping a tab first updates the selection
 * look and then calls the listener, while selectTab and setOneTitle change only the views. The
 * left tab starts out selected.
 */
package com.ralsadex.bmservice2.widgets

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.ralsadex.libbaseui.utils.DensityUtils

/**
 * Title bar of the device chooser: a back button and two tabs ("我的设备" on the left, "可选设备" on
 * the right), or one plain title instead of the tabs.
 */
class RepairChoseDeviceTitle @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    interface OnTitleClickListener {
        fun onBackClick()
        fun onLeftTabSelected()
        fun onRightTabSelected()
    }

    private var listener: OnTitleClickListener? = null
    private val back = ImageView(context)
    private val tabs = LinearLayout(context)
    private val leftTab = TextView(context)
    private val rightTab = TextView(context)
    private val oneTitle = TextView(context)

    init {
        // 44dp sets both the bar's row height and the back icon's square size.
        val height = DensityUtils.dipToPx(44f)
        back.setImageResource(android.R.drawable.ic_menu_revert)
        back.setOnClickListener { listener?.onBackClick() }
        // Gravity START keeps the icon on the leading edge in right-to-left layouts too.
        addView(back, LayoutParams(height, height, Gravity.START or Gravity.CENTER_VERTICAL))

        leftTab.text = "我的设备"
        rightTab.text = "可选设备"
        for (tab in arrayOf(leftTab, rightTab)) {
            tab.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
            tab.gravity = Gravity.CENTER
            val padding = DensityUtils.dipToPx(12f)
            tab.setPadding(padding, 0, padding, 0)
            // Each tab is as wide as its text plus 12dp of padding on each side, and as tall as
            // the whole row.
            tabs.addView(tab, LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, height))
        }
        // A tap reselects the tab and calls the listener again even when that tab is already
        // selected.
        leftTab.setOnClickListener {
            selectTab(1)
            listener?.onLeftTabSelected()
        }
        rightTab.setOnClickListener {
            selectTab(2)
            listener?.onRightTabSelected()
        }
        addView(tabs, LayoutParams(LayoutParams.WRAP_CONTENT, height, Gravity.CENTER))

        oneTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17f)
        oneTitle.typeface = Typeface.DEFAULT_BOLD
        oneTitle.visibility = View.GONE
        addView(oneTitle, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER))
        // The left tab is marked at start without calling the listener, which is not set yet.
        selectTab(1)
    }

    fun setOnTitleClickListener(listener: OnTitleClickListener?) {
        this.listener = listener
    }

    /**
     * Marks tab 1 (left) or 2 (right) as selected; the listener is not told.
     */
    fun selectTab(index: Int) {
        // Any index other than 1 or 2, such as 0, leaves both tabs unselected, at half alpha and
        // in the normal typeface.
        leftTab.isSelected = index == 1
        rightTab.isSelected = index == 2
        leftTab.typeface = if (index == 1) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
        rightTab.typeface = if (index == 2) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
        leftTab.alpha = if (index == 1) 1f else 0.5f
        rightTab.alpha = if (index == 2) 1f else 0.5f
    }

    /**
     * Shows one title in place of the two tabs.
     */
    fun setOneTitle(title: String?) {
        // The tabs are hidden, not removed, and no method here shows them again.
        tabs.visibility = View.GONE
        oneTitle.visibility = View.VISIBLE
        oneTitle.text = title
    }
}
