/*
 * Wraps a list of product categories with loading and success flags and optional error info,
 * passing every argument straight to WrapperBean.
 */
package com.ralsadex.bmdiscover.model.bean

import com.ralsadex.bmcomm.bean.ErrorInfo

class ProductCategoryWrapperBean: WrapperBean<List<ProductCategoryBean>> {
    constructor(): super()
    constructor(bean: List<ProductCategoryBean>?, loading: Boolean, success: Boolean): super(bean, loading, success)
    /**
     * A three-argument call resolves to the constructor above, because Kotlin prefers the overload
     * that needs no default value, so this one runs only when info is passed.
     */
    constructor(bean: List<ProductCategoryBean>?, loading: Boolean, success: Boolean, info: ErrorInfo? = null): super(bean, loading, success, info){}
}
