/*
 * A result panel shown after feedback is submitted. showResult picks the icon, message and button
 * text for success or failure. It sends button taps to the caller's listener and drops rapid
 * repeat taps.
 */
package com.ralsadex.bmscene.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.ralsadex.bmcomm.ui.view.BaseWidget;
import com.ralsadex.bmscene.R;
import com.ralsadex.bmscene.databinding.SceneLogResultViewBinding;
import com.ralsadex.libbaseui.utils.ClickUtils;

public class SceneLogResultView extends BaseWidget<SceneLogResultViewBinding> {

    public SceneLogResultView(@NonNull Context context) {
        super(context);
    }

    public SceneLogResultView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public SceneLogResultView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.scene_log_result_view;
    }

    /**
     * There is nothing to set up here; showResult fills in the content.
     */
    @Override
    protected void initData() {

    }

    /**
     * One listener handles both outcomes, so the caller must tell confirm from retry apart itself,
     * for example by the isSuccess value it passed.
     */
    public void showResult(boolean isSuccess,OnClickListener listener){
        if(isSuccess){
            mBinding.ivIcon.setImageResource(R.drawable.base_add_success);
            mBinding.tvTip.setText(getResources().getString(R.string.scene_feedback_success));
            mBinding.tvSure.setText(getResources().getString(R.string.scene_feedback_sure));
        }else {
            mBinding.ivIcon.setImageResource(R.drawable.base_no_network);
            mBinding.tvTip.setText(getResources().getString(R.string.scene_feedback_fail));
            mBinding.tvSure.setText(getResources().getString(R.string.scene_feedback_again));
        }
        // Each call replaces the button's previous listener.
        mBinding.tvSure.setOnClickListener(v -> dispatchClick(listener,v));
    }

    @SensorsDataInstrumented
    private static void dispatchClick(OnClickListener listener,View v){
        // Fast repeat taps are dropped, not delayed, but tracking still records them.
        if (!ClickUtils.isFastClickView(v)) {
            listener.onClick(v);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
