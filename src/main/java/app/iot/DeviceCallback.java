/*
 * Four device callbacks: three pass a PushNoticeListener and two pass an iotId string.
 */
package app.iot;

public interface DeviceCallback {

    void onDeviceInfo(PushNoticeListener pushNotice);

    void onDeviceMessage(String iotId, PushNoticeListener pushNotice);

    void onDeviceRemoved(PushNoticeListener value);

    void onMessage(String iotId);
}
