/*
 * Sets out how a host loads more card data and exposes its nested ChildRecyclerView.
 */
package com.ralsadex.multicard.base;

import com.ralsadex.libbaseui.view.ChildRecyclerView;

public interface CardRecyclerHost {
    /**
     * 加载更多数据
     */
    public void loadMoreData();

    /**
     * 提供寻找RecyclerView的接口
     */
    ChildRecyclerView findChildRecyclerView();
}
