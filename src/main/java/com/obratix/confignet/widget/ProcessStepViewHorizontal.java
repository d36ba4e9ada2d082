/*
 * Draws a horizontal step indicator. It shows a track line with one ring per step, each ring
 * filled by its state. Finished steps get a check mark, the current step gets its text and
 * optional time, and later steps get their text. onMeasure fixes the drawing bounds. onDraw
 * derives the node spacing from them, then paints background, nodes and labels in that order
 * through two shared Paint objects. updateStep and setKeyColor change state that is read at the
 * next draw.
 */
package com.obratix.confignet.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.obratix.R;

import java.util.Map;
import java.util.Set;

public class ProcessStepViewHorizontal extends View {

    /**
     * Background circles of bgRadius are drawn first and the smaller progressRadius circles over
     * them. With the fallbacks of 10 and 8 pixels, a 2-pixel band of the track color shows as a
     * ring.
     */
    private final float bgRadius;
    private final float progressRadius;
    private final int bgWidth;
    private final int progressWidth;
    private final int defaultRingColor;
    private final int processingRingColor;
    private final int defaultCircleColor;
    private final int textPadding;
    private final int timePadding;
    private final int textSize;

    private final int defaultTextColor;
    private final int finishedCircleColor;
    private final int processingTextColor;
    private final int finishedTextColor;

    private Paint bgPaint;
    private Paint progressPaint;

    /**
     * processingStep is 1-based: step index i is finished when i < processingStep - 1, current
     * when equal, and pending after that.
     */
    private int totalStep;
    private int processingStep;
    /**
     * Set in onMeasure; onDraw derives stepSpacing from startX and endX on every frame.
     */
    private float startX, endX;
    private float centerY;
    private int stepSpacing;

    private String tag = ProcessStepViewHorizontal.class.getSimpleName();
    /**
     * With these three default texts and the default of five steps, steps 4 and 5 get no text;
     * each use checks the index against the array length.
     */
    private String[] stepTexts = new String[]{"1", "2", "3"};
    private String[] stepTimes = null;
    //设置不同阶段字体颜色
    private Map<String, String> keyColors;
    private Matrix matrix;

    public ProcessStepViewHorizontal(Context context) {
        this(context, null);
    }

    public ProcessStepViewHorizontal(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ProcessStepViewHorizontal(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The fallbacks given to getDimension are raw pixels, not dp, so an unstyled view has the
        // same pixel sizes at every density.
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.FlowViewHorizontal);
        bgRadius = ta.getDimension(R.styleable.FlowViewHorizontal_h_bg_radius, 10);
        progressRadius = ta.getDimension(R.styleable.FlowViewHorizontal_h_pro_radius, 8);
        bgWidth = (int) ta.getDimension(R.styleable.FlowViewHorizontal_h_bg_width, 3);
        progressWidth = (int) ta.getDimension(R.styleable.FlowViewHorizontal_h_pro_width, 2);


        defaultRingColor = ta.getColor(R.styleable.FlowViewHorizontal_default_ring_color, Color.parseColor("#E0E6EE"));
        processingRingColor = ta.getColor(R.styleable.FlowViewHorizontal_processing_circle_color, Color.parseColor("#5971E5"));
        defaultCircleColor = ta.getColor(R.styleable.FlowViewHorizontal_default_circle_color, Color.parseColor("#FFFFFF"));
        textPadding = (int) ta.getDimension(R.styleable.FlowViewHorizontal_h_text_padding, 20);
        timePadding = (int) ta.getDimension(R.styleable.FlowViewHorizontal_h_time_padding, 30);
        totalStep = ta.getInt(R.styleable.FlowViewHorizontal_total_step, 5);
        textSize = (int) ta.getDimension(R.styleable.FlowViewHorizontal_h_textsize, 20);
        processingStep = ta.getInt(R.styleable.FlowViewHorizontal_processing_step, 1);

        defaultTextColor = ta.getColor(R.styleable.FlowViewHorizontal_default_text_color, Color.parseColor("#2D3132"));
        finishedCircleColor = ta.getColor(R.styleable.FlowViewHorizontal_finished_step_circle_color, Color.parseColor("#636768"));
        processingTextColor = ta.getColor(R.styleable.FlowViewHorizontal_processing_text_color, Color.parseColor("#ffffff"));
        finishedTextColor = ta.getColor(R.styleable.FlowViewHorizontal_finished_text_color, Color.parseColor("#ffffff"));


        ta.recycle();

        // Must run after every size and color above is final, because initPaints copies them into
        // the paints.
        initPaints();
    }

