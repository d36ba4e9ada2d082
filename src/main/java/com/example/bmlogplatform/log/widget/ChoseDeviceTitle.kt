package com.example.bmlogplatform.log.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import com.blankj.utilcode.util.ColorUtils
import com.example.bmlogplatform.R
import com.example.bmlogplatform.databinding.WidgetChoseDeviceTitleBinding

class ChoseDeviceTitle @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    companion object

    private var listener: OnTitleClickListener? = null // Listener for title clicks
    private val binding: WidgetChoseDeviceTitleBinding

    /**
     * The binding is created first because the text, listeners and default tab below all go
     * through it.
     */
    init {
        // Inflate the layout using DataBindingUtil and bind views
        binding = DataBindingUtil.inflate<WidgetChoseDeviceTitleBinding>(
            LayoutInflater.from(context),
            R.layout.widget_chose_device_title,
            this,
            true  // Attach the inflated layout to this view
        )

        // Set the initial text for the left and right tabs
        binding.tvLeft.text = "我的设备"
        binding.tvRight.text = "可选设备"

        // Set click listeners for each view using data binding
        binding.ivLeft.setOnClickListener {
            // listener stays null until setOnTitleClickListener is called, and clicks before that
            // are ignored.
            listener?.onBackClick() // Trigger back click callback
        }

        binding.tvLeft.setOnClickListener {
            // The tab is switched before the callback, so the listener already sees the new
            // selection.
            setTabSelection(1) // Select the left tab
            listener?.onLeftClick() // Trigger left click callback
        }

        binding.tvRight.setOnClickListener {
            setTabSelection(2) // Select the right tab
            listener?.onRightClick() // Trigger right click callback
        }

        // Set the default tab selection
        setTabSelection(1) // Default to "我的设备" tab selected
    }

    // Method to set the currently selected tab
    fun setTabSelection(position: Int) {
        // Only 1 (left) and 2 (right) are handled. Any other value leaves both tabs unchanged.
        when (position) {
            1 -> {
                // Update UI for the left tab ("我的设备") when selected
                binding.tvLeft.isSelected = true
                // isSelected and the text colour are always set as a pair, so both tabs stay
                // consistent.
                binding.tvLeft.setTextColor(ColorUtils.getColor(R.color.color_white)) // Set white text color
                binding.tvRight.isSelected = false
                binding.tvRight.setTextColor(ColorUtils.getColor(R.color.color_2D3132)) // Set dark gray text color
            }

            2 -> {
                // Update UI for the right tab ("可选设备") when selected
                binding.tvLeft.isSelected = false
                binding.tvLeft.setTextColor(ColorUtils.getColor(R.color.color_2D3132)) // Set dark gray text color
                binding.tvRight.isSelected = true
                binding.tvRight.setTextColor(ColorUtils.getColor(R.color.color_white)) // Set white text color
            }
        }
    }

    // Method to set the title click listener (used to handle click events)
    fun setOnTitleClickListener(listener: OnTitleClickListener) {
        // Only one listener is kept, and each call replaces the previous one.
        this.listener = listener
    }

    // Shows a single title in place of the two tabs
    fun setOneTitle(oneTitle: String) {
        // This only hides llTitle. Tab selection and click listeners stay as they were.
        binding.tvOneTitle.visibility = View.VISIBLE // Show the one-title TextView
        binding.llTitle.visibility = View.GONE // Hide the layout that holds left and right tabs
        binding.tvOneTitle.text = oneTitle
    }

    // Interface to define the callback methods for when a title is clicked
    interface OnTitleClickListener {
        fun onBackClick()   // Called when the left icon is clicked
        fun onLeftClick()   // Called when the left tab is clicked
        fun onRightClick()  // Called when the right tab is clicked
    }
}
