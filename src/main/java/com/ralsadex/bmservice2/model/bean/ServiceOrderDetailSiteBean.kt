package com.ralsadex.bmservice2.model.bean

/**
 * 服务网点信息
 */
data class ServiceOrderDetailSiteBean(
    val shop: String?,
    val shopTel: String,
    val engineerName: String?,//工程师姓名
    val engineerMobile: String?,//工程师电话
    val engineerStarLevelName: String?//工程师星级描述
    )
