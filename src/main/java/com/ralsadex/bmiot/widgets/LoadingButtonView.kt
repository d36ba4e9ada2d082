/*
 * Button-like view that switches a text label between a normal look and a loading look with a
 * rotating image. The constructor inflates the child views, reads sizes, drawables and text
 * styling from attributes, then enters the normal state. showLoading and showNormal are the only
 * places that change loadingStatus, and setNormalText checks that status, so the label only
 * changes while the view is in the normal state.
 */
package com.ralsadex.bmiot.widgets

import android.animation.ObjectAnimator
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.animation.LinearInterpolator
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.annotation.StringRes
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.ralsadex.bmiot.R

class LoadingButtonView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    enum class LoadingStatus {
        NORMAL, LOADING, SUCCESS
    }

    private lateinit var textView: AppCompatTextView
    private lateinit var imageView: ImageView
    private lateinit var loadingProgressBar: ImageView
    private var normalText: String? = null
    private var successDrawable: Drawable? = null
    private var loadingDrawable: Drawable? = null
    private var rotationAnimator: ObjectAnimator? = null
    private var normalTextColor: ColorStateList? = null


    /**
     * Readable from outside but changed only through showLoading and showNormal.
     */
    var loadingStatus = LoadingStatus.NORMAL
        private set

    init {
        applyAttributes(attrs)
    }

    private fun applyAttributes(attrs: AttributeSet?) {
        // Inflation must come first, because the attribute code below resizes and styles these
        // child views.
        LayoutInflater.from(context).inflate(R.layout.layout_loading_button_view, this, true)
        textView = findViewById<AppCompatTextView>(R.id.textView)!!
        loadingProgressBar = findViewById<ImageView>(R.id.loadingProgressBar)!!
        imageView = findViewById<ImageView>(R.id.imageView)!!

        // With null attrs, no values are read: the text and drawables stay null, and the views
        // keep the sizes from the layout.
        attrs?.let {
            val typedArray = context.obtainStyledAttributes(it, R.styleable.LoadingStatusView)
            try {
                normalText = typedArray.getString(R.styleable.LoadingStatusView_lsv_normalText)
                successDrawable = typedArray.getDrawable(R.styleable.LoadingStatusView_lsv_successDrawable)
                loadingDrawable = typedArray.getDrawable(R.styleable.LoadingStatusView_lsv_loadingDrawable)

                // getDimension returns pixels, so the 36f default is 36 px, not dp.
                val loadingViewSize = typedArray.getDimension(R.styleable.LoadingStatusView_lsv_loadingViewSize, 36f)
                val successViewSize = typedArray.getDimension(R.styleable.LoadingStatusView_lsv_successViewSize, 36f)
                val loadingProgressBarLP = loadingProgressBar.layoutParams
                loadingProgressBarLP.height = loadingViewSize.toInt()
                loadingProgressBarLP.width = loadingViewSize.toInt()
                val imageViewLP = imageView.layoutParams
                imageViewLP.height = successViewSize.toInt()
                imageViewLP.width = successViewSize.toInt()

                loadingProgressBar.layoutParams = loadingProgressBarLP
                imageView.layoutParams = imageViewLP

                imageView.setImageDrawable(successDrawable)

                // The default is the label's current size in px, so setting it in COMPLEX_UNIT_PX
                // leaves the size unchanged when the attribute is absent.
                val textSize = typedArray.getDimension(R.styleable.LoadingStatusView_lsv_normalTextSize,textView.textSize)
                var textColor = typedArray.getColorStateList(R.styleable.LoadingStatusView_lsv_normalTextColor)
                // The raw, possibly null value is stored, so showNormal can pick its own fallback.
                normalTextColor = textColor
                val textStyle = typedArray.getInt(R.styleable.LoadingStatusView_lsv_normalTextStyle,Typeface.NORMAL)
                if(textColor == null){
                    textColor = ColorStateList.valueOf(Color.BLACK)
                }
                setPadding(paddingLeft,paddingTop,paddingRight,paddingBottom)
                textView.setTextSize(TypedValue.COMPLEX_UNIT_PX,textSize)
                textView.setTextColor(textColor)
                // Applies the style flags, such as Typeface.BOLD, on top of the label's current
                // typeface.
                textView.setTypeface(textView.typeface,textStyle)
            } finally {
                typedArray.recycle()
            }
        }
        // This runs outside the attrs block, so the progress image is always set, even to null.
        loadingProgressBar.setImageDrawable(loadingDrawable)
        // showNormal uses the colour read from attributes, or white when none was set.
        showNormal()
    }

    private fun startRotation(imageView: ImageView) {
        // Cancelling first stops repeated calls from stacking animators on one view. Each turn
        // takes 600 ms and repeats until cancelled.
        rotationAnimator?.cancel()
        rotationAnimator = ObjectAnimator.ofFloat(imageView, "rotation", 0f, 360f).apply {
            duration = 600
            repeatCount = ObjectAnimator.INFINITE
            interpolator = LinearInterpolator()
            start()
        }
    }

    fun showLoading() {
        loadingStatus = LoadingStatus.LOADING
        // Clicks are ignored while loading; showNormal turns them back on.
        isClickable = false
        // The label stays visible and only changes to a dimmed colour while the spinner runs.
        textView.setTextColor(ContextCompat.getColor(context, R.color.color_212126_40))
        imageView.visibility = GONE
        loadingProgressBar.visibility = VISIBLE
        startRotation(loadingProgressBar)
    }

    fun showNormal() {
        loadingStatus = LoadingStatus.NORMAL
        textView.text = normalText
        val color = normalTextColor
        if (color != null) {
            textView.setTextColor(color)
        } else {
            textView.setTextColor(ContextCompat.getColor(context, R.color.white))
        }
        // This only stops the animation; the spinner keeps its current angle, which hideLoading
        // resets.
        rotationAnimator?.cancel()
        textView.visibility = VISIBLE
        isClickable = true
        loadingProgressBar.visibility = GONE
        // Both images are hidden in the normal state, leaving only the label.
        imageView.visibility = GONE
    }

    /** Stops the loading look and shows the button's text again. */
    fun hideLoading() {
        rotationAnimator?.cancel()
        // The reset makes the next loading start from 0 degrees.
        loadingProgressBar.rotation = 0f
        showNormal()
    }

    fun setEnableForOffline(enabled: Boolean) {
        // The label's enabled state is set as well, so colour state lists on the text follow the
        // button's enabled state.
        isEnabled = enabled
        textView.isEnabled = enabled
    }

    fun setLoadingAnimation(drawable: Drawable?) {
        loadingDrawable = drawable
        loadingProgressBar.setImageDrawable(drawable)
    }

    fun setNormalText(text: String?) {
        normalText = text
        // During loading, the new text is only stored and appears on the next showNormal.
        if (loadingStatus == LoadingStatus.NORMAL) {
            textView.text = normalText
        }
    }

    fun setNormalTextRes(@StringRes resId: Int) {
        setNormalText(context.getString(resId))
    }

    fun setSuccessDrawable(drawable: Drawable?) {
        successDrawable = drawable
        imageView.setImageDrawable(drawable)
    }
}
