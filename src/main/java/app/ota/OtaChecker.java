/*
 * Contract for an OTA check over an MQTT client, tied to a LifecycleOwner, whose outcome arrives
 * through one of four listener callbacks.
 */
package app.ota;

import androidx.lifecycle.LifecycleOwner;

public interface OtaChecker {

    void checkOta(Object mqttClient, LifecycleOwner owner,OtaStateListener listener);

    interface OtaStateListener {

        void isOtaUnMaster();

        void isOtaMaster();

        void isNotOta();

        void failed();

    }

}
