package com.ralsadex.bmcomm.utils;

import reactive.DisposableHandle;

/**
 * Disposable 相关的工具方法
 *
 */

public final class DisposableUtils {

	public static final void disposeQuietly(DisposableHandle uploadDisposable) {
		// Null and already-disposed handles are skipped, so repeated calls are harmless.
		if (uploadDisposable != null && !uploadDisposable.isDisposed()) {
			uploadDisposable.dispose();
		}
	}

}
