/*
 * Holds one configured entry (titles, image, jump targets and integer type codes) that is listed
 * under a service sector in MyServiceBean.
 */
package com.ralsadex.bmuser.user.model.bean

data class ConfigureVosBean(
    var appletsId: String? = null,
    var appletsLogic: Int = 0,
    var appletsType: Int = 0,
    var clientType: Int = 0,
    var imageUrl: String? = null,
    var jumpUrl: String? = null,
    var mpJumpUrl: String? = null,
    var position: Int = 0,
    var subTitle: String? = null,
    var terminal: Int = 0,
    var title: String? = null,
    var type: String? = null
)
