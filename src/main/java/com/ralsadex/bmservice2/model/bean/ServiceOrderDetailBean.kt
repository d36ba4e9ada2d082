/*
 * Groups the sections of one service order's detail; every section is nullable, so any may be
 * absent and needs a null check.
 */
package com.ralsadex.bmservice2.model.bean

import androidx.annotation.Keep

@Keep
data class ServiceOrderDetailBean(
    /**
     * 基本信息
     */
    val case: ServiceOrderDetailCaseBean?,

    /**
     * 日志列表
     */
    val log: List<ServiceOrderDetailLogBean>?,

    /**
     * 地图导航
     */
    val map: ServiceOrderDetailMapBean?,

    /**
     * 服务人员信息
     */
    val service: ServiceOrderDetailServiceBean?,

    /**
     * 安装信息
     */
    val site: ServiceOrderDetailSiteBean?,

    /**
     * 顶部框
     */
    val top: ServiceOrderDetailTopBean?,

    val page: ServiceOrderDetailPageBean?,

    /**
     * 产品信息
     */
    val prod: ServiceOrderDetailProdBean?,
)
