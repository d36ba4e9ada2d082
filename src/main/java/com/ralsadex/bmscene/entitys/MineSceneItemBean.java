/*
 * Pairs a title and an info text with a list of RelativeBean entries. The getters and setters
 * store and return the references unchanged.
 */
package com.ralsadex.bmscene.entitys;

import com.ralsadex.bmiotcommon.bean.RelativeBean;

import java.util.List;

public class MineSceneItemBean {
    private String title;
    private String info;
    /**
     * Null until setDeviceBeanList runs; the list is shared with whoever passed it in.
     */
    private List<RelativeBean> deviceBeanList;

    public List<RelativeBean> getDeviceBeanList() {
        return deviceBeanList;
    }


    public String getInfo() {
        return info;
    }

    public String getTitle() {
        return title;
    }

    public void setDeviceBeanList(List<RelativeBean> deviceBeanList) {
        this.deviceBeanList = deviceBeanList;
    }

    public void setInfo(String info) {
        this.info = info;
    }


    public void setTitle(String title) {
        this.title = title;
    }
}
