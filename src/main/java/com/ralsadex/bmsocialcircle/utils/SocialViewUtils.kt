/*
 * Gathers stateless view helpers for the social screens. Two of them route through TclRouter, to a
 * person's zone or to a post detail, passing the id as a string extra. The others highlight a
 * keyword, load a head image with a default drawable, format counts, and style the comment-count
 * and follow-state text views. Every helper acts only on the views and values passed in, so calls
 * need no set order. The receiver-style extensions just forward to the functions that take the
 * view as an argument.
 */
package com.ralsadex.bmsocialcircle.utils

import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.util.TypedValue
import android.view.View
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.ColorUtils
import com.ralsadex.bmsocialcircle.R
import com.ralsadex.libbaseui.utils.ClickUtils
import com.ralsadex.libbaseui.utils.DensityUtils
import com.ralsadex.libbaseui.view.FixedRatioImageView
import com.ralsadex.librouter.TclRouter

object SocialViewUtils {

/**
 * Click handler: a fast repeat click on the bound view is ignored; otherwise onClick runs, then
 * the personal zone opens with userId. A null userId is still put into the route.
 */
fun setOnPersonClick(view: View, userId: String?, onClick: (() -> Unit)? = null) {
    // 个人主页跳转
    view.setOnClickListener { clickedView ->
        // 忽略快速重复点击
        if (ClickUtils.isFastClickView(view)) return@setOnClickListener
        // The caller's callback runs before navigation starts, so its side effects happen first.
        onClick?.invoke()
        TclRouter.getInstance()
            .from(clickedView)
            .withString("userId", userId)
            .build("/discover/personalZone")
            .navigation()
    }
}

/**
 * 跳转帖子详情
 */
fun openPostDetail(view: View, postId: String?) {
    // Navigates at once, with no fast-click guard, unlike setOnPersonClick.
    TclRouter.getInstance()
        .from(view)
        .withString("postId", postId)
        .build("/discover/postDetail")
        .navigation()
}

/**
 * 关键词高亮
 */
fun highlightKeyword(text: String?, keyword: String?, @ColorRes colorRes: Int): SpannableString? {
    // Null or blank text yields null, not an empty span, so callers must handle null.
    if (text.isNullOrBlank()) return null
    val spannableString = SpannableString(text)
    if (!keyword.isNullOrBlank() && text.contains(keyword)) {
        // Only the first occurrence is coloured: text "abcab" with keyword "ab" spans 0 to 2 only.
        val startIndex = text.indexOf(keyword)
        val endIndex = startIndex + keyword.length
        val spannableColor =
            ForegroundColorSpan(ColorUtils.getColor(colorRes))
        spannableString.setSpan(
            spannableColor,
            startIndex,
            endIndex,
            Spanned.SPAN_INCLUSIVE_INCLUSIVE
        )
    }
    return spannableString
}

/** The receiver form its callers also write: view.setOnPersonClick(userId). */
fun View.setOnPersonClick(userId: String?) = setOnPersonClick(this, userId)

/** The receiver form: ivHead.loadHeadImage(context, url). */
@JvmName("loadHeadImageInto")
fun FixedRatioImageView.loadHeadImage(context: Context, url: String?) = loadHeadImage(this, context, url)

/**
 * 加载头像
 */
fun loadHeadImage(imageView: FixedRatioImageView, context: Context, url: String?) {
    // A null url becomes an empty string, so loadImage always gets a string, paired with the
    // default head drawable.
    imageView.loadImage(
        url ?: "",
        ContextCompat.getDrawable(context, R.drawable.ic_discover_head_default)
    )
}

/**
 * 格式化数量
 */
fun formatCount(count: Int): String {
    // Counts above 9999 are shown in whole ten-thousands with "w+", truncated: 10000 gives "1w+",
    // 25999 gives "2w+". 9999 and negatives print as they are.
    return if (count > 9999) {
        "${count / 10000}w+"
    } else {
        count.toString()
    }
}

/**
 * 设置评论数量 为0 显示"评论"
 * @count 数量字符串
 */
fun setCommentCount(count: String?, textView: TextView) {
    // A null or non-numeric string counts as 0, so it falls into the label branch.
    val numCount = count?.toIntOrNull() ?: 0
    // Zero or negative shows the label at 10dp. Every branch sets its own size, so the same
    // TextView can be restyled with any count.
    if (numCount <= 0) {
        textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 10f)
        val text = "评论"
        textView.text = text
    } else if (numCount > 999) {
        // Counts above 999 are capped at "999" with no plus sign: "1500" shows "999".
        textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14f)
        val text = "999"
        textView.text = text
    } else {
        textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14f)
        textView.text = numCount.toString()
    }
}

/**
 * 设置关注状态
 */
fun setFocusState(focusState: Int, textView: TextView) {
    // 0-未关注 1-已关注 2-互相关注 3-个人自己
    when (focusState) {
        // Each branch sets the text, background, colour, padding and start drawable, so switching
        // states leaves nothing over from the old one. A value outside 0 to 3 leaves the view as
        // it was.
        0 -> {
            val focusTogether = ContextCompat.getDrawable(
                textView.context,
                R.drawable.ic_person_focus
            )
            textView.text = "关注"
            textView.setBackgroundResource(R.drawable.bg_person_focus)
            textView.setTextColor(ColorUtils.getColor(R.color.color_default_theme_80))
            textView.compoundDrawablePadding = DensityUtils.dipToPx(6f)
            textView.setCompoundDrawablesRelativeWithIntrinsicBounds(
                focusTogether,
                null,
                null,
                null
            )
        }

        1 -> {
            textView.text = "已关注"
            textView.setBackgroundResource(R.drawable.bg_focus_person)
            textView.setTextColor(ColorUtils.getColor(R.color.color_212126_40))
            // Padding is zeroed together with clearing the drawable, so no gap is left before the
            // text.
            textView.compoundDrawablePadding = 0
            textView.setCompoundDrawablesRelativeWithIntrinsicBounds(
                null,
                null,
                null,
                null
            )
        }

        2 -> {
            val focusTogether = ContextCompat.getDrawable(
                textView.context,
                R.drawable.ic_person_focus_together
            )
            textView.text = "互相关注"
            textView.setBackgroundResource(R.drawable.bg_focus_person)
            textView.setTextColor(ColorUtils.getColor(R.color.color_212126_40))
            // Same 6dp gap as state 0, here before the mutual-follow icon.
            textView.compoundDrawablePadding = DensityUtils.dipToPx(6f)
            textView.setCompoundDrawablesRelativeWithIntrinsicBounds(
                focusTogether,
                null,
                null,
                null
            )
        }

        3 -> {
            val text = "编辑资料"
            textView.text = text
            textView.setBackgroundResource(R.drawable.bg_edit_person_info)
            textView.setTextColor(ColorUtils.getColor(R.color.color_212126_80))
            textView.compoundDrawablePadding = 0
            textView.setCompoundDrawablesRelativeWithIntrinsicBounds(
                null,
                null,
                null,
                null
            )
        }

    }
}
}
