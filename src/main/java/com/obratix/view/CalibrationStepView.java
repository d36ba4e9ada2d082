/*
 * Custom view that draws one of four fixed calibration progress strips, chosen by the step field.
 * The step comes from a layout attribute or from setStep, which forces a redraw. onDraw resets the
 * shared Paint and then calls one drawStepN method. Each of those rasterizes drawable resources
 * through loadBitmap and places them as iconSize squares at the centre and at one edge of the
 * view. A thin connector line is drawn between those squares. Steps 1 and 2 put the second icon at
 * the right edge, and steps 3 and 4 put it at the left edge.
 */
package com.obratix.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.obratix.R;
import com.ralsadex.libbaseui.utils.DensityUtils;

/**
 * 绘制校准中的提示步骤图片的
 */
public class CalibrationStepView extends View {
    private Paint paint;
    /**
     * Selects the layout that onDraw paints, from 1 to 4. Any other value makes onDraw paint
     * nothing.
     */
    private int step;
    /**
     * Raw pixel spacing between the connector line and the icons on both of its ends. Unlike the
     * sizes below, it is not passed through DensityUtils.
     */
    private int gap = 10;
    private int iconSize = DensityUtils.dipToPx(32);
    /**
     * Thickness of the connector line, whose rectangle runs from iconSize/2 down to iconSize/2 +
     * lineOffset.
     */
    private int lineOffset = DensityUtils.dipToPx(2);
    private int textSize = DensityUtils.intDipToPx(14);

    public CalibrationStepView(Context context) {
        this(context, null);
    }

