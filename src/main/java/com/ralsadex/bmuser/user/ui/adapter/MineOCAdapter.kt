/*
 * Shows product card sections: each row has an icon and a title, then one, two or three product
 * pictures with their score values, chosen by the item's type. Types 1, 2 and 3 map to layouts
 * with that many pictures, and type 1000 maps to a single picture with no product title. Every
 * picture goes through loadImage, which rounds the corners and sets placeholders.
 */
package com.ralsadex.bmuser.user.ui.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ralsadex.bmcomm.ui.view.FixedRatioImageView
import com.ralsadex.bmuser.R
import com.ralsadex.bmuser.user.model.bean.MineOCBean
import me.jessyan.autosize.utils.AutoSizeUtils
import ui.drawable.PlaceholderDrawable

class MineOCAdapter : BaseMultiItemQuickAdapter<MineOCBean, BaseViewHolder>(null) {

    /**
     * An itemType with no layout registered here has no view to inflate, and the convert branches
     * below handle only these four codes.
     */
    init {
        addItemType(1000, R.layout.item_oc_one_pic_no_title)
        addItemType(1, R.layout.item_oc_one_pic)
        addItemType(2, R.layout.item_oc_two_pic)
        addItemType(3, R.layout.item_oc_three_pic)
    }


    /**
     * Each branch reads products by index, so a type 1 or type 1000 item needs at least one
     * product, type 2 at least two and type 3 at least three, or the lookup throws.
     */
    override fun convert(holder: BaseViewHolder, item: MineOCBean) {
        //设置icon，title
        val view = holder.getView<ImageView>(R.id.iv_icon)
        setDrawableLeft(context,view,item.icon)
        holder.setText(R.id.title,item.title)
        //设置图片
        when(item.itemType){
            1->{
                val picView = holder.getView<FixedRatioImageView>(R.id.iv_one)
                loadImage(context,item.products[0].photoUrl,picView)
                val tvView = holder.getView<TextView>(R.id.tv_one_title)
                holder.setText(R.id.tv_one_title,item.products[0].title)
                val integralOne = holder.getView<View>(R.id.include_integral_one)
                // The score text sits inside an included layout, so it is looked up through that
                // include's view, and the ?. skips the assignment if tv_integral is not found.
                integralOne.findViewById<TextView>(R.id.tv_integral)?.text = item.products[0].scoreValue.toString()
                // Deferred with post so that it reads the TextView's layout after the view has
                // been measured and its text laid out.
                tvView.post {
                    // 获取最后一行被省略的字符数
                    val lineCount = tvView.layout.getEllipsisCount(tvView.lineCount - 1)
                    if (lineCount > 0) {
                        //如果大于0，说明最后一行被省略了
                        val length = item.products[0].title.length - lineCount
                        val substring =
                            item.products[0].title.substring(0, length)
                        tvView.text = substring + "..."
                    }
                }
            }
            2->{
                val picViewOne = holder.getView<FixedRatioImageView>(R.id.iv_one)
                val picViewTwo = holder.getView<FixedRatioImageView>(R.id.iv_two)
                loadImage(context,item.products[0].photoUrl,picViewOne)
                loadImage(context,item.products[1].photoUrl,picViewTwo)
                val integralOne = holder.getView<View>(R.id.include_integral_one)
                integralOne.findViewById<TextView>(R.id.tv_integral)?.text = item.products[0].scoreValue.toString()
                val integralTwo = holder.getView<View>(R.id.include_integral_two)
                integralTwo.findViewById<TextView>(R.id.tv_integral)?.text = item.products[1].scoreValue.toString()
            }
            3->{
                val picViewOne = holder.getView<FixedRatioImageView>(R.id.iv_one)
                val picViewTwo = holder.getView<FixedRatioImageView>(R.id.iv_two)
                val picViewThree = holder.getView<FixedRatioImageView>(R.id.iv_three)
                loadImage(context,item.products[0].photoUrl,picViewOne)
                loadImage(context,item.products[1].photoUrl,picViewTwo)
                loadImage(context,item.products[2].photoUrl,picViewThree)
                val integralOne = holder.getView<View>(R.id.include_integral_one)
                integralOne.findViewById<TextView>(R.id.tv_integral)?.text = item.products[0].scoreValue.toString()
                val integralTwo = holder.getView<View>(R.id.include_integral_two)
                integralTwo.findViewById<TextView>(R.id.tv_integral)?.text = item.products[1].scoreValue.toString()
                val integralThree = holder.getView<View>(R.id.include_integral_three)
                integralThree.findViewById<TextView>(R.id.tv_integral)?.text = item.products[2].scoreValue.toString()
            }
            // Type 1000 shows only the picture; no product title or score is set.
            1000->{
                val picView = holder.getView<FixedRatioImageView>(R.id.iv_one)
                loadImage(context,item.products[0].photoUrl,picView)
            }
        }
    }

    /**
     * All four corners get a radius of 8 dp, converted to pixels by AutoSizeUtils, and the same
     * placeholder drawable stands in while loading and on error.
     */
    fun loadImage(context: Context,url:String,imageView: FixedRatioImageView){
        val dp2px = AutoSizeUtils.dp2px(context, 8f)
        imageView.setCorners(intArrayOf(dp2px,dp2px,dp2px,dp2px))
        Glide.with(context)
            .load(url)
            .placeholder(PlaceholderDrawable(context))
            .error(PlaceholderDrawable(context))
            .into(imageView)
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    fun setDrawableLeft(context: Context, attention: ImageView, url: String) {
        //根据url判断是否有图片
        if (!TextUtils.isEmpty(url)) {
            Glide.with(context)
                .load(url)
                .placeholder(PlaceholderDrawable(context))
                .error(PlaceholderDrawable(context))
                .into(attention)
        }
    }

}
