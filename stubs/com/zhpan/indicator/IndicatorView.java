// Stand-in for the zhpan view pager indicator (com.zhpan.indicator.IndicatorView,
// io.github.zhpanvip:viewpagerindicator, not served): draws one slider per page, the checked one
// in its own width and colour, round-cornered (circles where width equals height).
package com.zhpan.indicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.zhpan.indicator.base.BaseIndicatorView;
import com.zhpan.indicator.option.IndicatorOptions;

public class IndicatorView extends BaseIndicatorView {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();

    public IndicatorView(Context context) {
        super(context);
    }

    public IndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public IndicatorView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        IndicatorOptions o = mIndicatorOptions;
        int pages = o.getPageSize();
        float width = pages <= 0 ? 0
                : (pages - 1) * (o.getNormalSliderWidth() + o.getSliderGap()) + o.getCheckedSliderWidth();
        setMeasuredDimension(
                resolveSize((int) Math.ceil(width) + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize((int) Math.ceil(o.getSliderHeight()) + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    /**
     * Here every slider is a round rect and the checked one jumps to the current page with no
     * slide animation; zhpan's IndicatorView can also draw circles or dashes and animate the move
     * between pages.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        IndicatorOptions o = mIndicatorOptions;
        if (o.getPageSize() <= 1) {
            return;
        }
        float height = o.getSliderHeight();
        float radius = height / 2;
        float left = getPaddingLeft();
        float top = getPaddingTop();
        for (int i = 0; i < o.getPageSize(); i++) {
            boolean checked = i == o.getCurrentPosition();
            float width = checked ? o.getCheckedSliderWidth() : o.getNormalSliderWidth();
            paint.setColor(checked ? o.getCheckedSliderColor() : o.getNormalSliderColor());
            rect.set(left, top, left + width, top + height);
            canvas.drawRoundRect(rect, radius, radius, paint);
            left += width + o.getSliderGap();
        }
    }
}
