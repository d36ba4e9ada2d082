/*
 * Stores the current wall-clock time in milliseconds under a key in a static map. Reusing a key
 * overwrites the earlier time.
 */
package confignet3;

import android.util.ArrayMap;

import java.util.Map;

public class ConfigTimeRecorder {

    private static final Map<String,Long> timestamps=new ArrayMap<>();

    public static void recordTime(String key) {
        timestamps.put(key,System.currentTimeMillis());
    }
}
