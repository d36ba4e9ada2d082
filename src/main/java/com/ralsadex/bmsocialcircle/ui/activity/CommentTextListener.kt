/*
 * Copies each change of the reply dialog's text into the activity's commentText draft.
 */
package com.ralsadex.bmsocialcircle.ui.activity

internal class CommentTextListener(private val activity: PostDetailActivity) : (String) -> Unit {
    override fun invoke(commentTextValue: String) {
        activity.commentText = commentTextValue
    }
}
