/*
 * Unwraps the MediaModule held in an ErrorObjectResult for use as the map step of a module
 * request.
 */
package com.ralsadex.bmscreen.model.repository

import com.ralsadex.bmnetwork.bean.ErrorObjectResult
import com.ralsadex.bmscreen.model.bean.MediaModule

internal object MediaModuleExtractor : Function1<ErrorObjectResult<MediaModule>, MediaModule> {
    override fun invoke(p1: ErrorObjectResult<MediaModule>): MediaModule = p1.data
}
