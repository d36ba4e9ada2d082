/*
 * Downsamples a bitmap by an integer sampling factor and blurs it with a given radius, as a Glide
 * bitmap transformation. transform draws the source into a smaller ARGB_8888 bitmap, then tries
 * BitmapBlurUtils.blurBitmap and falls back to FastBlur.blur when that throws RSRuntimeException.
 * updateDiskCacheKey feeds a fixed id plus radius and sampling into the digest, so disk-cached
 * results differ per setting.
 */
package com.ralsadex.bmcomm.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.renderscript.RSRuntimeException;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.security.MessageDigest;

import blur.FastBlur;

public class BlurTransformation extends BitmapTransformation {

  private static Charset utf8Charset = Charset.forName("UTF-8");
  private static final byte[] transformationId =
      "com.kevin.glidetest.BlurTransformation".getBytes(utf8Charset);

  private static int defaultRadius = 25;
  private static int defaultSampling = 1;
  private Context appContext;
  private BitmapPool bitmapPool;
  private int radius;
  private int sampling;

  public BlurTransformation(Context context, int radius) {
    // A sampling of 1 keeps the source size; the pool comes from the Glide singleton.
    this(context, Glide.get(context).getBitmapPool(), radius, defaultSampling);
  }

  public BlurTransformation(Context context, int radius, int sampling) {
    this(context, Glide.get(context).getBitmapPool(), radius, sampling);
  }

  public BlurTransformation(Context context, BitmapPool pool, int radius, int sampling) {
    // Only the application context is kept, so the transformation does not hold on to the context
    // passed in.
    this.appContext = context.getApplicationContext();
    this.bitmapPool = pool;
    this.radius = radius;
    this.sampling = sampling;
  }

  /**
   * Every instance equals every other and shares one hash, whatever radius or sampling it holds.
   * The disk cache key, however, includes radius and sampling.
   */
  @Override
  public boolean equals(Object o) {
    return o instanceof BlurTransformation;
  }

  @Override
  public int hashCode() {
    return -1101041951;
  }

  @Override protected Bitmap transform(
      @NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
    int width = toTransform.getWidth();
    int height = toTransform.getHeight();
    // Integer division: a 400x300 source with sampling 4 gives 100x75; a sampling of 0 throws
    // ArithmeticException.
    int scaledWidth = width / sampling;
    int scaledHeight = height / sampling;

    Bitmap bitmap = bitmapPool.get(scaledWidth, scaledHeight, Bitmap.Config.ARGB_8888);
    if (bitmap == null) {
      bitmap = Bitmap.createBitmap(scaledWidth, scaledHeight, Bitmap.Config.ARGB_8888);
    }

    Canvas canvas = new Canvas(bitmap);
    // Scaling the canvas by 1/sampling makes the full-size draw at 0,0 fill the smaller bitmap,
    // and the filter flag smooths the downscale.
    canvas.scale(1 / (float) sampling, 1 / (float) sampling);
    Paint paint = new Paint();
    paint.setFlags(Paint.FILTER_BITMAP_FLAG);
    canvas.drawBitmap(toTransform, 0, 0, paint);

    try {
      return BitmapBlurUtils.blurBitmap(appContext, bitmap, radius);
    } catch (RSRuntimeException e) {
      return FastBlur.blur(bitmap, radius, true);
    }
  }

  @Override public void updateDiskCacheKey(MessageDigest messageDigest) {
    messageDigest.update(transformationId);
    // Eight bytes: radius then sampling, each as a big-endian int.
    messageDigest.update(ByteBuffer.allocate(8).putInt(radius).putInt(sampling).array());
  }
}
