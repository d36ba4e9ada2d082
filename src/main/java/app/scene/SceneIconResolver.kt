/*
 * Fills in icon data for every entry of a scene's iconInfos and sorts those entries into condition
 * icons and action icons. Each entry gets a remote image URL built from the IO base URL and its
 * key. It then adds one icon reference to conditionIcons or actionIcons, depending on
 * SceneUtils.isTypeOneOrThree for its detailType. That reference is a local drawable id when one
 * exists, a shared group drawable when deviceId equals key, and the URL string otherwise. Entries
 * are appended to what the lists already hold, so a second call on the same entity adds them
 * again. A null iconInfos leaves the entity unchanged.
 */
package app.scene

import android.text.TextUtils
import com.ralsadex.bmcomm.utils.HostUrlConfig
import com.ralsadex.bmiotcommon.bean.SceneDataBeanEntity
import com.ralsadex.bmscene.R

object SceneIconResolver {

    /**
     * 填充 SceneDataBeanEntity 中各图标的 entityIconUrl，以及 conditionIcons 和 actionIcons 列表。
     */
    fun fillIconUrls(sceneDataBeanEntity: SceneDataBeanEntity) {
        val baseUrl = HostUrlConfig.getIoBaseUrl()
        sceneDataBeanEntity.iconInfos?.let {
            for (value in it) {
                val iconRes = SceneUtils.getIconRes(value.key)
                // Every entry gets this URL, including entries that later use a drawable. For
                // example, base "B" and key "k1" give
                // "B/v1/resource/pre/k1/img/material-object.png".
                val iconUrl = String.format("%s/v1/resource/pre/%s/img/%s.png", baseUrl, value.key, "material-object")
                value.entityIconUrl = iconUrl
                // Entries for which isTypeOneOrThree is true go to conditionIcons, and all others
                // go to actionIcons. Each branch picks the icon the same way, so a change to one
                // branch needs the same change in the other.
                if (SceneUtils.isTypeOneOrThree(value.detailType)){
                    // A non-zero result from getIconRes counts as a local drawable, and its
                    // resource id is stored instead of the URL.
                    if (iconRes != 0) {
                        sceneDataBeanEntity.conditionIcons.add(iconRes)
                    } else {
                        if (TextUtils.equals(value.deviceId, value.key)) {
                            sceneDataBeanEntity.conditionIcons.add(R.drawable.scene_light_group)
                        } else {
                            sceneDataBeanEntity.conditionIcons.add(value.entityIconUrl)
                        }
                    }
                } else {
                    if (iconRes != 0) {
                        sceneDataBeanEntity.actionIcons.add(iconRes)
                    } else {
                        if (TextUtils.equals(value.deviceId, value.key)) {
                            sceneDataBeanEntity.actionIcons.add(R.drawable.scene_light_group)
                        } else {
                            sceneDataBeanEntity.actionIcons.add(value.entityIconUrl)
                        }
                    }
                }
            }
        }
    }
}
