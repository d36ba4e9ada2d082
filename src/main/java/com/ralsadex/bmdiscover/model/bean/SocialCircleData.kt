package com.ralsadex.bmdiscover.model.bean

/**
 * 圈子列表接口实体
 */
data class SocialCircleData(
    var list: List<SocialCircleListBean>?,
    var page: SocialCircleListPage?
)
