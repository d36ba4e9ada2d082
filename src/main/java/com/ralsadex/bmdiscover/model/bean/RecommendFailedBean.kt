/*
 * Pairs an optional load error with a flag saying whether it was a refresh.
 */
package com.ralsadex.bmdiscover.model.bean

data class RecommendFailedBean(val e: Throwable?, val isRefresh: Boolean)
