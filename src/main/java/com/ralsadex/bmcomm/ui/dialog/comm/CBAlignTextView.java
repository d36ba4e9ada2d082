package com.ralsadex.bmcomm.ui.dialog.comm;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

/**
 * A text view for mixed Chinese and Latin text: lines break anywhere between characters, so a
 * long word does not leave a ragged gap at the end of a line.
 */
public class CBAlignTextView extends AppCompatTextView {

    public CBAlignTextView(Context context) {
        this(context, null);
    }

    public CBAlignTextView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public CBAlignTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setBreakStrategy(android.text.Layout.BREAK_STRATEGY_SIMPLE);
        setHyphenationFrequency(android.text.Layout.HYPHENATION_FREQUENCY_NONE);
    }

    /**
     * Drops the text and its line layout, for a recycled row before its new text is set, so the new
     * text is broken into lines afresh.
     */
    public void reset() {
        setText("");
        requestLayout();
    }
}
