/*
 * Listener for a Bluetooth device search: start, stop, cancel and each device found.
 */
package search2;

import com.inuker.bluetooth.library.search.SearchResult;

public interface SearchListener {
    void onSearchStarted();
    void onSearchStopped();
    void onSearchCanceled();
    void onDeviceFounded(SearchResult result);
}
