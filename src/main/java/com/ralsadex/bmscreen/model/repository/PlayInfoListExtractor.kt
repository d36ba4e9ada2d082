/*
 * Unwraps the play info list held in an ErrorObjectResult for use as the map step of
 * fetchPlayInfoList.
 */
package com.ralsadex.bmscreen.model.repository

import com.ralsadex.bmnetwork.bean.ErrorObjectResult
import com.ralsadex.bmscreen.model.bean.PlayInfo

internal object PlayInfoListExtractor : Function1<ErrorObjectResult<List<PlayInfo>>, List<PlayInfo>> {
    override fun invoke(p1: ErrorObjectResult<List<PlayInfo>>): List<PlayInfo> = p1.data
}
