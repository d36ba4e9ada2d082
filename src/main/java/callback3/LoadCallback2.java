package callback3;

import androidx.annotation.MainThread;

/**
 * 绑定数据回调。如果子线程加载则需要回调到主线程，最后回调onLoadSuccess或onLoadFailed.
 *
 */
public interface LoadCallback2<T> {

    /**
     * Called when the data has loaded.
     *
     * @param data The value that was loaded
     */
    @MainThread
    void onLoadSuccess(T data);

    /**
     * Failure counterpart of onLoadSuccess, also delivered on the main thread.
     */
    @MainThread
    void onLoadFailed(Throwable ex);
}
