/*
 * Describes one action taken on a post, as a post id, a comment id and one of three PostOperation
 * kinds. All fields start null and are set only through setters. toString labels its output
 * CirclePostOperationBean, so log lines show that name instead of this class name.
 */
package com.ralsadex.bmcomm.bean;

public final class DiscoverPostOperationBean {

    private String postId;

    private String commentId;

    private PostOperation postOperation;

    public final String getCommentId() {
        return commentId;
    }

    public final String getPostId() {
        return postId;
    }

    public final PostOperation getPostOperation() {
        return postOperation;
    }

    public final void setCommentId(String s) {
        commentId = s;
    }

    public final void setPostId(String s) {
        postId = s;
    }

    public final void setPostOperation(PostOperation postOperation) {
        this.postOperation = postOperation;
    }

    @Override
    public String toString() {
        // A null field prints as "null". A PostOperation prints as its constant name, for example
        // POST_COMMENT.
        return "CirclePostOperationBean(postId=" + postId + ", commentId=" + commentId +
                ", postOperation=" + postOperation + ")";
    }

    /**
     * Values are compared by identity. Adding a constant leaves any existing switch over this type
     * without a case for it.
     */
    public static enum PostOperation {
        POST_DELETE,
        POST_COMMENT,
        DELETE_COMMENT
    }

}
