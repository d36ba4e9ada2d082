/*
 * Orders TvQuickDevice entries by ascending status, for sorting finished connection results.
 */
package com.ralsadex.bmiot.views.quicksearch

import com.ralsadex.bmiot.beans.TvQuickDevice

class StatusComparator : Comparator<TvQuickDevice> {
    override fun compare(o1: TvQuickDevice, o2: TvQuickDevice): Int {
        return compareValues(o1.status, o2.status)
    }
}
