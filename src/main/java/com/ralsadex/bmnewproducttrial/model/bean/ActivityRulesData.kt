/*
 * Holds one activity rule as a title with its content text.
 */
package com.ralsadex.bmnewproducttrial.model.bean

data class ActivityRulesData(
    val ruleContent: String,
    val ruleTitle: String
)
