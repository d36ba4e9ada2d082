/*
 * Formats dates with SimpleDateFormat instances cached per pattern in one static map shared by
 * both public methods. Each call first ensures the pattern is cached. A pattern the constructor
 * rejects is never stored, so the lookup misses and the call returns an empty string.
 */
package calendar;

import androidx.annotation.NonNull;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class DateFormatter {

    /**
     * Each cached format keeps the default locale that was in effect when its pattern was first
     * used.
     */
    static private final Map<String, SimpleDateFormat> formatCache = new HashMap<>();

    static public String formatMillis(long millis, @NonNull String format) {
        ensureFormat(format);

        SimpleDateFormat sdf;
        if (formatCache.containsKey(format)) {
            sdf = formatCache.get(format);
            if (sdf == null) {
                return "";
            }

            return sdf.format(new Date(millis));
        }

        return "";
    }

    static public String formatDate(Date date,@NonNull String format) {
        ensureFormat(format);

        SimpleDateFormat sdf;
        if (formatCache.containsKey(format)) {
            sdf = formatCache.get(format);
            if (sdf == null) {
                return "";
            }

            return sdf.format(date);
        }

        return "";
    }

    static private void ensureFormat(@NonNull String format) {
        if(!formatCache.containsKey(format)){
            try {
                formatCache.put(format,new SimpleDateFormat(format, Locale.getDefault()));
            }catch (Exception e){
                e.printStackTrace();
            }
        }
    }

}
