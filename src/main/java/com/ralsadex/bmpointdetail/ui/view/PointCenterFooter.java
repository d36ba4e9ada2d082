/*
 * Refresh footer that inflates its own layout in place of the inherited one, filling the inherited
 * title field and looking up two divider views, while drag handling stays with the parent class.
 */
package com.ralsadex.bmpointdetail.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.ralsadex.bmcomm.ui.view.TclRefreshFooter;
import com.ralsadex.bmpointdetail.R;

public class PointCenterFooter extends TclRefreshFooter {

    private View dividerRight;
    private View dividerLeft;

    public PointCenterFooter(Context context) {
        super(context);
    }

    public PointCenterFooter(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    @Override
    protected void initView(Context context) {
        View.inflate(context, R.layout.point_detail_footer, this);
        titleText = findViewById(R.id.tv_name);
        // the layout preview shows a different title than the running footer
        titleText.setText(isInEditMode() ? editModeTitle : defaultTitle);
        dividerRight = findViewById(R.id.divider_right);
        dividerLeft = findViewById(R.id.divider_left);
    }

    @Override
    public void onMoving(boolean isDragging, float percent, int offset, int height, int maxDragHeight) {
        super.onMoving(isDragging, percent, offset, height, maxDragHeight);
    }
}
