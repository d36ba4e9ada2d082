/*
 * Delivers either loaded data or an error status with its cause.
 */
package scene.api;

import androidx.annotation.MainThread;

public interface SceneLoadCallback<T> {
    @MainThread
    void onLoadSuccess(T data);

    @MainThread
    void onLoadError(int status, Throwable tr);
}
