package com.ralsadex.bmservice2.model.bean

/**
 * Wraps a single MainServiceBean, not a list; errorInfo defaults to null.
 */
class ServiceBeanWrapper(t: MainServiceBean?,
                         state: Boolean,
                         error: Boolean,
                         errorInfo: ErrorInfo? = null): WrapperBean<MainServiceBean>(t, state, error, errorInfo)
