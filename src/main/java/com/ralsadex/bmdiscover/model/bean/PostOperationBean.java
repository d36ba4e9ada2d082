/*
 * Describes a single post-related action as a mutable record of product, post and comment ids plus
 * an OPERATION kind, with final accessors and a toString that prints every field.
 */
package com.ralsadex.bmdiscover.model.bean;

public final class PostOperationBean {

    /**
     * The bean does not tie ids to a kind, so any OPERATION may be paired with any combination of
     * set or null ids.
     */
    public enum OPERATION{
        POST_LIKE,
        POST_DELETE,
        POST_COMMENT,
        DELETE_COMMENT,
        REPLY_COMMENT,
        PRODUCT_OFFLINE
    }

    private String productId;
    private String postId;
    private String commentId;
    private OPERATION operation;


    public final String getCommentId() {
        return this.commentId;
    }

    public final OPERATION getOperation() {
        return this.operation;
    }

    public final String getPostId() {
        return this.postId;
    }

    public final String getProductId() {
        return this.productId;
    }

    public final void setCommentId(String commentId) {
        this.commentId = commentId;
    }

    public final void setOperation(OPERATION operation) {
        this.operation = operation;
    }

    public final void setPostId(String postId) {
        this.postId = postId;
    }

    public final void setProductId(String productId) {
        this.productId = productId;
    }

    @Override
    public String toString() {
        // Null fields print as the text null, for example PostOperationBean(productId=null,
        // postId=p1, commentId=null, operation=POST_LIKE).
        return "PostOperationBean(productId=" + this.productId + ", postId=" + this.postId + ", commentId=" + this.commentId + ", operation=" + this.operation + ")";
    }
}
