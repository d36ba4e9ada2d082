/*
 * Glide transformation that turns a bitmap into a soft blur. The image is shrunk to a quarter of
 * each side, its pixels are averaged first along each row and then along each column, and the
 * result is written into a mutable bitmap. equals, hashCode and updateDiskCacheKey make every
 * instance the same cache key, so blurred results are cached apart from unblurred ones.
 */
package com.ralsadex.bmmusic.utils;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

/**
 * Blurs the cover behind the song sheet and player pages: the picture is scaled down and then
 * box-blurred across and down.
 */
public class GlideBlurTransformation extends BitmapTransformation {
    private static final String ID = "com.ralsadex.bmmusic.utils.GlideBlurTransformation";
    private static final int SAMPLING = 4;
    private static final int RADIUS = 10;

    public GlideBlurTransformation(Context context) {
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        // A 400x300 cover becomes 100x75. A side shorter than 4 pixels would divide to 0, so it is
        // held at 1. The result keeps this reduced size whatever outWidth and outHeight ask for.
        int width = Math.max(1, toTransform.getWidth() / SAMPLING);
        int height = Math.max(1, toTransform.getHeight() / SAMPLING);
        Bitmap scaled = Bitmap.createScaledBitmap(toTransform, width, height, true);
        int[] pixels = new int[width * height];
        scaled.getPixels(pixels, 0, width, 0, 0, width, height);
        int[] buffer = new int[pixels.length];
        // The first pass runs along rows (step 1, with rows width apart). The second runs along
        // columns (step width, with columns 1 apart) and writes back into pixels, so the two
        // arrays swap roles and no third one is needed.
        boxBlur(pixels, buffer, width, height, 1, width);
        boxBlur(buffer, pixels, height, width, width, 1);
        // scaled is written directly only if it is mutable and a separate bitmap from the input.
        // Otherwise a mutable ARGB_8888 copy is written, so the input bitmap is not changed.
        Bitmap result = scaled.isMutable() && scaled != toTransform
                ? scaled : scaled.copy(Bitmap.Config.ARGB_8888, true);
        result.setPixels(pixels, 0, width, 0, 0, width, height);
        return result;
    }

    /**
     * Averages each pixel with its RADIUS neighbours on both sides along lines of length
     * {@code length}; {@code step} moves along a line and {@code lineStep} to the next line.
     */
    private static void boxBlur(int[] in, int[] out, int length, int lines, int step, int lineStep) {
        for (int line = 0; line < lines; line++) {
            int start = line * lineStep;
            for (int i = 0; i < length; i++) {
                int a = 0, r = 0, g = 0, b = 0, n = 0;
                // The window is clipped at the ends of a line: pixel 0 averages pixels 0 to 10 (n
                // = 11), while a pixel in the middle averages 21 pixels.
                for (int k = Math.max(0, i - RADIUS); k <= Math.min(length - 1, i + RADIUS); k++) {
                    int c = in[start + k * step];
                    // The unsigned shift keeps alpha in 0..255, where a signed shift would make
                    // opaque pixels negative. Each channel is summed separately, then divided and
                    // rounded down.
                    a += c >>> 24;
                    r += (c >> 16) & 0xff;
                    g += (c >> 8) & 0xff;
                    b += c & 0xff;
                    n++;
                }
                out[start + i * step] = (a / n) << 24 | (r / n) << 16 | (g / n) << 8 | (b / n);
            }
        }
    }

    @Override
    public boolean equals(Object o) {
        // Every instance is equal to every other, matching the single constant hashCode that Glide
        // uses in its memory cache key.
        return o instanceof GlideBlurTransformation;
    }

    @Override
    public int hashCode() {
        return ID.hashCode();
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update(ID.getBytes(StandardCharsets.UTF_8));
    }
}
