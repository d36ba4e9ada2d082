/*
 * Draws a placeholder: a background color as a full fill, a rounded rect or a circle, with a
 * resource bitmap scaled and centered on top. setBounds decodes the bitmap and builds its matrix
 * from the bounds size, using computeScale to pick a target width by size band. draw then paints
 * the background and the prepared bitmap.
 */
package ui.drawable;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralsadex.libbaseui.R;
import com.ralsadex.libbaseui.utils.DensityUtils;

/**
 * @describe :整个项目公共的图片占位符
 */
public class PlaceholderDrawable extends Drawable {
    private int color;
    private int placeholderRes;
    private Bitmap bitmap;
    private Context context;
    private Matrix matrix;
    private Paint paint;
    private RectF rect;
    private int radius;
    private boolean circle;

    public PlaceholderDrawable(Context context) {
        this(context, Color.WHITE, 0, false);
    }

    public PlaceholderDrawable(Context context, int color) {
        this(context, color, 0, false);
    }

    public PlaceholderDrawable(Context context, int color, float radius, boolean circle) {
        this.context = context;
        this.color = color;
        this.placeholderRes = R.drawable.tcl_placeholder;
        this.circle = circle;
        matrix = new Matrix();
        // The Paint is created only here, so with radius 0 and circle false it stays null, and
        // draw falls back to drawColor.
        if (radius > 0 || circle) {
            this.radius = DensityUtils.dipToPx(radius);
            paint = new Paint();
            paint.setAntiAlias(true);
            paint.setColor(color);
            paint.setStyle(Paint.Style.FILL);
        }
    }

    @Override
    public void draw(@NonNull Canvas canvas) {
        if (circle) {
            // The circle is centered at half the rect size, measured from the canvas origin. Its
            // radius is the smaller half-side, so it fits both dimensions.
            canvas.drawCircle(rect.width() / 2f, rect.height() / 2f, Math.min(rect.width() / 2f, rect.height() / 2f),
                    paint);
        } else if (radius > 0 && rect != null) {
            if (paint != null) {
                canvas.drawRoundRect(rect, radius, radius, paint);
            } else {
                canvas.drawColor(color);
            }
        } else {
            canvas.drawColor(color);
        }
        // The bitmap is drawn after the background so it sits on top. It stays null until
        // setBounds sees bounds of at least 40dp on each side.
        if (bitmap != null) {
            canvas.drawBitmap(bitmap, matrix, null);
        }
    }

    private float computeScale(int width, int height, int w) {
        int dp;
        int s = width * height;
        // Target size bands: 120dp when both sides reach it, otherwise 60dp or 40dp when the area
        // reaches that square. The result is the target divided by the bitmap width, so a 360px
        // target and a 180px bitmap give a scale of 2.
        if (height >= DensityUtils.intDipToPx(120) && width >= DensityUtils.intDipToPx(120)) {
            dp = DensityUtils.intDipToPx(120);
        } else if (s >= Math.pow(DensityUtils.intDipToPx(60), 2))
            dp = DensityUtils.intDipToPx(60);
        else if (s >= Math.pow(DensityUtils.intDipToPx(40), 2))
            dp = DensityUtils.intDipToPx(40);
        else
            dp = Math.min(width, height);
        return dp * 1f / w;
    }

    @Override
    public void setAlpha(int alpha) {
    }


    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }

    @Override
    public void setColorFilter(@Nullable ColorFilter colorFilter) {

    }

    @Override
    public void setBounds(int left, int top, int right, int bottom) {
        super.setBounds(left, top, right, bottom);
        rect = new RectF(left, top, right, bottom);
        int width = right - left;
        int height = bottom - top;
        matrix.reset();
        // Below 40dp on either side, nothing is decoded or scaled, and the matrix keeps the reset
        // above.
        if (width < DensityUtils.intDipToPx(40) || height < DensityUtils.intDipToPx(40))
            return;
        bitmap = BitmapFactory.decodeResource(context.getResources(), placeholderRes);
        float scale = computeScale(width, height, bitmap.getWidth());
        matrix.postScale(scale, scale);
        // Centers the scaled bitmap: with width 400 and a 100px bitmap scaled by 2, the x offset
        // is (400 - 200) / 2 = 100.
        matrix.postTranslate((width - bitmap.getWidth() * scale) / 2f, (height - bitmap.getHeight() * scale) / 2f);
    }
}
