package adddevice;

import android.view.View;

/**
 * Clicks of the add-device page's search header, bound as the layouts' {@code callback} variable:
 * expand the collapsed header, open the search help, the QR scan page or the device search.
 */
public interface AddDeviceCallback {
    void expand();

    void goToHelp(View v);

    void goToIotScan(View v);

    void goToSearchDev(View v);
}
