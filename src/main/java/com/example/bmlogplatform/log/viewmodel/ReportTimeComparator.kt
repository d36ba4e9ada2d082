/*
 * Orders history items by time with the newest first.
 */
package com.example.bmlogplatform.log.viewmodel

import com.example.bmlogplatform.log.bean.ReportHistoryBean

class ReportTimeComparator : Comparator<ReportHistoryBean> {
    override fun compare(o1: ReportHistoryBean, o2: ReportHistoryBean): Int {
        // Swapped arguments reverse the order: time 5 sorts before 3.
        return compareValues(o2.time, o1.time)
    }
}
