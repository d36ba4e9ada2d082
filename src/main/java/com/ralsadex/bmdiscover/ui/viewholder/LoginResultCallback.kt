/*
 * Login callback for the product detail header's "more reviews" tap. After a successful login it
 * tracks the click and opens the product-category comment page with the bean's categoryId, the
 * same as the logged-in path in ProductDetailHeadVH. A null bean sends a null categoryId. Error
 * and cancel do nothing, so the tap is dropped.
 */
package com.ralsadex.bmdiscover.ui.viewholder

import android.view.View
import com.ralsadex.bmdiscover.R
import com.ralsadex.bmdiscover.model.bean.ProductListDataBean
import com.ralsadex.libaccount.bean.TclAccessInfo
import com.ralsadex.libaccount.bean.TclError
import com.ralsadex.libaccount.callback.TclResult
import com.ralsadex.librouter.TclRouter

/**
 * 登录的结果回掉
 */
class LoginResultCallback(
    private val holder: ProductDetailHeadVH,
    private val bean: ProductListDataBean?,
    private val view: View,
) : TclResult.LoginSuperCallback {
    override fun onSucceed(info: TclAccessInfo) {
        holder.trackPageClickEvent(bean, view.context.getString(R.string.discover_product_more))
        TclRouter.getInstance()
            .build("/discover/productCategoryComment")
            .withString("categoryId",bean?.categoryId)
            .navigation()
    }

    override fun onError(error: TclError) {
        // 登录失败
    }

    override fun onCancel() {
        // 取消登录
    }
}
