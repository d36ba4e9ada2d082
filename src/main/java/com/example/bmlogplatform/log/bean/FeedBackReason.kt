/*
 * Reason record in which code and message may be null and both type strings default to empty.
 */
package com.example.bmlogplatform.log.bean

import androidx.annotation.Keep

@Keep
class FeedBackReason {
    var code: String? = null
    var message: String? = null
    var firstType: String = ""
    var secondType: String = ""
}
