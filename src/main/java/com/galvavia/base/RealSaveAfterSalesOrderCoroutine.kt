/*
 * Returns the access token from AppInfoUtils, or empty when null.
 */
package com.galvavia.base

import com.ralsadex.bmnetwork.utils.AppInfoUtils

internal suspend fun realSaveAfterSalesOrderCoroutine(): String {
    return AppInfoUtils.getAccessToken().orEmpty()
}
