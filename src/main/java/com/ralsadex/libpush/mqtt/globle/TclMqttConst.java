package com.ralsadex.libpush.mqtt.globle;

import android.content.Context;

/**
 * Holds the application context that the MQTT client was initialised with.
 */
public class TclMqttConst {

    private static final TclMqttConst INSTANCE = new TclMqttConst();

    private Context context;

    private TclMqttConst() {
    }

    public static TclMqttConst getInstance() {
        return INSTANCE;
    }

    public void setContext(Context context) {
        this.context = context;
    }
}
