/*
 * Builds the topics TopicBuilder produces for a parent device's cached children once, at
 * construction, and answers whether a given topic is among them.
 */
package com.ralsadex.bmreact.device.rnpackage.multivariable;

import com.ralsadex.bmdb.iot.entities.Device;

import collection.CollectionUtil;

import java.util.ArrayList;
import java.util.List;

import app.appinfo.db.DeviceCache;

import app.iot.TopicBuilder;

public class SubDeviceTopicManager {
    private final List<String> mSubDeviceTopics = new ArrayList<>();

    public SubDeviceTopicManager(Device parentDevice) {
        // A null parent or an empty child list leaves the list empty, so every check returns
        // false; children added later are never matched.
        if (parentDevice != null) {
            List<Device> childDevices = DeviceCache.getInstance().getChildDevices(parentDevice.deviceId);
            if (CollectionUtil.isNotEmpty(childDevices)) {
                mSubDeviceTopics.clear();
                mSubDeviceTopics.addAll(TopicBuilder.buildTopics(childDevices));
            }
        }
    }

    public boolean isDeviceSubDeviceTopic(String topic) {
        return mSubDeviceTopics.contains(topic);
    }


}
