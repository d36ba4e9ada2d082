/*
 * Shows each winner with a masked phone number, a nickname that is masked when too wide, and a
 * circle-cropped avatar with a placeholder. Both text views are cleared first, so a recycled row
 * keeps no earlier winner's text when a field is null.
 */
package com.ralsadex.bmnewproducttrial.ui.adapter

import android.graphics.Paint
import android.graphics.Rect
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ralsadex.bmnewproducttrial.R
import com.ralsadex.bmnewproducttrial.model.bean.WinnerBean
import com.ralsadex.libbaseui.utils.PxConvert

internal class TrialWinnerAdapter : BaseQuickAdapter<WinnerBean, BaseViewHolder>(R.layout.trial_item_winer) {

    override fun convert(holder: BaseViewHolder, item: WinnerBean) {
        val tvPhone = holder.getView<TextView>(R.id.tv_phone)
        val ivHead = holder.getView<ImageView>(R.id.iv_header)
        val tvName = holder.getView<TextView>(R.id.tv_name)

        tvPhone.text = ""
        item.phone?.let {
            try {
                // Characters at indexes 2 through 8 are masked, so 12345678901 becomes 12****01.
                val temp = it.substring(2, 9)
                tvPhone.text = it.replace(temp, "****")

            } catch (e: Exception) {
                // A number shorter than 9 characters makes substring throw, so it is shown
                // unmasked.
                tvPhone.text = it
            }
        }

        tvName.text = ""
        item.nickName?.let {
            val width = calcelTextWidth(it, tvName.textSize)
            // Names wider than 55dp at the view's text size keep only their first and last
            // characters, so abcdef becomes a****f.
            if (width > PxConvert.dp2px(55f)) {
                val temp = it.substring(1, it.length - 1)
                tvName.text = it.replace(temp, "****")
            } else {
                tvName.text = it
            }
        }

        Glide.with(ivHead).load(item.headerPic)
            .apply(RequestOptions.bitmapTransform(CircleCrop()))
            .placeholder(R.drawable.bmuser_home_avatar).into(ivHead)
    }

    //返回文字 宽度
    private fun calcelTextWidth(text: String, textSize: Float): Int {
        // Measures with a fresh Paint that carries only the text size of the view.
        val paint = Paint()
        paint.textSize = textSize
        val rect = Rect()
        paint.getTextBounds(text, 0, text.length, rect)
        return rect.width()
    }

}
