/*
 * Center-crops a bitmap to the target aspect ratio and draws it with rounded corners, as a Glide
 * transformation. The crop is the largest source region matching outWidth:outHeight; a
 * BitmapShader shifts the source so that region is centred, and a round rect is filled with it.
 * Corners switched off through setRoundedCorners are then painted square over the curve. The
 * radius is scaled from target size to crop size.
 */
package com.ralsadex.bmcomm.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapResource;

import java.security.MessageDigest;

public class RoundedCornersTransformation implements Transformation<Bitmap> {

    private BitmapPool bitmapPool;
    private float radius;

    private boolean roundTopLeft;
    private boolean roundTopRight;
    private boolean roundBottomLeft;
    private boolean roundBottomRight;

    public RoundedCornersTransformation(Context context, float radius) {
        bitmapPool = Glide.get(context).getBitmapPool();
        this.radius = radius;
    }

    /**
     * All four flags are false until this is called, so by default every corner comes out square;
     * call it before the transformation runs.
     */
    public void setRoundedCorners(boolean roundTopLeft, boolean roundTopRight, boolean roundBottomLeft, boolean roundBottomRight) {
        this.roundTopLeft = roundTopLeft;
        this.roundTopRight = roundTopRight;
        this.roundBottomLeft = roundBottomLeft;
        this.roundBottomRight = roundBottomRight;
    }

    @NonNull
    @Override
    public Resource<Bitmap> transform(@NonNull Context context, @NonNull Resource<Bitmap> resource, int outWidth,
                                      int outHeight) {
        Bitmap source = resource.get();
        int width;
        int height;
        // Wide target: take the full source width and derive height, falling back to full height
        // if that is too tall; source 1000x800 with target 400x200 gives 1000x500.
        if (outWidth > outHeight) {
            width = source.getWidth();
            height = (int) (source.getWidth() * ((float) outHeight / (float) outWidth));
            if (height > source.getHeight()) {
                height = source.getHeight();
                width = (int) (source.getHeight() * ((float) outWidth / (float) outHeight));
            }
        } else if (outWidth < outHeight) {
            // Tall target mirrors this: source 800x1000 with target 200x400 gives 500x1000.
            height = source.getHeight();
            width = (int) (source.getHeight() * ((float) outWidth / (float) outHeight));
            if (width > source.getWidth()) {
                width = source.getWidth();
                height = (int) (source.getWidth() * ((float) outHeight / (float) outWidth));
            }
        } else {
            // Equal target sides crop a square whose side is the shorter source side.
            width = Math.min(source.getWidth(), source.getHeight());
            height = width;
        }
        // 按裁剪后的尺寸缩放圆角半径，不改写配置的半径
        float scaledRadius = radius * ((float) height / outHeight);

        Bitmap bitmap = bitmapPool.get(width, height, Bitmap.Config.ARGB_8888);
        if (bitmap == null) {
          bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        }
        Canvas canvas = new Canvas(bitmap);
        Paint paint = new Paint();
        BitmapShader shader =
                new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
        // Shifts the shader by half the excess so the crop comes from the centre; in the 1000x800
        // example dy is 150.
        int dx = (source.getWidth() - width) / 2;
        int dy = (source.getHeight() - height) / 2;
        if (dx != 0 || dy != 0) {
            Matrix matrix = new Matrix();
            matrix.setTranslate(-dx, -dy);
            shader.setLocalMatrix(matrix);
        }
        paint.setShader(shader);
        paint.setAntiAlias(true);

        RectF rectF = new RectF(0f, 0f, canvas.getWidth(), canvas.getHeight());

        // In the 1000x800 example with radius 20 and target height 200, the corners use 20*500/200
        // = 50 px, which appears as 20 once scaled down to the target.
        canvas.drawRoundRect(rectF, scaledRadius, scaledRadius, paint);

        // Painting a square of the same shader over a corner replaces its curve with the square
        // image corner.
        if (!roundTopLeft)//左上角
            canvas.drawRect(0, 0, scaledRadius, scaledRadius, paint);
        if (!roundTopRight)//右上角
            canvas.drawRect(canvas.getWidth() - scaledRadius, 0, canvas.getWidth(), scaledRadius, paint);
        if (!roundBottomLeft)//左下角
            canvas.drawRect(0, canvas.getHeight() - scaledRadius, scaledRadius, canvas.getHeight(), paint);
        if (!roundBottomRight)//右下角
            canvas.drawRect(canvas.getWidth() - scaledRadius, canvas.getHeight() - scaledRadius, canvas.getWidth(), canvas.getHeight(), paint);

        // Wraps the result so Glide can return the bitmap to the pool when the resource is
        // recycled.
        return BitmapResource.obtain(bitmap, bitmapPool);
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {

    }

}
