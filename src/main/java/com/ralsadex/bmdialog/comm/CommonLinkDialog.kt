/*
 * Shows a dialog configured entirely through a Builder passed to the secondary constructor: a
 * title with an optional circular image, content text whose links can be tapped, an optional
 * custom view, and, for a HorizontalButtonBuilder, a left and right button. initBinding reads the
 * builder once and fills the sections in order: title, content, custom view, buttons. Each section
 * is shown or hidden by its flags. show() attaches the dialog to the builder's fragment manager
 * under the builder's tag. When the no-argument constructor is used, the builder stays unset,
 * initBinding returns early and onActivityCreated closes the dialog.
 */
package com.ralsadex.bmdialog.comm

import android.os.Bundle
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.ralsadex.bmdialog.R
import com.ralsadex.bmdialog.databinding.CommDialogLinkBinding

class CommonLinkDialog() : CommonDialogFragment<CommDialogLinkBinding>() {

    // Unset when the framework recreates the dialog; onActivityCreated then closes it.
    lateinit var builder: Builder

    /**
     * Keeps the builder for initBinding and copies its priority onto the inherited priority field.
     */
    constructor(builder: Builder) : this() {
        this.builder = builder
        priority = builder.priority
    }

    private fun showContent() {
        // Both conditions must hold, so contentEnabled with null or empty content still hides the
        // text view.
        if (builder.contentEnabled && !TextUtils.isEmpty(builder.content)) {
            binding.includeContent.tvContent.apply {
                highlightColor = ContextCompat.getColor(requireContext(), android.R.color.transparent)
                // LinkMovementMethod makes clickable spans in content react to taps, and the
                // transparent highlight color hides their press highlight.
                movementMethod = LinkMovementMethod.getInstance()
                (layoutParams as? LinearLayout.LayoutParams)?.gravity = Gravity.START
                visibility = View.VISIBLE
                text = builder.content
                setTextColor(builder.textColor)
                // A textSize of 0 keeps the size from the layout; any other value is read as sp,
                // so 15 gives 15sp.
                if (builder.textSize != 0) {
                    setTextSize(TypedValue.COMPLEX_UNIT_SP, builder.textSize.toFloat())
                }
            }
        } else {
            binding.includeContent.tvContent.visibility = View.GONE
        }
    }

    private fun showOptions() {
        // Only a HorizontalButtonBuilder touches the button row; with a plain Builder this method
        // changes nothing.
        if (builder is HorizontalButtonBuilder) {
            val horizontalBuilder: HorizontalButtonBuilder = builder as HorizontalButtonBuilder
            binding.includeHorizontalOption.root.visibility = View.VISIBLE
            binding.includeHorizontalOption.tvLeft.text = horizontalBuilder.leftText
            binding.includeHorizontalOption.tvLeft.setTextColor(horizontalBuilder.leftTextColor)
            binding.includeHorizontalOption.tvLeft.setOnClickListener { v ->
                horizontalBuilder.clickListener?.onClickLeft(this)
                // The listener runs before dismiss, so it gets the dialog while it is still
                // showing. With dismissOnClick false, closing the dialog is left to the listener.
                if (horizontalBuilder.dismissOnClick) dismiss()
                SensorsDataAutoTrackHelper.trackViewOnClick(v)
            }
            binding.includeHorizontalOption.tvRight.text = horizontalBuilder.rightText
            binding.includeHorizontalOption.tvRight.setTextColor(horizontalBuilder.rightTextColor)
            binding.includeHorizontalOption.tvRight.setOnClickListener { v ->
                horizontalBuilder.clickListener?.onClickRight(this)
                if (horizontalBuilder.dismissOnClick) dismiss()
                SensorsDataAutoTrackHelper.trackViewOnClick(v)
            }
        }
    }

    private fun showSelfView() {
        // The view is appended to tvContentLayout, so it sits after any children the layout
        // already holds.
        if (builder.selfView != null) {
            binding.includeContent.tvContentLayout.visibility = View.VISIBLE
            binding.includeContent.tvContentLayout.addView(builder.selfView)
        }
    }

    private fun showTitle() {
        if (builder.titleEnabled && !TextUtils.isEmpty(builder.title)) {
            binding.includeContent.tvTitle.visibility = View.VISIBLE
            binding.includeContent.tvTitle.text = builder.title
            binding.includeContent.tvTitle.setTextColor(builder.titleColor)
            // The image is loaded only inside the title branch, so an imageUrl without a visible
            // title is never shown.
            if (!TextUtils.isEmpty(builder.imageUrl)) {
                val options = RequestOptions.circleCropTransform()
                Glide.with(this).load(builder.imageUrl).apply(options)
                    .into(binding.includeContent.tvRoundImage)
            }
        } else {
            binding.includeContent.tvTitle.visibility = View.GONE
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.comm_dialog_link
    }

    override fun initBinding() {
        // Returns early for an instance created without a builder; onActivityCreated dismisses
        // that instance.
        if (!this::builder.isInitialized) return
        if (!builder.cancelableOnTouchOutside) canceledOnTouchOutside()
        isCancelable = builder.cancelable
        showTitle()
        showContent()
        showSelfView()
        showOptions()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        // Runs before super so that an instance without a builder is closed and not left showing
        // empty.
        if (!this::builder.isInitialized) forceDismissAllowingStateLoss()
        super.onActivityCreated(savedInstanceState)
    }

    /**
     * 弹出对话框
     */
    fun show() {
        try {
            // Does nothing when fragmentManager is null; any exception thrown by show is printed
            // and swallowed.
            if (builder.fragmentManager != null) show(builder.fragmentManager!!, builder.tag)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    open class Builder {
        var fragmentManager: FragmentManager? = null
        var tag: String? = CommonLinkDialog::class.java.simpleName
        var titleEnabled = false
        var title: String? = null
        var titleColor = -0xa6a1a0
        var contentEnabled = false
        var content: CharSequence? = null
        var textSize = 0
        var textColor = -0xa6a1a0
        var imageUrl: String? = null
        var selfView: View? = null
        var cancelableOnTouchOutside = false
        /**
         * Read only for the horizontal buttons: true dismisses the dialog after either click.
         */
        var dismissOnClick = true
        var cancelable = false
        var priority = 0
    }

    open class HorizontalButtonBuilder : Builder() {
        var leftText: String? = null
        var leftTextColor = -0xa6a1a0
        var rightText: String? = null
        var rightTextColor = -0xa6a1a0
        /**
         * Called with this dialog when the left or right button is clicked.
         */
        var clickListener: DualClickListener<CommonLinkDialog?>? = null
    }
}
