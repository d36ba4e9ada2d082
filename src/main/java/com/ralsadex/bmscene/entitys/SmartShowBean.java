/*
 * Serves as one entry for a multi-type list through MultiItemEntity. itemType picks the view kind,
 * with MINE_SCENE and RECOMMEND_SCENE as its named values. The two lists hold the data for each
 * kind. Nothing ties a list to the type, so either list may be set or null for any kind.
 */
package com.ralsadex.bmscene.entitys;

import java.util.List;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class SmartShowBean implements MultiItemEntity {

    public static final int MINE_SCENE = 0; //我的场景预览
    public static final int RECOMMEND_SCENE = 1;


    /**
     * Defaults to 0, which equals MINE_SCENE.
     */
    private int itemType;
    private List<MineSceneBean> mMineSceneBeans;

    @Override
    public int getItemType() {
        return itemType;
    }


    private List<SuggestSceneDataEntity> mSceneDataEntityList;

    public List<MineSceneBean> getMineSceneBeans() {
        return mMineSceneBeans;
    }


    public List<SuggestSceneDataEntity> getSceneDataEntityList() {
        return mSceneDataEntityList;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public void setMineSceneBeans(List<MineSceneBean> mineSceneBeans) {
        mMineSceneBeans = mineSceneBeans;
    }


    public void setSceneDataEntityList(List<SuggestSceneDataEntity> sceneDataEntityList) {
        mSceneDataEntityList = sceneDataEntityList;
    }
}
