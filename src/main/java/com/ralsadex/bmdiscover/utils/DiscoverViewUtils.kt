/*
 * Helpers for the discover screens that either navigate through TclRouter or set up a TextView or
 * image view from raw post and user data. Each navigation method builds a route from the given
 * view, attaches string extras and navigates at once, except bindPersonalZoneClick, which only
 * installs a listener that navigates on click. The view methods keep no state and write straight
 * onto the view passed in, so calling them again on a reused view replaces the earlier look.
 */
package com.ralsadex.bmdiscover.utils

import android.content.Context
import android.util.TypedValue
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.ColorUtils
import com.ralsadex.bmdiscover.R
import com.ralsadex.libbaseui.utils.ClickUtils
import com.ralsadex.libbaseui.utils.DensityUtils
import com.ralsadex.libbaseui.view.FixedRatioImageView
import com.ralsadex.librouter.TclRouter

object DiscoverViewUtils {

    /**
     * 打开点评详情
     */
    @JvmStatic
    fun openReviewDetail(v: View, postId: String?, productId: String?) {
        // The productId extra falls back to an empty string when null, while postId is passed on
        // exactly as given.
        TclRouter.getInstance()
            .from(v)
            .withString("productId", productId ?: "")
            .withString("postId", postId)
            .build("/discover/reviewDetail")
            .navigation()
    }

    /**
     * 设置点击事件，点击打开个人专区
     */
    @JvmStatic
    fun bindPersonalZoneClick(v: View, userId: String?) =
        v.setOnClickListener {
            // Taps that ClickUtils.isFastClickView reports as fast clicks are ignored; userId is
            // the value captured when the listener was bound, with null sent as an empty string.
            if (!ClickUtils.isFastClickView(v)) {
                TclRouter.getInstance()
                    .from(it)
                    .withString("userId", userId ?: "")
                    .build("/discover/personalZone")
                    .navigation()
            }
        }

    /**
     * 打开帖子详情
     */
    @JvmStatic
    fun openPostDetail(v: View, postId: String?) {
        TclRouter.getInstance()
            .from(v)
            .withString("postId", postId)
            .build("/discover/postDetail")
            .navigation()
    }

    /**
     * 直接打开个人专区
     */
    @JvmStatic
    fun openPersonalZone(v: View, userId: String?) {
        // Unlike bindPersonalZoneClick, this navigates immediately, with no fast-click check, and
        // passes userId unchanged even when null.
        TclRouter.getInstance()
            .from(v)
            .withString("userId", userId)
            .build("/discover/personalZone")
            .navigation()
    }

    /**
     * 加载头像
     */
    @JvmStatic
    fun loadHeadImage(imageView: FixedRatioImageView, context: Context, url: String?) {
        // A null url becomes an empty string, and the default head drawable is resolved from
        // context on every call and passed to loadImage with it.
        imageView.loadImage(url ?: "", ContextCompat.getDrawable(context, R.drawable.ic_discover_head_default))
    }

    /**
     * 设置评论数量
     */
    @JvmStatic
    fun setCommentCount(checkCount: String?, tv: TextView) {
        // Null, non-numeric and out-of-Int-range text all become 0, so "abc", null and
        // "5000000000" show the fixed label at 10dp, "42" shows 42 at 14dp and "1500" is capped to
        // 999 at 14dp.
        val count = checkCount?.toIntOrNull() ?: 0
        val title: String
        if (count <= 0) {
            title = "评论"
            tv.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 10f)
        } else if (count > 999) {
            title = "999"
            tv.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14f)
        } else {
            tv.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14f)
            title = count.toString()
        }
        tv.text = title
    }

    /**
     * 设置关注状态
     */
    @JvmStatic
    fun setFocusState(concern: Int, tv: TextView) {
        // Only 0, 1 and 2 are handled; any other value leaves the text, background and icon from
        // the previous call in place.
        when (concern) {
            0 -> {
                tv.text = "关注"
                tv.setBackgroundResource(R.drawable.bg_circle_message_focus)
                tv.setTextColor(ColorUtils.getColor(R.color.color_default_theme_80))
                val drawable = ContextCompat.getDrawable(tv.context, R.drawable.ic_message_person_focus)
                tv.compoundDrawablePadding = DensityUtils.dipToPx(6f)
                tv.setCompoundDrawablesRelativeWithIntrinsicBounds(drawable, null, null, null)
            }
            1 -> {
                tv.text = "已关注"
                tv.setBackgroundResource(R.drawable.bg_circle_message_unfocus)
                tv.setTextColor(ColorUtils.getColor(R.color.color_212126_40))
                // Padding and the start icon are cleared here because a view switched from state 0
                // or 2 would otherwise keep the icon and 6dp gap set there.
                tv.compoundDrawablePadding = 0
                tv.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, null, null)
            }
            2 -> {
                tv.text = "互相关注"
                tv.setBackgroundResource(R.drawable.bg_circle_message_unfocus)
                tv.setTextColor(ColorUtils.getColor(R.color.color_212126_40))
                val drawable = ContextCompat.getDrawable(tv.context, R.drawable.ic_message_person_focus_together)
                tv.compoundDrawablePadding = DensityUtils.dipToPx(6f)
                tv.setCompoundDrawablesRelativeWithIntrinsicBounds(drawable, null, null, null)
            }
        }
    }
}
