/*
 * Renders one "guess you like" recommendation as a rounded cover image with a title. The host
 * Fragment passed in decides the title color. A click hands the recommendation's vid and sourceId
 * to notifyViewHolder, but only when it is not a fast repeat, while Sensors tracking is recorded
 * for every click.
 */
package com.ralsadex.bmscreen.ui.adapter.detail.viewholder

import android.graphics.Color
import androidx.fragment.app.Fragment
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.syvitra.bmrecyclerview.base.BaseVBViewHolder
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.ralsadex.bmscreen.R
import com.ralsadex.bmscreen.databinding.ScreenItemDetailPhotoCommBinding
import com.ralsadex.bmscreen.model.bean.DetailRecommend
import com.ralsadex.bmscreen.ui.fragment.MultiScreeGuessLikeFragment
import com.ralsadex.bmscreen.ui.fragment.MultiScreenDetailMainFragment
import com.ralsadex.libbaseui.utils.ClickUtils
import com.ralsadex.libbaseui.utils.DensityUtils
import ui.drawable.PlaceholderDrawable

/**
 * Description: 猜你喜欢
 */
class ItemGuessLikeViewHolder(
    private val mBinding: ScreenItemDetailPhotoCommBinding,
    private val context: Fragment
) : BaseVBViewHolder<DetailRecommend, ScreenItemDetailPhotoCommBinding>(mBinding) {

    /**
     * This gets the vid and the sourceId of the clicked recommendation, and either one may be
     * null.
     */
    var notifyViewHolder: ((String?, String?) -> Unit)? = null;

    override fun bindUI(data: DetailRecommend, i: Int) {
        mBinding.tvGuessLike.text = data.title
        // The dark title color is set only when the host is MultiScreeGuessLikeFragment. For any
        // other host the layout's own text color is kept.
        if (context is MultiScreeGuessLikeFragment) {
            mBinding.tvGuessLike.setTextColor(
                mBinding.root.context.getColor(R.color.color_212126)
            )
        } else if (context is MultiScreenDetailMainFragment) {
        }
        val pictureUrl = data.pictureUrl
        // The image is center-cropped first and then its corners are rounded to 8dp, so the
        // corners are cut from the cropped bitmap. A light placeholder shows until the image
        // loads.
        Glide.with(mBinding.root.context)
            .load(pictureUrl)
            .placeholder(
                PlaceholderDrawable(
                    mBinding.root.context,
                    Color.parseColor("#F2F4F8"),
                    8f,
                    false
                )
            )
            .transform(CenterCrop(), RoundedCorners(DensityUtils.dipToPx(8f)))
            .into(mBinding.ivGuessLike)

        //点击item
        mBinding.llContent.setOnClickListener {
            // A click within the 1000 ms window reported by ClickUtils does not call the callback,
            // but the auto-track call after it still runs.
            if (!ClickUtils.isFastClickWithin(1000L)) {
                notifyViewHolder?.invoke(data.vid, data.sourceId)
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }

    }
}
