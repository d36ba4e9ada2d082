/*
 * Generic callback interface for device list events, typed by the device item; every method has an
 * empty default body, so an implementer overrides only the events it needs and the others do
 * nothing.
 */
package app.device2;

import androidx.annotation.NonNull;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public interface DeviceListListener<T> {
    default void refreshDeviceList() {
    }

    default void setLiveDataDeviceList(@NonNull CopyOnWriteArrayList<T> list) {
    }

    default void deviceListUpdate(boolean z, @NonNull List<T> list) {
    }

    default void deviceListAllFamilyUpdate(boolean z, @NonNull List<T> list) {
    }

    default void onThirdDeviceBind(boolean z, String str) {
    }

    default void deviceListExtraInfoUpdate(List<T> list) {
    }

    default void changeQuickSearch(boolean z) {
    }
}
