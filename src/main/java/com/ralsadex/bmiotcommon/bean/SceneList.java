/*
 * Wraps a scene list: two String flags, hasScene and isUpdate, kept as text without parsing, plus
 * the list of scene entities.
 */
package com.ralsadex.bmiotcommon.bean;

import java.util.ArrayList;

public class SceneList {

    private String hasScene;
    private String isUpdate;
    /**
     * Null until setScenes runs, so callers must check before iterating.
     */
    private ArrayList<SceneDataBeanEntity> scenes;

    public String getHasScene() {
        return hasScene;
    }

    public void setHasScene(String hasScene) {
        this.hasScene = hasScene;
    }

    public String getIsUpdate() {
        return isUpdate;
    }

    public void setIsUpdate(String isUpdate) {
        this.isUpdate = isUpdate;
    }

    public ArrayList<SceneDataBeanEntity> getScenes() {
        return scenes;
    }

    public void setScenes(ArrayList<SceneDataBeanEntity> scenes) {
        this.scenes = scenes;
    }
}
