/*
 * Holds one scene entry for a list: text and image fields as strings, a nested RecommendSceneInfo
 * and a check flag. All accessors are final and plain, with no validation. Unset fields read as
 * null and the flag reads as false.
 */
package com.ralsadex.bmscene.entitys;

public final class BindSceneListBean {
    private String sceneDesc;
    private String sceneIcon;
    private String sceneId;
    private String sceneName;
    private String scenePicture;
    /**
     * Nested object stored by reference; it is null until set.
     */
    private RecommendSceneInfo sceneRecommendDetail;
    /**
     * Starts false for each new instance. The accessors use the boolean form isCheck() and
     * setCheck() rather than a get prefix.
     */
    private boolean isCheck;


    public final String getSceneDesc() {
        return this.sceneDesc;
    }

    public final String getSceneIcon() {
        return this.sceneIcon;
    }

    public final String getSceneId() {
        return this.sceneId;
    }

    public final String getSceneName() {
        return this.sceneName;
    }

    public final String getScenePicture() {
        return this.scenePicture;
    }

    public final RecommendSceneInfo getSceneRecommendDetail() {
        return this.sceneRecommendDetail;
    }

    public final void setSceneDesc(String sceneDesc) {
        this.sceneDesc = sceneDesc;
    }

    public final void setSceneIcon(String sceneIcon) {
        this.sceneIcon = sceneIcon;
    }

    public final void setSceneId(String sceneId) {
        this.sceneId = sceneId;
    }

    public final void setSceneName(String sceneName) {
        this.sceneName = sceneName;
    }

    public final void setScenePicture(String scenePicture) {
        this.scenePicture = scenePicture;
    }

    public final void setSceneRecommendDetail(RecommendSceneInfo sceneRecommendDetail) {
        this.sceneRecommendDetail = sceneRecommendDetail;
    }

    public final boolean isCheck() {
        return isCheck;
    }

    public final void setCheck(boolean check) {
        isCheck = check;
    }
}
