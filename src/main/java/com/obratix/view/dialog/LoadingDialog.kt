/*
 * Shows a loading dialog with an optional message and a Lottie animation, refreshing the message
 * and restarting the animation whenever it is shown and stopping the animation on dismiss.
 */
package com.obratix.view.dialog

import android.content.Context
import android.text.TextUtils
import android.widget.TextView
import com.airbnb.lottie.LottieAnimationView
import com.obratix.R

class LoadingDialog(
    context: Context,
    private var loadingMsg: String = "",
    cancelable: Boolean = true,
    canceledOnTouchOutside: Boolean = false
) : BaseAnimatedDialog(context, cancelable, canceledOnTouchOutside) {

    /**
     * Looked up on first use and asserted non-null, so the layout from getLayoutId must contain
     * this id.
     */
    private val loadingTextView by lazy {
        findViewById<TextView>(R.id.tv_loading_msg)!!
    }
    private val lottieView by lazy {
        findViewById<LottieAnimationView>(R.id.icon_lottie)!!
    }

    override fun getLayoutId(): Int = R.layout.dialog_th_loading

    override fun initViews() {
    }

    override fun initListeners() {
        refreshContent()
    }


    /**
     * Cancels the animation before the base dismiss so it does not keep running once hidden.
     */
    override fun dismiss() {
        lottieView.cancelAnimation()
        super.dismiss()
    }

    override fun show() {
        super.show()
        refreshContent()
    }


    private fun refreshContent() {
        loadingTextView.text = if (TextUtils.isEmpty(loadingMsg)) "" else loadingMsg
        lottieView.playAnimation()
    }

}
