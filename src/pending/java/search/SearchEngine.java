/*
 * Base for Bluetooth search engines. create maps type 1 to the LE engine and type 2 to the classic
 * engine, each taken from its getInstance, and throws for any other value. start, stop and cancel
 * notify the current listener and then detach it, so device reports made afterwards are dropped
 * until start is called again.
 */
package search;

import android.bluetooth.BluetoothAdapter;

import com.inuker.bluetooth.library.search.SearchResult;

import lesearch.LeSearchEngine;
import classicsearch.ClassicSearchEngine;
import search2.SearchListener;

public class SearchEngine {
    protected SearchListener listener;
    // 蓝牙适配器
    protected BluetoothAdapter adapter;

    public static SearchEngine create(int type) {
        if (type == 1) {
            return LeSearchEngine.getInstance();
        } else if (type == 2) {
            return ClassicSearchEngine.getInstance();
        }

        // E.g. type 0 throws IllegalStateException with "unknown search type 0".
        throw new IllegalStateException(String.format("unknown search type %d", type));
    }

    private void notifySearchCanceled() {
        if (listener != null) {
            listener.onSearchCanceled();
        }
    }

    private void notifySearchStarted() {
        if (listener != null) {
            listener.onSearchStarted();
        }
    }

    private void notifySearchStopped() {
        if (listener != null) {
            listener.onSearchStopped();
        }
    }

    protected void cancel() {
        notifySearchCanceled();
        // The listener is notified before it is cleared, so it still receives the cancel event.
        this.listener = null;
    }

    protected void notifyDeviceFound(SearchResult device) {
        // After stop or cancel the listener is null, so found devices are silently ignored.
        if (listener != null) {
            listener.onDeviceFounded(device);
        }
    }

    /**
     * 开始
     *
     * @param listener 搜索监听器
     */
    protected void start(SearchListener listener) {
        // Replaces any earlier listener without notifying it.
        this.listener = listener;
        notifySearchStarted();
    }

    protected void stop() {
        notifySearchStopped();
        this.listener = null;
    }
}
