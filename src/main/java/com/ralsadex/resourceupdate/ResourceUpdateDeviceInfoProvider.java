/*
 * Declares the one callback that supplies the device's extra info record whenever asked.
 */
package com.ralsadex.resourceupdate;

import com.ralsadex.resourceupdate.pigeons.IoTResourceUpdateDeviceApi;

public interface ResourceUpdateDeviceInfoProvider {
    IoTResourceUpdateDeviceApi.ResourceUpdateExtraInfo provide();
}
