/*
 * Orders RecommendSceneBean so that manual scenes come first and, among auto scenes, saved ones
 * come before unsaved ones; a null bean and other pairs compare as 0.
 */
package com.ralsadex.bmscene.widgets

import com.ralsadex.bmscene.entitys.RecommendSceneBean

class SceneTypeComparator : Comparator<RecommendSceneBean> {
    override fun compare(o1: RecommendSceneBean?, o2: RecommendSceneBean?): Int {
        var result = 0
        if (o1 == null || o2 == null) {
            return result
        }

        if (o1.isAutoType() && o2.isAutoType()) {
            if (!o1.isAutoTypeSaved()) {
                if (o2.isAutoTypeSaved()) {
                    result = 1
                }
            } else {
                if (!o2.isAutoTypeSaved() && o1.isAutoTypeSaved()) {
                    result = -1
                }
            }
            return result
        }

        if (o1.isManualType() && o2.isManualType()) {
            return result
        }

        // Reached when the pair is neither both auto nor both manual: a manual bean ranks first,
        // and a pair with no manual bean returns 0.
        if (o1.isManualType()) {
            result = -1
        } else {
            if (o2.isManualType()) {
                result = 1
            }
        }
        return result
    }
}
