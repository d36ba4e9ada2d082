/*
 * Stateless helpers for the detail screen: map album beans to recommend beans, split a description
 * across two text views by its non-whitespace length, pick a badge icon from string codes, check
 * whether a Context is usable, and join strings with slashes.
 */
package com.ralsadex.bmscreen.utils

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.ralsadex.bmscreen.R
import com.ralsadex.bmscreen.model.bean.DetailAlbum
import com.ralsadex.bmscreen.model.bean.DetailRecommend
import android.app.Activity

object DetailViewUtils {

/**
 * Gives one DetailRecommend per album, in the same order; an empty list gives an empty list.
 */
fun toRecommendList(albums: List<DetailAlbum>): List<DetailRecommend> {
    val recommendList = mutableListOf<DetailRecommend>()
    albums.forEachIndexed { _, it ->
        val recommend = DetailRecommend(
            it.channelId,
            it.pictureUrl,
            it.sourceId,
            it.title,
            it.vid
        )
        recommendList.add(recommend)
    }
    return recommendList
}

@SuppressLint("SetTextI18n")
fun setDescription(desc: String, tv1: TextView, tv2: TextView) {
    // Length ignores all whitespace, while take and substring below index desc itself; e.g. 20
    // characters with no spaces put the first 16 in tv1 and characters 16 to 20 plus the suffix in
    // tv2.
    val isEmptySpacesTabsRemoved = desc.trim().replace(Regex("\\s"), "")
    val length = isEmptySpacesTabsRemoved.length
    //自动换行放一行字数
    if (length in 1..12) {
        tv2.text = "$desc...简介"
    } else if (length in 13..16) {
        tv1.setVisibility(View.VISIBLE)
        tv1.setText(desc.take(16))
        tv2.setText("...简介")
    } else if (length in 17..27) {
        //自动换行放两行字数
        tv1.setVisibility(View.VISIBLE)
        tv1.setText(desc.take(16))
        val second = desc.substring(16, length)
        tv2.setText("$second...简介")
    }else if (length > 27){
        //自动换行放两行字数
        tv1.visibility = View.VISIBLE
        tv1.text = desc.take(16)
        val second = desc.substring(16, 27)
        tv2.text = "$second...简介"
    } else {
        // Reached only for an empty or all-whitespace description; no text is set here, and only
        // tv2's compound drawables are cleared.
        tv2.setCompoundDrawables(null, null, null, null)
    }
}

fun clearViews(rv: RecyclerView) {
    rv.removeAllViews()
}

fun setIconByType(rightTop: String?, superAnchor: String?, v: ImageView?, context: Context) {
    if (v != null){
        // A rightTop of "1" only shows the view and keeps its current drawable; otherwise a null
        // superAnchor leaves the view untouched.
        if (rightTop == "1") {
            v.visibility = View.VISIBLE
        } else {
            if (superAnchor != null) when (superAnchor) {
                "1" -> { //正片
                    v.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.screen_icon_video_formal))
                    v.visibility = View.VISIBLE
                }
                "2" -> { //预告
                    v.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.screen_icon_video_notice))
                    v.visibility = View.VISIBLE
                }
                "4" -> { //片花
                    v.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.screen_icon_video_fragment))
                    v.visibility = View.VISIBLE
                }
                else -> v.visibility = View.GONE
            }
        }
    }
}

fun isContextAlive(context: Context?): Boolean {
    if (context == null) {
        return false
    }

    // Any Context that is not an Activity counts as alive.
    if (context is Activity && (context.isDestroyed || context.isFinishing)) {
        return false
    }

    return true
}

/**
 * [a, b, c] gives "a / b / c"; one item gives itself, and an empty list gives an empty string.
 */
fun joinWithSlash(list: List<String>): String {
    var result = ""
    for (i in list.indices) {
        result += if (i == list.size - 1) {
            list[i]
        } else {
            list[i] + " / "
        }
    }
    return result
}
}
