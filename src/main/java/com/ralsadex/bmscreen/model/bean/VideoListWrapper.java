/*
 * Binds WrapperBean to a single VideoListBean page and forwards the content, the cache flag, the
 * more-pages flag and the error info to the parent constructor.
 */
package com.ralsadex.bmscreen.model.bean;

import com.ralsadex.bmcomm.bean.ErrorInfo;

public final class VideoListWrapper extends WrapperBean<VideoListBean> {

    public VideoListWrapper(VideoListBean content, boolean cached, boolean hasMore, ErrorInfo errorInfo) {
        super(content, cached, hasMore, errorInfo);
    }
}
