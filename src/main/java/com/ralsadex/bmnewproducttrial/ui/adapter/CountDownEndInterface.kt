/*
 * Listener with one callback that receives the product as a String.
 */
package com.ralsadex.bmnewproducttrial.ui.adapter

/**
 * 新品试用列表：某一行的倒计时结束时回调该商品 id
 */
interface CountDownEndInterface {
    fun onCountDownEnd(product: String)
}
