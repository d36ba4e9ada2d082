/*
 * Wrapper around one nullable gid string, kept from shrinking by @Keep.
 */
package com.ralsadex.bmpointcenter.model.bean

import androidx.annotation.Keep

@Keep
data class Solar(val gid: String?)
