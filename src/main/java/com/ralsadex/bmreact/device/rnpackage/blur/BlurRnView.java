/*
 * Wraps a blur view from its inflated layout so that, once placed in the window, it blurs the
 * content of whatever ViewGroup holds it. Attachment drives the setup: onAttachedToWindow looks up
 * the parent and hands it to setupWith, which configures the blur with a fixed radius of 20 and
 * live updates.
 */
package com.ralsadex.bmreact.device.rnpackage.blur;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralsadex.bmcomm.ui.view.BaseWidget;
import com.ralsadex.bmreact.R;
import com.ralsadex.bmreact.databinding.BlurRnViewBinding;
import com.ralsadex.liblog.TLog;

public class BlurRnView extends BaseWidget<BlurRnViewBinding> {

    private static final String TAG = "BlurRnView";

    public BlurRnView(@NonNull Context context) {
        super(context);
    }

    public BlurRnView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public BlurRnView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.blur_rn_view;
    }

    @Override
    protected void initData() {

    }

    /**
     * Runs on every attach, so detaching and reattaching configures the blur again against the
     * current parent. A null parent, or one that is not a ViewGroup, is only logged and leaves the
     * blur unconfigured.
     */
    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        TLog.i(TAG, "onAttachedToWindow");
        ViewParent parent = getParent();
        if (parent == null) {
            TLog.d(TAG,"parent is null");
            return;
        }
        if (parent instanceof ViewGroup) {
            TLog.d(TAG, "ViewGroup");
            ViewGroup viewGroup = (ViewGroup) parent;
            setupWith(viewGroup);
        } else {
            TLog.d(TAG, "parent is not viewGroup");
        }
    }

    /**
     * Public so that a caller can also point the blur at a root other than the parent. The
     * settings are chained on the object that setupWith returns.
     */
    public void setupWith(ViewGroup viewGroup) {
        TLog.i(TAG, "setupWith");
        mBinding.blurView.setupWith(viewGroup)
                .setHasFixedTransformationMatrix(true)
                .setBlurAutoUpdate(true)
                .setBlurRadius(20f);
    }

}
