/*
 * Binds article rows in a quick adapter. Each item fills the title, author, view count and cover
 * image, and a tap opens the article detail route with the item's id, section name and title.
 */
package com.ralsadex.bmservice2.ui.adapter

import androidx.core.view.isVisible
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.ralsadex.bmservice2.R
import com.ralsadex.bmservice2.databinding.ItemServiceArticleBinding
import com.ralsadex.bmservice2.model.bean.ArticleBean
import com.ralsadex.libbaseui.utils.ClickUtils
import com.ralsadex.librouter.TclRouter
import ui.drawable.PlaceholderDrawable

class ArticleServiceAdapter :
    BaseQuickAdapter<ArticleBean, BaseDataBindingHolder<ItemServiceArticleBinding>>(R.layout.item_service_article) {
    override fun convert(
        holder: BaseDataBindingHolder<ItemServiceArticleBinding>,
        item: ArticleBean
    ) {
        with(holder.dataBinding) {

            this?.contentTitle?.text = item?.title
            this?.contentAuthor?.text = item?.author
            // Formats browses through %d, so the count must be an integer type for the format to
            // succeed.
            this?.contentBrowses?.text = String.format("%d浏览", item?.browses)
            this?.contentImage?.loadImage(
                item?.image ?: "", PlaceholderDrawable(context)
            )
            // Hides the divider only on the last row; with three items, the one at index 2 has
            // none. indexOf finds the first equal item, so if the last item equals an earlier one,
            // the earlier index is returned and the last row keeps its divider.
            this?.divider?.isVisible = data.indexOf(item) != data.size - 1
            this?.rootView?.setOnClickListener {
                if (ClickUtils.isFastClick()) {
                    // Repeated taps caught by ClickUtils.isFastClick return without navigating.
                    return@setOnClickListener
                }
                TclRouter.getInstance().build("/article/articleDetail").withString("articleId", item?.id)
                    .withString("sectionName", item?.sectionName)
                    .withString("articleTitle", item?.title)
                    .withBoolean("isAdvert", false)
                    .navigation()
            }
        }
    }
}
