/*
 * Text view that switches to the font asset a.ttf once its text size in pixels reaches
 * DensityUtils.dp2px(context, 16). The constructor checks once after XML attributes are applied,
 * and setTextSize checks again on every change.
 */
package com.melrifen.international.xl_base.view;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.ralsadex.bmcomm.utils.DensityUtils;

/**
 * 字号不小于16dp时，字体就会切换
 */

public class MyTextView extends AppCompatTextView {

    public MyTextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        if (getTextSize() >= DensityUtils.dp2px(context,16.0F)){
            Typeface typeface = Typeface.createFromAsset(context.getAssets(), "a.ttf");
            setTypeface(typeface);
        }

    }

    @Override
    public void setTextSize(float size) {
        super.setTextSize(size);
        if (getTextSize() >= DensityUtils.dp2px(getContext(),16.0F)){
            Typeface typeface = Typeface.createFromAsset(getContext().getAssets(), "a.ttf");
            setTypeface(typeface);
        }else{
            setTypeface(Typeface.DEFAULT);
        }

    }
}
