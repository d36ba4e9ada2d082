/*
 * One thread item holding a follow-up under "subFeedback" and a reply under "reply"; either may be
 * null.
 */
package app.feedback.model

import com.google.gson.annotations.SerializedName

data class FeedbackListEntry(
    @SerializedName("subFeedback")
    val subFeedback: UserReply? = null,
    @SerializedName("reply")
    val reply: FeedbackReplyDetailBean? = null
)
