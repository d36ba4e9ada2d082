package com.ralsadex.bmservice2.model.bean

import androidx.annotation.Keep

// 详情数据
@Keep
data class ServiceOrderDetailEntity(
    val serviceOrderDetailBean: ServiceOrderDetailBean?,
    val serviceOrderFreeListBean: List<ServiceOrderFreeBean?>?,
)
