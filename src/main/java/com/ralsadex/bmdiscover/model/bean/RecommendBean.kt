/*
 * Holds one recommendation feed entry as Gson deserializes it, with fields for articles, posts and
 * adverts in one class. As a MultiItemEntity it reports an item type that a multi-type list
 * adapter can use to pick a layout. The type is derived from postInfo alone, and every entry
 * without a qualifying post type falls back to the single-picture type. An entry whose state is 2
 * counts as a system ad, and covert2AdResourceEntity copies its advert fields into an
 * AdResourceEntity.
 */
package com.ralsadex.bmdiscover.model.bean

import com.google.gson.annotations.SerializedName
import com.ralsadex.libad.model.AdResourceEntity
import com.chad.library.adapter.base.entity.MultiItemEntity

data class RecommendBean(
    @SerializedName("id")
    var id: String? = null,
    @SerializedName("sectionName")
    var sectionName: String? = null,
    @SerializedName("author")
    var author: String? = null,
    @SerializedName("authorIcon")
    var authorIcon: String? = null,
    @SerializedName("title")
    var title: String? = null,
    @SerializedName("articleAbstract")
    var articleAbstract: String? = null,
    @SerializedName("articleCover")
    var articleCover: String? = null,
    @SerializedName("imgList")
    var imgList: List<String>? = null,
    @SerializedName("video")
    var video: String? = null,
    @SerializedName("state")
    var state: Int = 0,
    @SerializedName("advertUrl")
    var advertUrl: String? = null,
    @SerializedName("advertImgUrl")
    var advertImgUrl: String? = null,
    @SerializedName("advertLinkType")
    var advertLinkType: String? = null,
    @SerializedName("isAd")
    var isAd : Boolean = false,

    /**
     * 系统广告 Id
     */
    @SerializedName("resourceId")
    var resourceId: String? = null,
    /**
     *  系统广告 departmentName
     */
    @SerializedName("departmentName")
    var departmentName: String? = null,
    /**
     * advert 所在的楼层
     */
    @SerializedName("locationFrameId")
    var locationFrameId : Int? = null,

    @SerializedName("advertisement")
    var advertisement : Int? = null,

    @SerializedName("articleType")
    var articleType: String? = null,

    @SerializedName("postInfo")
    var postInfo: RecommendPostInfoBean? = null,

    @SerializedName("createTime")
    var createTime: String? = null
): MultiItemEntity {
    companion object {
        const val TYPE_ONE_PIC = 0
        const val TYPE_MULTI_PIC = 1
        const val TYPE_VIDEO = 2
        const val TYPE_EVENT = 3
        const val TYPE_POST = 4
    }
    private fun getType(): Int {
        return when {
            // Only postType "1", "2" or "3" gives TYPE_POST, so a null postInfo, a null postType
            // or a value such as "4" yields TYPE_ONE_PIC.
            postInfo != null && (postInfo!!.postType == "1" || postInfo!!.postType == "2" || postInfo!!.postType =="3") ->TYPE_POST
            else -> TYPE_ONE_PIC
        }
    }

    /**
     * The type is recomputed on every read, so changing postInfo after parsing changes the
     * reported type.
     */
    override val itemType: Int
        get() {
        return getType()
    }

    fun covert2AdResourceEntity(): AdResourceEntity? {
        // Callers get null for any entry that is not a system ad, including state 0 or 1.
        if (!isSystemAd()) return null

        val entity = AdResourceEntity()
        // A missing or non-numeric id becomes frame id 0, so "42" gives 42L while "abc" or null
        // gives 0L.
        val frameId = id?.toLongOrNull() ?: 0L
        entity.setFrameId(frameId)
        entity.setRId(resourceId)
        entity.setDepName(departmentName)
        // A missing floor position is passed on as index 0.
        entity.setFrameIndex(locationFrameId?:0)
        entity.setImgUrl(advertImgUrl)
        entity.setTitle(title)
        entity.setLinkUrl(advertUrl)
        return entity
    }

    /**
     * 是否是系统广告数据
     */
    fun isSystemAd() = state == 2
}
