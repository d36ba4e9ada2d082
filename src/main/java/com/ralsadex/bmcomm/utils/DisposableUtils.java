/*
 * Disposes a Disposable only when it is non-null and not yet disposed, so callers need no checks.
 */
package com.ralsadex.bmcomm.utils;

import io.reactivex.disposables.Disposable;

/**
 * Disposable 相关的工具方法
 *
 */

public final class DisposableUtils {

	public static final void disposeQuietly(Disposable uploadDisposable) {
		if (uploadDisposable != null && !uploadDisposable.isDisposed()) {
			uploadDisposable.dispose();
		}
	}

}