    public CalibrationStepView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CalibrationStepView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        paint = new Paint();
        paint.setStyle(Paint.Style.FILL);
        paint.setAntiAlias(true);
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.CalibrationStepView);
        // Without the attribute in the layout XML, the view starts at step 1.
        step = ta.getInt(R.styleable.CalibrationStepView_step, 1);
        ta.recycle();
    }

    private void drawStep1(Canvas canvas) {
        int stepIcon = R.drawable.icon_calibration_step1;
        Bitmap bitmap = loadBitmap(stepIcon, true);
        // Draws the centre icon as an iconSize square at the top. For example, with a width of 600
        // px and an iconSize of 96 px, it spans x 252 to 348.
        canvas.drawBitmap(bitmap, new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight()), new Rect(getWidth() / 2 - iconSize / 2, 0, getWidth() / 2 + iconSize / 2, iconSize), paint);
        paint.setColor(Color.BLACK);
        paint.setTextSize(textSize);
        // The baseline sits at 1.5 × textSize, and x is the centre because onDraw sets the
        // alignment to CENTER. With textSize 42 px, the digit's baseline is at y 63.
        canvas.drawText("1", getWidth() / 2, textSize * 1.5f, paint);
        Bitmap line = loadBitmap(R.mipmap.ic_calibration_line1, true);
        // The line runs from the right side of the centre icon plus gap to the left side of the
        // right icon minus gap. With a width of 600 px and an iconSize of 96 px, that is x 358 to
        // 494.
        canvas.drawBitmap(line, new Rect(0, 0, line.getWidth(), line.getHeight()), new Rect(getWidth() / 2 + iconSize / 2 + gap, iconSize / 2, getWidth() - iconSize - gap, iconSize / 2+lineOffset), paint);

        // This must follow setColor, because setColor also resets alpha to opaque. Everything
        // drawn after it in this method is faint, including the "2".
        paint.setAlpha(40);
        Bitmap bitmap2 = loadBitmap(stepIcon, true);
        canvas.drawBitmap(bitmap2, new Rect(0, 0, bitmap2.getWidth(), bitmap2.getHeight()), new Rect(getWidth() - iconSize, 0, getWidth(), iconSize), paint);
        canvas.drawText("2", getWidth() - iconSize / 2, textSize * 1.5f, paint);
    }

    private void drawStep2(Canvas canvas) {
        Bitmap bitmap = loadBitmap(R.mipmap.ic_calibration_finish_hl, true);
        canvas.drawBitmap(bitmap, new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight()), new Rect(getWidth() / 2 - iconSize / 2, 0, getWidth() / 2 + iconSize / 2, iconSize), paint);
        paint.setColor(Color.BLACK);
        paint.setTextSize(textSize);

        Bitmap line = loadBitmap(R.mipmap.ic_calibration_line1, true);
        canvas.drawBitmap(line, new Rect(0, 0, line.getWidth(), line.getHeight()), new Rect(getWidth() / 2 + iconSize / 2 + gap, iconSize / 2, getWidth() - iconSize - gap, iconSize / 2+lineOffset), paint);

        paint.setAlpha(40);
        Bitmap bitmap2 = loadBitmap(R.drawable.icon_calibration_step1, true);
        canvas.drawBitmap(bitmap2, new Rect(0, 0, bitmap2.getWidth(), bitmap2.getHeight()), new Rect(getWidth() - iconSize, 0, getWidth(), iconSize), paint);
        canvas.drawText("2", getWidth() - iconSize / 2, textSize * 1.5f, paint);
    }

    private void drawStep3(Canvas canvas) {
        Bitmap bitmap = loadBitmap(R.drawable.icon_calibration_step1, true);
        canvas.drawBitmap(bitmap, new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight()), new Rect(getWidth() / 2 - iconSize / 2, 0, getWidth() / 2 + iconSize / 2, iconSize), paint);
        paint.setColor(Color.BLACK);
        paint.setTextSize(textSize);
        canvas.drawText("2", getWidth() / 2, textSize * 1.5f, paint);

        Bitmap line = loadBitmap(R.mipmap.ic_calibration_line2, true);
        // This mirrors step 1 on the left side, running from iconSize + gap up to the left side of
        // the centre icon minus gap.
        canvas.drawBitmap(line, new Rect(0, 0, line.getWidth(), line.getHeight()), new Rect(iconSize + gap, iconSize / 2, getWidth() / 2 - iconSize / 2 - gap, iconSize / 2+lineOffset), paint);

        Bitmap bitmap2 = loadBitmap(R.mipmap.ic_calibration_finish_gray, true);
        canvas.drawBitmap(bitmap2, new Rect(0, 0, bitmap2.getWidth(), bitmap2.getHeight()), new Rect(0,0 , iconSize, iconSize), paint);
    }

    private void drawStep4(Canvas canvas) {
        Bitmap bitmap1 = loadBitmap(R.mipmap.ic_calibration_finish_hl, true);
        Bitmap line2 = loadBitmap(R.mipmap.ic_calibration_line2, true);
        // The line is drawn before the icons, so the icons paint over its ends.
        canvas.drawBitmap(line2, new Rect(0, 0, line2.getWidth(), line2.getHeight()), new Rect(iconSize + gap, iconSize / 2, getWidth() / 2 - iconSize / 2 - gap, iconSize / 2+lineOffset), paint);
        Bitmap bitmap2 = loadBitmap(R.mipmap.ic_calibration_finish_gray, true);
        canvas.drawBitmap(bitmap1, new Rect(0, 0, bitmap1.getWidth(), bitmap1.getHeight()), new Rect(getWidth() / 2 - iconSize / 2, 0, getWidth() / 2 + iconSize / 2, iconSize), paint);
        canvas.drawBitmap(bitmap2, new Rect(0, 0, bitmap2.getWidth(), bitmap2.getHeight()), new Rect(0, 0, iconSize, iconSize), paint);

    }

    private Bitmap loadBitmap(int drawableId, boolean transparency) {
        Drawable drawable = getContext().getDrawable(drawableId);
        // Each call renders the drawable into a new 100×100 bitmap, whatever its intrinsic size,
        // and it is scaled again at draw time. transparency chooses ARGB_8888, which keeps alpha,
        // or RGB_565, which has no alpha. Every caller here passes true.
        Bitmap bitmap = transparency ? Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888) : Bitmap.createBitmap(100, 100, Bitmap.Config.RGB_565);
        Canvas cv = new Canvas(bitmap);
        drawable.setBounds(0, 0, cv.getWidth(), cv.getHeight());
        drawable.draw(cv);
        return bitmap;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // These settings are reset on every draw because the step methods leave the Paint with a
        // changed colour, size and alpha of 40.
        paint.setTextAlign(Paint.Align.CENTER);//居中
        paint.setTypeface(Typeface.DEFAULT_BOLD);
        paint.setAlpha(255);
        switch (step) {
            case 1:
                drawStep1(canvas);
                break;
            case 2:
                drawStep2(canvas);
                break;
            case 3:
                drawStep3(canvas);
                break;
            case 4:
                drawStep4(canvas);
                break;
        }
    }

    /**
     * invalidate schedules onDraw, so the new step shows on the next frame.
     */
    public void setStep(int s) {
        this.step = s;
        invalidate();
    }
}
