package com.ralsadex.bmyouzan.utils

/**
 * The shop's pages. The shop id matches the one of the member centre link in MyFragment; the
 * authorization page is on the app's host.
 */
object YzConfig {
    private const val SHOP_HOST = "https://h5.youzan.com"
    private const val KDT_ID = "kdt_id=YOUZAN_KDT_ID"

    const val homepagePath = "/wscshop/showcase/homepage"
    const val authorizationPath = "/youzan/authorize"
    const val homepageUrl = "$SHOP_HOST$homepagePath?$KDT_ID"
    const val shopUrl = "$SHOP_HOST/wscshop/showcase/feature?$KDT_ID"
    const val cartUrl = "$SHOP_HOST/wsctrade/cart?$KDT_ID"
    const val authorizeUrl = "https://sdapp.example$authorizationPath?accessToken="

    /** Pages that a back step passes over (the authorization page bounces straight on). */
    val excludedPaths = listOf(authorizationPath)
}
