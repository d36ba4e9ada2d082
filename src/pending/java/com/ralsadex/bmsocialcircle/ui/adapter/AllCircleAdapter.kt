package com.ralsadex.bmsocialcircle.ui.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ralsadex.bmcomm.utils.ImageLoader2
import com.ralsadex.bmsocialcircle.R
import com.ralsadex.bmsocialcircle.model.bean.AllCircleListBean
import com.ralsadex.bmsocialcircle.ui.view.HeadOverlapView
import com.ralsadex.bmsocialcircle.utils.SocialViewUtils

/**
 * 所有圈子列表适配器
 */
class AllCircleAdapter : CircleBaseAdapter<AllCircleListBean, BaseViewHolder>(R.layout.item_all_circle) {

    override fun convert(holder: BaseViewHolder, item: AllCircleListBean) {
        ImageLoader2.loadPlaceholderImage(context, item.circleImage, holder.getView<ImageView>(R.id.iv_image))
        holder.setText(R.id.tv_title, item.circleName)
        // Every bind resets the avatars from this item, so a recycled row never keeps the previous
        // circle's members.
        holder.getView<HeadOverlapView>(R.id.head_overlap_view).setHeadImages(
            item.memberImages,
            imageRes = R.drawable.ic_member_num_more
        )
        // The count is formatted first, then the fixed suffix is appended as one string.
        holder.setText(R.id.tv_member_num, "${SocialViewUtils.formatCount(item.memberNum)}人浏览")
    }
}
