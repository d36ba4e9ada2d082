/*
 * Renders each feedback entry as a row that may show a user supplement, an official reply, both or
 * neither. convert hides both sections first because rows are reused, then reveals each one only
 * when its part of the entry is non-null. Supplement pictures go into a nested three-column grid
 * backed by FeedbackDetailImageAdapter, and a tap on a picture is passed to onPreviewImages with
 * the whole URL list and the tapped index.
 */
package com.example.bmlogplatform.log.adapter

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.bmlogplatform.R
import app.feedback.model.FeedbackListEntry

/**
 * 反馈详情列表适配器
 */
class FeedbackSupplementAdapter : BaseQuickAdapter<FeedbackListEntry, BaseViewHolder>(R.layout.item_feedback_supplement) {

    // 预览图片回调
    var onPreviewImages: ((List<String>, Int) -> Unit)? = null

    override fun convert(holder: BaseViewHolder, item: FeedbackListEntry) {
        // 隐藏所有子视图
        holder.getView<View>(R.id.ll_user_reply).visibility = View.GONE
        holder.getView<View>(R.id.ll_official_reply).visibility = View.GONE

        // 处理补充内容（用户补充）
        item.subFeedback?.let { subFeedback ->
            holder.getView<View>(R.id.ll_user_reply).visibility = View.VISIBLE

            // 时间
            holder.getView<TextView>(R.id.tv_supplement_time).text = subFeedback.createTime

            // 内容
            holder.getView<TextView>(R.id.tv_supplement_content).text = subFeedback.content

            // 图片列表
            val rvImages = holder.getView<RecyclerView>(R.id.rv_supplement_images)
            if (subFeedback.picUrls.isNullOrEmpty().not()) {
                rvImages.visibility = View.VISIBLE
                rvImages.layoutManager = GridLayoutManager(context, 3)

                // A fresh nested adapter is made on each bind, so the listener below captures this
                // entry's subFeedback rather than one from a row bound earlier.
                val imageAdapter = FeedbackDetailImageAdapter()
                rvImages.adapter = imageAdapter
                imageAdapter.setList(subFeedback.picUrls)

                imageAdapter.setOnItemChildClickListener { _, view, position ->
                    if (view.id == R.id.iv_pic) {
                        // The position is the tapped picture's index in the nested grid, so the
                        // third picture yields 2.
                        onPreviewImages?.invoke(subFeedback.picUrls ?: emptyList(), position)
                    }
                }
            } else {
                // Hiding the grid keeps a reused row from showing an earlier entry's pictures.
                rvImages.visibility = View.GONE
            }
        }

        // 处理官方回复
        item.reply?.let { reply ->
            holder.getView<View>(R.id.ll_official_reply).visibility = View.VISIBLE
            holder.getView<TextView>(R.id.tv_supplement_reply_content).text = reply.replyContent
        }
    }
}
