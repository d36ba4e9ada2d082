package com.ralsadex.bmnewproducttrial.model.bean

import com.ralsadex.bmcomm.bean.ErrorInfo

/**
 * Passes every argument to WrapperBean; errorInfo defaults to null.
 */
open class NewProductListBeanWrapper(data: List<NewProductBean>?, success: Boolean, fromCache: Boolean, errorInfo: ErrorInfo? = null) :
    WrapperBean<List<NewProductBean>>(data, success, fromCache, errorInfo)
