/*
 * Removes matching elements in place through the list's iterator, keeping the survivors' order.
 */
package com.galvavia.utils

/**
 * 检索并移除 [this] 列表中的满足 [predicate] 的元素(不改变元素顺序)
 */
inline fun <T> MutableList<T>.removeAllMatching(predicate: (T) -> Boolean) {
    val each = iterator()
    while (each.hasNext()) {
        if (predicate(each.next())) {
            each.remove()
        }
    }
}
