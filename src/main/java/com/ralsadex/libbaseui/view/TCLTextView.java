/*
 * An AppCompatTextView subclass that adds no behaviour of its own; each constructor passes its
 * arguments straight to the matching superclass constructor.
 */
package com.ralsadex.libbaseui.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

/**
 * The app's TextView: BaseActivity inflates every layout TextView as this class.
 */
public class TCLTextView extends AppCompatTextView {

    public TCLTextView(Context context) {
        super(context);
    }

    /**
     * Layout inflation uses this form, passing the XML attributes.
     */
    public TCLTextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public TCLTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
