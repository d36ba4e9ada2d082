/*
 * Pairs a nullable record list with its nullable Page; both can be reassigned.
 */
package com.ralsadex.bmscreen.model.bean

data class RecordListBean(
    var list: List<RecordBean>?,
    var page: Page?
)
