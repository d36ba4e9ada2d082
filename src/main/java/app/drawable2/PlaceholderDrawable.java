/*
 * Paints a white background with a placeholder bitmap centered and scaled to a size step picked
 * from the drawable's bounds. setBounds does the work: it fetches the bitmap through a cache
 * shared by all instances, keyed by resource id, then rebuilds the matrix that draw applies. Until
 * setBounds has run, draw paints only the background. Alpha and color filters have no effect on
 * what is drawn.
 */
package app.drawable2;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;
import android.util.LruCache;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralsadex.bmdialog.R;
import com.ralsadex.libbaseui.utils.DensityUtils;

/**
 * <p>Description : 占位图的Drawable </p>
 */
public class PlaceholderDrawable extends Drawable {
    /**
     * LruCache's default sizeOf counts each entry as 1, so at most 10 decoded bitmaps stay cached
     * across all instances.
     */
    private static LruCache<Integer, Bitmap> bitmapCache = new LruCache<Integer, Bitmap>(10);
    private Matrix matrix;
    private Bitmap bitmap;
    private Context context;
    private int placeholderResId;
    private int backgroundColor;

    public PlaceholderDrawable(Context context) {
        this.context = context;
        backgroundColor = Color.WHITE;
        placeholderResId = R.drawable.ic_placeholder;
        matrix = new Matrix();
    }

    /**
     * Picks a target side in px: the 160dp value if both sides reach it, else 120dp if both reach
     * that, else 60dp or 40dp when the area is at least that square, else the smaller side. For
     * example, if 160dp gives 320 px, 120dp gives 240 px and 60dp gives 120 px, a 300x200 px view
     * fails both side tests, but its area of 60000 is at least 14400, so the target is 120 px.
     */
    private float computeScale(int viewWidth, int viewHeight, int bmpWidth) {
        int area = viewWidth * viewHeight;
        int res;

        if (viewHeight >= DensityUtils.intDipToPx(160) && viewWidth >= DensityUtils.intDipToPx(160)) {
            res = DensityUtils.intDipToPx(160);
        } else if (viewHeight >= DensityUtils.intDipToPx(120) && viewWidth >= DensityUtils.intDipToPx(120)) {
            res = DensityUtils.intDipToPx(120);
        } else if (area >= Math.pow(DensityUtils.intDipToPx(60), 2)) {
            res = DensityUtils.intDipToPx(60);
        } else if (area >= Math.pow(DensityUtils.intDipToPx(40), 2)) {
            res = DensityUtils.intDipToPx(40);
        } else {
            res = Math.min(viewWidth, viewHeight);
        }

        // Only the bitmap width sets the factor, and it is applied to both axes, so the aspect
        // ratio is kept; a 60 px wide bitmap with a 120 px target gets scale 2.0.
        return res / (float) bmpWidth;
    }

    private void loadPlaceholder(@DrawableRes int resId) {
        Context applicationContext = this.context.getApplicationContext();
        // Decodes only on a cache miss, so repeated bounds changes reuse the same bitmap.
        if ((bitmap = bitmapCache.get(resId)) == null) {
            bitmap = BitmapFactory.decodeResource(applicationContext.getResources(), resId);
            bitmapCache.put(resId, bitmap);
        }
    }

    @Override
    public void draw(@NonNull Canvas canvas) {

        canvas.drawColor(backgroundColor);

        // The bitmap stays null until setBounds has loaded it.
        if (bitmap != null) {
            canvas.drawBitmap(bitmap, matrix, null);
        }
    }

    @Override
    public void setAlpha(int alpha) {
    }

    @Override
    public void setColorFilter(@Nullable ColorFilter colorFilter) {
    }

    /**
     * Reported as translucent because the drawable does not declare itself fully opaque.
     */
    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }

    @Override
    public void setBounds(int left, int top, int right, int bottom) {
        super.setBounds(left, top, right, bottom);

        int width = right - left;
        int height = bottom - top;

        // The bitmap must be loaded before the scale is computed, because both the scale and the
        // centering offsets read its size.
        loadPlaceholder(placeholderResId);
        // Clears the previous scale and translation so that repeated setBounds calls do not
        // compound.
        matrix.reset();
        float scale = computeScale(width, height, bitmap.getWidth());

        matrix.postScale(scale, scale);
        // Centers the scaled bitmap: a 300 px wide view and a 60 px bitmap at scale 2.0 give (300
        // - 120) / 2 = 90 px left offset.
        matrix.postTranslate((width - bitmap.getWidth() * scale) / 2, (height - bitmap.getHeight() * scale) / 2);
    }
}
