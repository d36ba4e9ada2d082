package com.ralsadex.bmcomm.bean

/**
 * 售后功能页面
 */
data class MyDeviceServicePage(
    val image:String,//图标
    val name:String,//按钮名
    val url:String,//跳转路径
    val url_type:String//跳转type
)
