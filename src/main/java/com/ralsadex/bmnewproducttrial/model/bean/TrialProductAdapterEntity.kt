/*
 * Open base class with no instance state. Its companion holds four distinct type codes, 0 to 3.
 */
package com.ralsadex.bmnewproducttrial.model.bean

open class TrialProductAdapterEntity {
    companion object {
        /**标题、的显示*/
        const val TYPE_TITLE = 0
        /**图片的显示*/
        const val TYPE_IMG = 1
        /**占位图*/
        const val TYPE_PLACEHOLDER = 2
        /**顶。。*/
        const val TYPE_TOP = 3
    }
}
