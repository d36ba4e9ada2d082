/*
 * Specialises WrapperBean for record lists and forwards the list, the empty and end flags, and an
 * optional error.
 */
package com.ralsadex.bmscreen.model.bean

import com.ralsadex.bmcomm.bean.ErrorInfo

open class RecordListBeanWrapper(
    list: List<RecordBean>?, isEmpty: Boolean, loadEnd: Boolean, error: ErrorInfo? = null
) : WrapperBean<List<RecordBean>?>(
    list,
    isEmpty,
    loadEnd,
    error,
)
