/*
 * Callbacks for the stages of a Bluetooth device search and for each device it finds.
 */
package search2;

import com.inuker.bluetooth.library.search.SearchResult;

public interface SearchCallback {
    void onSearchStarted();
    void onDeviceFounded(SearchResult device);
    void onSearchStopped();
    void onSearchCanceled();
}
