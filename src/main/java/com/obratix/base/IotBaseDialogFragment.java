/*
 * Base dialog fragment whose subclasses supply a layout id and fill in the inflated view. onCreate
 * sets a no-title style and reads the layout id. onCreateView applies the configured dim, bottom
 * gravity, window animation and cancelable flag to the window, inflates the layout, and passes it
 * to convertView wrapped in a ViewFinder. onStart then sets the window to full width and screen
 * height. The setters return this so they can be chained, and they must run before the view is
 * created to take effect. Several lifecycle callbacks also report to the Sensors Data fragment
 * tracker.
 */
package com.obratix.base;

import android.content.Context;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.FloatRange;
import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.annotation.StyleRes;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.obratix.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.autotrack.aop.FragmentTrackHelper;

public abstract class IotBaseDialogFragment extends DialogFragment {

    /**
     * Assigned in onAttach, so it is null before the fragment is attached.
     */
    public Context mContext;
    /**
     * 弹出框显示位置，底端，居中
     */
    private boolean mShowBottomEnable;

    /**
     * 弹出框的宽高
     */
    private int mWidth, mHeight;

    /**
     * dialog 内容布局 id
     */
    @LayoutRes
    protected int mLayoutResId;

    /**
     * dialog的背景透明度
     */
    private float mDimAmount = 0.5f;

    private int mAnimStyle = 0;
    private int mMargin = 0;
    private boolean mOutCancel = true;

    /**
     * 设置布局 id
     */
    public abstract int setUpLayoutId();

    public IotBaseDialogFragment show(FragmentManager manager) {
        // Once state is saved, committing the show transaction would throw IllegalStateException,
        // so the dialog is not shown and this is returned.
        if (manager.isStateSaved()) {
            return this;
        }
        // Uses the current time in milliseconds as the fragment tag, so two dialogs shown at once
        // get different tags unless they share a millisecond.
        super.show(manager, String.valueOf(System.currentTimeMillis()));
        return this;
    }

    @Override
    @SensorsDataInstrumented
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        FragmentTrackHelper.trackOnHiddenChanged(this, hidden);
    }

    @Override
    @SensorsDataInstrumented
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        FragmentTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStyle has effect only before the dialog is created, which is why it is called here.
        setStyle(STYLE_NO_TITLE, R.style.FullSreenDialogTheme2);
        // Stored here because onCreateView, which runs later, inflates from this id.
        mLayoutResId = setUpLayoutId();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        // Applied before convertView, so a subclass's own setCancelable there wins.
        initParams();
        View view = inflater.inflate(mLayoutResId, container, false);
        // Subclasses find their views and wire them up here, and they receive this fragment so
        // they can dismiss it or change it.
        convertView(ViewFinder.of(view), this);
        return view;
    }

    public abstract void convertView(ViewFinder viewFinder, IotBaseDialogFragment baseDialogFragment);

    @Override
    public void onStart() {
        super.onStart();
        /*设置全屏*/
        Window window = getDialog().getWindow();
        // Runs after initParams and replaces its MATCH_PARENT height with the screen height in
        // pixels, read from the activity's display.
        WindowManager.LayoutParams lp = getDialog().getWindow().getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = getScreenHeight();
        window.setAttributes(lp);
    }

    private void initParams() {
        // The dialog already exists at this point, because DialogFragment creates it before
        // onCreateView.
        Window window = getDialog().getWindow();
        if (window != null) {
            WindowManager.LayoutParams wlp = window.getAttributes();
            wlp.dimAmount = mDimAmount;

            if (mShowBottomEnable) {//显示在底部
                // Gravity changes only in bottom mode; otherwise the window keeps the gravity from
                // its theme.
                wlp.gravity = Gravity.BOTTOM;

            }

            wlp.width = WindowManager.LayoutParams.MATCH_PARENT;
            wlp.height = WindowManager.LayoutParams.MATCH_PARENT;

            //动画
            if (mAnimStyle != 0) {
                // Zero means no animation was set, so the window keeps its default transitions.
                window.setWindowAnimations(mAnimStyle);
            }
            window.setAttributes(wlp);
        }

        // Controls whether back presses and taps outside the dialog dismiss it, using
        // setOutCancel's value, which defaults to true.
        setCancelable(mOutCancel);
    }

    private int getScreenHeight() {
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        return displayMetrics.heightPixels;
    }

    /**
     * 设置弹出框宽高
     */
    public IotBaseDialogFragment setSize(int mWidth, int mHeight) {
        this.mWidth = mWidth;
        this.mHeight = mHeight;
        return this;
    }

    /**
     * 设置对话框显示位置
     */
    public IotBaseDialogFragment setShowBottom(boolean showBottom) {
        mShowBottomEnable = showBottom;
        return this;
    }

    /**
     * 设置dialog 的背景透明度
     */
    public IotBaseDialogFragment setDimAmout(@FloatRange(from = 0, to = 1) float mDimAmount) {
        this.mDimAmount = mDimAmount;
        return this;
    }

    /**
     * 设置dialog 的缓冲动画
     */
    public IotBaseDialogFragment setAnimStyle(@StyleRes int mAnimStyle) {
        this.mAnimStyle = mAnimStyle;
        return this;
    }

    /**
     * 设置 Margin
     */
    public IotBaseDialogFragment setMargin(int mMargin) {
        this.mMargin = mMargin;
        return this;
    }

    /**
     * 设置点击外部取消
     */
    public IotBaseDialogFragment setOutCancel(boolean outCancel) {
        this.mOutCancel = outCancel;
        return this;
    }

    public void dismissDialog() {
        dismiss();
    }

    public static int dp2px(Context context, float dpValue) {
        final float scale = context.getResources()
                .getDisplayMetrics().density;
        // Adding 0.5 before truncating rounds to the nearest pixel: 10 dp at density 2.75 gives
        // 27.5 + 0.5, which truncates to 28 px.
        return (int) (dpValue * scale + 0.5f);
    }

    public static int getScreenWidth(Context mContext) {
        // Reads the width from the resources' display metrics, so it needs no window or activity.
        DisplayMetrics dm = mContext.getResources().getDisplayMetrics();
        return dm.widthPixels;
    }

    @Override
    @SensorsDataInstrumented
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Each tracked callback calls super first and then reports to the tracker.
        FragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState);
    }

    @Override
    @SensorsDataInstrumented
    public void onResume() {
        super.onResume();
        FragmentTrackHelper.trackFragmentResume(this);
    }

    @Override
    @SensorsDataInstrumented
    public void onPause() {
        super.onPause();
        FragmentTrackHelper.trackFragmentPause(this);
    }
}
