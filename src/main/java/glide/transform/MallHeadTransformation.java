/*
 * Glide bitmap transformation that keeps the top strip of an image: the full source width and the
 * fixed height given to the constructor. Equality, hashCode and the disk cache key all use width
 * and height, so Glide keeps instances of different sizes as separate cache entries.
 */
package glide.transform;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;

import java.security.MessageDigest;

import image.BaseTransformation;

public class MallHeadTransformation extends BaseTransformation {

    private int width;
    private int height;

    public MallHeadTransformation(int width, int height) {
        this.width = width;
        this.height = height;
    }

    @Override
    protected Bitmap transform(@NonNull Context context, @NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        try {
            // Ignores outWidth, outHeight and the pool. A 1080x2400 source with height 600 yields
            // a 1080x600 bitmap. A height larger than the source, or not positive, makes
            // createBitmap throw, and the source is then returned uncropped.
            return Bitmap.createBitmap(toTransform, 0, 0, toTransform.getWidth(), height);
        } catch (Exception e) {
            return toTransform;
        }
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof MallHeadTransformation) {
            MallHeadTransformation other = (MallHeadTransformation) o;
            return other.width == width && other.height == height;
        }
        return false;
    }

    @Override
    public int hashCode() {
        return -1312373929 + width * 100000 + height * 1000;
    }

    @Override
    @NonNull
    public String toString() {
        return "MallHeadTransformation(width=" + width + ", height=" + height + ")";
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update(("MallHeadTransformation.17" + width + "x" + height).getBytes(Key.CHARSET));
    }
}
