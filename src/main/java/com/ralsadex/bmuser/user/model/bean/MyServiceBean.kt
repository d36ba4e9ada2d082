/*
 * A titled, positioned service sector grouping its ConfigureVosBean entries.
 */
package com.ralsadex.bmuser.user.model.bean

data class MyServiceBean(
    var position: Int = 0,
    var sectorName: String? = null,
    var subTitle: String? = null,
    var configureVos: List<ConfigureVosBean>?
)
