package app.feedback.model

import com.google.gson.annotations.SerializedName

/**
 * 新版问题反馈上传数据类
 */

data class FeedbackUploadBean(
    @SerializedName("deviceId")
    var deviceId: Int? = null,//设备id
    @SerializedName("problemDesc")
    var problemDesc: String? = null,//问题描述
    @SerializedName("problemFirstType")
    var problemFirstType: String? = null,//问题一级类型
    @SerializedName("problemSecondType")
    var problemSecondType: String? = null,//问题二级类型
    @SerializedName("problemThirdType")
    var problemThirdType: String? = null,//问题三级类型
    @SerializedName("picUrls")
    var picUrls: List<String>? = null,//图片URL列表
    @SerializedName("videoUrls")
    var videoUrls: List<String>? = null,//视频URL列表
    @SerializedName("logUrl")
    var logUrl: String? = null,//日志文件路径
    @SerializedName("needUploadLog")
    var needUploadLog: Boolean,//是否需要上传日志
    @SerializedName("problemTime")
    var problemTime: String? = null,//问题发生时间
    @SerializedName("category")
    var category: String? = null,//问题类型
    @SerializedName("productKey")
    var productKey: String? = null,//产品key
    @SerializedName("productName")
    var productName: String? = null,//产品名称
    @SerializedName("snCode")
    var snCode: String? = null,//快速码
    @SerializedName("deviceModel")
    var deviceModel: String? = null,//设备型号
    @SerializedName("routerPicUrls")
    var routerPicUrls: List<String>? = null,//路由器图片URL列表
    @SerializedName("routerDistance")
    var routerDistance: String? = null,//路由器距离
    @SerializedName("extraInfo")
    var extraInfo: String? = null,//额外信息
    @SerializedName("contactInfo")
    var contactInfo: String? = null,//联系方式
    @SerializedName("version")
    var version: Int = 1//版本号
)
