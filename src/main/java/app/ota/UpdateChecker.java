/*
 * Contract for an update check over an MQTT client within a lifecycle, which signals completion
 * through FinishListener.
 */
package app.ota;

import android.content.Context;

import androidx.lifecycle.LifecycleOwner;

public interface UpdateChecker {

    void checkUpdate(Object mqttClient, Context context, LifecycleOwner owner, FinishListener listener);

    interface FinishListener {

        void onFinish();

    }

}
