/*
 * Pairs a replaceable list of follow entries with a fixed Page reference.
 */
package com.ralsadex.bmsocialcircle.model.bean

data class PersonFollowData(
    var list: List<PersonFollowListBean>,
    val page: Page
)
