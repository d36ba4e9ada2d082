package com.ralsadex.bmfluttercomm.pigeons;

import androidx.annotation.Nullable;

import com.ralsadex.bmdb.iot.entities.Device;

/**
 * Gives the Flutter host apis the device that the Flutter page shows.
 */
public interface IFlutterInfo {

    @Nullable
    Device getDevice();
}
