/*
 * Groups a video URL, a title and a description with a list of RelativeBean entries. The accessors
 * only store and return these values.
 */
package com.ralsadex.bmscene.entitys;

import com.ralsadex.bmiotcommon.bean.RelativeBean;

import java.util.List;

public class RecommendBean {
    private String videoUrl;
    private String title;
    private String desc;
    /**
     * Keeps the caller's list reference, so outside changes to that list appear here; null until
     * set.
     */
    private List<RelativeBean> relativeDevice;

    public String getDesc() {
        return desc;
    }

    public List<RelativeBean> getRelativeDevice() {
        return relativeDevice;
    }


    public String getTitle() {
        return title;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setRelativeDevice(List<RelativeBean> relativeDevice) {
        this.relativeDevice = relativeDevice;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }
}
