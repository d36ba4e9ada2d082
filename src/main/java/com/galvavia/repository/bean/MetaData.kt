/*
 * Holds a title and source URL, both defaulting to empty strings.
 */
package com.galvavia.repository.bean

import androidx.annotation.Keep

@Keep
data class MetaData(var title: String = "", var sourceUrl: String = "")
