/*
 * Callbacks for changes to a scene collection: additions, on/off toggles and edits at a list
 * index, deletions and updates.
 */
package scene.api;

import com.ralsadex.bmiotcommon.bean.SceneDataBeanEntity;

public interface SceneChangeListener {

    void onSceneAdded(SceneDataBeanEntity addScene);

    void onSceneStatusChanged(int index, boolean isOn, SceneDataBeanEntity changedScene);

    void onSceneItemChanged(int index, SceneDataBeanEntity changedScene);

    void onSceneDeleted(SceneDataBeanEntity sceneDataBeanEntity);

    void onSceneUpdated(SceneDataBeanEntity sceneDataBeanEntity);
}
