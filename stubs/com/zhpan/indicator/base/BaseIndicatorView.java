// Stand-in for the zhpan view pager indicator (com.zhpan.indicator.base.BaseIndicatorView,
// io.github.zhpanvip:viewpagerindicator, not served): holds the options and follows a ViewPager2.
// Widths and heights are taken in pixels as the callers pass them (ints).
package com.zhpan.indicator.base;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import com.zhpan.indicator.option.IndicatorOptions;

public class BaseIndicatorView extends View {

    protected final IndicatorOptions mIndicatorOptions = new IndicatorOptions();

    /**
     * Only page selection is followed here; the library also follows scroll offsets to move the
     * slider between pages.
     */
    private final ViewPager2.OnPageChangeCallback pageChangeCallback = new ViewPager2.OnPageChangeCallback() {
        @Override
        public void onPageSelected(int position) {
            mIndicatorOptions.setCurrentPosition(position);
            invalidate();
        }
    };

    public BaseIndicatorView(Context context) {
        this(context, null);
    }

    public BaseIndicatorView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BaseIndicatorView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public BaseIndicatorView setSliderColor(int normalColor, int selectedColor) {
        mIndicatorOptions.setSliderColor(normalColor, selectedColor);
        invalidate();
        return this;
    }

    public BaseIndicatorView setSliderWidth(int normalSliderWidth, int selectedSliderWidth) {
        mIndicatorOptions.setSliderWidth(normalSliderWidth, selectedSliderWidth);
        requestLayout();
        return this;
    }

    public BaseIndicatorView setSliderHeight(int sliderHeight) {
        mIndicatorOptions.setSliderHeight(sliderHeight);
        requestLayout();
        return this;
    }

    public BaseIndicatorView setSlideMode(int slideMode) {
        mIndicatorOptions.setSlideMode(slideMode);
        return this;
    }

    public BaseIndicatorView setIndicatorStyle(int indicatorStyle) {
        mIndicatorOptions.setIndicatorStyle(indicatorStyle);
        invalidate();
        return this;
    }

    public BaseIndicatorView setPageSize(int pageSize) {
        mIndicatorOptions.setPageSize(pageSize);
        requestLayout();
        return this;
    }

    /**
     * Unlike the library, which takes the page count from the pager's adapter, this stub needs
     * setPageSize to be called.
     */
    public void setupWithViewPager(ViewPager2 viewPager2) {
        viewPager2.unregisterOnPageChangeCallback(pageChangeCallback);
        viewPager2.registerOnPageChangeCallback(pageChangeCallback);
        mIndicatorOptions.setCurrentPosition(viewPager2.getCurrentItem());
        invalidate();
    }
}
