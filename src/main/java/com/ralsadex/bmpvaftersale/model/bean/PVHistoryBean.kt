/*
 * Represents one after-sale history record whose status holds one of the STATUS_ codes below,
 * running from 1 to 10.
 */
package com.ralsadex.bmpvaftersale.model.bean

import androidx.annotation.Keep

@Keep
data class PVHistoryBean(
    val id: Int = 0,
    val orderNo: String?, val status: Int, val createTime: String?
) {
    companion object {
        /** 审核中 */
        const val STATUS_EXAMINING = 1

        /** 审核不通过 */
        const val STATUS_EXAMINING_REFUSE = 2

        /** 待退货 */
        const val STATUS_WAIT_SEND_BACK = 3

        /** 待退货，超时 */
        const val STATUS_SEND_BACK_TIME_OUT = 4

        /** 电商仓审核中 */
        const val STATUS_WAREHOUSE_EXAMINING = 5

        /** 电商仓拒绝 */
        const val STATUS_WAREHOUSE_REFUSE = 6

        /** 已结束 */
        const val STATUS_END = 7

        /** 审核过程中 撤销 */
        const val STATUS_REVOKE_IN_EXAMINING = 8

        /** 待退货中 撤销 */
        const val STATUS_REVOKE_IN_SEND_BACK = 9

        /** 仓库审核中 撤销 */
        const val STATUS_REVOKE_IN_WAREHOUSE_EXAMINING = 10
    }
}
