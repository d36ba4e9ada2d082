/*
 * Binds one article row from each ArticleListBane. It shows the title without newlines, a line
 * with the author and date, and a cover image that prefers the advert picture. A play badge
 * appears when the item says so. Tapping the row opens the article detail route with the id,
 * section, title and advert flag.
 */
package com.ralsadex.bmphotovoltaic.view.adapter

import androidx.constraintlayout.widget.ConstraintLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.ralsadex.bmcomm.utils.DateUtils2
import com.ralsadex.bmphotovoltaic.R
import com.ralsadex.bmphotovoltaic.model.bean.ArticleListBane
import com.ralsadex.libbaseui.view.FixedRatioImageView
import com.ralsadex.librouter.TclRouter
import ui.drawable.PlaceholderDrawable

class ArticleListAdapter :
    BaseQuickAdapter<ArticleListBane, BaseViewHolder>(R.layout.photovoltaic_article_item) {

    /**
     * Created once, on first use, and shared by every row's image load.
     */
    private val placeHolderDrawable by lazy {
        PlaceholderDrawable(context, 0xFFF4F5F7.toInt())
    }

    override fun convert(holder: BaseViewHolder, item: ArticleListBane) {
        holder.setText(R.id.tv_title, item.title.replaceNewlineCharacter())
        // The space goes in only when a date exists, so a row with a date but no author starts
        // with a space.
        val content = StringBuilder()
        item.author?.let {
            content.append(it)
        }
        item.createTime?.let {
            val tmp = it.toLong()
            content.append(" ")
            content.append(DateUtils2.formatWithPattern(tmp, "yyyy/MM/dd"))
        }
        holder.setText(R.id.tv_name, content)
        // A non-empty advert image wins; otherwise the cover is used, and it may be null.
        val url = if (item.advertImgUrl.isNullOrEmpty()) {
            item.articleCover
        } else {
            item.advertImgUrl
        }
        holder.getView<FixedRatioImageView>(R.id.iv_cover)
            .loadImage(url, placeHolderDrawable)
        // The play badge shows only when showVideoIcon is exactly 1.
        holder.setVisible(R.id.iv_cover_player, item.showVideoIcon == 1)
        holder.getView<ConstraintLayout>(R.id.cl_content).setOnClickListener {
            // A null isAd is passed as false.
            val cardPageQueryParams = "articleId=${item.id}"
            TclRouter.getInstance()
                .from(it)
                .build("/article/articleDetail")
                .withString("articleId", item.id.toString())
                .withString("sectionName", item.sectionName)
                .withString("articleTitle", item.title)
                .withBoolean("isAdvert", item.isAd == true)
                .withString("card_pager_query_params", cardPageQueryParams)
                .navigation()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
    }

    /**
     * The Kotlin string "\\n" is the regex \n, which matches real newline characters, not the
     * two-character text backslash-n.
     */
    private fun String?.replaceNewlineCharacter(): String? {
        return this?.replace("\\n".toRegex(), "")
    }
}
