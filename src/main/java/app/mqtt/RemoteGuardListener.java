/*
 * Sets out the callbacks a remote-guard channel delivers: messages by topic and device id,
 * connection changes, video state, TV parameters and video failure codes.
 */
package app.mqtt;

import com.ralsadex.remotecare.bean.GuardPropertyBean;

public interface RemoteGuardListener {

    void onMessage(String topic, String deviceId);

    void onConnected();

    void onDisconnected();

    void setMqttVideoState(int videoState);


    void setMqttTvState(GuardPropertyBean.ParamsBean paramsBean);

    void setMqttVideoFail(int failReason);
}
