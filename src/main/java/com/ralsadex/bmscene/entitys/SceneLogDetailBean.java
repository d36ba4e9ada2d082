/*
 * Describes one scene log record: identity and display strings, an edit flag, a group id and a
 * list of per-step entries in the nested SceneLogInfoBean. Both classes have only plain getters
 * and setters, so values go in and out unchanged and nothing checks them. The outer bean keeps the
 * list reference handed to setSceneLogInfo and makes no copy. Each nested entry pairs a boolean
 * result with a description string and a time string.
 */
package com.ralsadex.bmscene.entitys;

import java.util.List;

public class SceneLogDetailBean {

    private String id;
    private String sceneId;
    private String sceneName;
    private String productKey;
    private String executeTime;
    private String sceneIcon;
    private String sceneDesc;
    /**
     * Kept as free text; this class gives its values no meaning.
     */
    private String autoType;
    /**
     * Starts false until setUnAbleEdit(true) is called; it is read through isUnAbleEdit().
     */
    private boolean unAbleEdit;
    private String currentGroupId;
    /**
     * Null until set, not an empty list, so readers must check for null before iterating.
     */
    private List<SceneLogInfoBean> sceneLogInfo;

    public String getAutoType() {
        return autoType;
    }

    public String getCurrentGroupId() {
        return currentGroupId;
    }

    public String getExecuteTime() {
        return executeTime;
    }

    public String getId() {
        return id;
    }

    public String getProductKey() {
        return productKey;
    }

    public String getSceneDesc() {
        return sceneDesc;
    }

    public String getSceneIcon() {
        return sceneIcon;
    }

    public String getSceneId() {
        return sceneId;
    }

    public List<SceneLogInfoBean> getSceneLogInfo() {
        return sceneLogInfo;
    }

    public String getSceneName() {
        return sceneName;
    }

    public boolean isUnAbleEdit() {
        return unAbleEdit;
    }

    public void setAutoType(String autoType) {
        this.autoType = autoType;
    }

    public void setCurrentGroupId(String currentGroupId) {
        this.currentGroupId = currentGroupId;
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

    public void setSceneDesc(String sceneDesc) {
        this.sceneDesc = sceneDesc;
    }

    public void setSceneIcon(String sceneIcon) {
        this.sceneIcon = sceneIcon;
    }

    public void setSceneId(String sceneId) {
        this.sceneId = sceneId;
    }

    public void setSceneLogInfo(List<SceneLogInfoBean> sceneLogInfo) {
        this.sceneLogInfo = sceneLogInfo;
    }

    public void setSceneName(String sceneName) {
        this.sceneName = sceneName;
    }

    public void setUnAbleEdit(boolean unAbleEdit) {
        this.unAbleEdit = unAbleEdit;
    }


    /**
     * Static nested class, so its entries can be created without an outer SceneLogDetailBean.
     */
    public static class SceneLogInfoBean {

        /**
         * Starts false for a new entry; it is read through isExecuteResult().
         */
        private boolean executeResult;
        private String sceneLogDesc;
        /**
         * The time is kept as a string; nothing here parses, compares or sorts it.
         */
        private String sceneLogTime;

        public String getSceneLogDesc() {
            return sceneLogDesc;
        }

        public String getSceneLogTime() {
            return sceneLogTime;
        }

        public boolean isExecuteResult() {
            return executeResult;
        }

        public void setExecuteResult(boolean executeResult) {
            this.executeResult = executeResult;
        }

        public void setSceneLogDesc(String sceneLogDesc) {
            this.sceneLogDesc = sceneLogDesc;
        }

        public void setSceneLogTime(String sceneLogTime) {
            this.sceneLogTime = sceneLogTime;
        }
    }
}
