/*
 * Pairs a date with its list of times; as a PickerViewText it supplies only the date as display
 * text.
 */
package com.ralsadex.bmservice2.model.bean

import picker.PickerViewText

class ServerTimeBean(date: String? = null, time: List<String>? = null) : PickerViewText {
    var date: String? = date
    var timeList: List<String>? = time

    override fun getPickerViewText(): String? {
        return this.date
    }
}
