/*
 * Shows zone activities, each with an icon, a name and a background picked from the member level,
 * and opens the activity URL on tap with the status bar height added. Two settings shared by all
 * rows, equal-width mode and level, are set through setAverage and setLevel and apply to rows
 * bound after the change.
 */
package com.ralsadex.bmuser.user.ui.adapter

import android.view.ViewGroup
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ralsadex.bmuser.R
import com.ralsadex.bmuser.user.model.bean.ZoneBean
import com.ralsadex.libbaseui.utils.ClickUtils
import com.ralsadex.libbaseui.utils.StatusBarUtils
import com.ralsadex.libbaseui.utils.StringCheckUtils
import com.ralsadex.librouter.JumpSupport
import analytics.LevelBackgrounds

class MyZoneAdapter : BaseQuickAdapter<ZoneBean, BaseViewHolder>(R.layout.item_my_zone, null) {

    /**
     * When true, each row fills the available width and the leading spacer is hidden; when false,
     * rows are sized to their content.
     */
    private var mAverage: Boolean = false
    private var mLevel: Int = 1

    override fun convert(holder: BaseViewHolder, item: ZoneBean) {
        val layoutParams = holder.getView<ConstraintLayout>(R.id.root).layoutParams
        layoutParams.width = if (mAverage) ViewGroup.LayoutParams.MATCH_PARENT else ViewGroup.LayoutParams.WRAP_CONTENT
        holder.getView<ConstraintLayout>(R.id.root).layoutParams = layoutParams

        Glide.with(context).load(LevelBackgrounds.getBackgroundRes(mLevel)).into(holder.getView<ImageView>(R.id.bg_item))
        Glide.with(context).load(item.activityIcon).circleCrop().into(holder.getView<ImageView>(R.id.iv_icon))
        holder.setText(R.id.tv, item.activityName ?: "")
        // The start spacer appears only in content-width mode, and only before the first row.
        holder.setGone(R.id.v_start, mAverage || getItemPosition(item) != 0)

        holder.getView<ConstraintLayout>(R.id.cl_root).setOnClickListener {
            // Fast repeated taps and rows without a valid URL are ignored.
            if (!ClickUtils.isFastClickView(it) && StringCheckUtils.isValidString(item.activityUrl)) {
                // The separator is & when the url already has a query and ? otherwise. The status
                // bar height is appended as the parameter's value, after an equals sign.
                val s = if (item.activityUrl!!.contains("?")) {
                    "&statusBarHeight="
                } else {
                    "?statusBarHeight="
                }
                // For example, "page?id=5" becomes "page?id=5&statusBarHeight=" followed by the
                // height.
                JumpSupport.jumpByUrl(it, item.activityUrl + s + StatusBarUtils.getStatusBarHeight(context))
            }
        }
    }

    fun setAverage(mAverage: Boolean) {
        this.mAverage = mAverage
    }

    fun setLevel(mLevel: Int) {
        this.mLevel = mLevel
    }
}
