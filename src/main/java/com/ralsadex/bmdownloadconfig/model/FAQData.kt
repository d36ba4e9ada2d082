/*
 * Names a category with an optional list of FAQContent entries and a support flag.
 */
package com.ralsadex.bmdownloadconfig.model

import androidx.annotation.Keep

@Keep
data class FAQData(val category: String, val content: List<FAQContent>?, val isSupportFAQ: Boolean)
