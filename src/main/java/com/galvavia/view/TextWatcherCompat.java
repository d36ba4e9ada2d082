/*
 * Leaves onTextChanged as the only abstract method, so implementers override just that one.
 * beforeTextChanged and afterTextChanged delegate to static helpers in TextWatcherDefaults.
 */
package com.galvavia.view;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * {@link TextWatcher} with no-op default implementations of its callbacks.
 */
public interface TextWatcherCompat extends TextWatcher {

    @Override
    default void beforeTextChanged(CharSequence s, int start, int count, int after) {
        TextWatcherDefaults.defaultBeforeTextChanged(this, s, start, count, after);
    }

    @Override
    default void afterTextChanged(Editable s) {
        TextWatcherDefaults.defaultAfterTextChanged(this, s);
    }

    /**
     * A class nested in an interface is implicitly public and static. Its helpers receive the
     * watcher and all arguments but use none of them.
     */
    final class TextWatcherDefaults {

        public static void defaultBeforeTextChanged(TextWatcherCompat watcher, CharSequence s, int start, int count, int after) {
        }

        public static void defaultAfterTextChanged(TextWatcherCompat watcher, Editable s) {
        }


    }
}
