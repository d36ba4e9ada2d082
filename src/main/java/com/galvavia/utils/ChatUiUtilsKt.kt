/*
 * Chat screen helpers that hide the soft keyboard, log useful or useless feedback to analytics,
 * and switch the feedback row between a static icon (ivClickImage) and an animation view
 * (lavUseful). The icon helpers set ivClickImage's visibility and drawable, while showLottieUseful
 * hides the icon and shows the animation view. playFeedbackAnimation resets the animation view,
 * loads the named animation and puts a click listener on the row that blocks further taps for 1200
 * ms.
 */
package com.galvavia.utils

import android.animation.Animator
import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import com.galvavia.R
import com.galvavia.databinding.ItemChatTypeRobotUsefulBinding
import com.ralsadex.bmcomm.utils.AnalyticsUtils

fun hideKeyboard(context: Context, view: View) {
    val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    // A flag value of 0 adds neither HIDE_IMPLICIT_ONLY nor HIDE_NOT_ALWAYS, so no restriction is
    // placed on the hide.
    imm.hideSoftInputFromWindow(
        view.windowToken,
        0
    )
}

fun reportUsefulFeedback(
    analyTraceId: String?,
    useful: Boolean
){
    // The page name and the page title are the same fixed label, and only elementContent changes
    // with the useful or useless choice.
    AnalyticsUtils.trackEvent(
        analyTraceId,
        "智能问答页面",
        pageTitle = "智能问答页面",
        elementContent = if (useful) "有用" else "无用"
    )
}
//lottie相关的UI逻辑
fun showLottieUseful(vb: ItemChatTypeRobotUsefulBinding){
    vb.ivClickImage.visibility = View.GONE
    vb.lavUseful.visibility = View.VISIBLE
}

fun showClickImage(vb: ItemChatTypeRobotUsefulBinding){
    vb.ivClickImage.visibility = View.VISIBLE
}

fun selectUsefulIcon(vb: ItemChatTypeRobotUsefulBinding){
    vb.ivClickImage.visibility = View.VISIBLE
    vb.ivClickImage.setImageResource(R.drawable.chat_ic_useful_select)
}

fun unselectUsefulIcon(vb: ItemChatTypeRobotUsefulBinding){
    vb.ivClickImage.visibility = View.VISIBLE
    vb.ivClickImage.setImageResource(R.drawable.chat_ic_useful_unselect)
}

fun selectUselessIcon(vb: ItemChatTypeRobotUsefulBinding){
    vb.ivClickImage.visibility = View.VISIBLE
    vb.ivClickImage.setImageResource(R.drawable.chat_ic_useless_select)
}

fun unselectUselessIcon(vb: ItemChatTypeRobotUsefulBinding){
    vb.ivClickImage.visibility = View.VISIBLE
    vb.ivClickImage.setImageResource(R.drawable.chat_ic_useless_unselect)
}

fun playFeedbackAnimation(
    vb: ItemChatTypeRobotUsefulBinding,
    animationName: String,
    isUseful: Boolean,
    useful: Boolean,
    clickInvoke: () -> Unit
){
    // isUseful picks the icon family and useful picks selected or unselected, e.g. isUseful=false
    // with useful=true shows chat_ic_useless_select.
    if(isUseful){
        vb.ivClickImage.setImageResource(if(useful) R.drawable.chat_ic_useful_select else R.drawable.chat_ic_useful_unselect)
    }else{
        vb.ivClickImage.setImageResource(if(useful) R.drawable.chat_ic_useless_select else R.drawable.chat_ic_useless_unselect)
    }
    vb.ivClickImage.visibility = View.VISIBLE
    vb.lavUseful.visibility = View.GONE
    // Old listeners are removed and any running play is stopped before the new animation loads, so
    // a reused binding never stacks listeners or keeps a stale frame.
    vb.lavUseful.removeAllAnimatorListeners()
    vb.lavUseful.progress = 0f
    vb.lavUseful.pauseAnimation()
    vb.lavUseful.cancelAnimation()
    vb.lavUseful.setAnimation(animationName)
    vb.lavUseful.addAnimatorListener(object : Animator.AnimatorListener {
        override fun onAnimationStart(animation: Animator) {
        }

        // Pinning progress at 1 leaves the last frame showing, and a cancel is handled the same
        // way.
        override fun onAnimationEnd(animation: Animator) {
            vb.lavUseful.progress = 1F
        }

        override fun onAnimationCancel(animation: Animator) {
            onAnimationEnd(animation)
        }

        override fun onAnimationRepeat(animation: Animator) {
        }

    })
    val clUseful = vb.clUseful
    clUseful.setOnClickListener {
        //不允许连续点击
        clUseful.isClickable = false
        clickInvoke.invoke()
        // The row stays unclickable until the posted runnable runs 1200 ms later, so taps in that
        // window are dropped.
        clUseful.postDelayed(
            ReenableClickRunnable(
                clUseful
            ),
            1200
        )
    }
}
