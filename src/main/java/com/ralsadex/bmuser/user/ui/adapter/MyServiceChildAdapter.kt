/*
 * Shows service entries, each an icon, a title and an optional text label. Tapping one opens its
 * jump URL through the router and then reports the title to the listener supplied at construction.
 */
package com.ralsadex.bmuser.user.ui.adapter

import android.content.Context
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ralsadex.bmuser.R
import com.ralsadex.bmuser.user.model.bean.ConfigureVosBean
import com.ralsadex.bmuser.user.ui.view.ItemLinearLayout
import com.ralsadex.libbaseui.utils.DensityUtils
import com.ralsadex.libbaseui.utils.StringCheckUtils
import com.ralsadex.librouter.JumpSupport
import shape.DrawableBuilder

class MyServiceChildAdapter(private val listener: ItemLinearLayout.OnServiceClickListener) :
    BaseQuickAdapter<ConfigureVosBean, BaseViewHolder>(R.layout.item_my_service_child, null) {

    /**
     * Holds the label view of the row being bound; convert reassigns it for each row and setLabel
     * reads it, so it must be assigned before setLabel runs.
     */
    private lateinit var imageView: ImageView



    override fun convert(holder: BaseViewHolder, item: ConfigureVosBean) {
        val iv = holder.getView<ImageView>(R.id.iv_service)
        imageView = holder.getView(R.id.iv_small_icon)
        setLabel(item.subTitle, holder.itemView.context)
        setDrawableLeft(iv, item.imageUrl)
        holder.getView<TextView>(R.id.tv_title).text = item.title

        holder.itemView.setOnClickListener {
            // Navigation happens first, and then the listener is told, receiving an empty string
            // when the title is null.
            JumpSupport.jumpByUrl(holder.itemView, item.jumpUrl)
            listener.onClick(item.title ?: "")
        }
    }

    private fun setDrawableLeft(view: ImageView, s: String?) {
        // Null or empty urls skip loading and leave whatever the view already shows.
        if (!TextUtils.isEmpty(s)) {
            Glide.with(context).load(s).placeholder(R.drawable.ic_placeholder)
                .error(R.drawable.ic_placeholder).into(view)
        }
    }

    /**
     * A valid subtitle becomes a text drawable with rounded corners, padding and a stroke sized in
     * dp, set as the small label's background; otherwise the label is made INVISIBLE, so it keeps
     * its space in the layout.
     */
    private fun setLabel(s: String?, context: Context){
        if (StringCheckUtils.isValidString(s)){
            imageView.visibility = View.VISIBLE
            imageView.background = DrawableBuilder.Builder()
                .text(s)
                .backgroundColor(-21675)
                .strokeColor(-30178)
                .radius(DensityUtils.dipToPx(4f))
                .horizontalPadding(DensityUtils.dipToPx(12f))
                .verticalPadding(DensityUtils.dipToPx(6f))
                .strokeWidth(DensityUtils.dipToPx(1f))
                .build(context)
        }else{
            imageView.visibility = View.INVISIBLE
        }
    }

}
