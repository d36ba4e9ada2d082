/*
 * Mutable holder for a file id and URL prefix, both nullable.
 */
package com.example.bmlogplatform.log.bean

import androidx.annotation.Keep

@Keep
class BleUploadBean(
    var fileId: String? = null,
    var urlPrefix: String? = null,
)
