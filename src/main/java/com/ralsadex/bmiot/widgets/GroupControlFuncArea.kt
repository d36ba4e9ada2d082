/*
 * Provides a two-button group control strip: a left and a right text button that, when tapped,
 * report their side through a Boolean callback and switch to a spinning loading icon. The caller
 * later reports the outcome with setExecuteResult; success pops in a check image and then restores
 * the button, while failure restores it at once. Each side keeps its own status, rotate animator
 * and views, so the two sides run independently. Spinners and the pending reset are cancelled on
 * detach, and spinners for sides still loading are restarted on attach.
 */
package com.ralsadex.bmiot.widgets

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.LinearInterpolator
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.ralsadex.bmiot.R

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

class GroupControlFuncArea @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(
    context, attrs, defStyleAttr
) {

    /**
     * Side codes passed to setExecuteResult and stored as view tags on the success images, so the
     * end-of-animation reset knows which side to restore.
     */
    companion object {
        const val LEFT = 0
        const val RIGHT = 1
    }

    private lateinit var mAnimator: ObjectAnimator
    /**
     * Per-side handles to the running spinner, kept so a restart or detach can cancel the right
     * one.
     */
    private var leftRotateAnimator: ObjectAnimator? = null
    private var rightRotateAnimator: ObjectAnimator? = null
    private lateinit var tvGroupOpen: TextView
    private lateinit var tvGroupClose: TextView
    private lateinit var middleLine: View
    lateinit var leftContainer: FrameLayout
    lateinit var leftPbLoading: ImageView
    lateinit var leftIvSuccess: ImageView
    lateinit var rightContainer: FrameLayout
    lateinit var rightPbLoading: ImageView
    lateinit var rightIvSuccess: ImageView
    private var onFuncClick: ((Boolean) -> Unit)? = null
    private var leftText: String = "全开"
    private var rightText: String = "全关"
    /**
     * LOADING from the tap until a result restores the side; taps are ignored while a side is
     * LOADING.
     */
    private var curLeftAnimStatus: AnimStatus = AnimStatus.NORMAL
    private var curRightAnimStatus: AnimStatus = AnimStatus.NORMAL
    /**
     * Pixel size applied with COMPLEX_UNIT_PX; the 14f fallback is raw pixels, not sp.
     */
    private var textSize = 14f
    /**
     * Holds the deferred reset launched after a success animation so onDetachedFromWindow can
     * cancel it.
     */
    private var job: Job? = null
    private val scope =
        CoroutineScope(SupervisorJob() + Dispatchers.Main)
    private var outerMargin = 0F

    // 加载 图片大小
    private var loadingDrawableSize = 0F

    private var imageSrc = 0

    private var leftTextBackground = 0
    private var rightTextBackground = 0

    enum class AnimStatus {
        NORMAL, LOADING
    }

    init {
        val a = context.theme.obtainStyledAttributes(
            attrs, R.styleable.GroupControlFuncArea, 0, 0
        )

        // Attributes are read before setupView, which applies them to the inflated views; recycle
        // runs in finally even if a lookup throws.
        try {
            leftText = a.getString(R.styleable.GroupControlFuncArea_gcf_leftText) ?: "全开"
            rightText = a.getString(R.styleable.GroupControlFuncArea_gcf_rightText) ?: "全关"
            outerMargin = a.getDimension(R.styleable.GroupControlFuncArea_gcf_outerPadding, 16f)
            loadingDrawableSize =
                a.getDimension(R.styleable.GroupControlFuncArea_gcf_loadingDrawableSize, 16f)
            imageSrc = a.getResourceId(
                R.styleable.GroupControlFuncArea_gcf_successImageSrc,
                R.drawable.ic_group_control_success
            )
            leftTextBackground = a.getResourceId(
                R.styleable.GroupControlFuncArea_gcf_leftTextBackground,
                R.drawable.selector_left_group_control_radius_25
            )
            rightTextBackground = a.getResourceId(
                R.styleable.GroupControlFuncArea_gcf_rightTextBackground,
                R.drawable.selector_right_group_control_radius_25
            )
            textSize = a.getDimension(R.styleable.GroupControlFuncArea_gcf_textSize, 14f)
        } finally {
            a.recycle()
        }
        setupView()
    }

    /**
     * Resets the view to transparent and 40% size before showing it, so the pop-in always starts
     * from the same state. When the animation ends, the reset is posted on the main dispatcher and
     * chosen by the view's tag; a tag other than LEFT or RIGHT leaves the side in its current
     * state.
     */
    private fun animateView(view: View) {
        view.alpha = 0f
        view.scaleX = 0.4f
        view.scaleY = 0.4f
        view.visibility = VISIBLE
        animateViewWithListener(view) {
            job = scope.launch {
                when (view.tag) {
                    LEFT -> {
                        setLeftNormal()
                    }
                    RIGHT -> {
                        setRightNormal()
                    }
                }
            }
        }
    }

    private fun animateViewWithListener(view: View, listener: () -> Unit) {
        // Scale goes 0.4 to 1.1 and back to 1.0 for a slight overshoot, while alpha fades from 0
        // to 1, all over 700 ms.
        val scaleX = ObjectAnimator.ofFloat(view, "scaleX", 0.4f, 1.1f, 1.0f)
        val scaleY = ObjectAnimator.ofFloat(view, "scaleY", 0.4f, 1.1f, 1.0f)
        val alpha = ObjectAnimator.ofFloat(view, "alpha", 0f, 1f)
        //组合
        val animatorSet = AnimatorSet()
        animatorSet.playTogether(scaleX, scaleY, alpha)
        animatorSet.duration = 700
        //变化快慢
        animatorSet.interpolator = AccelerateDecelerateInterpolator()
        animatorSet.addListener(object : AnimatorListenerAdapter() {


            override fun onAnimationEnd(animation: Animator) {
                super.onAnimationEnd(animation)
                listener.invoke()
            }
        })
        animatorSet.start()
    }

    /**
     * Returns the left side to idle: hides the spinner and success container and shows the text
     * button again.
     */
    internal fun setLeftNormal() {
        leftContainer.visibility = INVISIBLE
        curLeftAnimStatus = AnimStatus.NORMAL
        tvGroupOpen.visibility = VISIBLE
    }

    internal fun setRightNormal() {
        rightContainer.visibility = INVISIBLE
        curRightAnimStatus = AnimStatus.NORMAL
        tvGroupClose.visibility = VISIBLE
    }

    private fun setupView() {
        val root = LayoutInflater.from(context)
            .inflate(R.layout.layout_group_control_func_area, this, true) as ConstraintLayout
        middleLine = root.findViewById<View>(R.id.v_group_func_line)!!
        tvGroupOpen = root.findViewById<TextView>(R.id.tv_group_open)!!
        tvGroupOpen.setBackgroundResource(leftTextBackground)
        tvGroupOpen.text = leftText
        tvGroupOpen.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)
        leftContainer = root.findViewById<FrameLayout>(R.id.fl_execute_anim_left)!!
        leftPbLoading = root.findViewById<ImageView>(R.id.iv_left_loading)!!
        leftIvSuccess = root.findViewById<ImageView>(R.id.iv_left_loading_success)!!
        // One params object sized from loadingDrawableSize is given to both spinners.
        val params = FrameLayout.LayoutParams(
            loadingDrawableSize.toInt(), loadingDrawableSize.toInt()
        )
        leftPbLoading.layoutParams = params
        leftIvSuccess.setImageResource(imageSrc)

        tvGroupOpen.setOnClickListener(object : OnClickListener {
            override fun onClick(v: View?) {
                //防抖
                tvGroupOpen.isClickable = false
                // Only an idle side starts loading: the callback receives true for the left side,
                // then the button is hidden and the spinner shown in its container.
                if (curLeftAnimStatus != AnimStatus.LOADING) {
                    onFuncClick?.invoke(true)
                    curLeftAnimStatus = AnimStatus.LOADING
                    v!!.visibility = INVISIBLE
                    leftContainer.visibility = VISIBLE
                    leftPbLoading.visibility = VISIBLE
                    startRotateAnim(leftPbLoading)
                    leftIvSuccess.visibility = INVISIBLE
                }
                // The re-enable is posted even when the tap was ignored, so clickability is always
                // restored.
                tvGroupOpen.postDelayed({
                    tvGroupOpen.isClickable = true
                }, 800)
                SensorsDataAutoTrackHelper.trackViewOnClick(v)
            }
        })

        tvGroupClose = root.findViewById<TextView>(R.id.tv_group_close)!!
        tvGroupClose.setBackgroundResource(rightTextBackground)
        tvGroupClose.text = rightText
        tvGroupClose.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)
        rightContainer = root.findViewById<FrameLayout>(R.id.fl_execute_anim_right)!!
        rightPbLoading = root.findViewById<ImageView>(R.id.iv_right_loading)!!
        rightIvSuccess = root.findViewById<ImageView>(R.id.iv_right_loading_success)!!
        rightPbLoading.layoutParams = params
        rightIvSuccess.setImageResource(imageSrc)
        tvGroupClose.setOnClickListener(object : OnClickListener {
            override fun onClick(v: View?) {
                //防抖
                tvGroupClose.isClickable = false
                // Same flow as the left side, but the callback receives false.
                if (curRightAnimStatus != AnimStatus.LOADING) {
                    onFuncClick?.invoke(false)
                    curRightAnimStatus = AnimStatus.LOADING
                    v!!.visibility = INVISIBLE
                    rightContainer.visibility = VISIBLE
                    rightPbLoading.visibility = VISIBLE
                    startRotateAnim(rightPbLoading)
                    rightIvSuccess.visibility = INVISIBLE
                }
                tvGroupClose.postDelayed({
                    tvGroupClose.isClickable = true
                }, 800)
                SensorsDataAutoTrackHelper.trackViewOnClick(v)
            }
        })
    }

    /**
     * Spins the image one full turn every 600 ms forever at constant speed. Any view other than
     * leftPbLoading is treated as the right spinner, and the previous animator of that side is
     * cancelled before being replaced, so each side has at most one running spinner.
     */
    internal fun startRotateAnim(view: ImageView) {
        mAnimator = ObjectAnimator.ofFloat(view, "rotation", 0f, 360f)
        mAnimator.duration = 600
        mAnimator.repeatCount = ObjectAnimator.INFINITE
        mAnimator.interpolator = LinearInterpolator()
        mAnimator.start()
        if (view === leftPbLoading) {
            leftRotateAnimator?.cancel()
            leftRotateAnimator = mAnimator
        } else {
            rightRotateAnimator?.cancel()
            rightRotateAnimator = mAnimator
        }
    }

    /**
     * Any code other than LEFT stops the right spinner. clearAnimation covers view animations, and
     * cancel stops the property animator.
     */
    private fun stopRotateAnim(code: Int) {
        if (code == LEFT) {
            leftPbLoading.clearAnimation()
            leftRotateAnimator?.cancel()
            leftRotateAnimator = null
        } else {
            rightPbLoading.clearAnimation()
            rightRotateAnimator?.cancel()
            rightRotateAnimator = null
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Detach cancels spinners without changing status, so a side still LOADING with a visible
        // spinner gets a fresh spinner here.
        if (curLeftAnimStatus == AnimStatus.LOADING && leftPbLoading.visibility == VISIBLE) {
            startRotateAnim(leftPbLoading)
        }
        if (curRightAnimStatus == AnimStatus.LOADING && rightPbLoading.visibility == VISIBLE) {
            startRotateAnim(rightPbLoading)
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // The pending reset and the spinners are cancelled. The scope stays usable, so a
        // reattached view can launch again.
        job?.cancel()
        job = null
        stopRotateAnim(LEFT)
        stopRotateAnim(RIGHT)
    }

    /**
     * Enables or disables both buttons together; the divider keeps its color but drops from full
     * alpha (FF) to about 20% (0x33 = 51 of 255) when disabled.
     */
    fun setEnableModel(enableModel: Boolean) {
        tvGroupOpen.isEnabled = enableModel
        tvGroupClose.isEnabled = enableModel
        if (enableModel)
            middleLine.setBackgroundColor(Color.parseColor("#FFD3D3D4"))
        else
            middleLine.setBackgroundColor(Color.parseColor("#33D3D3D4"))
    }

    /**
     * Ends loading for one side; codes other than LEFT and RIGHT are ignored. On success the
     * spinner is hidden, the tagged success image pops in over 700 ms, and only then is the side
     * reset to idle. On failure the side returns to idle immediately.
     */
    fun setExecuteResult(success: Boolean, code: Int) {
        if (code == LEFT) {
            leftPbLoading.visibility = INVISIBLE
            stopRotateAnim(LEFT)
            if (success) {
                leftIvSuccess.tag = LEFT
                animateView(leftIvSuccess)
            } else {
                stopRotateAnim(LEFT)
                setLeftNormal()
            }
        } else if (code == RIGHT) {
            rightPbLoading.visibility = INVISIBLE
            stopRotateAnim(RIGHT)
            if (success) {
                rightIvSuccess.tag = RIGHT
                animateView(rightIvSuccess)
            } else {
                stopRotateAnim(RIGHT)
                setRightNormal()
            }
        }
    }

    /**
     * @param onFuncClick this is onFuncClick callback.Whether it is Left： true=L,false=R.
     */
    fun setFuncClickListener(onFuncClick: (Boolean) -> Unit) {
        // Stored callback fired on each accepted tap; if none is set, the side still enters
        // loading.
        this.onFuncClick = onFuncClick
    }
}
