/*
 * Trims the blank band that a font's metrics leave above the first line and below the last line of
 * a text view. After the normal measure, removeSpace compares the glyph bounds of the first and
 * last laid-out lines with the font metrics. It shifts the top padding by the gap and cuts the
 * measured height by the bottom gap. appliedTopSpace remembers the shift already folded into the
 * padding, and setText arms refreshMeasure so that one extra measure pass picks up the new
 * padding.
 */
package com.ralsadex.bmcomm.ui.view;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.Layout;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.ralsadex.libbaseui.view.TCLTextView;

public class NoSpaceTextView extends TCLTextView {
    /**
     * Set by setText so that the next removeSpace call measures once more, then cleared so that
     * the nested measure does not loop.
     */
    private boolean refreshMeasure=false;
    /**
     * The top shift already added to the padding; it is subtracted back out so that repeated
     * measures do not stack the shift.
     */
    private int appliedTopSpace=0;

    public NoSpaceTextView(Context context) {
        super(context);
    }

    public NoSpaceTextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public NoSpaceTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
    /**
     * Splits the text into one substring per laid-out line, cutting at each layout.getLineEnd. It
     * needs a non-null layout, so it only works once super.onMeasure has run.
     */
    private String[] getLinesText(){
        String[] linesText = new String[getLineCount()];
        String allText = getText().toString();
        Layout layout = getLayout();
        for (int i = 0,lastOffset=0; i < getLineCount(); i++) {
            int lineEnd = layout.getLineEnd(i);
            linesText[i]=allText.substring(lastOffset,lineEnd);
            lastOffset=lineEnd;
        }
        return linesText;
    }

    private void removeSpace(int widthMeasureSpec, int heightMeasureSpec) {
        String[] linesText = getLinesText();

        TextPaint paint = getPaint();
        Rect rect = new Rect();
        //TextView 顶部空出的大小为 fontMetrics.top-rect.top
        String firstLine=linesText[0];
        paint.getTextBounds(firstLine,0,firstLine.length(),rect);
        Paint.FontMetricsInt fontMetrics = new Paint.FontMetricsInt();
        paint.getFontMetricsInt(fontMetrics);
        // fontMetrics.top lies further above the baseline than the glyph top, so this is usually
        // negative: top -40 with rect.top -30 gives -10.
        int topSpace = fontMetrics.top - rect.top;
        //TextView 底部空出的大小为 fontMetrics.bottom-rect.bottom
        int topPadding = topSpace+getPaddingTop()-appliedTopSpace;
        appliedTopSpace=topSpace;
        setPadding(getPaddingLeft(),topPadding,getPaddingRight(),getPaddingBottom());
        //自带的布局，已经有了rect.top-fontMetrics.top的空间和fontMetrics.bottom-rect.bottom的空间
        //所以实际布局应该再减去本来自带的空间
        String lastLine=linesText[linesText.length-1];
      paint.getTextBounds(lastLine,0,lastLine.length(),rect);
      //底部实际空的高度=fontMetrics.bottom-rect.bottom
      int bottomSpace=fontMetrics.bottom-rect.bottom;
      // For example, bottom 10 with rect.bottom 2 takes 8 px off the height that super.onMeasure
      // produced.
      setMeasuredDimension(getMeasuredWidth(),getMeasuredHeight()-bottomSpace);

        if(refreshMeasure){
            refreshMeasure=false;
            // The height above came from the padding in place before setPadding, so measuring
            // again folds the new top padding into the size.
            measure(widthMeasureSpec,heightMeasureSpec);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        removeSpace(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public void setText(CharSequence text, TextView.BufferType type) {
        super.setText(text, type);
        refreshMeasure=true;
    }


}
