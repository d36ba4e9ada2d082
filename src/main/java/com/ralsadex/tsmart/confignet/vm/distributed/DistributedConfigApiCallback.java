/*
 * Adapts the config client's API callbacks onto DistributedConfigNetViewModel. The auth, bind-code
 * and bind-info requests each go to the matching view-model network call, along with the
 * controller that the view model later resolves or rejects. onGetBindCode also reports the request
 * and stamps the operate time. The progress callback later reads that time to measure the
 * bind-code round trip. The bind-device and XMPP device-id callbacks do nothing.
 */
package com.ralsadex.tsmart.confignet.vm.distributed;

import com.ralsadex.libsoftap.api.ConfigApiCallback;
import com.ralsadex.libsoftap.api.ConfigController;
import com.ralsadex.libsoftap.util.TLogUtils;

import confignet2.ConfigNetReporter;
import confignet2.ConfigNetReporter2;

/**
 * 分布式配网API回调处理类
 * 职责：
 * 1. 处理配网回调 (onAuthConfigNet, onGetBindCode, onGetBindInfo)
 */
public class DistributedConfigApiCallback implements ConfigApiCallback {
    private static final String TAG = "DistributedConfigNet DistributedConfigApiCallback";

    private final DistributedConfigNetViewModel viewModel;

    public DistributedConfigApiCallback(DistributedConfigNetViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onAuthConfigNet(
            ConfigController controller,
            String deviceId,
            String productKey,
            String bindCode,
            String mac,
            String version) {
        TLogUtils.dTag(TAG, "onAuthConfigNet");
        // needRetry is true, so a failed auth request is retried once before the controller is
        // rejected.
        viewModel.authConfigNet(controller, deviceId, productKey, bindCode, mac, version, true);
    }

    @Override
    public void onBindDevice(ConfigController controller, String deviceId) {
    }

    @Override
    public void onGetBindCode(ConfigController controller) {
        TLogUtils.iTag(TAG, "onGetBindCode");
        // 使用统一的 jobId
        String jobId = ConfigNetReporter2.getInstance().getJobId();
        // getBindCode also retries once on failure before rejecting the controller.
        viewModel.getBindCode(jobId, controller, true);
        ConfigNetReporter.reportAppRequestBindCode(viewModel.getPageName(), viewModel.getPageUrl());
        // DistributedConfigProgressCallback subtracts this timestamp when a later status arrives,
        // so 102 and 103 report the time since this request.
        viewModel.setOperateTime(System.currentTimeMillis());
    }

    @Override
    public void onGetBindInfo(ConfigController controller, String s, boolean needCallback) {
        TLogUtils.iTag(TAG, "onGetBindInfo");
        viewModel.getBindInfo(s, controller, needCallback);
    }

    @Override
    public void onGetXmppDeviceId(ConfigController controller, String s, String s1) {
    }
}
