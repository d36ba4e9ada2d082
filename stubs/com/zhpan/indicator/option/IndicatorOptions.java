// Stand-in for the zhpan view pager indicator (com.zhpan.indicator.option.IndicatorOptions,
// io.github.zhpanvip:viewpagerindicator, not served): the settings of an indicator, in pixels.
package com.zhpan.indicator.option;

public class IndicatorOptions {

    private int indicatorStyle;
    private int slideMode;
    private int pageSize;
    private int currentPosition;
    private int normalSliderColor = 0xFF8C18FF;
    private int checkedSliderColor = 0xFF6C6D72;
    private float normalSliderWidth = 20f;
    private float checkedSliderWidth = 20f;
    private float sliderHeight = 10f;
    /**
     * The gap stays at 20 px, as this stub has no setter for it, while the library's options let
     * callers set it.
     */
    private float sliderGap = 20f;

    public int getIndicatorStyle() {
        return indicatorStyle;
    }

    public void setIndicatorStyle(int indicatorStyle) {
        this.indicatorStyle = indicatorStyle;
    }

    public int getSlideMode() {
        return slideMode;
    }

    public void setSlideMode(int slideMode) {
        this.slideMode = slideMode;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public int getCurrentPosition() {
        return currentPosition;
    }

    public void setCurrentPosition(int currentPosition) {
        this.currentPosition = currentPosition;
    }

    public int getNormalSliderColor() {
        return normalSliderColor;
    }

    public int getCheckedSliderColor() {
        return checkedSliderColor;
    }

    public void setSliderColor(int normalSliderColor, int checkedSliderColor) {
        this.normalSliderColor = normalSliderColor;
        this.checkedSliderColor = checkedSliderColor;
    }

    public float getNormalSliderWidth() {
        return normalSliderWidth;
    }

    public float getCheckedSliderWidth() {
        return checkedSliderWidth;
    }

    public void setSliderWidth(float normalSliderWidth, float checkedSliderWidth) {
        this.normalSliderWidth = normalSliderWidth;
        this.checkedSliderWidth = checkedSliderWidth;
    }

    public float getSliderHeight() {
        return sliderHeight;
    }

    public void setSliderHeight(float sliderHeight) {
        this.sliderHeight = sliderHeight;
    }

    public float getSliderGap() {
        return sliderGap;
    }
}
