/*
 * Two-constant enum whose ordinals follow declaration order, SELECT_ALL being 0.
 */
package com.ralsadex.remotecare.bean;

public enum Status {
    //全选
    SELECT_ALL,
    //取消全选
    CANCEL_SELECT_ALL;
}
