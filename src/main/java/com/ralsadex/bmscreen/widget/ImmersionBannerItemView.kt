/*
 * Full-size immersive banner page built on a generated view binding. The constructor makes it fill
 * its parent and paints the score with the same top-to-bottom gold gradient that the media cards
 * use. setData fills the title, the score badge, a dotted info line, the focus title and the
 * poster, and wires the play area to the given callback. The last item passed in is kept in
 * mediaInfo.
 */
package com.ralsadex.bmscreen.widget

import android.content.Context
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Shader
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import com.bumptech.glide.Glide
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.ralsadex.bmscreen.databinding.ScreenImmersionBannerItemBinding
import com.ralsadex.bmscreen.model.bean.MediaItemInfo
import ui.drawable.PlaceholderDrawable

class ImmersionBannerItemView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    private val binding = ScreenImmersionBannerItemBinding.inflate(
        LayoutInflater.from(context), this
    )
    private var mediaInfo: MediaItemInfo? = null

    init {
        layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT
        )

        binding.tvScore.paint.shader = LinearGradient(
            0f,
            0f,
            0f,
            binding.tvScore.paint.textSize,
            intArrayOf(Color.parseColor("#FFFCE29B"), Color.parseColor("#FFF8AF32")),
            floatArrayOf(0f, 1f),
            Shader.TileMode.CLAMP
        )
    }

    fun setData(mediaItemInfo: MediaItemInfo, callback: (info: MediaItemInfo) -> Unit) {
        mediaInfo = mediaItemInfo
        binding.tvTitle.text = mediaItemInfo.title
        // The whole score container is hidden or shown, not just the text view inside it.
        if (TextUtils.isEmpty(mediaItemInfo.score)) {
            binding.cvScore.visibility = View.GONE
        } else {
            binding.cvScore.visibility = View.VISIBLE
            binding.tvScore.text = mediaItemInfo.score
        }
        // Each present field is prefixed with a middle dot, and semicolons in cate also become
        // dots. For example, year A, empty region and cate B;C give ·A·B·C, and if all three are
        // empty the line is empty.
        var info = if (TextUtils.isEmpty(mediaItemInfo.year)) ""
        else "·" + mediaItemInfo.year

        if (!TextUtils.isEmpty(mediaItemInfo.region)) {
            info += "·" + mediaItemInfo.region
        }

        if (!TextUtils.isEmpty(mediaItemInfo.cate)) {
            info += "·" + mediaItemInfo.cate?.replace(";", "·")
        }
        binding.tvInfo.text = info
        binding.tvFocus.text = mediaItemInfo.focusTitle

        Glide.with(this).load(mediaItemInfo.horizontalPoster)
            .placeholder(PlaceholderDrawable(context)).into(binding.ivPoster)
        // The listener captures this call's item and callback and replaces any earlier one. The
        // click is reported to the auto-track helper after the callback runs.
        binding.clPlay.setOnClickListener {
            callback(mediaItemInfo)
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
    }
}
