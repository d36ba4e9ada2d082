/*
 * Binds article items as cards with a title, a poster image and a blurred overlay. Each holder
 * inflates its own ChatItemArticlesBinding from the parent. bindUI chooses the poster source:
 * defaultImage when imageUrl is null or empty, otherwise imageUrl. Both paths show a
 * PlaceholderDrawable while Glide loads.
 */
package com.galvavia.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.bumptech.glide.Glide
import com.galvavia.databinding.ChatItemArticlesBinding
import com.ralsadex.libbaseui.base.BaseViewBindingAdapter
import com.ralsadex.libbaseui.base.BaseViewBindingVH
import ui.drawable.PlaceholderDrawable
import model.ArticleItem

class ChatArticlesAdapter : BaseViewBindingAdapter<ArticleItem, ChatArticlesAdapter.ChatArticleViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChatArticleViewHolder {
        return ChatArticleViewHolder(parent)
    }

    inner class ChatArticleViewHolder(parent: ViewGroup) : BaseViewBindingVH<ArticleItem, ChatItemArticlesBinding>(
        ChatItemArticlesBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    ) {
        override fun bindUI(bean: ArticleItem, position: Int, extra: Int) {
            binding.apply {
                tvTitle.text = bean.title
                val imageUrl = bean.imageUrl
                // 没有图片地址时加载默认图片
                if (imageUrl.isNullOrEmpty()) {
                    Glide.with(ivPoster)
                        .load(bean.defaultImage)
                        .placeholder(PlaceholderDrawable(root.context))
                        .into(ivPoster)
                } else {
                    Glide.with(ivPoster)
                        .load(bean.imageUrl)
                        .placeholder(PlaceholderDrawable(root.context))
                        .into(ivPoster)
                }
                // Runs on every bind. It points the blur view at the card root as its source,
                // turns on automatic updates and sets the radius to 20.
                blurView.setupWith(binding.root)
                    .setBlurAutoUpdate(true)
                    .setBlurRadius(20F)
            }
        }
    }
}
