/*
 * Maps an ObjectPayload of String to its data field, as an RxJava map step, through one shared
 * instance.
 */
package com.ralsadex.bmservice2.model.repository

import com.ralsadex.bmnetwork.bean.ObjectPayload
import io.reactivex.functions.Function

internal class BodyExtractor private constructor() : Function<ObjectPayload<String?>, String?> {
    @Throws(Exception::class)
    override fun apply(payload: ObjectPayload<String?>): String? {
        return payload.data
    }

    companion object {
        val instance: BodyExtractor = BodyExtractor()
    }
}
