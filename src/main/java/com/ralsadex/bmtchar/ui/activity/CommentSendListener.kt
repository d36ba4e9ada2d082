/*
 * Callback object that receives each sent comment's text from the comment dialog.
 */
package com.ralsadex.bmtchar.ui.activity

internal object CommentSendListener :
    Function1<String, Unit> {
    override fun invoke(comment: String) {}
}
