/*
 * A text view that fakes a medium-weight font. Before each draw it strokes the glyph outlines in
 * addition to filling them, which thickens the text slightly.
 */
package com.ralsadex.bmcomm.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

public class MediumBoldTextView extends AppCompatTextView {

    /**
     * Stroke width in pixels applied to the shared text paint on every draw.
     */
    private float strokeWidth = 0.9f;

    public MediumBoldTextView(Context context) {
        this(context, null);
    }

    public MediumBoldTextView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MediumBoldTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Paint paint = this.getPaint();
        paint.setStrokeWidth(strokeWidth);
        // `FILL_AND_STROKE` outlines each glyph with the stroke width above, widening the letters
        // by the stroke amount.
        paint.setStyle(Paint.Style.FILL_AND_STROKE);
        super.onDraw(canvas);
    }

}
