/*
 * Map function pulling the photovoltaic bean from the data field of a ServiceData wrapper.
 */
package com.ralsadex.bmiot.model

import com.ralsadex.bmiotcommon.bean.PhotoVoltaicBean
import com.ralsadex.libad.model.ServiceData

internal object PhotovoltaicDataExtractor : (ServiceData<PhotoVoltaicBean>) -> PhotoVoltaicBean {
    override fun invoke(it: ServiceData<PhotoVoltaicBean>) = it.data
}
