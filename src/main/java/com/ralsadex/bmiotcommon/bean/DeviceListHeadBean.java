/*
 * Data for the header of a device list: two light rows, a task row, a photovoltaic block, a room
 * name and a scene list. It only stores references and computes nothing, and any part not set
 * stays null.
 */
package com.ralsadex.bmiotcommon.bean;

import java.util.List;

public final class DeviceListHeadBean {
    private DeviceListBean lightSingle;

    private DeviceListBean lightMulti;

    private DeviceListBean taskBean;

    private PhotoVoltaicBean photoVoltaicBean;

    /**
     * 房间名称。
     */
    private String locationName;

    /**
     * 场景列表。
     */
    private List<? extends QuickSceneBean> sceneBean;

    public final DeviceListBean getLightMulti() {
        return lightMulti;
    }

    public final DeviceListBean getLightSingle() {
        return lightSingle;
    }

    public final String getLocationName() {
        return locationName;
    }

    public final PhotoVoltaicBean getPhotoVoltaicBean() {
        return photoVoltaicBean;
    }

    /**
     * Unchecked cast of the wildcard list to List<QuickSceneBean>; it returns the same list
     * object, so elements read from it are QuickSceneBean instances.
     */
    public final List<QuickSceneBean> getSceneBean() {
        return (List<QuickSceneBean>) sceneBean;
    }

    public final DeviceListBean getTaskBean() {
        return taskBean;
    }

    public final void setLightMulti(DeviceListBean lightMulti) {
        this.lightMulti = lightMulti;
    }

    public final void setLightSingle(DeviceListBean lightSingle) {
        this.lightSingle = lightSingle;
    }

    public final void setLocationName(String locationName) {
        this.locationName = locationName;
    }

    public final void setPhotoVoltaicBean(PhotoVoltaicBean photoVoltaicBean) {
        this.photoVoltaicBean = photoVoltaicBean;
    }

    public final void setSceneBean(List<? extends QuickSceneBean> sceneBean) {
        this.sceneBean = sceneBean;
    }

    public final void setTaskBean(DeviceListBean taskBean) {
        this.taskBean = taskBean;
    }

}
