/*
 * Contract for a device session, started with MQTT and HTTP clients, an app context and a device
 * id. It holds a token and user id and reports step results with session, device and MCU versions.
 */
package app.ota;

import android.content.Context;

public interface DeviceSession {

    void startSession(Object mqttClient, Object httpClient, Context appContext, String deviceId);

    void attach(Object activity);

    boolean isLoggedIn();

    void setToken(String token);

    void setUserId(String userId);

    String getSessionId();

    void reportStatus(long step, boolean success, String sessionId, String deviceVersion, String mcuVersion);

}
