/*
 * Collects request fields as nullable mutable strings that all start as null and are set one by
 * one.
 */
package com.ralsadex.bmservice2.model.bean

class RepairInstallRequestBean {
    /**
     * The empty companion lets extension functions be declared on
     * RepairInstallRequestBean.Companion.
     */
    companion object;

    var token: String? = null
    var address_id: String? = null
    var requiredate: String? = null
    var product_id: String? = null
    var protype_id: String? = null
    var faulttype1_id: String? = null
    var pics: String? = null
    var remark: String? = null
    var buyShop: String? = null
    var op: String? = null
}
