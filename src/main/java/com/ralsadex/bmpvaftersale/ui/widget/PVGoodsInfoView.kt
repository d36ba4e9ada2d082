/*
 * Shows one goods row: a poster loaded by Glide with a placeholder drawable, plus the goods name,
 * a count string and a points label, all filled in by setData.
 */
package com.ralsadex.bmpvaftersale.ui.widget

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import com.bumptech.glide.Glide
import com.ralsadex.bmpvaftersale.databinding.PvaftersaleViewGoodsInfoBinding
import com.ralsadex.libbaseui.view.CustomShadowChildLayout
import ui.drawable.PlaceholderDrawable

class PVGoodsInfoView @JvmOverloads constructor(
		context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : CustomShadowChildLayout(context, attrs, defStyle) {

	/**
	 * Inflated with this view as the parent, so the layout's children are attached at construction
	 * and setData can be called at any time afterwards.
	 */
	private val mBinding = PvaftersaleViewGoodsInfoBinding.inflate(LayoutInflater.from(context), this)

	/**
	 * 设置商品数据
	 * @param imageUrl 商品图
	 * @param goodsName 商品名
	 * @param points 积分
	 * @param count 数量
	 */
	@SuppressLint("SetTextI18n")
	fun setData(imageUrl: String?, goodsName: String?, points: Int = 0, count: String?) {
		Glide.with(mBinding.ivPoster)
			.load(imageUrl)
			.placeholder(PlaceholderDrawable(context))
			.into(mBinding.ivPoster)
		mBinding.tvCount.text = count
		mBinding.tvGoodsName.text = goodsName
		// The points are appended to a fixed suffix without locale formatting, so the default of 0
		// shows as "0积分".
		mBinding.tvGoodsPoint.text =  points.toString() + "积分"
	}

}
