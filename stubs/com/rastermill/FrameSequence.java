// Stand-in for FrameSequence (AOSP frameworks/ex framesequence, package com.rastermill here; native
// and not served): an encoded animated image (GIF/WebP). This one keeps the encoded bytes and reads
// the size through BitmapFactory; FrameSequenceDrawable shows its first frame.
package com.rastermill;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public class FrameSequence {

    private final byte[] data;
    private final int width;
    private final int height;

    private FrameSequence(byte[] data, int width, int height) {
        this.data = data;
        this.width = width;
        this.height = height;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public static FrameSequence decodeStream(InputStream stream) {
        if (stream == null) {
            throw new IllegalArgumentException();
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[16 * 1024];
        try {
            int n;
            while ((n = stream.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
        } catch (IOException e) {
            return null;
        }
        return decode(out.toByteArray());
    }

    public static FrameSequence decodeByteBuffer(ByteBuffer buffer) {
        if (buffer == null) {
            throw new IllegalArgumentException();
        }
        ByteBuffer copy = buffer.duplicate();
        byte[] bytes = new byte[copy.remaining()];
        copy.get(bytes);
        return decode(bytes);
    }

    /**
     * Reads only the bounds through BitmapFactory; bytes it cannot size give null.
     */
    private static FrameSequence decode(byte[] bytes) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeByteArray(bytes, 0, bytes.length, options);
        if (options.outWidth <= 0 || options.outHeight <= 0) {
            return null;
        }
        return new FrameSequence(bytes, options.outWidth, options.outHeight);
    }

    /**
     * Decodes the bytes as one still bitmap, so an animation yields only its first frame; sample
     * size 2 halves each side, and below 1 counts as 1.
     */
    Bitmap decodeFirstFrame(int sampleSize) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = Math.max(1, sampleSize);
        return BitmapFactory.decodeByteArray(data, 0, data.length, options);
    }
}
