/*
 * Listens to the light sensor while the front light preference is AUTO and switches the camera
 * torch according to the readings. start has to be called before readings take effect, because it
 * stores the CameraManager and registers the listener. stop unregisters the listener and drops
 * both references. The two thresholds leave a gap, so readings between them keep the torch as it
 * is and it does not toggle on small changes around one level.
 */
package com.ralsadex.bmcomm.scan.camera;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.preference.PreferenceManager;

/**
 * Turns the torch on in the dark and off in bright light, from the light sensor, when the front
 * light preference is AUTO.
 */
public final class AmbientLightManager implements SensorEventListener {

    /**
     * At or below 45 lux the torch goes on, and at or above 450 lux it goes off. For example, 30
     * turns it on, 200 leaves it unchanged and 500 turns it off.
     */
    private static final float TOO_DARK_LUX = 45.0f;
    private static final float BRIGHT_ENOUGH_LUX = 450.0f;

    private final Context context;
    private CameraManager cameraManager;
    private Sensor lightSensor;

    public AmbientLightManager(Context context) {
        this.context = context;
    }

    /**
     * If the preference is not AUTO, or the device has no light sensor, nothing is registered. The
     * manager is still stored but never used.
     */
    public void start(CameraManager cameraManager) {
        this.cameraManager = cameraManager;
        if (FrontLightMode.readPref(PreferenceManager.getDefaultSharedPreferences(context)) == FrontLightMode.AUTO) {
            SensorManager sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
            lightSensor = sensorManager == null ? null : sensorManager.getDefaultSensor(Sensor.TYPE_LIGHT);
            if (lightSensor != null) {
                sensorManager.registerListener(this, lightSensor, SensorManager.SENSOR_DELAY_NORMAL);
            }
        }
    }

    public void stop() {
        // Acts only when start registered a sensor. Otherwise cameraManager stays set.
        if (lightSensor != null) {
            SensorManager sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
            if (sensorManager != null) {
                // Unregisters this listener from every sensor it was registered with.
                sensorManager.unregisterListener(this);
            }
            cameraManager = null;
            lightSensor = null;
        }
    }

    @Override
    public void onSensorChanged(SensorEvent sensorEvent) {
        // For a TYPE_LIGHT sensor, the first value is the illuminance in lux.
        float ambientLightLux = sensorEvent.values[0];
        // Skips readings that arrive once stop has cleared the manager.
        if (cameraManager != null) {
            if (ambientLightLux <= TOO_DARK_LUX) {
                cameraManager.setTorch(true);
            } else if (ambientLightLux >= BRIGHT_ENOUGH_LUX) {
                cameraManager.setTorch(false);
            }
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }
}
