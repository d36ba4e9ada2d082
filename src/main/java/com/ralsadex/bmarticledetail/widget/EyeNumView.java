/*
 * Adds no behaviour of its own. Each of the three constructors passes its arguments straight to
 * TextStyleView, so the styling and the text handling come from that parent.
 */
package com.ralsadex.bmarticledetail.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralsadex.multicard.widget.TextStyleView;

/**
 * 文章阅读数：按卡片下发的样式显示阅读次数
 */
public class EyeNumView extends TextStyleView {

    public EyeNumView(@NonNull Context context) {
        super(context);
    }

    public EyeNumView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public EyeNumView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
