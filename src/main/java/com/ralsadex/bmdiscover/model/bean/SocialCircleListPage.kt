/*
 * Holds paging counters for a social circle list; every field is nullable, so any of them may be
 * absent.
 */
package com.ralsadex.bmdiscover.model.bean

data class SocialCircleListPage(
    var total: Int?,
    var pages: Int?,
    var current: Int?,
    var size: Int?
) {
}
