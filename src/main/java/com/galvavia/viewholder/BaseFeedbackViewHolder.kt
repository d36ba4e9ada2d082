/*
 * Gives chat message view holders the like and dislike feedback behaviour. Subclasses supply two
 * bindings of the same layout type. The isPlay flag is shared by both play methods and by the
 * animation callbacks. While it is set, a second play call is dropped and completed feedback
 * animations skip reporting. The two setup methods register playFeedbackAnimation on each button.
 * clickFeedUpdate maps a status code onto the selected or unselected state of both icons.
 */
package com.galvavia.viewholder

import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.galvavia.databinding.ItemChatTypeRobotUsefulBinding
import com.galvavia.repository.bean.MessageBean
import com.galvavia.utils.playFeedbackAnimation
import com.galvavia.utils.reportUsefulFeedback
import com.galvavia.utils.selectUsefulIcon
import com.galvavia.utils.selectUselessIcon
import com.galvavia.utils.showClickImage
import com.galvavia.utils.showLottieUseful
import com.galvavia.utils.unselectUsefulIcon
import com.galvavia.utils.unselectUselessIcon
import com.syvitra.bmrecyclerview.base.BaseVBViewHolder
import com.ralsadex.libbaseui.utils.ClickUtils
import com.ralsadex.libbaseui.utils.DensityUtils
import com.ralsadex.libbaseui.utils.ThreadUtils2

/**
 * animatorEndBlock receives the bound bean and which button finished, after a feedback animation
 * is reported.
 */
abstract class BaseFeedbackViewHolder<VB : ViewBinding>(
    vb: VB,
    protected val animatorEndBlock: (MessageBean, isUseful: Boolean) -> Unit
) :
    BaseVBViewHolder<MessageBean, VB>(vb) {
    //是否正在播放动画
    protected var isPlay = false

    /**
     * Both bindings share one layout type, so every helper call works on either button.
     */
    abstract val useFulBinding: ItemChatTypeRobotUsefulBinding
    abstract val uselessBinding: ItemChatTypeRobotUsefulBinding

    //播放点赞动画
    fun playUsefulAnimation(animationEnd: () -> Unit) {
        // The guard is shared with playUselessAnimation. A call to either method within 3 seconds
        // of the last one returns at once, and its animationEnd never runs.
        if (isPlay) {
            return
        }
        isPlay = true
        showLottieUseful(useFulBinding)
        useFulBinding.root.bringToFront()
        useFulBinding.lavUseful.playAnimation()
        // The reset waits a fixed 3000 ms, not the animation's own length. animationEnd is posted
        // to the main thread and isPlay is cleared right after.
        ThreadUtils2.runOnMainThreadDelayed(3000L) {
            ThreadUtils2.runOnMainThread(animationEnd)
            isPlay = false
        }
    }


    //播放点踩动画
    fun playUselessAnimation(animationEnd: () -> Unit) {
        if (isPlay) {
            return
        }
        isPlay = true
        val layoutParams = uselessBinding.root.layoutParams
        // The margin changes only when the params are MarginLayoutParams. It is set to 0 for the
        // animation and set back to 40dp when the 3-second delay ends.
        val params = layoutParams as? ViewGroup.MarginLayoutParams
        params?.leftMargin = 0
        showLottieUseful(uselessBinding)
        uselessBinding.lavUseful.playAnimation()
        uselessBinding.root.bringToFront()
        ThreadUtils2.runOnMainThreadDelayed(3000L) {
            ThreadUtils2.runOnMainThread(animationEnd)
            isPlay = false
            val params = uselessBinding.root.layoutParams as? ViewGroup.MarginLayoutParams
            params?.leftMargin = DensityUtils.dp2px(40f)
        }
    }

    private fun setAnimation(
        binding: ItemChatTypeRobotUsefulBinding,
        isUseful: Boolean = true,
        isNew: Boolean = false,
        bean: MessageBean
    ) {
        val useFulAnimationString = "chat_useful.json"
        val unUseFulAnimationString = "chat_unuseful.json"
        playFeedbackAnimation(binding, if (isUseful) useFulAnimationString else unUseFulAnimationString,
            isUseful = isUseful,
            useful = if (isNew) if (isUseful) bean.feedbackStatus == 1 else bean.feedbackStatus == 2 else {
                false
            }) {
            if (isNew) {
                // New-style messages block clicks on both buttons for 1000 ms after each animation
                // ends.
                ClickUtils.disableClicksFor(useFulBinding.clUseful, uselessBinding.clUseful, 1000L)
            }
            if (isUseful) {
                // When the useful animation ends, the useless button is hidden even if isPlay is
                // set.
                uselessBinding.root.visibility = View.GONE
            }
            // While a play animation is running, the callback stops here. There is then no report,
            // no icon change and no animatorEndBlock call.
            if (isPlay) return@playFeedbackAnimation
            // The report uses the runtime subclass's simple name, not this base class name.
            reportUsefulFeedback(this::class.simpleName, isUseful)
            if (isUseful) {
                showClickImage(binding)
                animatorEndBlock.invoke(bean, isUseful)
            } else {
                selectUselessIcon(binding)
                animatorEndBlock.invoke(bean, isUseful)
            }
        }
    }

    protected fun setupFeedbackAnimation(
        data: MessageBean,
    ) {
        setAnimation(useFulBinding, isUseful = true, isNew = false, bean = data)
        setAnimation(uselessBinding, isUseful = false, isNew = false, bean = data)
    }

    /**
     * This differs from setupFeedbackAnimation only by isNew = true. That adds the status-based
     * useful flag and the 1-second click lock.
     */
    protected fun setupNewFeedbackAnimation(data: MessageBean) {
        setAnimation(useFulBinding, isUseful = true, isNew = true, bean = data)
        setAnimation(uselessBinding, isUseful = false, isNew = true, bean = data)
    }

    /**
     * 根据 status 更新反馈图标，然后在主线程回调 clickEnd
     */
    fun clickFeedUpdate(status: Int, clickEnd: () -> Unit) {
        // Icons update at once. clickEnd is posted through ThreadUtils2 afterwards, so it runs
        // after this method returns.
        clickFeedUpdateOnlyUI(status)
        ThreadUtils2.runOnMainThread {
            clickEnd()
        }
    }

    fun clickFeedUpdateOnlyUI(status: Int) {

        // Status 1 selects useful and unselects useless, and 2 does the reverse. Any other value,
        // such as 0, unselects both.
        if (status == 1) {
            selectUsefulIcon(useFulBinding)
        } else {
            unselectUsefulIcon(useFulBinding)
        }
        if (status == 2) {
            selectUselessIcon(uselessBinding)
        } else {
            unselectUselessIcon(uselessBinding)
        }
    }
}
