/*
 * Binds one comment row: the author's avatar, name, official badge, relative time, comment text
 * and optional delete button, plus an optional block quoting the comment being replied to. Both
 * long-press handlers share one popup created per bind; each stores the text of the pressed view
 * in copyContent before showing it, and the popup's copy button copies whatever was stored last.
 * Deleting is reported through onDeleteCommentListener, which the owner sets.
 */
package com.ralsadex.bmdiscover.ui.viewholder

import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import com.ralsadex.bmcomm.utils.DateUtils2
import com.ralsadex.bmcomm.utils.ImageLoader2
import com.ralsadex.bmcomm.utils.StringUtils
import com.ralsadex.bmdiscover.R
import com.ralsadex.bmdiscover.databinding.ItemReviewDetailCommentsBinding
import com.ralsadex.bmdiscover.model.bean.PostCommentBean
import com.ralsadex.bmdiscover.ui.base.BaseBindingViewHolder
import com.ralsadex.libbaseui.utils.ClipboardUtils
import com.zyyoona7.popup.EasyPopup

open class ReviewDetailCommentsVH(inflater: LayoutInflater) :
    BaseBindingViewHolder<PostCommentBean.ListDTO, ItemReviewDetailCommentsBinding>(
        ItemReviewDetailCommentsBinding.inflate(
            inflater
        )
    ) {

    /**
     * Runs on every bind, so each call sets the listeners again and builds a new popup, replacing
     * the ones left from the item this holder showed before.
     */
    override fun bindUI(data: PostCommentBean.ListDTO, position: Int) {

        val context = binding.root.context
        //头像
        ImageLoader2.loadCircleImage(
            context,
            data.userProfilePhoto,
            R.drawable.ic_discover_head_default,
            binding.ivHead
        )
        binding.tvName.text = data.nickName
        //认证标签
        binding.tvLabel.visibility = if (data.officialFlag == 1) View.VISIBLE else View.GONE
        //时间
        binding.tvTime.text = DateUtils2.formatTimeAgo(data.currentTime.toLong(), data.createTime.toLong())
        //评论内容
        binding.tvContent.text = StringUtils.trimOrDefault(data.commentContent!!, "")
        //是否显示删除按钮
        binding.tvDelete.visibility =
            if (data.showDelete == "1") View.VISIBLE else View.GONE
        // The listener field is read at click time, so one set after binding still receives the
        // click; if it is null, the click does nothing.
        binding.tvDelete.setOnClickListener {
            onDeleteCommentListener?.onDeleteComment(data.id)
        }
        // Captured by both long-press lambdas and the copy button, so it carries the pressed text
        // from the long press to the copy.
        var copyContent = ""
        val easyPopup = EasyPopup.create()
            .setContentView(context, R.layout.popup_copy)
            .setFocusAndOutsideEnable(true)
            .apply()
        binding.tvContent.setOnLongClickListener {
            copyContent = binding.tvContent.text.toString()
            easyPopup.showAtAnchorView(it, 1, 0, 50, 0)
            true
        }
        //被评论的评论
        val replyInfoDTO = data.replyInfo
        // Visibility is set in both branches because a recycled holder may still show the reply
        // block from an earlier item.
        if (replyInfoDTO == null) {
            binding.rlCommentReply.visibility = View.GONE
        } else {
            binding.rlCommentReply.visibility = View.VISIBLE
            ImageLoader2.loadCircleImage(
                context,
                replyInfoDTO.userProfilePhoto,
                R.drawable.ic_discover_head_default,
                binding.ivCommentsHead
            )
            binding.tvCommentsName.text = replyInfoDTO.nickName
            //认证标签
            binding.tvCommentsLabel.visibility =
                if (replyInfoDTO.officialFlag == 1) View.VISIBLE else View.GONE
            //评论内容
            binding.tvCommentsContent.text = StringUtils.trimOrDefault(replyInfoDTO.commentContent!!, "")

            binding.tvCommentsContent.setOnLongClickListener {
                copyContent = binding.tvCommentsContent.text.toString()
                easyPopup.showAtAnchorView(it, 1, 0, 0, 0)
                true
            }
        }


        // Reads copyContent when clicked, so it copies the text of whichever view was long-pressed
        // last, then closes the popup.
        easyPopup.findViewById<TextView>(R.id.tv_copy).setOnClickListener {
            ClipboardUtils.copyText(context, copyContent)
            easyPopup.dismiss()
        }
    }

    /**
     * INVISIBLE keeps the divider's space in the layout, unlike GONE.
     */
    fun visibleLineView(visible: Boolean) {
        binding.view1.visibility = if (visible) View.VISIBLE else View.INVISIBLE
    }

    var onDeleteCommentListener: OnDeleteCommentListener? = null

    interface OnDeleteCommentListener {
        fun onDeleteComment(commentId: String)
    }
}
