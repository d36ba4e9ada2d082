/*
 * Immutable holder that carries a single CommentPostListBean, fixed at construction and read back
 * through getBean.
 */
package com.ralsadex.bmsocialcircle.model.bean;

public final class CommentDetailWrapper {
    private final CommentPostListBean bean;

    public CommentDetailWrapper(CommentPostListBean bean) {
        this.bean = bean;
    }

    public final CommentPostListBean getBean() {
        return this.bean;
    }
}
