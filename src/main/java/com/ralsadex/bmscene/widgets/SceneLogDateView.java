/*
 * A date header row for the log list. setData parses a yyyy-MM-dd string and shows the month and
 * day. It shows the year line only when the date is not in the current year, and grows the row
 * from 48dp to 72dp to fit that line. The formatters are created in initData and read by setData.
 * The feedback entry is inflated from a ViewStub on the first setShowFeedback call and reused
 * after that.
 */
package com.ralsadex.bmscene.widgets;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.ralsadex.bmcomm.ui.view.BaseWidget;
import com.ralsadex.bmcomm.utils.DateUtils2;
import com.ralsadex.bmscene.R;
import com.ralsadex.bmscene.databinding.SceneLogDateViewBinding;
import com.ralsadex.libbaseui.utils.ClickUtils;
import com.ralsadex.libbaseui.utils.DensityUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Description: 日志模块列表的时间item
 */
public class SceneLogDateView extends BaseWidget<SceneLogDateViewBinding> {

    /**
     * setData relies on initData having set these.
     */
    private SimpleDateFormat dateParser;
    private SimpleDateFormat yearFormat;
    private SimpleDateFormat monthDayFormat;
    /**
     * Holds the last string passed to setData, so the same date is not bound twice.
     */
    private String dateText;
    /**
     * 意见反馈view
     */
    private View feedbackView;

    public SceneLogDateView(@NonNull Context context) {
        super(context);
    }

    public SceneLogDateView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public SceneLogDateView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @SensorsDataInstrumented
    private static void onFeedbackClick(OnClickListener listener, View view) {
        // Clicks are disabled briefly before the listener runs, which blocks repeated taps.
        ClickUtils.disableClickTemporarily(view);
        listener.onClick(view);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.scene_log_date_view;
    }

    @SuppressLint("SimpleDateFormat")
    @Override
    protected void initData() {
        dateParser = new SimpleDateFormat("yyyy-MM-dd");
        yearFormat = new SimpleDateFormat("yyyy");
        monthDayFormat = new SimpleDateFormat("MM月dd日");
    }

    public void setData(String dateStr) {
        if (TextUtils.equals(dateStr, dateText)) {
            return;
        }
        // The string is remembered before parsing, so an unparseable string passed again is
        // skipped without a second attempt.
        dateText = dateStr;
        try {
            // yyyy-MM-dd
            Date date = dateParser.parse(dateStr);
            if (date == null) return;
            String year = yearFormat.format(date);
            // 形如 01月30日
            String mounthDay = monthDayFormat.format(date);

            final ViewGroup.LayoutParams layoutParams = mBinding.rootView.getLayoutParams();
            // The year is compared as text: a date in the current year hides the year line and
            // keeps the row 48dp tall, while any other year shows the year title and makes the row
            // 72dp.
            if (TextUtils.equals(year, String.valueOf(DateUtils2.INSTANCE.getCurrentYear()))) {
                mBinding.tvTimeYear.setVisibility(GONE);
                layoutParams.height = DensityUtils.dipToPx(48.0F);
            } else {
                mBinding.tvTimeYear.setText(mContext.getResources().getString(R.string.scene_log_year_title, year));
                mBinding.tvTimeYear.setVisibility(VISIBLE);
                layoutParams.height = DensityUtils.dipToPx(72.0F);
            }

            // Setting the params again makes the view request a layout, so the new height takes
            // effect.
            mBinding.rootView.setLayoutParams(layoutParams);

            mBinding.tvTimeMonth.setText(mounthDay);
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }

    /**
     * 设置整个控件的水平内边距
     *
     * @param padding
     */
    public void setHorizontalPadding(int padding) {
        mBinding.rootView.setPadding(padding, 0, padding, 0);
    }

    public void setShowFeedback(OnClickListener listener) {
        // Once inflated, the stub is no longer handed out, so the inflated view is kept in
        // feedbackView and reused.
        if (feedbackView == null) {
            ViewStub viewStub = mBinding.vsFeedback.getViewStub();
            if (viewStub != null) {
                feedbackView = viewStub.inflate();
            }
        }
        if (feedbackView != null) {
            feedbackView.setVisibility(VISIBLE);
            // Each call replaces the listener, so only the latest one receives clicks.
            feedbackView.setOnClickListener(view -> onFeedbackClick(listener, view));
        }
    }
}
