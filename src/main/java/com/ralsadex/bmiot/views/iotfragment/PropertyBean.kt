/*
 * Carries one device message: its id, message id and named DataBean values.
 */
package com.ralsadex.bmiot.views.iotfragment

import androidx.annotation.Keep

@Keep
class PropertyBean(var deviceId: String? = null, val params: Map<String, DataBean>?, val msgId: String? = null, extra: String? = null) {
}
