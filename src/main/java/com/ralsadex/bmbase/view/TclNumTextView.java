/*
 * Text view that picks up the font stored in BaseApplication.typeFace when it is built, and can
 * size its text in dp.
 */
package com.ralsadex.bmbase.view;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.appcompat.widget.AppCompatTextView;

import com.ralsadex.bmbase.frame.BaseApplication;

public class TclNumTextView extends AppCompatTextView {

    public TclNumTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    public TclNumTextView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public TclNumTextView(Context context) {
        this(context, null);
    }

    private void init() {
        // The font is read only once, here. If it is still null, the default font stays, and a
        // typeface assigned later does not reach views already built.
        Typeface tf = BaseApplication.typeFace;
        if (tf != null) {
            setTypeface(tf);
        }
    }

    public void setTclNumTextSize(int size){
        // A size of 14 means 14 dp: it is scaled by screen density but not by the user's font
        // scale.
        setTextSize(TypedValue.COMPLEX_UNIT_DIP,size);
        invalidate();
    }
}
