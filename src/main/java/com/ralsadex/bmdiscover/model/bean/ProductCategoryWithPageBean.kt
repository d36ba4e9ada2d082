/*
 * Carries one parsed page of product categories, with the entries under list and the paging info
 * under page.
 */
package com.ralsadex.bmdiscover.model.bean

import com.google.gson.annotations.SerializedName

data class ProductCategoryWithPageBean(
    @field:SerializedName("list")
    var list: List<ProductCategoryBean>? = null,
    @field:SerializedName("page")
    var page: Page? = null
)
