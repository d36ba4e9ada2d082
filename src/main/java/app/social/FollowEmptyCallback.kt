/*
 * An empty-state callback for a person's post or like lists. Its text, button style and button
 * destination are picked from two flags worked out in onAttach.
 */
package app.social

import android.content.Context
import android.view.View
import android.widget.TextView
import com.blankj.utilcode.util.ColorUtils
import com.ralsadex.bmbase.loadsir.EmptyCallback
import com.ralsadex.bmsocialcircle.R
import com.ralsadex.librouter.TclRouter

class FollowEmptyCallback(private val title: String?, private val followStatus: Int?) :
    EmptyCallback() {

    override fun onCreateView() = R.layout.person_empty_layout

    override fun onAttach(context: Context?, view: View) {
        super.onAttach(context, view)
        // Only a followStatus of exactly 3 sets isFollowed; null and every other value leave it
        // false.
        val isFollowed = followStatus != null && followStatus == 3
        // If the context is null, the right side is null, so isMePost is true only when title is
        // also null.
        val isMePost = title == context?.getString(R.string.circle_person_post)
        view.findViewById<TextView>(R.id.tv1)?.run {
            text = getEmptyText(isFollowed, isMePost)
            setTextColor(ColorUtils.getColor(R.color.color_212126_60))
        }
        view.findViewById<TextView>(R.id.tv2)?.run {
            // The action button appears only when isFollowed is true. Its color, background, label
            // and route all depend on isMePost alone.
            visibility = if (isFollowed) {
                View.VISIBLE
            } else {
                View.GONE
            }
            setTextColor(
                ColorUtils.getColor(
                    if (isMePost) {
                        R.color.discover_red_color
                    } else {
                        R.color.color_212126
                    }
                )
            )
            setBackgroundResource(
                if (isMePost) {
                    R.drawable.bg_ff4040_stroke_20dp
                } else {
                    R.drawable.bg_818384_stroke_radius_22dp
                }
            )
            text = if (isMePost) {
                "去发布"
            } else {
                "去社区逛逛"
            }
            setOnClickListener {
                if (isMePost) {
                    // The post list opens the post editor; otherwise home opens with index "1".
                    TclRouter.getInstance().from(it).build("/discover/postEditor").navigation()
                } else {
                    TclRouter.getInstance().from(it).build("/app/home").withString("index", "1").navigation()
                }
            }
        }
    }

    /**
     * Covers all four flag combinations. For example, isMePost true with isFollowed false gives
     * "暂无发帖记录".
     */
    private fun getEmptyText(isFollowed: Boolean, isMePost: Boolean): String {
        return when {
            isMePost -> {
                if (isFollowed) {
                    "记录智慧家居生活，去写点什么吧"
                } else {
                    "暂无发帖记录"
                }
            }
            else -> {
                if (isFollowed) {
                    "你还没有点赞过帖子"
                } else {
                    "暂无点赞记录"
                }
            }
        }
    }

}
