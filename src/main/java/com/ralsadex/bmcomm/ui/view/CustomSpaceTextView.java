/*
 * TextView that trims the gap a font leaves above the first line's glyphs and below the last
 * line's glyphs. After the normal measure, removeSpace compares the glyph bounds of those lines
 * with the font metrics. It shifts the top padding by the top gap, shrinks the measured height by
 * the bottom gap, and adds the customSpaceBottom attribute. setText raises a flag so the next
 * measure repeats once with the adjusted padding.
 */
package com.ralsadex.bmcomm.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.Layout;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

import com.ralsadex.bmcomm.R;
import com.ralsadex.libbaseui.view.TCLTextView;

public class CustomSpaceTextView extends TCLTextView {

    private boolean refreshMeasure = false;
    private float spaceBottom = 0f;
    /**
     * Holds the top adjustment already folded into the padding, so a repeated measure replaces it
     * instead of adding it again.
     */
    private int appliedPaddingTop = 0;

    public CustomSpaceTextView(Context context) {
        this(context, null);
    }

    public CustomSpaceTextView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomSpaceTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (attrs != null) {
            TypedArray attributes = context.obtainStyledAttributes(attrs, R.styleable.CustomSpaceTextView);
            spaceBottom = attributes.getDimension(R.styleable.CustomSpaceTextView_customSpaceBottom, 0f);
            attributes.recycle();
        }
    }

    private String[] getLinesText() {
        String[] linesText = new String[getLineCount()];
        String fullText = getText().toString();
        Layout mLayout = getLayout();
        int pos = 0;
        for (int i = 0; i < getLineCount(); i++) {
            int end = mLayout.getLineEnd(i);
            linesText[i] = fullText.substring(pos, end);
            pos = end;
        }
        return linesText;
    }

    private void removeSpace(int widthMeasureSpec, int heightMeasureSpec) {
        String[] lines = getLinesText();
        Paint paint = getPaint();
        Rect rect = new Rect();
        String firstLineText = lines[0];
        paint.getTextBounds(firstLineText, 0, firstLineText.length(), rect);
        Paint.FontMetricsInt fontMetrics = new Paint.FontMetricsInt();
        paint.getFontMetricsInt(fontMetrics);
        // Both values are offsets from the baseline. With fontMetrics.top -30 and a glyph top of
        // -22 this gives -8, which lowers the padding by 8. If the original padding is 10, the
        // first pass sets 10 - 8 - 0 = 2 and stores -8. The next pass gives -8 + 2 + 8 = 2, so the
        // padding stays stable.
        int paddingTop = fontMetrics.top - rect.top;
        int topPadding = paddingTop + getPaddingTop() - appliedPaddingTop;
        appliedPaddingTop = paddingTop;
        setPadding(getPaddingLeft(), topPadding, getPaddingRight(), getPaddingBottom());

        String lastLineText = lines[lines.length - 1];
        paint.getTextBounds(lastLineText, 0, lastLineText.length(), rect);
        int paddingBottom = fontMetrics.bottom - rect.bottom;
        setMeasuredDimension(getMeasuredWidth(), getMeasuredHeight() - paddingBottom + (int) spaceBottom);
        // The flag is cleared before measure, so the nested onMeasure call does not measure yet
        // again.
        if (refreshMeasure) {
            refreshMeasure = false;
            measure(widthMeasureSpec, heightMeasureSpec);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        removeSpace(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        super.setText(text, type);
        refreshMeasure = true;
    }
}
