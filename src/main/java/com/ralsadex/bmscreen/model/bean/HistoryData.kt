package com.ralsadex.bmscreen.model.bean

/**
 * 收藏/历史列表数据
 */
open class HistoryData(

    /**
     * 数据分类\
     * movie  本地电影
     * vod 点播数据
     * video 本地视频
     * picutre 本地图片
     * live 直播
     * vod_live 双系统点播
     * live_live 双系统直播
     */
    var type: String = "", // 本地电影 点播 本地视频 本地图片 直播

    var source: String = "", // 视频来源

    var size: String = "", // 视频集数总数

    var acrossCoverUrl: String = "", // 横封面链接

    var contentName: String = "", // 内容名称

    var coverUrl: String = "", // 封面链接

    val createTime: Long = System.currentTimeMillis(), // 收藏/历史创建时间

    var playUrl: String = "", // 播放地址

    var sourceId: String = "", // 视频来源

    var vid: String = "", // 第三方集数id

    var isSelect: Boolean = false,// 是否选中

) {
}
