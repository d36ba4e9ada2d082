/*
 * Types a WrapperBean result as a list of recommendations.
 */
package com.ralsadex.bmservice2.model.bean

import com.ralsadex.bmcomm.bean.ErrorInfo

class RecommendListBeanWrapper : WrapperBean<List<RecommendBean>> {

    constructor() : super()
    /**
     * errorInfo defaults to null, so callers may pass only the list and both flags.
     */
    constructor(t: List<RecommendBean>?,
                state: Boolean,
                error: Boolean,
                errorInfo: ErrorInfo? = null
    ) : super(t, state, error, errorInfo)
}
