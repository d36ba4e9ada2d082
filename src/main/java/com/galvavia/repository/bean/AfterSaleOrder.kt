/*
 * Keep-annotated holder for an after-sales order, answer text and recommended questions.
 */
package com.galvavia.repository.bean

import androidx.annotation.Keep

@Keep
data class AfterSaleOrder(var afterSalesOrder: AfterSaleRequestBean?, var answer: String?, var recommendQuestion: MutableList<String>? = arrayListOf())
