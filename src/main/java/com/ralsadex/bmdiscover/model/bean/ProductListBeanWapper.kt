/*
 * Wraps a ProductListBean with loading and success flags and optional error info for WrapperBean,
 * and is open for subclassing.
 */
package com.ralsadex.bmdiscover.model.bean

import com.ralsadex.bmcomm.bean.ErrorInfo

open class ProductListBeanWapper : WrapperBean<ProductListBean > {

    constructor() : super()

    constructor(bean: ProductListBean?, loading: Boolean, success: Boolean, info: ErrorInfo? = null) : super(
        bean,
        loading,
        success,
        info
    )
}
