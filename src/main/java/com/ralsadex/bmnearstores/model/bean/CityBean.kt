package com.ralsadex.bmnearstores.model.bean

/**
 * 区域	areaNumber    有
 * 级别值	cityLevel      有
 * 区域名称	cityName        有
 * 第一个字母	firstLetter   有
 * id   有
 * id 父级	pid             有
 * 拼音简写	pinyinFirst    有
 * 完整拼音	pinyinFull     有
 *
 */
open class CityBean(
    val areaNumber: String?,
    val cityLevel: String?,
    val cityName: String?,
    open var cityNameExt: String?,
    val firstLetter: String?,
    open var id: String?,
    val pid: String?,
    val pinyinFirst: String?,
    val pinyinFull: String?
) {
    /**
     * Recomputed on each read, for example "s" gives "S". It is null when firstLetter is null.
     */
    val firstCase: String? get() = firstLetter?.uppercase()
}
