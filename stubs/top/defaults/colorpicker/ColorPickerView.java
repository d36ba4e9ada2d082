// Stand-in for ColorPickerView (com.github.duanhong169:colorpicker, JitPack only, not served): a hue and
// saturation wheel at full brightness. A touch picks the colour under the finger and tells the observers
// (fromUser true); setInitialColor moves the pick to a colour and tells them with fromUser false.
// The alpha and brightness sliders of the library are not drawn (setEnabled* keep the flags).
package top.defaults.colorpicker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ComposeShader;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.RadialGradient;
import android.graphics.Shader;
import android.graphics.SweepGradient;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds the pick as hue and saturation at full value in one array: touches and setInitialColor
 * write it, onDraw places the marker from it, and getColor hands it to observers, so every
 * reported colour is opaque and at full brightness.
 */
public class ColorPickerView extends View {
    private final List<ColorObserver> observers = new ArrayList<>();
    private final Paint wheelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint markPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float[] hsv = {0f, 0f, 1f};
    private boolean enabledAlpha = true;
    private boolean enabledBrightness = true;

    public ColorPickerView(Context context) {
        this(context, null);
    }

    public ColorPickerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ColorPickerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        markPaint.setStyle(Paint.Style.STROKE);
        markPaint.setStrokeWidth(4f);
        markPaint.setColor(Color.WHITE);
    }

    public void setEnabledAlpha(boolean enabled) {
        enabledAlpha = enabled;
    }

    public void setEnabledBrightness(boolean enabled) {
        enabledBrightness = enabled;
    }

    public boolean getEnabledAlpha() {
        return enabledAlpha;
    }

    public boolean getEnabledBrightness() {
        return enabledBrightness;
    }

    public int getInitialColor() {
        return getColor();
    }

    public void setInitialColor(int color) {
        Color.colorToHSV(color, hsv);
        // Drops the brightness of the colour passed in, so 0x80404040 (grey at quarter value, half
        // alpha) reads back from getColor as opaque white, where the library's brightness and
        // alpha sliders would keep those parts.
        hsv[2] = 1f;
        invalidate();
        notifyObservers(false);
    }

    public int getColor() {
        return Color.HSVToColor(hsv);
    }

    public void subscribe(ColorObserver observer) {
        observers.add(observer);
    }

    public void unsubscribe(ColorObserver observer) {
        observers.remove(observer);
    }

    private void notifyObservers(boolean fromUser) {
        int color = getColor();
        for (ColorObserver observer : new ArrayList<>(observers)) {
            observer.onColor(color, fromUser, true);
        }
    }

    private float radius() {
        return Math.min(getWidth(), getHeight()) / 2f;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        float cx = w / 2f, cy = h / 2f, r = radius();
        if (r <= 0) return;
        int[] hues = new int[13];
        for (int i = 0; i < hues.length; i++) {
            hues[i] = Color.HSVToColor(new float[]{(360f - i * 30f) % 360f, 1f, 1f});
        }
        Shader sweep = new SweepGradient(cx, cy, hues, null);
        Shader radial = new RadialGradient(cx, cy, r, Color.WHITE, 0x00FFFFFF, Shader.TileMode.CLAMP);
        wheelPaint.setShader(new ComposeShader(sweep, radial, PorterDuff.Mode.SRC_OVER));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cx = getWidth() / 2f, cy = getHeight() / 2f, r = radius();
        canvas.drawCircle(cx, cy, r, wheelPaint);
        double angle = Math.toRadians(-hsv[0]);
        float mx = cx + (float) (Math.cos(angle) * hsv[1] * r);
        float my = cy + (float) (Math.sin(angle) * hsv[1] * r);
        canvas.drawCircle(mx, my, 12f, markPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float r = radius();
        if (r <= 0) return false;
        float dx = event.getX() - getWidth() / 2f, dy = event.getY() - getHeight() / 2f;
        float hue = (float) Math.toDegrees(Math.atan2(-dy, dx));
        hsv[0] = hue < 0 ? hue + 360f : hue;
        hsv[1] = Math.min(1f, (float) Math.hypot(dx, dy) / r);
        invalidate();
        notifyObservers(true);
        return true;
    }
}
