// Stand-in for the body-fat scale SDK's entry point (vendor BLE SDK under an obfuscated package,
// served by no registry). No scale can be reached here: a search starts, finds no device and stops
// after the search window, as the SDK reports an unanswered search; stopSearch cancels it.
package qt;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.inuker.bluetooth.library.search.SearchResult;

import pt.MeasureListener;

public final class ListControlItem {
    /** How long one search runs before it stops, as the SDK's scan window. */
    private static final long SEARCH_WINDOW_MILLIS = 10_000L;
    private static final Handler HANDLER = new Handler(Looper.getMainLooper());
    private static BleListener sBleListener;
    private static MeasureListener sMeasureListener;

    public interface WeightListener {
        void onWeight(String mac, float weight, String originalData);
    }

    public interface BleListener {
        void onDeviceFounded(SearchResult searchResult);

        void onSearchCanceled();

        void onSearchStarted();

        void onSearchStopped();
    }

    private ListControlItem() {
    }

    public static void startSearch(Context context, WeightListener weightListener, BleListener bleListener) {
        HANDLER.removeCallbacksAndMessages(null);
        sBleListener = bleListener;
        if (bleListener == null) {
            return;
        }
        bleListener.onSearchStarted();
        HANDLER.postDelayed(() -> {
            BleListener listener = sBleListener;
            sBleListener = null;
            if (listener != null) {
                listener.onSearchStopped();
            }
        }, SEARCH_WINDOW_MILLIS);
    }

    public static void setMeasureListener(MeasureListener listener) {
        sMeasureListener = listener;
    }

    public static void stopSearch(Context context) {
        HANDLER.removeCallbacksAndMessages(null);
        BleListener listener = sBleListener;
        sBleListener = null;
        sMeasureListener = null;
        if (listener != null) {
            listener.onSearchCanceled();
        }
    }
}
