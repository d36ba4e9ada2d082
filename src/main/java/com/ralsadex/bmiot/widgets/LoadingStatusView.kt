/*
 * A button-like frame that switches between three display states: its text, a spinning loading
 * image, and a success image that pops in and then gives way to the text again. initViews fills
 * the inflated text view and two images from styled attributes and ends in the normal state.
 * showLoading, showNormal and showSuccess each set loadingStatus first, then adjust visibility,
 * clickability and the rotation animator held in loadingAnimator. The success animation's end
 * callback checks loadingStatus, so a state change made while it plays wins over the automatic
 * return to normal.
 */
package com.ralsadex.bmiot.widgets

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.LinearInterpolator
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.annotation.StringRes
import androidx.appcompat.widget.AppCompatTextView
import com.ralsadex.bmiot.R

class LoadingStatusView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet?, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    private lateinit var textView: AppCompatTextView
    private lateinit var imageView: ImageView
    private lateinit var loadingProgressBar: ImageView
    /**
     * The rotation for the loading image. startRotation cancels it before replacing it, and
     * showNormal and showSuccess cancel it, so at most one spin started here runs at a time.
     */
    private var loadingAnimator: ObjectAnimator? = null
    /**
     * Label for the normal state, kept here so it survives the loading and success states, during
     * which the text view is only made invisible.
     */
    private var normalText: String? = null
    /**
     * Readable from outside, but changed only by the three show methods.
     */
    var loadingStatus = LoadingStatus.NORMAL
        private set
    private var loadingDrawable: Drawable? = null
    private var successDrawable: Drawable? = null

    init {
        initViews(attrs)
    }


    fun showLoading() {
        loadingStatus = LoadingStatus.LOADING
        // Clicks are blocked while loading and during the success animation; only showNormal turns
        // them back on.
        isClickable = false
        // INVISIBLE rather than GONE keeps the text's space in the layout, so the view does not
        // shrink while an image is shown.
        textView.visibility = INVISIBLE
        imageView.visibility = GONE
        loadingProgressBar.visibility = View.VISIBLE
        startRotation(loadingProgressBar)
    }

    fun showNormal() {
        loadingStatus = LoadingStatus.NORMAL
        // Cancelling stops the spin at its current angle; the next startRotation begins again from
        // 0 degrees.
        loadingAnimator?.cancel()
        textView.text = normalText
        textView.visibility = View.VISIBLE
        isClickable = true
        loadingProgressBar.visibility = GONE
        imageView.visibility = GONE
    }

    fun showSuccess() {
        loadingStatus = LoadingStatus.SUCCESS
        loadingAnimator?.cancel()
        isClickable = false
        textView.visibility = INVISIBLE
        loadingProgressBar.visibility = GONE
        // Alpha starts at 0 so the image does not appear at full opacity before the fade-in takes
        // over.
        imageView.alpha = 0f
        imageView.visibility = View.VISIBLE
        // When the animation ends the view goes back to NORMAL if it is still in SUCCESS, which
        // hides the image and shows the text again.
        playSuccessAnimation(imageView) {
            if (loadingStatus == LoadingStatus.SUCCESS) showNormal()
        }
    }

    private fun initViews(attrs: AttributeSet?) {
        val view =
            LayoutInflater.from(context).inflate(R.layout.layout_loading_status_view, this, true)
        textView = view.findViewById<AppCompatTextView>(R.id.textView)!!
        loadingProgressBar = view.findViewById<ImageView>(R.id.loadingProgressBar)!!
        imageView = view.findViewById<ImageView>(R.id.imageView)!!
        // Without attributes nothing below runs: there is no text and no drawables, and the
        // layout's own sizes, text size and color stay as inflated.
        if (attrs != null) {
            val typedArray = context.obtainStyledAttributes(attrs, R.styleable.LoadingStatusView)
            try {
                normalText = typedArray.getString(R.styleable.LoadingStatusView_lsv_normalText)
                successDrawable =
                    typedArray.getDrawable(R.styleable.LoadingStatusView_lsv_successDrawable)
                loadingDrawable =
                    typedArray.getDrawable(R.styleable.LoadingStatusView_lsv_loadingDrawable)
                val loadingViewSize =
                    typedArray.getDimension(R.styleable.LoadingStatusView_lsv_loadingViewSize, 36f)
                val successViewSize =
                    typedArray.getDimension(R.styleable.LoadingStatusView_lsv_successViewSize, 36f)
                val loadingParams = loadingProgressBar.layoutParams
                loadingParams.height = loadingViewSize.toInt()
                loadingParams.width = loadingViewSize.toInt()

                val successParams = imageView.layoutParams
                successParams.height = successViewSize.toInt()
                successParams.width = successViewSize.toInt()

                loadingProgressBar.layoutParams = loadingParams
                imageView.layoutParams = successParams
                imageView.setImageDrawable(successDrawable)
                val normalTextSize =
                    typedArray.getDimension(R.styleable.LoadingStatusView_lsv_normalTextSize, textView.textSize)
                val textColor =
                    typedArray.getColorStateList(R.styleable.LoadingStatusView_lsv_normalTextColor)
                        ?: ColorStateList.valueOf(
                            Color.BLACK
                        )
                // The integer is passed to setTypeface as style flags; the default 0 keeps the
                // normal style.
                val textStyle = typedArray.getInt(R.styleable.LoadingStatusView_lsv_normalTextStyle, 0)
                setPadding(
                    paddingLeft, paddingTop, paddingRight, paddingBottom
                )
                textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, normalTextSize)
                textView.setTextColor(textColor)
                textView.setTypeface(textView.typeface, textStyle)
            } finally {
                typedArray.recycle()
            }
        }
        // This runs even without attributes, so a null loadingDrawable leaves the loading image
        // empty until setLoadingAnimation is called.
        loadingProgressBar.setImageDrawable(loadingDrawable)
        // Ends in NORMAL, so the text shows and the view is clickable from the start.
        showNormal()
    }


    fun setLoadingAnimation(drawable: Drawable?) {
        loadingDrawable = drawable
        loadingProgressBar.setImageDrawable(loadingDrawable)
    }

    fun setSuccessDrawable(drawable: Drawable?) {
        successDrawable = drawable
        imageView.setImageDrawable(successDrawable)
    }

    fun setNormalText(text: String?) {
        normalText = text
        // In LOADING or SUCCESS the new text is only stored; it appears at the next showNormal.
        if (loadingStatus == LoadingStatus.NORMAL) textView.text = normalText
    }

    fun setNormalTextRes(@StringRes resId: Int) = setNormalText(context.getString(resId))

    fun setEnableForOffline(enabled: Boolean) {
        // Disabling the text view as well lets a color state list from lsv_normalTextColor show
        // its disabled color.
        this.isEnabled = enabled
        textView.isEnabled = enabled
    }

    private fun startRotation(view: ImageView) {
        loadingAnimator?.cancel()
        // One turn takes 600 ms and repeats without end. The linear interpolator keeps the speed
        // even through the loop and across the wrap from 360 back to 0.
        loadingAnimator = ObjectAnimator.ofFloat(view, "rotation", 0f, 360f).apply {
            duration = 600
            repeatCount = ValueAnimator.INFINITE
            interpolator = LinearInterpolator()
        }
        loadingAnimator?.start()
    }

    private fun playSuccessAnimation(target: View, doOnEnd: () -> Unit) {
        // The scale keyframes are evenly spaced, so over 700 ms the image grows from 0.4 to 1.1 at
        // about 350 ms and settles at 1, while alpha fades from 0 to 1 over the whole run.
        val scaleX = ObjectAnimator.ofFloat(target, "scaleX", 0.4f, 1.1f, 1f)
        val scaleY = ObjectAnimator.ofFloat(target, "scaleY", 0.4f, 1.1f, 1f)
        val alpha = ObjectAnimator.ofFloat(target, "alpha", 0f, 1f)
        val animatorSet = AnimatorSet().apply {
            playTogether(scaleX, scaleY, alpha)
            duration = 700
            interpolator = AccelerateDecelerateInterpolator()
            addListener(object : AnimatorListenerAdapter() {
                // onAnimationEnd also fires when an AnimatorSet is cancelled, so doOnEnd runs in
                // either case.
                override fun onAnimationEnd(animation: Animator) {
                    super.onAnimationEnd(animation)
                    doOnEnd()
                }
            })
        }
        animatorSet.start()
    }

    enum class LoadingStatus {
        NORMAL, LOADING, SUCCESS
    }
}
