/*
 * Shows a list of medals that starts empty; each row is only the medal's detail picture, loaded by
 * Glide into the image view of the item_medal layout.
 */
package com.ralsadex.bmuser.user.ui.adapter

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ralsadex.bmcomm.bean.MemberMedalBean
import com.ralsadex.bmuser.R

class MedalAdapter : BaseQuickAdapter<MemberMedalBean, BaseViewHolder>(R.layout.item_medal, null) {
    override fun convert(holder: BaseViewHolder, item: MemberMedalBean) {
        Glide.with(context).load(item.pictureUrlDetail).into(holder.getView<ImageView>(R.id.image_view))

    }
}
