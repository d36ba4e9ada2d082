package com.ralsadex.bmservice2.model.bean

import com.ralsadex.bmcomm.bean.ErrorInfo

/**
 * Wraps a single MainServiceBean, not a list; errorInfo defaults to null.
 */
class ServiceBeanWrapper(t: MainServiceBean?,
                         state: Boolean,
                         error: Boolean,
                         errorInfo: ErrorInfo? = null): WrapperBean<MainServiceBean>(t, state, error, errorInfo)
