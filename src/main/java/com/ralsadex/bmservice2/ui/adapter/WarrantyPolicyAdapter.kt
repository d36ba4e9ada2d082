/*
 * Binds warranty policy items into list rows with a title, optional text and optional image, and
 * opens a picture preview when the image is tapped. Images load through Glide into the
 * WarrantyImageTarget kept for each image view in imageTargets, so the target decides when the
 * image becomes visible. The click listener is set again on every bind, so it always uses the item
 * now in the row.
 */
package com.ralsadex.bmservice2.ui.adapter

import android.widget.ImageView
import java.util.WeakHashMap

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ralsadex.bmservice2.R
import com.ralsadex.bmservice2.model.bean.Warranty
import com.ralsadex.libbaseui.utils.ClickUtils
import com.ralsadex.libbaseui.utils.StringCheckUtils
import com.ralsadex.librouter.TclRouter
import com.ralsadex.multicard.widget.ImageStyleView
import ui.drawable.PlaceholderDrawable

class WarrantyPolicyAdapter : BaseQuickAdapter<Warranty.PolicyItem, BaseViewHolder>(R.layout.item_warranty_policy_list) {

    // One target per image view, so a new load on a recycled view replaces the one still running.
    private val imageTargets = WeakHashMap<ImageStyleView, WarrantyImageTarget>()

    override fun convert(holder: BaseViewHolder, item: Warranty.PolicyItem) {
        // A null title or content is shown as empty text; the title view itself is never hidden
        // here.
        holder.setText(R.id.tv_title, item.title ?: "")
        holder.setText(R.id.tv_content, item.content ?: "")
        // Content and image views are gone when their string is not valid.
        holder.setGone(R.id.tv_content, !StringCheckUtils.isValidString(item.content))
        holder.setGone(R.id.iv_img, !StringCheckUtils.isValidString(item.img))
        // A resource later delivered to the target sets the view visible again, whatever setGone
        // decided above.
        holder.getView<ImageStyleView>(R.id.iv_img)?.apply {
            scaleType = ImageView.ScaleType.FIT_XY
            Glide.with(context)
                .load(item.img)
                .placeholder(PlaceholderDrawable(context))
                .into(imageTargets.getOrPut(this) { WarrantyImageTarget(this) })
        }
        //预览
        holder.getView<ImageStyleView>(R.id.iv_img).setOnClickListener {
            // Fast repeated taps are ignored.
            if (!ClickUtils.isFastClick()) {
                val img = item.img
                // A null img opens nothing; otherwise the preview gets a one-element list, starts
                // at index 0 and has long-click turned off.
                if (img != null) {
                    val localImagePaths = arrayListOf<String>().apply {
                        add(img)
                    }
                    TclRouter.getInstance()
                        .from(it)
                        .withStringArrayList("imageDates", localImagePaths)
                        .withInt("imageIndex", 0)
                        .withBoolean("imageLongClick", false)
                        .build("/discover/previewPicture").navigation()
                }
            }
        }
    }
}
