/*
 * Draws a two-state switch and flips it on click. The click listener set in the constructor
 * toggles check, redraws, and passes the new value to the Kotlin function listener. setCheck,
 * setDisable and setTrackColors change state and only redraw. onMeasure asks for a 44 by 24 dp
 * size, and onDraw paints the track and thumb inside the padded area from check and disable.
 */
package com.ralsadex.libbaseui.view.switchbutton;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * An on/off switch: a rounded track in the checked or unchecked colour with a round thumb on the
 * right (on) or left (off). A click flips it and tells the switch listener; setCheck only sets the
 * state. A disabled switch ignores clicks.
 */
public class SwitchButton extends View {

    private static final int DEFAULT_WIDTH_DP = 44;
    private static final int DEFAULT_HEIGHT_DP = 24;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private boolean check;
    private boolean disable;
    private int checkColor = Color.parseColor("#4D79FF");
    private int uncheckColor = Color.parseColor("#E2E5EB");
    private Function1<Boolean, Unit> switchListener;

    public SwitchButton(Context context) {
        this(context, null);
    }

    public SwitchButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SwitchButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setClickable(true);
        // A disabled switch returns before flipping, so the listener is not called either. When
        // enabled, the listener receives the value after the flip.
        setOnClickListener(v -> {
            if (disable) {
                return;
            }
            check = !check;
            invalidate();
            if (switchListener != null) {
                switchListener.invoke(check);
            }
        });
    }

    public boolean getCheck() {
        return check;
    }

    /**
     * This does not call switchListener, so setting the state from code raises no change event.
     */
    public void setCheck(boolean check) {
        this.check = check;
        invalidate();
    }

    /** true: clicks are ignored and the switch is drawn faded. */
    public void setDisable(boolean disable) {
        this.disable = disable;
        invalidate();
    }

    public boolean getDisable() {
        return disable;
    }

    /** Track colours of the checked and unchecked states. */
    public void setTrackColors(int checkColor, int uncheckColor) {
        this.checkColor = checkColor;
        this.uncheckColor = uncheckColor;
        invalidate();
    }

    public Function1<Boolean, Unit> getSwitchListener() {
        return switchListener;
    }

    public void setSwitchListener(Function1<Boolean, Unit> switchListener) {
        this.switchListener = switchListener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float density = getResources().getDisplayMetrics().density;
        // The default size is scaled by display density; for example, 3.0 gives 132 by 72 px.
        // resolveSize lets an exact or tighter parent size win.
        setMeasuredDimension(resolveSize((int) (DEFAULT_WIDTH_DP * density), widthMeasureSpec),
                resolveSize((int) (DEFAULT_HEIGHT_DP * density), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float w = getWidth() - getPaddingLeft() - getPaddingRight();
        float h = getHeight() - getPaddingTop() - getPaddingBottom();
        // Padding can leave no room, and then nothing is drawn.
        if (w <= 0 || h <= 0) {
            return;
        }
        float left = getPaddingLeft();
        float top = getPaddingTop();
        paint.setAlpha(255);
        paint.setColor(check ? checkColor : uncheckColor);
        if (disable) {
            // Applied after setColor, which takes its alpha from the colour, so the disabled fade
            // is kept.
            paint.setAlpha(128);
        }
        rect.set(left, top, left + w, top + h);
        // A corner radius of half the height makes both ends fully round.
        canvas.drawRoundRect(rect, h / 2f, h / 2f, paint);
        float inset = h * 0.1f;
        float radius = h / 2f - inset;
        // Inset plus radius equals h/2, so the thumb's centre sits h/2 from the chosen end. With h
        // 72 the inset is 7.2 and the radius 28.8, putting the centre 36 px in from the right when
        // checked or from the left when not.
        float cx = check ? left + w - inset - radius : left + inset + radius;
        // The thumb is white, and half transparent when disabled.
        paint.setColor(disable ? Color.argb(128, 255, 255, 255) : Color.WHITE);
        canvas.drawCircle(cx, top + h / 2f, radius, paint);
    }
}
