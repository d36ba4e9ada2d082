/*
 * Highlights a message by laying one translucent background span over its whole text, and removes
 * that span again. The span is kept in a field so a later call can find it, which means onClickFun
 * does nothing until onLongClickFun has run.
 */
package com.ralsadex.bmmessage.view.widget.input;

import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.BackgroundColorSpan;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A message text that shows its whole text as selected while its copy menu is open
 * (onLongClickFun), and clears the selection again (onClickFun).
 */
public class NewSelectableTextView extends AppCompatTextView {
    /**
     * The alpha byte 0x4D is 77 of 255, about 30% opacity, so the text stays readable under the
     * colour.
     */
    private static final int SELECTED_COLOR = Color.parseColor("#4D2D7CF6");
    private BackgroundColorSpan selectionSpan;

    public NewSelectableTextView(Context context) {
        super(context);
    }

    public NewSelectableTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NewSelectableTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void onLongClickFun() {
        CharSequence text = getText();
        // Text that is not a Spannable, such as a plain String, is copied into a SpannableString
        // so a span can be attached.
        Spannable spannable = text instanceof Spannable ? (Spannable) text : new SpannableString(text);
        // Removing the earlier span first keeps repeated long presses from stacking highlights.
        if (selectionSpan != null) {
            spannable.removeSpan(selectionSpan);
        }
        selectionSpan = new BackgroundColorSpan(SELECTED_COLOR);
        // EXCLUSIVE_EXCLUSIVE leaves text inserted at either edge unhighlighted.
        spannable.setSpan(selectionSpan, 0, spannable.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // The SPANNABLE buffer type makes getText() return a Spannable carrying the span, which
        // onClickFun checks for.
        setText(spannable, BufferType.SPANNABLE);
    }

    public void onClickFun() {
        if (selectionSpan != null && getText() instanceof Spannable) {
            ((Spannable) getText()).removeSpan(selectionSpan);
            selectionSpan = null;
            // Requests a redraw so the removed highlight disappears from the screen.
            invalidate();
        }
    }
}
