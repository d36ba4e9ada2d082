/*
 * Callback that DownloadApi invokes when saving begins, before progress reports.
 */
package com.ralsadex.networkapi.download;

public interface DownloadStartListener {
    void onStart();
}
