/*
 * Draws one text label onto a copy of an image view's current picture and puts the result into a
 * view. build captures the background bitmap at once and the setters store the options. create
 * renders either on the calling thread or on a new thread whose result is posted to the main
 * looper. The returned Watermark keeps both the result and the target view, so show can be called
 * before or after rendering ends and the bitmap reaches the view either way.
 */
package watermark;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import androidx.core.content.res.ResourcesCompat;

import overlay.LabelStyle;
import overlay.Vector3;

/**
 * 给图片加文字水印：build -> setSynchronous -> setLabelStyle -> create -> show
 */
public class WatermarkBuilder {
    private final Context context;
    private final Bitmap background;
    private boolean synchronous;
    private LabelStyle labelStyle;

    private WatermarkBuilder(Context context, Bitmap background) {
        this.context = context;
        this.background = background;
    }

    /**
     * The background is what the view shows now.
     */
    public static WatermarkBuilder build(Context context, ImageView view) {
        // The bitmap is taken now, so later changes to the view do not reach this builder; it is
        // null when the view has neither a size nor an intrinsic size.
        return new WatermarkBuilder(context, toBitmap(view));
    }

    public WatermarkBuilder setSynchronous(boolean synchronous) {
        this.synchronous = synchronous;
        return this;
    }

    public WatermarkBuilder setLabelStyle(LabelStyle labelStyle) {
        this.labelStyle = labelStyle;
        return this;
    }

    public Watermark create() {
        Watermark watermark = new Watermark();
        if (synchronous) {
            // Synchronous: the result is ready before create returns, so a later show sets it at
            // once.
            watermark.result = render();
            watermark.done = true;
        } else {
            // Rendering runs on a new thread; only deliver, which touches the view, is posted back
            // to the main looper.
            new Thread(() -> {
                Bitmap result = render();
                new Handler(Looper.getMainLooper()).post(() -> watermark.deliver(result));
            }).start();
        }
        return watermark;
    }

    /**
     * The label goes at its offset (x, y as fractions of the width and height), turned by offset
     * z degrees, with the opacity as alpha out of 255.
     */
    private Bitmap render() {
        // With no background or no text, the background itself comes back undrawn, not a copy.
        if (background == null || labelStyle == null || labelStyle.getText() == null) {
            return background;
        }
        // A mutable ARGB_8888 copy, so the view's own bitmap is left as it was.
        Bitmap output = background.copy(Bitmap.Config.ARGB_8888, true);
        Canvas canvas = new Canvas(output);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(labelStyle.getStyle());
        paint.setColor(labelStyle.getTextColor());
        paint.setTextSize(labelStyle.getTextSize());
        // Opacity is clamped into 0..255, so 300 gives 255 and -5 gives 0.
        paint.setAlpha((int) Math.max(0, Math.min(255, labelStyle.getOpacity())));
        if (labelStyle.getStrokeWidth() > 0) {
            paint.setStrokeWidth(labelStyle.getStrokeWidth());
        }
        if (labelStyle.getFontResId() != 0) {
            paint.setTypeface(ResourcesCompat.getFont(context, labelStyle.getFontResId()));
        }
        if (labelStyle.getShadowOffsetX() != 0 || labelStyle.getShadowOffsetY() != 0) {
            paint.setShadowLayer(1f, labelStyle.getShadowOffsetX(), labelStyle.getShadowOffsetY(), labelStyle.getStrokeColor());
        }
        String text = labelStyle.getText();
        Rect bounds = new Rect();
        paint.getTextBounds(text, 0, text.length(), bounds);
        Vector3 offset = labelStyle.getOffset();
        // Offset x and y are fractions: on an 800x600 image, x 0.5 and y 0.25 put the label's
        // centre at (400, 150).
        float x = (float) (offset.getX() * output.getWidth());
        float y = (float) (offset.getY() * output.getHeight());
        canvas.save();
        // The turn is about the label's centre, so the background box and the text rotate
        // together; restore undoes it for the canvas.
        canvas.rotate((float) offset.getZ(), x, y);
        if (labelStyle.getBackgroundColor() != 0) {
            Paint backgroundPaint = new Paint();
            backgroundPaint.setColor(labelStyle.getBackgroundColor());
            canvas.drawRect(x - bounds.width() / 2f, y - bounds.height() / 2f,
                    x + bounds.width() / 2f, y + bounds.height() / 2f, backgroundPaint);
        }
        // Subtracting bounds.left and exactCenterY centres the drawn glyphs on (x, y) instead of
        // placing their baseline origin there.
        canvas.drawText(text, x - bounds.width() / 2f - bounds.left, y - bounds.exactCenterY(), paint);
        canvas.restore();
        return output;
    }

    private static Bitmap toBitmap(ImageView view) {
        Drawable drawable = view.getDrawable();
        if (drawable instanceof BitmapDrawable && ((BitmapDrawable) drawable).getBitmap() != null) {
            return ((BitmapDrawable) drawable).getBitmap();
        }
        // Other drawables are drawn into a new bitmap at their intrinsic size, falling back to the
        // view's laid-out size; with neither, there is no background.
        int width = drawable != null && drawable.getIntrinsicWidth() > 0 ? drawable.getIntrinsicWidth() : view.getWidth();
        int height = drawable != null && drawable.getIntrinsicHeight() > 0 ? drawable.getIntrinsicHeight() : view.getHeight();
        if (width <= 0 || height <= 0) {
            return null;
        }
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        if (drawable != null) {
            Canvas canvas = new Canvas(bitmap);
            drawable.setBounds(0, 0, width, height);
            drawable.draw(canvas);
        }
        return bitmap;
    }

    /**
     * The watermarked image; when built asynchronously, show waits until it is ready.
     */
    public static class Watermark {
        private Bitmap result;
        private boolean done;
        private ImageView target;

        public void show(ImageView view) {
            target = view;
            // Before delivery nothing is shown here; deliver later sets the bitmap into the stored
            // target.
            if (done && result != null) {
                view.setImageBitmap(result);
            }
        }

        /**
         * A null bitmap, from a missing background, still marks the watermark done but leaves the
         * view unchanged.
         */
        private void deliver(Bitmap bitmap) {
            result = bitmap;
            done = true;
            if (target != null && bitmap != null) {
                target.setImageBitmap(bitmap);
            }
        }
    }
}
