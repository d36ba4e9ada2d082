/*
 * Inflates a loading layout into this FrameLayout, keeps a reference to its Lottie animation view,
 * and cancels that animation when the view leaves the window. Once added as an observer to a
 * lifecycle, it hides itself on pause and shows itself again on resume.
 */
package com.ralsadex.bmyouzan.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.airbnb.lottie.LottieAnimationView;
import com.ralsadex.bmyouzan.R;

public class YzLoadingView extends FrameLayout implements DefaultLifecycleObserver {
    private final static String TAG = "YzLoadingView";

    private LottieAnimationView mLottieAnimationView;

    public YzLoadingView(@NonNull Context context) {
        this(context, null);
    }

    public YzLoadingView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public YzLoadingView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, -1);
    }

    /**
     * Every other constructor funnels here, so the layout is inflated exactly once per instance.
     */
    public YzLoadingView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);

        initViews();
    }

    private void initViews() {
        // Passing this as the root attaches the inflated views as children, which lets the lookup
        // below find the animation view.
        View.inflate(getContext(), R.layout.youzan_loading_layout, this);

        mLottieAnimationView = findViewById(R.id.icon_lottie);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // The field stays null if the inflated layout has no view with that id.
        if (mLottieAnimationView != null) {
            mLottieAnimationView.cancelAnimation();
        }
    }

    @Override
    public void onPause(@NonNull LifecycleOwner owner) {
        setVisibility(View.GONE);
    }

    @Override
    public void onResume(@NonNull LifecycleOwner owner) {
        setVisibility(View.VISIBLE);
    }
}
