package download;

/**
 * Events of one download, called on the main thread: pending (queued), started, progress
 * (bytes so far of the total, total -1 when unknown), then completed, or error; warn when the
 * same download is already running; paused is called when a running download is paused.
 */
public abstract class DownloadCallback {

    protected abstract void pending(DownloadTask task, int soFarBytes, int totalBytes);

    protected abstract void started(DownloadTask task);

    protected abstract void progress(DownloadTask task, int soFarBytes, int totalBytes);

    protected void completed(DownloadTask task) {
    }

    protected abstract void paused(DownloadTask task, int soFarBytes, int totalBytes);

    protected abstract void error(DownloadTask task, Throwable e);

    protected abstract void warn(DownloadTask task);
}
