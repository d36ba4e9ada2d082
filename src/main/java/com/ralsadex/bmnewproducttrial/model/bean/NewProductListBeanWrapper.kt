/*
 * Fixes WrapperBean's type to a product list, passing the list, refresh flag, last-page flag and
 * an optional error straight through.
 */
package com.ralsadex.bmnewproducttrial.model.bean

import com.ralsadex.bmcomm.bean.ErrorInfo

open class NewProductListBeanWrapper(bean: List<NewProductBean>?, isRefresh: Boolean, isLastPage: Boolean, errorInfo: ErrorInfo? = null) :
    WrapperBean<List<NewProductBean>>(bean, isRefresh, isLastPage, errorInfo)
