/*
 * Wraps the suggested-scene list. getSuggestScenes and setScenes both work on the one field, which
 * is null until set.
 */
package com.ralsadex.bmscene.entitys;

import java.util.ArrayList;

public class SuggestSceneList {

    private ArrayList<SuggestSceneDataEntity> scenes;


    public ArrayList<SuggestSceneDataEntity> getSuggestScenes() {
        return scenes;
    }

    public void setScenes(ArrayList<SuggestSceneDataEntity> scenes) {
        this.scenes = scenes;
    }

}
