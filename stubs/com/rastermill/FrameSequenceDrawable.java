// Stand-in for FrameSequence (AOSP frameworks/ex framesequence, package com.rastermill here; native
// and not served): FrameSequenceDrawable, which draws a FrameSequence into bitmaps taken from a
// BitmapProvider. This one draws the first frame, scaled down by the sample size.
package com.rastermill;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;

public class FrameSequenceDrawable extends Drawable implements Animatable {

    public interface BitmapProvider {
        Bitmap acquireBitmap(int minWidth, int minHeight);

        void releaseBitmap(Bitmap bitmap);
    }

    private final FrameSequence frameSequence;
    private final BitmapProvider bitmapProvider;
    private final int sampleSize;
    private final Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG | Paint.DITHER_FLAG);
    private final Rect srcRect = new Rect();
    private Bitmap frameBitmap;
    private boolean running;

    public FrameSequenceDrawable(FrameSequence frameSequence, BitmapProvider bitmapProvider, int sampleSize) {
        if (frameSequence == null || bitmapProvider == null) {
            throw new IllegalArgumentException();
        }
        this.frameSequence = frameSequence;
        this.bitmapProvider = bitmapProvider;
        this.sampleSize = Math.max(1, sampleSize);
    }

    private Bitmap frame() {
        if (frameBitmap == null) {
            Bitmap decoded = frameSequence.decodeFirstFrame(sampleSize);
            if (decoded == null) {
                return null;
            }
            frameBitmap = bitmapProvider.acquireBitmap(decoded.getWidth(), decoded.getHeight());
            if (frameBitmap == null) {
                frameBitmap = decoded;
            } else {
                frameBitmap.eraseColor(0);
                new Canvas(frameBitmap).drawBitmap(decoded, 0, 0, null);
            }
            srcRect.set(0, 0, decoded.getWidth(), decoded.getHeight());
        }
        return frameBitmap;
    }

    @Override
    public void draw(Canvas canvas) {
        Bitmap bitmap = frame();
        if (bitmap != null) {
            canvas.drawBitmap(bitmap, srcRect, getBounds(), paint);
        }
    }

    @Override
    public int getIntrinsicWidth() {
        return frameSequence.getWidth() / sampleSize;
    }

    @Override
    public int getIntrinsicHeight() {
        return frameSequence.getHeight() / sampleSize;
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }

    @Override
    public void start() {
        running = true;
    }

    /**
     * Stops and hands the frame bitmap back to the provider; a later draw takes a new one.
     */
    @Override
    public void stop() {
        running = false;
        if (frameBitmap != null) {
            bitmapProvider.releaseBitmap(frameBitmap);
            frameBitmap = null;
        }
    }

    /**
     * Frees the frames for good: stops, which hands the frame bitmap back.
     */
    public void destroy() {
        stop();
    }

    @Override
    public boolean isRunning() {
        return running;
    }
}
