package web;

import webcallback.WebViewCallback;

/**
 * A shop web screen's callbacks (the same as WebViewCallback); progress needs no handling unless
 * the screen shows it.
 */
public interface ListControlItem extends WebViewCallback {
    @Override
    default void onProgress(int progress) {
    }
}
