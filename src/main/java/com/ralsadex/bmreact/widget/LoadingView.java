/*
 * Loading indicator built from bmreact_loading_layout: a Lottie animation that plays while the
 * view is visible and is cancelled when it is hidden. Optional tip text comes from a ViewStub that
 * is inflated on the first setTip call.
 */
package com.ralsadex.bmreact.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralsadex.bmcomm.ui.view.BaseWidget;
import com.ralsadex.bmreact.R;
import com.ralsadex.bmreact.databinding.BmreactLoadingLayoutBinding;

public class LoadingView extends BaseWidget<BmreactLoadingLayoutBinding> {

    private TextView tipView;

    public LoadingView(@NonNull Context context) {
        super(context);
    }

    public LoadingView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public LoadingView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.bmreact_loading_layout;
    }

    @Override
    protected void initData() {

    }

    public void setTip(String tip) {
        // A ViewStub can inflate only once and getViewStub returns null afterwards, so the
        // inflated TextView is kept in tipView for later calls.
        if (tipView == null && mBinding.vsTip.getViewStub() != null) {
            tipView = (TextView) mBinding.vsTip.getViewStub().inflate();
        }
        tipView.setText(tip);
    }

    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);
        // Hiding in either way stops the animation, and any other visibility starts playback.
        if (visibility == GONE || visibility == INVISIBLE) {
            mBinding.iconLottie.cancelAnimation();
            mBinding.iconLottie.clearAnimation();
        } else {
            mBinding.iconLottie.playAnimation();
        }
    }
}
