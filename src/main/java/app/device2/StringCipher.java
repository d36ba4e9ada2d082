/*
 * Declares encode, decode and digest transforms on strings, each allowed to take and return null.
 */
package app.device2;

import androidx.annotation.Nullable;

public interface StringCipher {
    @Nullable
    String encode(@Nullable String text);

    @Nullable
    String decode(@Nullable String text);

    @Nullable
    String digest(@Nullable String text);
}
