package com.ralsadex.bmdialog.bean

/**
 * 带标签的选项
 * @param text 文字
 * @param iconRes 图像
 * @param value 值
 */
class LabeledOption<T> constructor(
    private val tag: String?, val iconRes: Int?, val text: String, private val value: T
)
