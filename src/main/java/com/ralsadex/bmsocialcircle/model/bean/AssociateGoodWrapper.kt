/*
 * Passes a nullable list of associated goods, two flags and optional error info to WrapperBean
 * unchanged.
 */
package com.ralsadex.bmsocialcircle.model.bean

import com.ralsadex.bmcomm.bean.ErrorInfo

class AssociateGoodWrapper(
        list: List<AssociateGoodListBean>?,
        flag1: Boolean,
        flag2: Boolean,
        info: ErrorInfo? = null
) : WrapperBean<List<AssociateGoodListBean>>(list, flag1, flag2, info)
