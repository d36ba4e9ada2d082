/*
 * Carries one order record for a serial number as plain values; the activation and buy times are
 * typed Any, so any kind of value fits.
 */
package com.ralsadex.bmservice2.model.bean

/**
 * Only buyproof and status accept null; every other field needs a non-null value when built.
 */
data class EpOrderBySnBean(
    val activatetime: Any,
    val bjbaotype: String,
    val bjdqtime: String,
    val bjsxtime: String,
    val buyproof: String?,
    val buytime: Any,
    val createTel: String,
    val createtime: String,
    val dict: String,
    val dict_img: String,
    val effectivetime: String,
    val ep_basis: String,
    val ep_basis_code: String,
    val expired: String,
    val id: String,
    val installationdate: String,
    val proname: String,
    val protype: String,
    val protype_id: Int,
    val sn: String,
    val status: String?,
    val status_content: String,
    val zjbaotype: String,
    val zjdqtime: String,
    val zjsxtime: String
)
