/*
 * Accepts a circle-delete result and performs no action with it.
 */
package com.ralsadex.bmsocialcircle.ui.activity

import com.ralsadex.bmsocialcircle.model.bean.CircleDeleteBean

internal object CircleDeleteNoOp {
    fun handle(it: CircleDeleteBean) {
        //不处理
    }
}
