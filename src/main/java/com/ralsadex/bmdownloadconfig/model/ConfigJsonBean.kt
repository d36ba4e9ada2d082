/*
 * Pairs a version string with a download URL; only the version can be reassigned after
 * construction.
 */
package com.ralsadex.bmdownloadconfig.model

import androidx.annotation.Keep

@Keep
data class ConfigJsonBean(var fileVersion: String, val downloadUrl: String)
