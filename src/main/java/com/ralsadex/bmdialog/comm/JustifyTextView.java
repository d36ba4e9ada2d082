/*
 * Draws plain String text itself instead of through TextView. Single-line text is centred. Inner
 * lines are spread character by character to fill the width between the paddings. Lines ending in
 * a newline and the last line are drawn left-aligned. Text that is not a String, such as styled
 * text, falls back to the normal drawing. setTextColor also updates the paint because the custom
 * drawing uses getPaint() directly.
 */
package com.ralsadex.bmdialog.comm;

import android.content.Context;
import android.graphics.Canvas;
import android.text.Layout;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

import com.ralsadex.libbaseui.view.TCLTextView;

/**
 * 两端对齐的textview
 */
public class JustifyTextView extends TCLTextView {
    public JustifyTextView(Context context) {
        this(context,null);
    }

    public JustifyTextView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs,0);
    }

    public JustifyTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    private void drawCenterText(Canvas canvas, String text, float y, float lineWidth) {
        if (text.length() < 1) {
            return;
        }
        // Padding is ignored here. For example, a view 300 wide with text 100 wide starts the text
        // at x = 100.
        float x = (getMeasuredWidth() - lineWidth) / 2;
        canvas.drawText(text, x, y, getPaint());
    }

    private void drawScaledText(Canvas canvas, String text, float y, float lineWidth) {
        if (text.length() < 1) {
            return;
        }
        // da is the number of gaps between characters.
        int da = text.length() - 1;
        float space = (getMeasuredWidth() - lineWidth - getPaddingLeft() - getPaddingRight()) / da;
        float x = getPaddingLeft();
        for (int i = 0; i < text.length(); i++) {
            String c = String.valueOf(text.charAt(i));
            float cw = Layout.getDesiredWidth(c, getPaint());
            canvas.drawText(c, x, y, getPaint());
            // Moves on by the character's own width plus the shared gap.
            x += cw + space;
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        CharSequence charSequence = getText();
        if (charSequence instanceof String) {
            String lineString;
            String text = (String) charSequence;
            Layout layout = getLayout();
            float textWidth;
            int lineCount = layout.getLineCount();
            for (int i = 0; i < layout.getLineCount(); i++) {
                // 获取对应行的基线位置，得到该行要绘制的文本的Y坐标
                int lineBaseline = layout.getLineBaseline(i) + getPaddingTop();
                // 获取当前行第一个字符在字符串的位置
                int lineStart = layout.getLineStart(i);
                // 获取当前行最后一个字符在字符串的位置
                int lineEnd = layout.getLineEnd(i);
                // With only one line, it is centred instead of justified.
                if (layout.getLineCount() == 1) {
                    lineString = text.substring(lineStart,lineEnd);
                    textWidth = Layout.getDesiredWidth(lineString,getPaint());
                    drawCenterText(canvas,lineString,lineBaseline,textWidth);
                } else if (i == lineCount -1) {
                    lineString = text.substring(lineStart);
                    float x = getPaddingLeft();
                    canvas.drawText(lineString,x,lineBaseline,getPaint());
                    return;
                } else {
                    lineString = text.substring(lineStart,lineEnd);
                    if (lineString.endsWith("\n")) {
                        // A line that ends a paragraph is drawn left aligned, without the break.
                        canvas.drawText(lineString.substring(0, lineString.length() - 1),
                                getPaddingLeft(), lineBaseline, getPaint());
                        continue;
                    }
                    textWidth = Layout.getDesiredWidth(lineString,getPaint());
                    drawScaledText(canvas,lineString,lineBaseline,textWidth);
                }
            }
        } else {
            // Spanned or other CharSequence text keeps TextView's own drawing.
            super.onDraw(canvas);
        }
    }

    @Override
    public void setTextColor(int color) {
        super.setTextColor(color);
        // onDraw paints with getPaint(), so the paint must carry the new colour too.
        getPaint().setColor(color);
    }
}
