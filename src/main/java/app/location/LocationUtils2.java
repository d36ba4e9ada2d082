/*
 * Reports whether the GPS location provider is enabled, treating any exception thrown by the
 * provider query as disabled.
 */
package app.location;

import android.content.Context;
import android.location.LocationManager;

/**
 * 定位工具类2
 */
public class LocationUtils2 {


    public static boolean isGpsEnabled(Context context) {
        LocationManager locationManager = ((LocationManager) context.getSystemService(Context.LOCATION_SERVICE));
        boolean isGpsEnabled = false;
        try {
            isGpsEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        } catch (Exception ignored) {

        }

        return isGpsEnabled;
    }


}
