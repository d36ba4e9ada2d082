/*
 * Holds one product category as Gson maps it from JSON, with every server field kept as a nullable
 * string and a local selection flag kept beside them.
 */
package com.ralsadex.bmdiscover.model.bean

import com.google.gson.annotations.SerializedName

data class ProductCategoryBean(
    @field:SerializedName("id")
    var id:String? = null,
    @field:SerializedName("categoryName")
    var categoryName:String? = null,
    @field:SerializedName("smallTitle")
    var smallTitle:String? = null,
    @field:SerializedName("categoryImage")
    var categoryImage:String? = null,
    /**position*/
    @field:SerializedName("position")
    var position:String? = null,
    /**productId*/
    @field:SerializedName("productId")
    var productId:String? = null,
    /**deleteFlag*/
    @field:SerializedName("deleteFlag")
    var deleteFlag:String? = null,
    /**creator*/
    @field:SerializedName("creator")
    var creator:String? = null,
    /**createTime*/
    @field:SerializedName("createTime")
    var createTime:String? = null,
    /**updator*/
    @field:SerializedName("updator")
    var updator:String? = null,
    /**updateTime*/
    @field:SerializedName("updateTime")
    var updateTime:String? = null,
    @Transient
    var selected: Boolean = false
)
