package com.example.bmlogplatform.log.adapter

import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.bmlogplatform.R
import app.feedback.model.FeedbackDetailBean

class FeedbackListAdapter: BaseQuickAdapter<FeedbackDetailBean, BaseViewHolder>(R.layout.item_feedback_record) {

    init {
        addChildClickViewIds(R.id.item_root)
    }

    override fun convert(holder: BaseViewHolder, item: FeedbackDetailBean) {
        // 反馈内容
        holder.getView<TextView>(R.id.tv_content).text = item.problemDesc?.ifEmpty { context.getString(R.string.bmlogplatform_feedback_record_empty) }

        // 一级分类-二级分类
        if (item.problemFirstType != null) {
            // Category is written only when a first-level type exists. The second type is appended
            // as "first-second".
            if (item.problemSecondType.isNullOrEmpty()) {
                holder.getView<TextView>(R.id.tv_category).text = item.problemFirstType
            } else {
                holder.getView<TextView>(R.id.tv_category).text = item.problemFirstType + "-" + item.problemSecondType
            }
        }

        // 时间
        holder.getView<TextView>(R.id.tv_time).text = item.createTime

        // 已读未读
        holder.getView<View>(R.id.iv_unread).visibility = if (item.isRead == 1) View.GONE else View.VISIBLE
    }
}
