/*
 * Holds one page of product list entries with its paging data and a row type, which defaults to 0,
 * the TYPE_HEAD value.
 */
package com.ralsadex.bmdiscover.model.bean

data class ProductListBean(
    var list: List<ProductListDataBean>? = null,
    var page: Page? = null,
    var type: Int = 0
) {

    /**
     * Returns the first entry, or null when list is null or empty.
     */
    val firstProductListDataBean: ProductListDataBean? get() {
        if (!list.isNullOrEmpty()) {
            return list!!.get(0)
        }else{
            return null
        }
    }

    companion object {
        const val TYPE_HEAD: Int = 0
        const val TYPE_VIEWPAGER: Int = 1
    }
}
