package com.ralsadex.bmscene.entitys;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class SceneDynamicItemBean implements MultiItemEntity {

    /**
     * Row types reported through getItemType. showType defaults to 0, so a bean is TYPE_CONTENT
     * until setShowType is called.
     */
    public static final int TYPE_CONTENT = 0;
    public static final int TYPE_DATE = 1;

    /**
     * executeSum and executeTime are kept as strings; no parsing happens here.
     */
    private String executeSum;
    private String executeTime;
    private String id;
    private String productKey;
    private String sceneIcon;
    private String sceneName;
    private String status;

    private int showType;

    public String getExecuteSum() {
        return executeSum;
    }

    public String getExecuteTime() {
        return executeTime;
    }

    public String getId() {
        return id;
    }

    /**
     * Returns showType, so getShowType and getItemType always agree.
     */
    @Override
    public int getItemType() {
        return showType;
    }

    public String getProductKey() {
        return productKey;
    }

    public String getSceneIcon() {
        return sceneIcon;
    }

    public String getSceneName() {
        return sceneName;
    }

    public int getShowType() {
        return showType;
    }

    public String getStatus() {
        return status;
    }

    public void setExecuteSum(String executeSum) {
        this.executeSum = executeSum;
    }

    public void setExecuteTime(String executeTime) {
        this.executeTime = executeTime;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setProductKey(String productKey) {
        this.productKey = productKey;
    }

    public void setSceneIcon(String sceneIcon) {
        this.sceneIcon = sceneIcon;
    }

    public void setSceneName(String sceneName) {
        this.sceneName = sceneName;
    }

    public void setShowType(int showType) {
        this.showType = showType;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
