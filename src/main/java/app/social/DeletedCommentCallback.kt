/*
 * An empty-state callback that reuses the base empty layout to show a greyed "comment deleted"
 * message, and hides the layout's secondary text view.
 */
package app.social

import android.content.Context
import android.view.View
import android.widget.TextView
import com.blankj.utilcode.util.ColorUtils
import com.ralsadex.bmbase.loadsir.EmptyCallback
import com.ralsadex.bmsocialcircle.R

/**
 * 评论已删除展示类
 */
class DeletedCommentCallback : EmptyCallback() {

    override fun onAttach(context: Context?, view: View) {
        super.onAttach(context, view)
        view.findViewById<TextView>(R.id.tv1)?.run {
            text = "评论已删除"
            setTextColor(ColorUtils.getColor(R.color.color_212126_60))
        }
        view.findViewById<TextView>(R.id.tv2)?.run {
            visibility = View.GONE
        }
    }

}
