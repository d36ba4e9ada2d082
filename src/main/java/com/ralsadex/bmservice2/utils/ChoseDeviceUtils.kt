/*
 * Maps either a device record (Pro) or a warranty record (Warranty) onto one
 * ChoseDeviceResultBean, so callers that pick a device get the same shape from either source. Each
 * converter starts from a fresh bean and fills it only when the input is non-null, so a null input
 * returns the bean with its default values.
 */
package com.ralsadex.bmservice2.utils

import com.ralsadex.bmservice2.model.bean.ChoseDeviceResultBean
import com.ralsadex.bmservice2.model.bean.Pro
import com.ralsadex.bmservice2.model.bean.Warranty

class ChoseDeviceUtils {

    companion object ChoseDeviceConverter {
        /**
         * 将设备数据类 Pro 转换为通用选择设备结果实体 ChoseDeviceResultBean
         *
         * @param pro 设备数据类
         * @param expireDate 可传入外部指定的到期时间，若为空则使用保修信息中的到期时间
         * @return ChoseDeviceResultBean 结果实体
         */
        fun fromPro(pro: Pro?, expireDate: String?): ChoseDeviceResultBean {
            val result = ChoseDeviceResultBean()

            // Fields are set only inside this block. deviceType is always 0, and missing ids and
            // the big image become empty strings rather than null.
            pro?.let {
                result.deviceType = 0
                result.categoryId = it.protype_id
                result.name = it.realName()
                result.dict_id = it.dict_id ?: ""
                // dict_id was already defaulted to "" above, so a missing id falls back to the
                // dictionary id and then to "".
                result.productId = it.id ?: result.dict_id
                // Unlike fromWarranty, pic stays null here when both dict_img and image are
                // missing.
                result.pic = it.dict_img ?: it.image
                result.bigImg = it.big_image ?: ""
                // Precedence is the caller's argument, then the warranty expiry, then "". With
                // expireDate null and warranty.bjdqtime set, the warranty value is used.
                result.expireDate = expireDate ?: it.warranty?.bjdqtime ?: ""

                result.firstClassification = it.protype
                result.secondClassification = it.dict
                result.proname = it.proname
                result.productkey = it.productkey
            }

            return result
        }

        /**
         * 将保修信息 Warranty 转换为通用选择设备结果实体 ChoseDeviceResultBean
         */
        fun fromWarranty(warranty: Warranty?): ChoseDeviceResultBean {
            val result = ChoseDeviceResultBean()

            warranty?.let {
                result.categoryId = it.protype_id
                result.deviceType = 0
                result.name = it.realName()
                result.dict_id = it.dict_id ?: ""
                result.productId = it.productid ?: result.dict_id
                result.pic = it.dict_img ?: ""
                result.bigImg = it.big_image ?: ""
                result.expireDate = it.bjdqtime ?: ""

                result.firstClassification = it.protype
                result.secondClassification = it.dict
                result.proname = it.proname
                result.productkey = it.productkey
            }

            return result
        }
    }

}
