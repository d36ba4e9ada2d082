/*
 * Mutable pair that groups a post's CircleTopicData with its CommentPostData. Both fields start
 * null until set, so callers reading either getter must handle null.
 */
package com.ralsadex.bmsocialcircle.model.bean;

public final class PostDetailBean {
    private CircleTopicData circleTopicData;
    private CommentPostData commentPostData;

    public final CircleTopicData getCircleTopicData() {
        return this.circleTopicData;
    }

    public final CommentPostData getCommentPostData() {
        return this.commentPostData;
    }

    public final void setCircleTopicData(CircleTopicData circleTopicData) {
        this.circleTopicData = circleTopicData;
    }

    public final void setCommentPostData(CommentPostData commentPostData) {
        this.commentPostData = commentPostData;
    }
}
