package com.yalantis.ucrop.view.widget.rcimage;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * The rounded-corner image view of the music cover and the scene device icons. No caller or layout
 * sets a corner radius, so it draws as a plain image view.
 */
public class RCImageView extends AppCompatImageView {

    public RCImageView(Context context) {
        this(context, null);
    }

    public RCImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
