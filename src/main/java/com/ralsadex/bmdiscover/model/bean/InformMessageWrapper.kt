/*
 * Specializes WrapperBean for message lists, passing the list, refresh and end flags and error
 * straight through.
 */
package com.ralsadex.bmdiscover.model.bean

import com.ralsadex.bmcomm.bean.ErrorInfo

class InformMessageWrapper(list: List<InformMessageListBean>?, isRefresh: Boolean, isEnd: Boolean, errorInfo: ErrorInfo? = null) :
    WrapperBean<List<InformMessageListBean>>(list, isRefresh, isEnd, errorInfo)
