/*
 * Wraps an optional ShadowBean as the status field of a response.
 */
package com.selrinia.bean

import androidx.annotation.Keep

@Keep
data class ThingStatus(val status: ShadowBean?)
