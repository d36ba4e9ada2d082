/*
 * Shows a retry panel for a failed video load. It inflates a shared error layout into itself,
 * fills in the image, tip and refresh text, and centres the error block in its RelativeLayout
 * parent. A tap on the refresh text reaches the OnRetryClick given to setOnRetryClick, and
 * showRefreshBtn shows or hides that text.
 */
package com.ralsadex.bmreact.device.rnpackage.video.kt.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.ralsadex.bmreact.R;
import com.ralsadex.libbaseui.utils.ClickUtils;

/**
 * 视频加载重试页面
 */
public class RetryView extends FrameLayout {
    /**
     * Assigned in initView during construction, so showRefreshBtn can be called as soon as the
     * view exists.
     */
    TextView mRefreshView;
    private OnRetryClick mOnRetryClick;

    public RetryView(@NonNull Context context) {
        this(context, null);
    }

    public RetryView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RetryView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Both shorter constructors chain down to this one, so initView runs exactly once for
        // every instance.
        initView();
    }

    private void initView() {
        View view = inflate(getContext(), R.layout.base_error_layout, this);
        ImageView imageView = view.findViewById(R.id.img_error);
        imageView.setBackgroundResource(R.drawable.base_no_network);

        TextView textView1 = view.findViewById(R.id.tv1);
        textView1.setText(R.string.bmreact_live_fail_tip);

        mRefreshView = view.findViewById(R.id.tv2);
        mRefreshView.setText(R.string.bmreact_click_refresh);
        // A tap that is not a fast repeat runs the retry callback, and every tap reports the click to
        // Sensors analytics. With no listener set, only the report happens.
        mRefreshView.setOnClickListener(v -> {
            if (!ClickUtils.isFastClickView(v)) {
                onReload();
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }); //mRefreshView刷新

        View errorLayoutView = view.findViewById(R.id.layout_error);
        // The cast requires the layout_error view to sit directly in a RelativeLayout. Any other
        // parent throws ClassCastException during construction.
        RelativeLayout.LayoutParams errorLayoutparams = (RelativeLayout.LayoutParams) errorLayoutView.getLayoutParams();
        errorLayoutparams.addRule(RelativeLayout.CENTER_IN_PARENT);
        errorLayoutView.setLayoutParams(errorLayoutparams);
    }

    /**
     * Reads the listener at tap time, so it may be set or replaced at any point after
     * construction.
     */
    private void onReload() {
        if (mOnRetryClick != null) {
            mOnRetryClick.onRetry();
        }
    }

    /**
     * 布局请求后按当前宽高重新测量并布局
     */
    @Override
    public void requestLayout() {
        super.requestLayout();
        // After the normal request, a posted pass re-measures with the exact current width and
        // height and lays out at the current bounds. Children are then laid out again even if no
        // parent pass follows. Before the first layout, both sizes are 0.
        post(() -> {
            measure(MeasureSpec.makeMeasureSpec(getWidth(), MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(getHeight(), MeasureSpec.EXACTLY));
            layout(getLeft(), getTop(), getRight(), getBottom());
        });
    }

    public void setOnRetryClick(OnRetryClick onRetryClick) {
        mOnRetryClick = onRetryClick;
    }

    /**
     * 显示或隐藏刷新按钮
     * @param isShowRefreshBtn 是否显示
     */
    public void showRefreshBtn(boolean isShowRefreshBtn) {
        if (isShowRefreshBtn) {
            mRefreshView.setVisibility(VISIBLE);
        } else {
            // GONE rather than INVISIBLE, so the hidden text also gives up its space in the
            // layout.
            mRefreshView.setVisibility(GONE);
        }
    }

    public interface OnRetryClick {
        void onRetry();
    }
}
