/*
 * Text view in the a.ttf asset font that trims the empty band the font metrics leave above the
 * first line and below the last line. After the normal measure pass, removeSpace compares the
 * font's top and bottom metrics with the glyph bounds of the first and last lines. It shifts the
 * top padding by the difference and shortens the measured height. setText raises a flag so the
 * next measure pass runs once more with the new text.
 */
package com.melrifen.international.xl_base.view;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.text.Layout;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

/**
 * 消除TextView上下留白
 */

public class NoSpaceTextView extends AppCompatTextView {

    /**
     * Set by setText and cleared in removeSpace before it calls measure(), so each text change
     * causes one extra measure and no endless recursion.
     */
    private boolean refreshMeasure = false;
    private int textColor;
    /** Padding declared in the layout, read once the super constructor has applied it. */
    private final int layoutPaddingLeft = getPaddingLeft();
    private final int layoutPaddingTop = getPaddingTop();
    private final int layoutPaddingRight = getPaddingRight();
    private final int layoutPaddingBottom = getPaddingBottom();

    public NoSpaceTextView(Context context) {
        super(context);
        //设置字体
        
        Typeface typeface = Typeface.createFromAsset(context.getAssets(), "a.ttf");
        setTypeface(typeface);
        textColor = getCurrentTextColor();
    }

    public NoSpaceTextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        Typeface typeface = Typeface.createFromAsset(context.getAssets(), "a.ttf");
        setTypeface(typeface);

        textColor = getCurrentTextColor();
    }

    public NoSpaceTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        Typeface typeface = Typeface.createFromAsset(context.getAssets(), "a.ttf");
        setTypeface(typeface);
        textColor = getCurrentTextColor();

    }

    /*获取每一行的文本*/
    private String[] getLinesText(){
        String[] linesText = new String[getLineCount()];
        String text = getText().toString();
        /*行结束位置*/
        int end = 0;
        /*行开始位置*/
        int start = 0;
        Layout layout = getLayout();
        for (int i=0; i<getLineCount(); i++){
            end = layout.getLineEnd(i);
            linesText[i] = text.substring(start, end);
            /*设置当前行结束为下一行开始*/
            start = end;
        }
        return linesText;
    }

    private void removeSpace(int widthMeasureSpec, int heightMeasureSpec){
        String[] linesText = getLinesText();
        Paint paint = getPaint();
        Rect bounds = new Rect();
        /*计算第一行文字高度*/
        String textValue = linesText[0];
        paint.getTextBounds(textValue, 0, textValue.length(), bounds);
        Paint.FontMetricsInt metricsInt = new Paint.FontMetricsInt();
        paint.getFontMetricsInt(metricsInt);
        /*计算top遗留空间高度和padding*/
        int topSpace = metricsInt.top - bounds.top;
        // Font top and glyph top are both offsets above the baseline, so they are negative. A font
        // top of -40 and a glyph top of -30 give -10, which turns a layout top padding of 4 into
        // -6 and pulls the text up.
        final int top = topSpace + layoutPaddingTop;
        // Padding always starts from the values saved at construction, so repeated measure passes
        // do not stack the top adjustment.
        final int left = layoutPaddingLeft;
        final int right = layoutPaddingRight;
        final int bottom = layoutPaddingBottom;
        /*计算最后一行文字高度*/
        textValue = linesText[linesText.length - 1];
        paint.getTextBounds(textValue, 0, textValue.length(), bounds);
        /*计算bottom遗留空间高度*/
        int bottomSpace = metricsInt.bottom - bounds.bottom;
        /*移除遗留空间*/
        setPadding(left, top, right, bottom);
        final int measureWidth = getMeasuredWidth();
        // For example, a font bottom of 10 and a last-line glyph bottom of 2 give bottomSpace 8,
        // so a measured height of 60 becomes 52.
        final int measureHeight = getMeasuredHeight() - bottomSpace;
        setMeasuredDimension(measureWidth, measureHeight);

        if (refreshMeasure){
            refreshMeasure = false;
            measure(widthMeasureSpec, heightMeasureSpec);
        }

    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        //在onMeasure方法中调用计算方法
        removeSpace(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public void setText(CharSequence text, TextView.BufferType type) {
        super.setText(text, type);
        //重新测量显示文本
        refreshMeasure = true;
    }

}
