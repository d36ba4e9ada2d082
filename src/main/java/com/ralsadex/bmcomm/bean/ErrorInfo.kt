package com.ralsadex.bmcomm.bean

/**
 * 错误信息实体类
 * @param errorCode 异常错误码
 * @param errorMsg 异常错误信息
 */
data class ErrorInfo(
    var errorCode:Int,
    var errorMsg:String?
)
