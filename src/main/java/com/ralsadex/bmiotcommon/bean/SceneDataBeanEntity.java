/*
 * Represents one scene as a single-type list item: its identity, name, description and icons, its
 * timing, its online and execution state, and its action and condition lists plus icon summaries.
 * Getters hand back the stored references, so a caller that changes a returned list or set changes
 * the entity itself. Some collections start empty while others start null, so the null checks a
 * caller needs differ by getter.
 */
package com.ralsadex.bmiotcommon.bean;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class SceneDataBeanEntity implements MultiItemEntity {
    /**
     * String codes for auto on/off and for offline/online. This class stores its online state as a
     * boolean and compares nothing against these codes.
     */
    public static final String AUTO_CLOSE = "0";
    public static final String AUTO_OPEN = "1";
    public static final String STATUS_OFFLINE = "0";
    public static final String STATUS_ONLINE = "1";

    /**
     * A constant 0, so every scene binds one adapter layout.
     */
    @Override
    public int getItemType() {
        return 0;
    }


    /**
     * Starts as an empty string rather than null, so getSceneFlag returns non-null unless null is
     * set explicitly.
     */
    private String sceneFlag = "";

    private String sceneDesc;
    private String sceneIconUrl;

    private String rnDeviceId;
    private String address;
    private String sceneType;
    private String sid;
    private String sceneName;
    private String iconUrl;
    private boolean isOnline;
    /**
     * Created eagerly, so getEffectTime is non-null on a new instance, and callers may fill the
     * returned object in place.
     */
    private SceneEffectTimeBean effectTime = new SceneEffectTimeBean();
    /**
     * Null until setRelativeBeans runs, so callers must check before iterating.
     */
    private List<RelativeBean> relativeBeans;
    private SceneDynamicDetailBean log;

    /**
     * Three independent Strings declared together, each null until set.
     */
    private String errDesc, executeTime, operation;

    /**
     * An int, so it is 0 on a new instance.
     */
    private int curExecuteStatus;

    private String updateTime;

    private String lastTime;

    /**
     * Typed as Object and backed by HashSet, so entries are deduplicated by equals and hashCode,
     * and iteration order is not fixed.
     */
    private Set<Object> conditionIcons = new HashSet<>();
    private Set<Object> actionIcons = new HashSet<>();
    /**
     * actions starts as an empty list while conditions starts null, so getActions can be iterated
     * at once but getConditions needs a null check.
     */
    private ArrayList<SceneActionItemBean> actions = new ArrayList<>();
    private ArrayList<SceneConditionItemBean> conditions;


    private String sourceId;
    /**
     * Has no setter; the list is filled through the reference that getIconInfos returns, and it
     * starts empty.
     */
    private ArrayList<SceneIconInfoBean> iconInfos = new ArrayList<>();


    /**
     * Defaults to false until setTaskPending(true) runs.
     */
    private boolean taskPending;


    public String getSceneFlag() {
        return sceneFlag;
    }

    public void setSceneFlag(String sceneFlag) {
        this.sceneFlag = sceneFlag;
    }

    public ArrayList<SceneActionItemBean> getActions() {
        return actions;
    }

    /**
     * Replaces the list reference, so passing null makes getActions return null.
     */
    public void setActions(ArrayList<SceneActionItemBean> actions) {
        this.actions = actions;
    }


    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public Set<Object> getActionIcons() {
        return actionIcons;
    }

    public void setActionIcons(Set<Object> actionIcons) {
        this.actionIcons = actionIcons;
    }

    public Set<Object> getConditionIcons() {
        return conditionIcons;
    }

    public void setConditionIcons(Set<Object> conditionIcons) {
        this.conditionIcons = conditionIcons;
    }

    public ArrayList<SceneConditionItemBean> getConditions() {
        return conditions;
    }

    public void setConditions(ArrayList<SceneConditionItemBean> conditions) {
        this.conditions = conditions;
    }

    public int getCurExecuteStatus() {
        return curExecuteStatus;
    }

    public void setCurExecuteStatus(int curExecuteStatus) {
        this.curExecuteStatus = curExecuteStatus;
    }

    public SceneEffectTimeBean getEffectTime() {
        return effectTime;
    }

    public void setEffectTime(SceneEffectTimeBean effectTime) {
        this.effectTime = effectTime;
    }

    public String getErrDesc() {
        return errDesc;
    }

    public void setErrDesc(String errDesc) {
        this.errDesc = errDesc;
    }

    public String getExecuteTime() {
        return executeTime;
    }

    public void setExecuteTime(String executeTime) {
        this.executeTime = executeTime;
    }

    public ArrayList<SceneIconInfoBean> getIconInfos() {
        return iconInfos;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public String getLastTime() {
        return lastTime;
    }

    public void setLastTime(String lastTime) {
        this.lastTime = lastTime;
    }

    public SceneDynamicDetailBean getLog() {
        return log;
    }

    public void setLog(SceneDynamicDetailBean log) {
        this.log = log;
    }

    public boolean isOnline() {
        return isOnline;
    }


    /**
     * Writes the same field that isOnline reads; this boolean is independent of the STATUS_ONLINE
     * string code.
     */
    public void setOnline(boolean online) {
        isOnline = online;
    }

    public String getOperation() {
        return operation;
    }

    public void setOperation(String operation) {
        this.operation = operation;
    }

    public List<RelativeBean> getRelativeBeans() {
        return relativeBeans;
    }

    public void setRelativeBeans(List<RelativeBean> relativeBeans) {
        this.relativeBeans = relativeBeans;
    }

    public String getRnDeviceId() {
        return rnDeviceId;
    }

    public void setRnDeviceId(String rnDeviceId) {
        this.rnDeviceId = rnDeviceId;
    }

    public String getSceneDesc() {
        return sceneDesc;
    }

    public void setSceneDesc(String sceneDesc) {
        this.sceneDesc = sceneDesc;
    }

    public String getSceneIconUrl() {
        return sceneIconUrl;
    }

    public void setSceneIconUrl(String sceneIconUrl) {
        this.sceneIconUrl = sceneIconUrl;
    }

    public String getSceneName() {
        return sceneName;
    }

    public void setSceneName(String sceneName) {
        this.sceneName = sceneName;
    }

    public String getSceneType() {
        return sceneType;
    }

    public void setSceneType(String sceneType) {
        this.sceneType = sceneType;
    }

    public String getSid() {
        return sid;
    }

    public void setSid(String sid) {
        this.sid = sid;
    }

    public String getSourceId() {
        return sourceId;
    }

    public void setSourceId(String sourceId) {
        this.sourceId = sourceId;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public boolean isTaskPending() {
        return taskPending;
    }

    public void setTaskPending(boolean taskPending) {
        this.taskPending = taskPending;
    }
}
