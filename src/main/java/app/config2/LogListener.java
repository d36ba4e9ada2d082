/*
 * Receives debug and info log lines, each with a non-null tag and message.
 */
package app.config2;

import androidx.annotation.NonNull;

public interface LogListener {
    void logD(@NonNull String tag, @NonNull String message);
    void logI(@NonNull String tag, @NonNull String message);
}
