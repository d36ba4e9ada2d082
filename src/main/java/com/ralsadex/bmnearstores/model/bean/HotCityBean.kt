package com.ralsadex.bmnearstores.model.bean

/**
 *获取热门城市
列表	data  有
 */
class HotCityBean(val data: List<CityBean>)
