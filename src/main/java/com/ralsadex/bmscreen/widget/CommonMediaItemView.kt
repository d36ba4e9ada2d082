/*
 * Base card for a media item: the constructor wires up seven child views and paints the score text
 * with a gold gradient, and setData maps an IMediaData onto them. Each optional text is shown only
 * when non-empty and is set to GONE otherwise, so a reused card does not keep the previous item's
 * layout. The class is open and its views are protected, so subclasses can resize views or fill
 * the update label and VIP tag, which this class binds but never sets, around their call to
 * setData.
 */
package com.ralsadex.bmscreen.widget

import android.content.Context
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Shader
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.ralsadex.bmscreen.R
import com.ralsadex.bmscreen.model.bean.IMediaData
import com.ralsadex.libbaseui.utils.DensityUtils
import ui.drawable.PlaceholderDrawable

open class CommonMediaItemView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    protected val ivPoster: ImageView
    protected val tvTitle: TextView
    protected val tvSubTitle: TextView
    protected val tvTitleCover: TextView
    protected val tvScore: TextView
    protected val tvUpdate: TextView
    protected val ivVipTag: ImageView




    init {
        inflate(context, R.layout.view_comm_media_item, this)
        setPadding(0, 0, 0, DensityUtils.dipToPx(2F))

        ivPoster = findViewById<ImageView>(R.id.iv_poster)!!
        tvTitle = findViewById<TextView>(R.id.tv_title)!!
        tvSubTitle = findViewById<TextView>(R.id.tv_sub_title)!!
        tvTitleCover = findViewById<TextView>(R.id.tv_title_cover)!!
        tvScore = findViewById<TextView>(R.id.tv_score)!!
        tvUpdate = findViewById<TextView>(R.id.tv_update)!!
        ivVipTag = findViewById<ImageView>(R.id.iv_vip)!!

        // The gradient runs from y 0 down to the text size in pixels, so the score shades from the
        // lighter gold at the top to the darker gold at the bottom, and CLAMP holds the end colour
        // past that height. The gradient is sized once from the text size at construction.
        tvScore.paint.shader = LinearGradient(
            0f,
            0f,
            0f,
            tvScore.paint.textSize,
            intArrayOf(Color.parseColor("#FFFCE29B"), Color.parseColor("#FFF8AF32")),
            floatArrayOf(0f, 1f),
            Shader.TileMode.CLAMP
        )
    }

    open fun setData(mediaData: IMediaData) {

        // The title is cleared as well as hidden, unlike the sub-title and title cover below,
        // which keep their old text while they are GONE.
        if (TextUtils.isEmpty(mediaData.title)) {
            tvTitle.text = ""
            tvTitle.visibility = View.GONE
        } else {
            tvTitle.text = mediaData.title
            tvTitle.visibility = View.VISIBLE
        }
        // Web posters load as drawables, otherwise the first cover is loaded as a GIF
        if (mediaData.horizontalPoster?.contains("http") == true) {
            Glide.with(this).asDrawable().load(mediaData.horizontalPoster)
        } else {
            Glide.with(this).asGif().load(mediaData.cover?.firstOrNull()?.url)
        }.placeholder(
            PlaceholderDrawable(
                context, Color.parseColor("#F2F4F8"), 8f, false
            )
        ).transform(CenterCrop(), RoundedCorners(DensityUtils.dipToPx(8F))).into(ivPoster)

        if (TextUtils.isEmpty(mediaData.score)) {
            tvScore.text = ""
            tvScore.visibility = View.GONE
        } else {
            tvScore.text = mediaData.score
            tvScore.visibility = View.VISIBLE
        }

        // Sub-title and title cover only toggle visibility when empty, so their hidden views still
        // hold the previous text.
        if (TextUtils.isEmpty(mediaData.subTitle)) {
            tvSubTitle.visibility = View.GONE
        } else {
            tvSubTitle.text = mediaData.subTitle
            tvSubTitle.visibility = View.VISIBLE
        }

        if (TextUtils.isEmpty(mediaData.titleCover)) {
            tvTitleCover.visibility = View.GONE
        } else {
            tvTitleCover.text = mediaData.titleCover
            tvTitleCover.visibility = View.VISIBLE
        }
    }
}
