/*
 * Month header row that inflates its own layout on a white background and shows a date string held
 * between setDate and bindDate.
 */
package com.ralsadex.bmpointdetail.ui.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralsadex.bmpointdetail.R;

public class PointsDetailByMonthView extends RelativeLayout {


    private TextView dateView;
    /**
     * Kept apart from the view so the shown text changes only when bindDate runs.
     */
    private String date;

    public PointsDetailByMonthView(@NonNull Context context) {
        this(context, null);
    }

    public PointsDetailByMonthView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PointsDetailByMonthView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        View.inflate(context, R.layout.view_total_points_by_month, this);
        dateView = findViewById(R.id.date);
        setBackgroundColor(Color.parseColor("#ffffff"));
    }

    protected int getLayoutId() {
        return R.layout.view_total_points_by_month;
    }

    /**
     * Shows whatever setDate stored last; call setDate first, since nothing refreshes the text
     * when the field changes later.
     */
    public void bindDate() {
        dateView.setText(date);
    }

    public void setDate(String s) {
        this.date = s;
    }
}
