/*
 * Holds one quick-scene entry for a BaseRecyclerViewAdapterHelper list. It has six String fields,
 * each null until set, read and written through plain getters and setters, plus a fixed view type
 * and a dump for logging.
 */
package com.ralsadex.bmiotcommon.bean;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class QuickSceneBean implements MultiItemEntity {

    private String id;
    private String sceneName;
    private String sceneIcon;
    private String icon;
    private String circleIcon;
    private String shadowColor;

    public String getCircleIcon() {
        return circleIcon;
    }

    public String getIcon() {
        return icon;
    }

    public String getId() {
        return id;
    }

    /**
     * A constant 0 gives every QuickSceneBean the same adapter view type, so all entries bind one
     * layout; a second layout needs distinct values here.
     */
    @Override
    public int getItemType() {
        return 0;
    }

    public String getSceneIcon() {
        return sceneIcon;
    }

    public String getSceneName() {
        return sceneName;
    }

    public String getShadowColor() {
        return shadowColor;
    }

    public void setCircleIcon(String circleIcon) {
        this.circleIcon = circleIcon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setSceneIcon(String sceneIcon) {
        this.sceneIcon = sceneIcon;
    }

    public void setSceneName(String sceneName) {
        this.sceneName = sceneName;
    }

    public void setShadowColor(String shadowColor) {
        this.shadowColor = shadowColor;
    }

    @NonNull
    @Override
    public String toString() {
        // Prints five fields but leaves out shadowColor, and null fields appear as the text null.
        return "QuickSceneBean{" +
                "id='" + id + '\'' +
                ", sceneName='" + sceneName + '\'' +
                ", sceneIcon='" + sceneIcon + '\'' +
                ", icon='" + icon + '\'' +
                ", circleIcon='" + circleIcon + '\'' +
                '}';
    }
}
