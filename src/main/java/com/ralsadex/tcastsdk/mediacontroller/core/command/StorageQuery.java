package com.ralsadex.tcastsdk.mediacontroller.core.command;

import com.ralsadex.tcastsdk.mediacontroller.device.DeviceConnection;

/** Asks the TV for its storage sizes, as an app-manager command. */
public class StorageQuery extends DeviceConnection.Command {
    public StorageQuery() {
        code = 150;
        setContent("STORAGE");
    }
}
