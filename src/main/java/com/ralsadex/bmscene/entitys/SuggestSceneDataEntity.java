/*
 * Holds one suggested scene: an id, several image and video URL strings, a name and description,
 * lists of condition and action beans, button icon URLs and related products. All methods store or
 * return values directly. The actions list starts as an empty ArrayList, while every other list
 * starts null, so code reading conditions, btnIconUrls or productItems must handle null. The
 * accessors for conditions and actions use ArrayList, so callers must pass that concrete type.
 */
package com.ralsadex.bmscene.entitys;

import com.ralsadex.bmiotcommon.bean.RelativeBean;
import com.ralsadex.bmiotcommon.bean.SceneActionItemBean;
import com.ralsadex.bmiotcommon.bean.SceneConditionItemBean;

import java.util.ArrayList;
import java.util.List;

public class SuggestSceneDataEntity {

    private String sid;
    private String iconUrl;
    private String listIconUrl;
    private String videoUrl;
    /**
     * The view count is kept as a string, not a number.
     */
    private String videoViews;
    private String sceneIconUrl;
    private String sceneName;
    private String sceneDesc;
    /**
     * Null until setConditions runs, unlike actions below.
     */
    private ArrayList<SceneConditionItemBean> conditions;
    /**
     * Created empty so that getActions() returns a list that can be added to at once. setActions
     * replaces this list, and passing null there makes the getter return null.
     */
    private ArrayList<SceneActionItemBean> actions = new ArrayList<>();
    private List<String> btnIconUrls;
    /**
     * Read and written through getRelativeDevice and setRelativeDevice, not through accessors
     * named after this field.
     */
    private List<RelativeBean> productItems;


    public ArrayList<SceneActionItemBean> getActions() {
        return actions;
    }

    public List<String> getBtnIconUrls() {
        return btnIconUrls;
    }

    public ArrayList<SceneConditionItemBean> getConditions() {
        return conditions;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public String getListIconUrl() {
        return listIconUrl;
    }

    public List<RelativeBean> getRelativeDevice() {
        return productItems;
    }

    public String getSceneDesc() {
        return sceneDesc;
    }

    public String getSceneIconUrl() {
        return sceneIconUrl;
    }

    public String getSceneName() {
        return sceneName;
    }

    public String getSid() {
        return sid;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public String getVideoViews() {
        return videoViews;
    }

    public void setActions(ArrayList<SceneActionItemBean> actions) {
        this.actions = actions;
    }

    public void setBtnIconUrls(List<String> btnIconUrls) {
        this.btnIconUrls = btnIconUrls;
    }

    public void setConditions(ArrayList<SceneConditionItemBean> conditions) {
        this.conditions = conditions;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public void setListIconUrl(String listIconUrl) {
        this.listIconUrl = listIconUrl;
    }

    public void setRelativeDevice(List<RelativeBean> productItems) {
        this.productItems = productItems;
    }

    public void setSceneDesc(String sceneDesc) {
        this.sceneDesc = sceneDesc;
    }

    public void setSceneIconUrl(String sceneIconUrl) {
        this.sceneIconUrl = sceneIconUrl;
    }

    public void setSceneName(String sceneName) {
        this.sceneName = sceneName;
    }

    public void setSid(String sid) {
        this.sid = sid;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    public void setVideoViews(String videoViews) {
        this.videoViews = videoViews;
    }
}
