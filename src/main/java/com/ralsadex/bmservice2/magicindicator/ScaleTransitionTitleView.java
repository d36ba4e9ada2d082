/*
 * Scales a pager title between minScale and full size as it enters or leaves selection, on top of
 * the parent's color fade, and sets fake bold only while entering.
 */
package com.ralsadex.bmservice2.magicindicator;

import android.content.Context;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

/**
 * 带文本的指示器标题，并且文字大小会缩放
 */
public final class ScaleTransitionTitleView extends ColorTransitionPagerTitleView {

    /**
     * 最小缩放比例
     */
    private float minScale = 0.938f;

    public ScaleTransitionTitleView(Context context) {
        super(context);
    }

    @Override
    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
        super.onEnter(index, totalCount, enterPercent, leftToRight);    // 实现颜色渐变
        // Interpolates up from minScale: with 0.938 and enterPercent 0.5 the scale is 0.938 +
        // 0.062 × 0.5 = 0.969, reaching 1.0 at 1.
        setScaleX(minScale + (1.0f - minScale) * enterPercent);
        setScaleY(minScale + (1.0f - minScale) * enterPercent);
        getPaint().setFakeBoldText(true);
    }

    @Override
    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
        super.onLeave(index, totalCount, leavePercent, leftToRight);    // 实现颜色渐变
        // Runs the reverse path: leavePercent 0 keeps 1.0 and leavePercent 1 lands on minScale.
        setScaleX(1.0f + (minScale - 1.0f) * leavePercent);
        setScaleY(1.0f + (minScale - 1.0f) * leavePercent);
        getPaint().setFakeBoldText(false);
    }

    public final float getMinScale() {
        return minScale;
    }

    public final void setMinScale(final float minScale) {
        this.minScale = minScale;
    }
}
