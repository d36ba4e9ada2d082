/*
 * Groups a list of recommendations under one list view type, so a multi-type adapter can lay out
 * the whole group as one row.
 */
package com.ralsadex.bmservice2.model.bean

import com.chad.library.adapter.base.entity.MultiItemEntity

class RecommendItemBean(override val itemType: Int, var list: List<RecommendBean>?) : MultiItemEntity {

    /**
     * Candidate values for itemType, one for each image size of the row.
     */
    companion object{
        const val IMG_BIG = 101
        const val IMG_MID = 102
        const val IMG_SMALL = 103
    }

}
