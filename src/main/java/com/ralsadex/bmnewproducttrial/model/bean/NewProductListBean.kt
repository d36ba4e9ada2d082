/*
 * Pairs one page of product entries with its paging info; either may be null.
 */
package com.ralsadex.bmnewproducttrial.model.bean

data class NewProductListBean(
    var list: List<NewProductBean>?,
    var page: Page?
)
