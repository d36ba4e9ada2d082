/*
 * Unwraps the module list from an ErrorListResult so that it can be split into single modules
 * downstream.
 */
package com.ralsadex.bmscreen.model.repository

import com.ralsadex.bmnetwork.bean.ErrorListResult
import com.ralsadex.bmscreen.model.bean.MediaModule

internal object MediaModuleListExtractor : Function1<ErrorListResult<MediaModule>, List<MediaModule>> {
    override fun invoke(p1: ErrorListResult<MediaModule>): List<MediaModule> = p1.data
}
