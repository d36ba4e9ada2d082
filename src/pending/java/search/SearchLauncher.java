/*
 * Connects a Bluetooth SearchRequest to a bundle-based event listener. startSearch wraps the
 * request in a SearchTask, turns each search callback into an integer event code, and passes both
 * to the SearchManager singleton.
 */
package search;

import android.os.Bundle;

import app.bluetooth.BundleListener;

import com.inuker.bluetooth.library.search.SearchRequest;
import com.inuker.bluetooth.library.search.SearchResult;

import search2.SearchListener;

public class SearchLauncher {

    public static void startSearch(SearchRequest request, final BundleListener eventListener) {
        SearchTask task = new SearchTask(request);

        // 事件码：1 开始，2 停止，3 取消，4 发现设备
        SearchListener searchListener = new SearchListener() {
            @Override
            public void onDeviceFounded(SearchResult device) {
                Bundle args = new Bundle();
                // Only the device-found event carries a bundle, with the result under
                // "extra.search.result"; the other events send null.
                args.putParcelable("extra.search.result", device);
                eventListener.onEvent(4, args);
            }

            @Override
            public void onSearchStarted() {
                eventListener.onEvent(1, null);
            }

            @Override
            public void onSearchStopped() {
                eventListener.onEvent(2, null);
            }

            @Override
            public void onSearchCanceled() {
                eventListener.onEvent(3, null);
            }
        };

        SearchManager.getInstance().start(task, searchListener);
    }

    public static void stopSearch() {
        // Stops the manager's active task, whoever started it.
        SearchManager.getInstance().stop();
    }
}
