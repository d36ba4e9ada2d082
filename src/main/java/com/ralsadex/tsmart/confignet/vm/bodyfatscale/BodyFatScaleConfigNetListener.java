/*
 * Callbacks the config-network view model uses to drive the body fat scale binding screens through
 * the search, bind, weigh and device-refresh steps.
 */
package com.ralsadex.tsmart.confignet.vm.bodyfatscale;

public interface BodyFatScaleConfigNetListener {

    void showBindSuccessView(String deviceId, String productKey);

    void showBindFailView();

    void showDeviceHasBindView(String deviceId);

    void showSearchingView();

    void showWeightSuccessView(double weight);

    void showWeightFailView();

    void jumpBindSuccessPage();

    void showRefreshDeviceFailView();

    void onWeightCancel();
}
