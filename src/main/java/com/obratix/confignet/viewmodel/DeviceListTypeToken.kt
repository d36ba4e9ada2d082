/*
 * Gson type token for reading JSON into a list of nullable RnDevice.
 */
package com.obratix.confignet.viewmodel

import com.obratix.base.RnDevice
import com.google.gson.reflect.TypeToken

internal class DeviceListTypeToken : TypeToken<List<RnDevice?>?>()
