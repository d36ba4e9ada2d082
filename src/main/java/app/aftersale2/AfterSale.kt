/*
 * Extension helpers that turn the numeric reason and type codes of an after-sale order detail into
 * display text taken from the app's string resources.
 */
package app.aftersale2

import android.content.Context
import com.ralsadex.bmpvaftersale.R
import com.ralsadex.bmpvaftersale.model.bean.AfterSaleOrderDetail

/**
 * 返回退款原因文本描述
 */
fun AfterSaleOrderDetail.getReasonText(context: Context) : CharSequence? {
    val array = context.resources.getStringArray(R.array.pv_after_sale_reason_arrays)
    // The reason code is 1-based, so reason 1 reads array index 0; a code of 0, a negative code or
    // one past the array's end returns null.
    return array.getOrNull(reason - 1)
}

/**
 * 返回退款类型文本描述
 */
fun AfterSaleOrderDetail.getTypeText(context: Context) : String {
    // Types 1, 2 and 3 each map to one string; any other type returns an empty string.
    return when(this.type) {
        1 -> { // 退积分和商品
            context.resources.getString(R.string.pv_after_sale_return_point_and_goods)
        }
        2 -> { // 仅退积分
            context.resources.getString(R.string.pv_after_sale_return_point_only)

        }
        3 -> { // 仅退平台积分
            context.resources.getString(R.string.pv_after_sale_return_platform_point_only)
        }
        else -> {
            ""
        }
    }
}
