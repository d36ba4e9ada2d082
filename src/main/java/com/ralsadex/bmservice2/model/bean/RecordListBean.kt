/*
 * Describes one service record row: case and order identifiers, status text and codes, product
 * labels, and an optional product bean.
 */
package com.ralsadex.bmservice2.model.bean

import com.ralsadex.bmcomm.bean.RecordProdBean

data class RecordListBean(
    val caseCode: String,
    val createTime: String?,
    val engineerId:String?,
    val appointTime: String?,
    val status: String,
    val state: Int,
    val brandName: String,
    val itemCatName: String,
    val proTypeName: String,
    val demandName: String,
    val image: String?,
    val isAssess: Int,
    val orderno: String,
    val productkey: String?,
    val pagetype: Int,
    val prod:RecordProdBean?,
    val srcOrderNo: String?)
