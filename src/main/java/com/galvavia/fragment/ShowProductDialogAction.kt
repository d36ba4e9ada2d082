/*
 * Shows the product dialog unless voice input is running or the dialog is null.
 */
package com.galvavia.fragment

/**
 * 显示商品弹窗（语音输入中不显示）
 */
internal class ShowProductDialogAction(private val fragment: GalvaViaFragment) : () -> Unit {
    override fun invoke() {
        if (fragment.isVoice_ing) return
        fragment.mProductDialog?.show(fragment.childFragmentManager, "ChatProductDialog")
    }
}