    /**
     * Measured size in pixels, written by onMeasure.
     */
    int width, height;

    private int dpToPx(Context context, float dp) {
        // Rounds to the nearest pixel: at density 2.75, 300 dp gives 300 * 2.75 + 0.5 = 825.5,
        // truncated to 825.
        return (int) (dp * getDensity(context) + 0.5);
    }

    /**
     * The line's thickness comes from bgPaint's stroke width (bgWidth); each node gets a filled
     * circle of bgRadius at its center.
     */
    private void drawBackground(Canvas canvas) {

        // 绘制背景线
        canvas.drawLine(startX, centerY, endX, centerY, bgPaint);
        for (int i = 0; i < totalStep; i++) {
            canvas.drawCircle(startX + i * stepSpacing, centerY, bgRadius, bgPaint);
        }


    }

    private void drawLabels(Canvas canvas) {
        for (int i = 0; i < totalStep; i++) {
            // Finished step: a check mark made of two strokes scaled by startX, which equals
            // bgRadius. With startX 10 and the node at 10 + i * spacing, the mark runs from x 6.25
            // down to 8.75 at centerY + 2.5, then up to 12.5 at centerY - 2.5.
            if (i < processingStep - 1) {
                //已经走过的
                progressPaint.setColor(finishedTextColor);
                //绘制对勾
                canvas.drawLine(startX * 5 / 8 + i * stepSpacing, centerY, startX * 7 / 8 + i * stepSpacing, centerY + startX / 4, progressPaint);
                canvas.drawLine(startX * 7 / 8 + i * stepSpacing, centerY + startX / 4, startX * 5 / 4 + i * stepSpacing, centerY - startX / 4, progressPaint);
                setPaintColor(i);

            } else if (i == processingStep - 1) {
                progressPaint.setColor(processingTextColor);
                setPaintColor(i);
                if (stepTexts != null && i < stepTexts.length){
                    // Text is centre-aligned on the node. drawText's y is the baseline, so adding
                    // textSize / 3 (integer division, 6 for 20) lowers the text to sit roughly
                    // centred on centerY.
                    canvas.drawText(stepTexts[i], startX + i * stepSpacing, centerY + textSize / 3, progressPaint);
                }
                if (stepTimes != null && i < stepTimes.length) {
                    // The time sits below the node, timePadding pixels under its center.
                    canvas.drawText(stepTimes[i], startX + i * stepSpacing, centerY + timePadding, progressPaint);
                }

            } else if (i >= processingStep - 1) {
                //未经过的
                bgPaint.setColor(defaultTextColor);
                // Pending steps are drawn with bgPaint in defaultTextColor, so keyColors never
                // apply to them.
                if (stepTexts != null && i < stepTexts.length) {
                    String stepText = stepTexts[i];
                    if (stepText != null){
                        canvas.drawText(stepText, startX + i * stepSpacing, centerY + textSize / 3, bgPaint);
                    }
                }
            }

        }
        // Both paints are shared across passes. Restoring their base colors here keeps the next
        // drawBackground from drawing the track in the text color.
        progressPaint.setColor(processingTextColor);
        bgPaint.setColor(defaultRingColor);
    }
    /**
     * Picks progressPaint's color from keyColors. The first entry, in the map's iteration order,
     * whose key occurs in the step text wins; each non-matching entry checked before it sets
     * processingTextColor. A null or empty map, or an index past stepTexts, leaves the color
     * unchanged. Example: the text Connecting with the key Conn mapped to #FF0000 gives red.
     * Values must be accepted by Color.parseColor, which throws IllegalArgumentException
     * otherwise.
     */
    private void setPaintColor(int index) {
        if (stepTexts != null && keyColors != null && index < stepTexts.length) {
            String processText = stepTexts[index];
            Set<Map.Entry<String, String>> entries = keyColors.entrySet();
            for (Map.Entry<String, String> entry : entries) {
                if (processText.contains(entry.getKey())) {
                    progressPaint.setColor(Color.parseColor(entry.getValue()));
                    break;
                } else {
                    progressPaint.setColor(processingTextColor);
                }
            }
        }
    }

