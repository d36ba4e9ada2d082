/*
 * Sorts RecordListBean items newest first, because o2's createTime is passed to compareValues
 * before o1's; an item of any other type fails the cast.
 */
package com.ralsadex.bmservice2.ui.fragment

import com.ralsadex.bmservice2.model.bean.RecordListBean
import java.util.Comparator

class DateDescComparator<T>: Comparator<T> {
    override fun compare(o1: T, o2: T): Int {
        return compareValues(
            (o2 as RecordListBean).createTime,
            (o1 as RecordListBean).createTime
        )
    }
}
