/*
 * Pairs a nullable Throwable with an isRefresh flag for a failed list load.
 */
package com.ralsadex.bmdiscover.model.bean

data class LoadListFailedBean(val e: Throwable?, val isRefresh: Boolean)
