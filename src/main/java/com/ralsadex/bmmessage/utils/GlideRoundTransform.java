/*
 * Glide bitmap transformation that first fits the source to the requested size, using center-crop
 * when the scale type equals CENTER_CROP and center-inside otherwise. It then paints the result
 * through a clamped BitmapShader into a pooled ARGB_8888 bitmap of the same size as a filled
 * rounded rectangle. The corner radius is given in dp and converted to pixels with the system
 * display density.
 */
package com.ralsadex.bmmessage.utils;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.security.MessageDigest;

public class GlideRoundTransform extends BitmapTransformation {

    /**
     * Only this value selects center-crop; the default of 0 from the first two constructors means
     * center-inside.
     */
    public static final int CENTER_CROP = 6;

    private float mRadius = 0f;

    private int mScaleType;

    public GlideRoundTransform(Context context) {
        this(context, 4);
    }

    public GlideRoundTransform(Context context, int dp) {
        super();

        // Converts dp to pixels with the system density, so 4 dp at density 3.0 gives a 12 px
        // radius.
        mRadius = Resources.getSystem().getDisplayMetrics().density * dp;
    }

    public GlideRoundTransform(Context context, int dp, int type) {
        super();

        mRadius = Resources.getSystem().getDisplayMetrics().density * dp;
        mScaleType = type;
    }

    @Override
    protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        Bitmap transformedBitmap = null;
        if (mScaleType == CENTER_CROP) {
            transformedBitmap = TransformationUtils.centerCrop(pool, toTransform, outWidth, outHeight);
        } else {
            transformedBitmap = TransformationUtils.centerInside(pool, toTransform, outWidth, outHeight);
        }

        return roundCrop(pool, transformedBitmap);
    }

    private Bitmap roundCrop(BitmapPool pool, Bitmap source) {
        if (source == null) {
            return null;
        }

        Bitmap result = pool.get(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);
        Paint paint = new Paint();
        // CLAMP on both axes stretches edge pixels, but the shader rect matches the source
        // exactly, so only the source pixels are drawn.
        paint.setShader(new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        paint.setAntiAlias(true);
        RectF rectF = new RectF(0f, 0f, source.getWidth(), source.getHeight());
        // Only the rounded rectangle is painted. The corners keep whatever the pooled bitmap held,
        // which Glide's pool contract returns as transparent.
        canvas.drawRoundRect(rectF, mRadius, mRadius, paint);
        return result;
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {

    }

    public String getId() {
        // Includes the radius rounded to whole pixels, so a 12.4 px and a 12 px radius produce the
        // same id.
        return getClass().getName() + Math.round(mRadius);
    }

}
