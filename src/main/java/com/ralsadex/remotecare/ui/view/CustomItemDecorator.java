/*
 * Sets horizontal insets for the items of a record list, alternating by position. Even items get a
 * wide left inset and a narrow right one, and odd items get the reverse. When the adapter has a
 * header, this code gives the header no inset and counts positions from the first item after it.
 * The constructor prepares line and dot paints and sizes, and onDraw only defers to the default.
 */
package com.ralsadex.remotecare.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.TypedValue;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ralsadex.remotecare.R;
import com.ralsadex.remotecare.ui.RecordAdapter;

public class CustomItemDecorator extends RecyclerView.ItemDecoration {
    RecordAdapter recordAdapter;
    private int itemLeftInterval;
    private int leftPadding1, rightPadding1, leftPadding2, rightPadding2;
    private int radius;
    private Paint mLinePaint;
    private Paint mCirclePaint;
    private Paint mCirclePaint2;
    private int topMargin;

    public CustomItemDecorator(Context context, RecordAdapter recordAdapter) {
        this.recordAdapter = recordAdapter;
        // Every dp value is converted once, here, using the context's display metrics.
        itemLeftInterval = dp2px(10, context);
        //设置item距离左右方向的左右padding
        leftPadding1 = dp2px(16, context);
        rightPadding1 = dp2px(16, context);
        // Inner sides get 7.5 dp each, so an even item and the odd item after it are 15 dp apart,
        // while the outer edges keep 16 dp.
        leftPadding2 = dp2px(7.5f, context);
        rightPadding2 = dp2px(7.5f, context);

        radius = dp2px(2.5f, context);

        // 分割线
        mLinePaint = new Paint();
        int lineColor = context.getResources().getColor(R.color.color_999999);
        mLinePaint.setColor(lineColor);
        mLinePaint.setStrokeWidth(dp2px(0.5f, context));
        //绘制圆点
        mCirclePaint = new Paint();
        mCirclePaint.setColor(context.getResources().getColor(R.color.color_5971E5));
        mCirclePaint.setAntiAlias(true);
        //绘制圆点
        mCirclePaint2 = new Paint();
        mCirclePaint2.setColor(lineColor);
        mCirclePaint2.setAntiAlias(true);
        topMargin = dp2px(6, context);
    }

    private int dp2px(float dp, Context context) {
        // The cast truncates, so 7.5 dp at density 1.5 is 11.25 px and becomes 11.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }

    private void setItemOffset(Rect outRect, int adapterPosition) {
        // getChildAdapterPosition can return -1 for a view with no position. In Java -1 % 2 is -1,
        // so such a view takes the odd branch.
        if (adapterPosition % 2 == 0) {
            outRect.set(leftPadding1, 0, rightPadding2, 0);
        } else {
            outRect.set(leftPadding2, 0, rightPadding1, 0);
        }
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        int adapterPosition = parent.getChildAdapterPosition(view);
        if (recordAdapter != null && recordAdapter.hasHeaderLayout()) {
            // Position 0 is the header and keeps the zero insets that super set. Item 1 is shifted
            // to 0, so the first record counts as even.
            if (adapterPosition > 0) {
                adapterPosition = adapterPosition - 1;
                setItemOffset(outRect, adapterPosition);
            }
        } else {
            setItemOffset(outRect, adapterPosition);
        }
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.onDraw(c, parent, state);
    }
}
