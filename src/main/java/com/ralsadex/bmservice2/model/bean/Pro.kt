/*
 * Models a product record with display helpers. The helpers build the strings a screen shows from
 * devicename, proname and dict, and they delegate the icon choice to IotCommonUtils using
 * productkey. Which text counts as present is decided by StringCheckUtils.isValidString.
 */
package com.ralsadex.bmservice2.model.bean

import com.ralsadex.bmiotcommon.utils.IotCommonUtils
import com.ralsadex.libbaseui.utils.StringCheckUtils

open class Pro(
    var button: List<Button>?,
    val service: List<ServiceItem>?,
    val buypic: String?,
    val buytime: String?,
    val dict: String?,
    val dict_id: String?,
    val image: String?,
    val proname: String?,
    val protype:String?,
    val protype_id:String?,
    val sn:String?,
    val warranty:Warranty?,
    val casecode:String?,
    val id:String?,
    val accountid:String?,
    val brand: Any,
    val brand_id: Any,
    val createtime:String?,
    val dict_img:String?,
    val isstop:String?,
    val mobile:String?,
    val openid:String?,
    val other_id:String?,
    val updatetime:String?,
    val big_image:String?,
    open var devicename:String?,
    var deviceid:String?,
    open val productkey:String?,
) {

    /**
     * For devicename "Lamp" this returns "（Lamp）", wrapped in full-width parentheses. It returns
     * an empty string when the check rejects devicename.
     */
    fun deviceName() = if (StringCheckUtils.isValidString(devicename)) "（$devicename）" else ""

    fun deviceType() = if (StringCheckUtils.isValidString(proname)) "型号：$proname" else ""

    /**
     * The result depends on whether isValidString accepts the "型号：" string that deviceType builds
     * from proname.
     */
    fun hasDeviceType() = StringCheckUtils.isValidString(deviceType())

    /**
     * Prefers devicename. Otherwise it falls back to dict, and to an empty string when dict is
     * null.
     */
    fun realName() = if (StringCheckUtils.isValidString(devicename)) devicename!! else dict ?:""

    fun getImg(bigImg:Boolean,defaultImg:String?) = IotCommonUtils.getDeviceIconAuto(bigImg, defaultImg, productkey)
}
