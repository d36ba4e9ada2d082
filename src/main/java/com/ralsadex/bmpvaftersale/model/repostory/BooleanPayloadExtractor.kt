/*
 * Takes the nullable Boolean data field out of a service result so it can be used as an Rx map
 * step.
 */
package com.ralsadex.bmpvaftersale.model.repostory

import com.ralsadex.bmnetwork.bean.ObjectServiceResult

internal object BooleanPayloadExtractor : Function1<ObjectServiceResult<Boolean?>, Boolean?> {
    override fun invoke(serviceResult: ObjectServiceResult<Boolean?>): Boolean? {
        return serviceResult.data
    }
}
