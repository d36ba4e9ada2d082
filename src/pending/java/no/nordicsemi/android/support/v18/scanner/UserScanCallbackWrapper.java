/*
 * Forwards scan callbacks to a callback held only through a weak reference, so the wrapper does
 * not keep it alive. Once the callback is collected, results and failures are dropped silently,
 * and isDead lets the owner find and remove such wrappers.
 */
package no.nordicsemi.android.support.v18.scanner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.lang.ref.WeakReference;
import java.util.List;

/**
 * Wraps a {@link ScanCallback} in a weak reference.
 */
class UserScanCallbackWrapper extends ScanCallback {

	/**
	 * Cleared by the garbage collector once no strong reference to the callback remains elsewhere.
	 */
	private final WeakReference<ScanCallback> weakScanCallback;

	UserScanCallbackWrapper(@NonNull ScanCallback callback) {
		weakScanCallback = new WeakReference<>(callback);
	}

	@Nullable ScanCallback get() {
		return weakScanCallback.get();
	}

	boolean isDead() {
		return weakScanCallback.get() == null;
	}

	@Override
	public void onBatchScanResults(@NonNull List<ScanResult> results) {
		// The referent is read once into a local, so it cannot be collected between the null check
		// and the call.
		final ScanCallback callback = weakScanCallback.get();
		if (callback != null)
			callback.onBatchScanResults(results);
	}

	@Override
	public void onScanFailed(int errorCode) {
		final ScanCallback callback = weakScanCallback.get();
		if (callback != null)
			callback.onScanFailed(errorCode);
	}

	@Override
	public void onScanResult(int callbackType, @NonNull ScanResult result) {
		final ScanCallback callback = weakScanCallback.get();
		if (callback != null)
			callback.onScanResult(callbackType, result);
	}
}
