/*
 * Models one choice on an after-sale application form as a type code, a title and an optional
 * description, and builds the choice lists. Each factory method takes a payment status and trims
 * its list only when that status equals STATUS_PAY_SUCCESS_WAIT; null or any other status gives
 * the full list. Type codes overlap across groups, so a code only has meaning within the list it
 * came from.
 */
package com.ralsadex.bmpvaftersale.model.bean

import androidx.annotation.Keep

@Keep
data class ApplyCheckBean(val itemType: Int, val itemTitle: String, val itemDesc: String? = null) {
    companion object OptionFactory {
        const val GOODS_NOT_RECEIVE = 0
        const val GOODS_RECEIVE = 1

        const val REASON_GOODS_NOT_RECEIVE = 1
        const val REASON_QUALITY = 2
        const val REASON_GOODS_WORN = 3
        const val REASON_OTHER = 4

        const val RETURN_POINT_AND_GOODS = 1
        const val RETURN_POINT_ONLY = 2
        const val RETURN_PLATFORM_POINT_ONLY = 3


        const val STATUS_PAYING = 0
        const val STATUS_PAY_SUCCESS_WAIT = 1
        const val STATUS_PAY_SUCCESS = 3
        const val STATUS_PAY_FAIL = 4

        fun goodsReceiveOptions(integer: Int?)
                : MutableList<ApplyCheckBean> {
            val options = mutableListOf<ApplyCheckBean>()
            options.add(ApplyCheckBean(GOODS_NOT_RECEIVE, "未收到货"))
            // Only status 1 hides the received option: goodsReceiveOptions(1) gives one entry,
            // while goodsReceiveOptions(3) gives two.
            if (integer == null || integer != STATUS_PAY_SUCCESS_WAIT) {
                options.add(ApplyCheckBean(GOODS_RECEIVE, "已收到货"))
            }
            return options
        }

        fun reasonOptions(integer: Int?)
                : MutableList<ApplyCheckBean> {
            val options = mutableListOf<ApplyCheckBean>()
            options.add(ApplyCheckBean(REASON_GOODS_NOT_RECEIVE, "未收到货"))
            // The order is fixed, with the other reason last: status 1 yields codes 1 and 4, and
            // any other status yields 1, 2, 3, 4.
            if (integer == null || integer != STATUS_PAY_SUCCESS_WAIT) {
                options.add(ApplyCheckBean(REASON_QUALITY, "质量问题"))
                options.add(ApplyCheckBean(REASON_GOODS_WORN, "到货破损"))
            }
            options.add(ApplyCheckBean(REASON_OTHER, "其他"))
            return options
        }

        fun returnTypeOptions(integer: Int?)
                : MutableList<ApplyCheckBean> {
            val options = mutableListOf<ApplyCheckBean>()
            if (integer == null || integer != STATUS_PAY_SUCCESS_WAIT) {
                options.add(ApplyCheckBean(RETURN_POINT_AND_GOODS, "退货退积分", "已收到货，需要退还收到的货物"))
            }
            options.add(ApplyCheckBean(RETURN_POINT_ONLY, "仅退积分（无需退货）", "没收到货，或与客服协商同意不用退货只退积分"))
            return options
        }
    }
}
