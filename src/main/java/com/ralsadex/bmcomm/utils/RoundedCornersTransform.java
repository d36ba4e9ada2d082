/*
 * Four radii are fixed at construction and handed to Glide's TransformationUtils.roundedCorners.
 * equals, hashCode and updateDiskCacheKey are all derived from the same four values, so Glide's
 * caches treat instances with equal radii as one transformation and keep results of different
 * radii apart.
 */
package com.ralsadex.bmcomm.utils;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.security.MessageDigest;

/**
 * A Glide transformation that rounds the image's corners, each with its own radius in pixels.
 */
public class RoundedCornersTransform extends BitmapTransformation {

    /**
     * ID goes first into both the hash and the disk cache key. This keeps these keys apart from
     * those of other transformations built on similar numbers.
     */
    private static final String ID = "com.ralsadex.bmcomm.utils.RoundedCornersTransform";

    private final float topLeft;
    private final float topRight;
    private final float bottomRight;
    private final float bottomLeft;

    public RoundedCornersTransform(float radius) {
        this(radius, radius, radius, radius);
    }

    public RoundedCornersTransform(float topLeft, float topRight, float bottomRight, float bottomLeft) {
        this.topLeft = topLeft;
        this.topRight = topRight;
        this.bottomRight = bottomRight;
        this.bottomLeft = bottomLeft;
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        // outWidth and outHeight are not passed on; the radii are applied to the bitmap as it
        // arrives.
        return TransformationUtils.roundedCorners(pool, toTransform, topLeft, topRight, bottomRight, bottomLeft);
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof RoundedCornersTransform)) {
            return false;
        }
        RoundedCornersTransform other = (RoundedCornersTransform) o;
        return topLeft == other.topLeft && topRight == other.topRight
                && bottomRight == other.bottomRight && bottomLeft == other.bottomLeft;
    }

    @Override
    public int hashCode() {
        // Each radius's bit pattern gets its own multiplier (31, 17, 7 and 1), so swapping two
        // different radii usually changes the hash. Overflow just wraps.
        return ID.hashCode() + Float.floatToIntBits(topLeft) * 31 + Float.floatToIntBits(topRight) * 17
                + Float.floatToIntBits(bottomRight) * 7 + Float.floatToIntBits(bottomLeft);
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update(ID.getBytes(Charset.forName("UTF-8")));
        // 16 bytes hold the four 4-byte floats in the order topLeft, topRight, bottomRight,
        // bottomLeft. Changing this order or the ID changes every disk cache key, so entries
        // already stored are missed.
        messageDigest.update(ByteBuffer.allocate(16).putFloat(topLeft).putFloat(topRight)
                .putFloat(bottomRight).putFloat(bottomLeft).array());
    }
}
