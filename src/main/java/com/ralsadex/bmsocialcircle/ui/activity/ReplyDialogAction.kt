/*
 * Opens a bottom comment dialog for replying to one comment or reply, prefilled with the saved
 * draft and a prompt naming the nickname.
 */
package com.ralsadex.bmsocialcircle.ui.activity

import com.ralsadex.bmcomm.utils.LogUtils2
import com.ralsadex.bmdialog.dialog.BottomCommentDialog

internal class ReplyDialogAction(private val activity: PostDetailActivity) :
    (String, String?) -> Unit {
    override fun invoke(id: String, nickName: String?) {
        LogUtils2.logDebug("id: $id name: $nickName")
        val bottomCommentDialog = BottomCommentDialog.Companion.newInstance(
            activity.commentText,
            "回复 $nickName："
        )
        bottomCommentDialog.show(activity.supportFragmentManager, "BottomCommentDialog")
        // The text listener keeps the draft in the activity, and the send listener uses the id
        // captured here.
        bottomCommentDialog.commentTextListener = CommentTextListener(activity)
        bottomCommentDialog.commentSendListener = CommentSendListener(activity, id)
    }
}
