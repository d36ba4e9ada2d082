/*
 * Shrinks one ellipsizing TextView inside a horizontal row of fixed width so that the row's
 * children fit, letting the text end in an ellipsis instead of pushing its siblings out. onMeasure
 * first measures each visible child and sums the widths plus horizontal margins. It then caps that
 * TextView's max width by the overflow before the normal LinearLayout measure runs.
 */
package com.ralsadex.bmmusic.view.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

/**
 * <pre>
 *     desc   : 自定义 LinearLayout 实现内嵌的 TextView 显示省略号
 * </pre>
 */
public class EllipsizeLayout extends LinearLayout {

    public EllipsizeLayout(Context context) {
        super(context);
    }

    public EllipsizeLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public EllipsizeLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Only a horizontal row with an exact width has a known budget to trim against; every
        // other case goes straight to the normal measure.
        if (getOrientation() == HORIZONTAL && MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.EXACTLY) {
            int childCount = getChildCount();

            TextView textThatNeedsToEllipsize = null;
            boolean addChild = false;
            int textView_totalChildWidth = 0;

            // The loop stops after the child that sets addChild. So a second ellipsizing TextView,
            // or a child with weight, ends the scan and no max width is trimmed.
            for (int index = 0; index < childCount && !addChild; index++) {
                View child = getChildAt(index);
                if (child == null || child.getVisibility() == GONE) {
                    continue;
                }

                if (child instanceof TextView) {
                    TextView textView = (TextView) child;

                    // Clearing the max width first lets the pre-measure see the text's full
                    // natural width, so a cap left by an earlier pass is not applied again.
                    if (textView.getEllipsize() != null) {
                        //如果是第一次进来，肯定没有赋值
                        if (textThatNeedsToEllipsize == null) {
                            //把MaxWidth设置为MAX_VALUE 等下再进行新的赋值
                            textView.setMaxWidth(Integer.MAX_VALUE);
                            textThatNeedsToEllipsize = textView;
                        } else {
                            //当多个TextView需要ellipsize的时候,计算都不进行处理
                            addChild = true;
                        }
                    }
                }
                //计算出当前子View的宽度 并且算出所有子View的总宽带
                LayoutParams lp = (LayoutParams) child.getLayoutParams();
                addChild |= lp.weight > 0;

                //要加下margin
                measureChildWithMargins(child, widthMeasureSpec, 0, heightMeasureSpec, 0);
                textView_totalChildWidth += (child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin);
            }

            //没有需要ellipsize的TextView、有多个或有带weight的子View时不处理
            addChild = addChild || textThatNeedsToEllipsize == null || textView_totalChildWidth == 0;

            int selfWidth = MeasureSpec.getSize(widthMeasureSpec);
            // Example: a row of 300 px with children totalling 360 px and the text measured at 200
            // px gives a max width of 200 - (360 - 300) = 140. If the overflow exceeded the text's
            // width, the cap clamps to 0.
            if (!addChild && textView_totalChildWidth > selfWidth) {
                //把超出的宽度从需要ellipsize的TextView中减掉
                int maxWidthValue = textThatNeedsToEllipsize.getMeasuredWidth() - (textView_totalChildWidth - selfWidth);
                textThatNeedsToEllipsize.setMaxWidth(maxWidthValue >= 0 ? maxWidthValue : 0);
            }
        }

        // This runs in every case, so the children get their final measure with any capped max
        // width already applied.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
