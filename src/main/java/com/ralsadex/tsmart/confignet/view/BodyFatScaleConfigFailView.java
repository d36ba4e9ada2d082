/*
 * Fail screen for body fat scale pairing, with no state and no methods beyond building itself.
 * Each constructor inflates the same layout into this view, so the screen looks the same however
 * it is created.
 */
package com.ralsadex.tsmart.confignet.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.ralsadex.bmconfignet.R;

/**
 * 体脂称配置失败界面
 *
 */
public class BodyFatScaleConfigFailView extends ConstraintLayout {

    public BodyFatScaleConfigFailView(Context context) {
        super(context);
        initView(context);
    }

    public BodyFatScaleConfigFailView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public BodyFatScaleConfigFailView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    /**
     * Attaches the fail layout's children directly to this ConstraintLayout.
     */
    private void initView(Context context) {
        LayoutInflater.from(context).inflate(R.layout.layout_body_fat_scale_config_net_fail,this);
    }

}
