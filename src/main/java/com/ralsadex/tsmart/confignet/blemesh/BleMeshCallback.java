/*
 * Receives found devices, one per call, and parsed bind results from the BLE mesh loader and
 * message handler.
 */
package com.ralsadex.tsmart.confignet.blemesh;

import com.ralsadex.bmiotcommon.bean.SubBindResult;
import com.ralsadex.tsmart.confignet.bean.BleMeshDeviceBean;

import java.util.List;

public interface BleMeshCallback {

    void onDevicesFound(List<BleMeshDeviceBean> meshBeans);

    void onBindResult(SubBindResult result);
}
