/*
 * Keeps the end compound drawable given at construction and moves it in and out of the end slot as
 * text appears and disappears, checking again on each text change. A touch released over the
 * icon's horizontal range clears the text and consumes the event. Every other touch gets normal
 * EditText handling.
 */
package com.ralsadex.bmiot.widgets;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * An EditText whose end drawable, when one is set, shows while there is text and clears the text
 * when tapped.
 */
public class ClearEditText extends AppCompatEditText {

    /**
     * Held here because the end slot is emptied whenever there is no text, and the drawable must
     * be kept to be put back.
     */
    private Drawable mClearDrawable;

    public ClearEditText(Context context) {
        this(context, null);
    }

    public ClearEditText(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public ClearEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Index 2 of the relative array is the end drawable, so only one set from XML or style at
        // construction is picked up.
        mClearDrawable = getCompoundDrawablesRelative()[2];
        if (mClearDrawable != null) {
            // Bounds must be set because setCompoundDrawablesRelative uses the drawable's bounds
            // as they are.
            mClearDrawable.setBounds(0, 0, mClearDrawable.getIntrinsicWidth(), mClearDrawable.getIntrinsicHeight());
        }
        updateClearIcon();
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                updateClearIcon();
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    private void updateClearIcon() {
        if (mClearDrawable == null) {
            return;
        }
        Drawable[] d = getCompoundDrawablesRelative();
        // The start, top and bottom drawables are passed back unchanged, so only the end slot
        // changes.
        setCompoundDrawablesRelative(d[0], d[1], length() > 0 ? mClearDrawable : null, d[3]);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Only the x position is tested: a release right of the icon's left edge, measured in from
        // the right padding, counts as a tap on it.
        if (event.getAction() == MotionEvent.ACTION_UP && mClearDrawable != null && length() > 0
                && event.getX() > getWidth() - getPaddingRight() - mClearDrawable.getIntrinsicWidth()) {
            setText("");
            return true;
        }
        return super.onTouchEvent(event);
    }
}
