/*
 * Pairs a mutable name with a check flag that starts false.
 */
package com.ralsadex.bmspeech.model.bean

import androidx.annotation.Keep

@Keep
class ContactsUserNameBean(
    var isCheck: Boolean = false,
    var name: String? = null
)
