/*
 * Unwraps the data field of an ObjectPayload holding an EpOrderBySnBean, so the order query stream
 * emits the bean itself instead of the wrapper.
 */
package com.ralsadex.bmservice2.model.repository

import com.ralsadex.bmnetwork.bean.ObjectPayload
import com.ralsadex.bmservice2.model.bean.EpOrderBySnBean
import io.reactivex.functions.Function

internal class EpOrderBodyExtractor private constructor() :
    Function<ObjectPayload<EpOrderBySnBean?>, EpOrderBySnBean?> {
    @Throws(Exception::class)
    override fun apply(payload: ObjectPayload<EpOrderBySnBean?>): EpOrderBySnBean? {
        return payload.data
    }

    companion object {
        /**
         * Shared instance with no state, passed to map.
         */
        val instance: EpOrderBodyExtractor = EpOrderBodyExtractor()
    }
}
