/*
 * Gson model of one page of media items, with its page number, page size and total count.
 */
package com.ralsadex.bmscreen.model.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Video related information.
 */
public final class VideoListBean {
    /**
     * Null when the response has no list key.
     */
    @SerializedName("list")
    private List<MediaItemInfo> list;
    @SerializedName("pageNo")
    private int pageNo;
    @SerializedName("pageSize")
    private int pageSize;
    /**
     * Primitive ints default to 0 when a key is missing, so a total of zero cannot be told apart
     * from an absent total.
     */
    @SerializedName("total")
    private int total;

    public final List<MediaItemInfo> getList() {
        return this.list;
    }

    public final int getPageNo() {
        return this.pageNo;
    }

    public final int getPageSize() {
        return this.pageSize;
    }

    public final int getTotal() {
        return this.total;
    }

    public final void setList(List<MediaItemInfo> list) {
        this.list = list;
    }

    public final void setPageNo(int pageNo) {
        this.pageNo = pageNo;
    }

    public final void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public final void setTotal(int total) {
        this.total = total;
    }
}
