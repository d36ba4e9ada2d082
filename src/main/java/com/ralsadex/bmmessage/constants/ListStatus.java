package com.ralsadex.bmmessage.constants;

/**
 * States of a paged list: pull-down refresh, bottom load-more, and the settled data.
 */
public enum ListStatus {
    Refreshing, // 下拉刷新
    LoadingMore, // 底部加载更多
    Content // 刷新或加载更多后的数据
}
