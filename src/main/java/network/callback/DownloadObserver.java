package network.callback;

import com.ralsadex.networkapi.download.DownloadApi;
import com.ralsadex.networkapi.download.DownloadResult;

import io.reactivex.Observer;

import java.io.File;

import errors.ExceptionConverter;

/**
 * Splits each DownloadResult into one callback by state.
 */
public abstract class DownloadObserver implements Observer<DownloadResult> {

    @Override
    public final void onNext(DownloadResult value) {
        // The stop and delete checks run before the null-file test, so they win even when a file
        // is set.
        if (DownloadApi.isStopFile(value.file)) {
            onStopped();
        } else if (DownloadApi.isDeleteFile(value.file)) {
            onFileDeleted();
        } else {
            if (value.file != null) {
                onFileDownloaded(value.file);
            } else if (0 == value.bytesDone && 0 == value.totalBytes) {
                onStarted();
            } else {
                onProgress(value.bytesDone, value.totalBytes);
            }
        }

        // The result is recycled once the callback returns, so callbacks must not keep the
        // DownloadResult itself.
        value.recycle();
    }

    @Override
    public void onComplete() {

    }

    @Override
    public void onError(Throwable e) {
        // Errors pass through ExceptionConverter before reaching subclasses.
        onFailure(ExceptionConverter.convert(e));
    }

    public abstract void onStarted();

    public abstract void onProgress(final long bytesRead, final long totalBytes);

    public abstract void onFileDownloaded(final File file);

    public abstract void onFileDeleted();

    public abstract void onStopped();

    public abstract void onFailure(final Throwable throwable);
}
