/*
 * Callbacks that report a chosen work mode, a wind setting or a target temperature.
 */
package com.ralsadex.bmiot.views.groupcontrol.dialog;

public interface ModeWindTempListener {

    void onModeSelected(WorkMode mode);

    void onWindSelected(WindMode wind);

    void onTargetTemperature(Float temperature);
}
