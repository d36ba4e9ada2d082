/*
 * Pairs a display label with a value; toString yields only the label.
 */
package com.ralsadex.bmspeech.model.bean

import androidx.annotation.Keep

@Keep
data class EnumType(val desc: String, val value: String) {
    override fun toString(): String {
        return desc
    }
}
