/*
 * Wraps a message in a bracketed record stamped with the current local time and writes it to the
 * diagnostic log under the "ota" tag.
 */
package diagnosis.log2;

import android.text.TextUtils;

import com.ralsadex.liblog.DiagonisLogKt;

import java.text.SimpleDateFormat;
import java.util.Date;

public class DiagnosisLogger {

    public static void logWithTimestamp(String logMsg) {
        // Null or empty messages are dropped without logging.
        if (TextUtils.isEmpty(logMsg)) return;
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String currentTime = dateFormat.format(new Date());
        String logContent = String.format("[@B#]D %s #app#%s[@E#]", currentTime, logMsg);
        DiagonisLogKt.dBleApp("ota", logContent);
    }
}
