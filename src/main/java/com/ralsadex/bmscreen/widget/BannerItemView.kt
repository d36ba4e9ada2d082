/*
 * Shows one banner entry by inflating the item layout into this ConstraintLayout, caching the
 * poster, title and score views, and then filling them from a MediaItemInfo in setData. Each
 * setData call overwrites the title, starts a new poster load and resets the score badge, so the
 * view can be rebound to another item.
 */
package com.ralsadex.bmscreen.widget

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.ralsadex.bmscreen.R
import com.ralsadex.bmscreen.model.bean.MediaItemInfo
import com.ralsadex.libbaseui.utils.DensityUtils
import com.ralsadex.libbaseui.view.ImageLifecycleView
import ui.drawable.PlaceholderDrawable

class BannerItemView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    private val ivPoster: ImageLifecycleView

    private val tvTitle: TextView
    private val tvScore: TextView

    init {
        inflate(context, R.layout.screen_banner_item_view, this)
        // Gives the item MATCH_PARENT params from the moment it is built, so it fills its host
        // before any parent supplies params of its own.
        this.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT
        )

        ivPoster = findViewById<ImageLifecycleView>(R.id.iv_poster)!!
        tvTitle = findViewById<TextView>(R.id.tv_title)!!
        tvScore = findViewById<TextView>(R.id.tv_score)!!
    }

    fun setData(data: MediaItemInfo) {

        tvTitle.text = data.title
        // The poster corners are rounded by 8 dp converted to pixels, and the placeholder shows
        // until the image loads.
        Glide.with(this).load(data.horizontalPoster).placeholder(PlaceholderDrawable(context))
            .apply(RequestOptions.bitmapTransform(RoundedCorners(DensityUtils.dipToPx(8F))))
            .into(ivPoster)

        // A null or empty score hides the badge and clears any text left from an earlier item.
        if (TextUtils.isEmpty(data.score)) {
            tvScore.text = ""
            tvScore.visibility = View.GONE
        } else {
            tvScore.text = data.score
            tvScore.visibility = View.VISIBLE
        }
    }
}
