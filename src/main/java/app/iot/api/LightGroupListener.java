/*
 * Single callback for a light-group click, carrying selection state, device and position.
 */
package app.iot.api;

import com.ralsadex.bmdb.iot.entities.Device;

public interface LightGroupListener {
    void onClickLightGroup(boolean isSelect, Device device, int position);

}
