/*
 * Shows each RecommendItem's text in a row whose background is filled with the item's colour. The
 * background is rounded on three corners and square at the bottom-right.
 */
package com.galvavia.adapter

import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.RectShape
import android.graphics.drawable.shapes.RoundRectShape
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import com.galvavia.databinding.ChatItemHomeChatRecommendBinding
import com.ralsadex.libbaseui.base.BaseViewBindingAdapter
import com.ralsadex.libbaseui.base.BaseViewBindingVH
import com.ralsadex.libbaseui.utils.DensityUtils
import model.RecommendItem

class ChatHomeRecommendAdapter :
        BaseViewBindingAdapter<RecommendItem, ChatHomeRecommendAdapter.ChatHomeRecommendVH>() {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): ChatHomeRecommendVH {
        return ChatHomeRecommendVH(parent)
    }


    inner class ChatHomeRecommendVH(parent: ViewGroup) :
        BaseViewBindingVH<RecommendItem, ChatItemHomeChatRecommendBinding>(
            ChatItemHomeChatRecommendBinding.inflate(LayoutInflater.from(parent.context),
                parent,
                false)
        ) {

        /**
         * Each holder keeps one drawable and one radius, 18 dp converted to pixels. Later binds of
         * the same holder reuse the drawable and only change its colour.
         */
        val shapeDrawable = ShapeDrawable()
        val radius = DensityUtils.intDipToPx(18).toFloat()

        override fun bindUI(bean: RecommendItem, position: Int, itemViewType: Int) {
            Log.i("ChatHomeRecommendAdapter", "bindUI: $bean")
            binding.tvRecommend.text = bean.text
            shapeDrawable.shape = RectShape()
            // The eight radii are x/y pairs for the top-left, top-right, bottom-right and
            // bottom-left corners. The 0f pair leaves the bottom-right corner square.
            shapeDrawable.shape =
                RoundRectShape(floatArrayOf(radius,
                    radius,
                    radius,
                    radius,
                    0f,
                    0f,
                    radius,
                    radius), null, null)
            shapeDrawable.paint.color = bean.color
            binding.root.background = shapeDrawable
        }
    }

}
