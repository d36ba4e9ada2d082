/*
 * Types a WrapperBean result as a list of record rows; errorInfo defaults to null when omitted.
 */
package com.ralsadex.bmservice2.model.bean

import com.ralsadex.bmcomm.bean.ErrorInfo

class RecordListWrapper(t: List<RecordListBean>?,
                        state: Boolean,
                        error: Boolean,
                        errorInfo: ErrorInfo? = null
) : WrapperBean<List<RecordListBean>>(t, state, error, errorInfo)