    /**
     * The inner circle's fill depends only on the step's state, because the color from
     * setPaintColor is replaced before drawCircle. Finished steps use finishedCircleColor, the
     * current step processingRingColor, and later steps defaultCircleColor.
     */
    private void drawNodes(Canvas canvas) {
        float startX = this.startX;
        int step = stepSpacing;
        for (int i = 0; i < totalStep; i++) {
            setPaintColor(i);

            if (i != 0 && i != totalStep - 1) {
                step = stepSpacing;
            } else {
                step = stepSpacing / 2;
            }
            canvas.drawLine(startX, centerY, startX, centerY, progressPaint);
            startX = startX + step;

            if (i < processingStep - 1) {
                progressPaint.setColor(finishedCircleColor);

            } else if (i == processingStep - 1) {
                progressPaint.setColor(processingRingColor);//软件的蓝色

            } else if (i >= processingStep - 1) {
                progressPaint.setColor(defaultCircleColor);
            }
            canvas.drawCircle(this.startX + i * stepSpacing, centerY, progressRadius, progressPaint);
        }

    }

    private float getDensity(Context context) {
        return context.getResources().getDisplayMetrics().density;
    }

    private void initPaints() {
        bgPaint = new Paint();
        bgPaint.setAntiAlias(true);
        bgPaint.setStyle(Paint.Style.FILL);
        bgPaint.setColor(defaultRingColor);
        bgPaint.setStrokeWidth(bgWidth);
        bgPaint.setTextSize(textSize);
        bgPaint.setTextAlign(Paint.Align.CENTER);

        progressPaint = new Paint();
        progressPaint.setAntiAlias(true);
        progressPaint.setStyle(Paint.Style.FILL);
        progressPaint.setColor(processingRingColor);
        progressPaint.setStrokeWidth(progressWidth);
        progressPaint.setTextSize(textSize);
        progressPaint.setTextAlign(Paint.Align.CENTER);

        matrix = new Matrix();
    }


    /**
     * processing is 1-based. invalidate schedules onDraw, which recomputes the spacing for the new
     * total.
     */
    public void updateStep(int processing, int total) {
        this.processingStep = processing;
        this.totalStep = total;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Truncated to whole pixels. With width 825 and bgRadius 10, startX is 10 and endX is 815;
        // five steps give 805 / 4 = 201.25, so spacing 201. Nodes land at 10, 211, 412, 613 and
        // 814.
        stepSpacing = (int) ((endX - startX) / (totalStep - 1));
        // The order sets the layering: track and outer circles, then inner fills, then labels on
        // top.
        drawBackground(canvas);
        drawNodes(canvas);
        canvas.save();
        drawLabels(canvas);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        // EXACTLY uses the given size; any other mode falls back to 300 dp wide or 50 dp tall.
        if (widthMode == MeasureSpec.EXACTLY) {
            width = MeasureSpec.getSize(widthMeasureSpec);
        } else {
            width = dpToPx(getContext(), 300);
        }
        if (heightMode == MeasureSpec.EXACTLY) {
            height = MeasureSpec.getSize(heightMeasureSpec);
        } else {
            height = dpToPx(getContext(), 50);
        }

        // Insetting both ends by bgRadius keeps the first and last background circles fully inside
        // the view.
        endX = width - bgRadius;
        startX = bgRadius;
        // Integer division: a height of 137 gives centerY 68.
        centerY = height / 2;
    }

    /**
     * Stores the reference without redrawing. Keys are matched as substrings of step texts at the
     * next draw.
     */
    public void setKeyColor(Map<String, String> keyColors) {
        this.keyColors = keyColors;
    }
}
