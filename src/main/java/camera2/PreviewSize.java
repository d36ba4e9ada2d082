/*
 * Immutable width and height pair that compares by value, hashes both dimensions, and prints as
 * "WIDTHxHEIGHT".
 */
package camera2;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class PreviewSize {
    private final int width;
    private final int height;

    public PreviewSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public int getHeight() {
        return height;
    }

    public int getWidth() {
        return width;
    }

    @Override
    public boolean equals(@Nullable Object that) {
        if (that == null) {
            return false;
        }
        if (this == that) {
            return true;
        }
        if (that instanceof PreviewSize) {
            PreviewSize other = (PreviewSize) that;
            return this.width == other.width && this.height == other.height;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Rotates width by 16 bits before XOR with height, so swapped dimensions such as 1920x1080
        // and 1080x1920 usually hash differently.
        return this.height ^ ((this.width << (Integer.SIZE / 2)) | (this.width >>> (Integer.SIZE / 2)));
    }

    @NonNull
    @Override
    public String toString() {
        return width + "x" + height;
    }
}
