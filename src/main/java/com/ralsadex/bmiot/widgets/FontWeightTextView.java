package com.ralsadex.bmiot.widgets;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Build;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A TextView whose text can be drawn at a numeric font weight (100 to 900); before Android 9 the
 * weight only switches between normal (below 600) and bold.
 */
public class FontWeightTextView extends AppCompatTextView {

    public FontWeightTextView(Context context) {
        super(context);
    }

    public FontWeightTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FontWeightTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setFontWeight(int weight) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            setTypeface(Typeface.create(getTypeface(), weight, false));
        } else {
            setTypeface(getTypeface(), weight >= 600 ? Typeface.BOLD : Typeface.NORMAL);
        }
    }
}
