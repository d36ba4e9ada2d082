/*
 * Groups three lists into one recommendation payload. service holds ServiceBean rows of the kind
 * ServiceAdapter displays. content and topContent both hold ContentBean, the item type
 * TopContentAdapter uses for its banner. Each list is null until set, and getters return the
 * stored list itself.
 */
package com.ralsadex.bmreact.beans;

import java.util.List;

public class RecommendBean {
    private List<ServiceBean> service;
    private List<ContentBean> content;
    private List<ContentBean> topContent;

    public List<ContentBean> getContent() {
        return content;
    }

    public List<ServiceBean> getService() {
        return service;
    }

    public List<ContentBean> getTopContent() {
        return topContent;
    }

    public void setContent(List<ContentBean> content) {
        this.content = content;
    }

    public void setService(List<ServiceBean> service) {
        this.service = service;
    }

    public void setTopContent(List<ContentBean> topContent) {
        this.topContent = topContent;
    }

    @Override
    public String toString() {
        return "RecommendBean{" +
                "service=" + service +
                ", content=" + content +
                ", topContent=" + topContent +
                '}';
    }
}
