/*
 * Pull-down refresh header for SmartRefreshLayout that shows a Lottie animation between
 * configurable top and bottom margins. The layout drives it through the RefreshHeader callbacks.
 * onInitialized hands over the kernel used to paint the background. onStateChanged starts the
 * animation while the user pulls or a refresh runs, and cancels it when the pull is dropped or the
 * state returns to None. onFinish rewinds the animation to frame 0. A primary color set before
 * onInitialized is kept in mBackgroundColor, so the color and the kernel may arrive in either
 * order.
 */
package com.ralsadex.bmreact.device.rnpackage.refresh.header;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;

import com.airbnb.lottie.LottieAnimationView;
import com.ralsadex.bmcomm.R;
import com.ralsadex.libbaseui.utils.DensityUtils;

import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.api.RefreshKernel;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smart.refresh.layout.constant.SpinnerStyle;

/**
 * 统一风格下拉刷新, 头部
 */
@SuppressLint("RestrictedApi")
public class RnTclRefreshHeader extends RelativeLayout implements RefreshHeader {

    /**
     * Asset file names passed to LottieAnimationView.setAnimation. jsonName remembers the one that
     * is loaded, so a repeat request does not reload it.
     */
    private static final String blueJson = "tcl_refresh_header_blue.json";
    private static final String redJson = "tcl_refresh_header_red.json";

    /**
     * Values for the header_theme attribute and for setLottieType. RED is the default when no
     * attribute is given.
     */
    public static final int BLUE = 0;
    public static final int RED = 1;

    // Lottite控件
    private LottieAnimationView lottieAnimationView;
    // 主题色
    protected int mBackgroundColor = 0;
    protected int mAccentColor;
    // json文件名
    private String jsonName;

    /**
     * Null until onInitialized runs, which is why setPrimaryColor checks it before drawing.
     */
    protected RefreshKernel mRefreshKernel;

    /**
     * Code-built instance, as the React Native managers create it. With null attrs, every styled
     * attribute falls back to its default.
     */
    public RnTclRefreshHeader(Context context) {
        super(context);
        initView(context, null);
    }

    public RnTclRefreshHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs);
    }

    public RnTclRefreshHeader(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs);
    }

    /**
     * Reads the padding and theme from XML, inflates the layout that holds the Lottie view, then
     * loads the animation and applies the margins. With no attributes, both margins are 16dp and
     * the theme is RED.
     */
    private void initView(Context mContext, AttributeSet attrs) {
        TypedArray ta = mContext.obtainStyledAttributes(attrs, R.styleable.TclRefreshHeader);
        int lottieMarginTop = ta.getDimensionPixelSize(R.styleable.TclRefreshHeader_header_paddingTop, DensityUtils.intDipToPx(16));
        int lottieMarginBottom = ta.getDimensionPixelSize(R.styleable.TclRefreshHeader_header_paddingBottom, DensityUtils.intDipToPx(16));
        int type = ta.getInt(R.styleable.TclRefreshHeader_header_theme, RED);
        ta.recycle();

        // Inflation must come before findViewById and setLottieType, because both need
        // lottieAnimationView.
        inflate(mContext, R.layout.tcl_refresh_header, this);
        lottieAnimationView = findViewById(R.id.icon_lottie);

        // 设置主题
        setLottieType(type);
        // 设置高度和padding
        MarginLayoutParams lottieParams = (MarginLayoutParams) lottieAnimationView.getLayoutParams();
        lottieParams.topMargin = lottieMarginTop;
        lottieParams.bottomMargin = lottieMarginBottom;
        // The params are set again so that the changed margins trigger a new layout pass.
        lottieAnimationView.setLayoutParams(lottieParams);
    }


    @NonNull
    @Override
    public View getView() {
        return this;
    }

    @NonNull
    @Override
    public SpinnerStyle getSpinnerStyle() {
        return SpinnerStyle.Scale;
    }

    /**
     * Left empty, so theme colors pushed by the layout are ignored. Color arrives only through
     * setPrimaryColor.
     */
    @Override
    public void setPrimaryColors(@ColorInt int... primaryColors) {

    }

    @Override
    public void onInitialized(@NonNull RefreshKernel kernel, int height, int extendHeight) {
        mRefreshKernel = kernel;
        // A color JS set before the layout took this header is drawn now.
        if (mBackgroundColor != 0) {
            mRefreshKernel.requestDrawBackgroundFor(this, mBackgroundColor);
        }
    }

    @Override
    public void onMoving(boolean isDragging, float percent, int offset, int height, int maxDragHeight) {
    }

    @Override
    public void onReleased(@NonNull RefreshLayout refreshLayout, int height, int extendHeight) {

    }

    @Override
    public void onStartAnimator(@NonNull RefreshLayout refreshLayout, int height, int extendHeight) {

    }

    @Override
    public int onFinish(@NonNull RefreshLayout refreshLayout, boolean success) {
        // Stops and rewinds the animation so the next pull starts from the first frame. Returning
        // 0 asks the layout for no extra delay before it closes the header.
        lottieAnimationView.cancelAnimation();
        lottieAnimationView.setFrame(0);
        return 0;
    }

    @Override
    public boolean isSupportHorizontalDrag() {
        return false;
    }

    @Override
    public boolean autoOpen(int duration, float dragRate, boolean animationOnly) {
        // The header opens only when the RN page drags or refreshes the layout.
        return false;
    }

    @Override
    public void onHorizontalDrag(float percentX, int offsetX, int offsetMax) {

    }

    @Override
    public void onStateChanged(@NonNull RefreshLayout refreshLayout, @NonNull RefreshState oldState, RefreshState newState) {
        // The pulling, releasable and refreshing states share one running animation. The
        // isAnimating check keeps each transition between them from playing it again. States not
        // listed here leave the animation as it is.
        switch (newState) {
            case PullDownToRefresh:
            case Refreshing:
            case ReleaseToRefresh:
                if (!lottieAnimationView.isAnimating()) {
                    lottieAnimationView.playAnimation();
                }
                break;
            case PullDownCanceled:
            case PullUpCanceled:
            case None:
                // A canceled pull in either direction, or a return to None, stops the animation.
                // Rewinding to frame 0 happens only in onFinish.
                if (lottieAnimationView.isAnimating()) {
                    lottieAnimationView.cancelAnimation();
                }
                break;
        }
    }

    /**
     * View销毁时回调
     */
    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Stops a running animation so it does not keep ticking after the view has left the
        // window.
        if (lottieAnimationView.isAnimating()){
            lottieAnimationView.cancelAnimation();
        }
    }

    /**
     * 设置Lottie与视图上下部的距离, 同时修改头部高度
     */
    public void setLottiePadding(int top, int bottom) {
        // Applies the same margin update as initView, then resizes the header itself.
        MarginLayoutParams lottieParams = (MarginLayoutParams) lottieAnimationView.getLayoutParams();
        lottieParams.topMargin = top;
        lottieParams.bottomMargin = bottom;
        lottieAnimationView.setLayoutParams(lottieParams);

        // The header height is both margins plus 28dp, for example 16 + 16 + 28 = 60dp. If the
        // view has no params yet, as before it joins a parent, full-width params are created.
        ViewGroup.LayoutParams viewParams = getLayoutParams();
        if (viewParams == null){
            viewParams = new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    top + bottom + DensityUtils.intDipToPx(28)
            );
        }else {
            viewParams.height = top + bottom + DensityUtils.intDipToPx(28);
        }
        setLayoutParams(viewParams);
    }

    /**
     * 设置Lottie图形, BLUE或RED
     */
    public void setLottieType(int type) {
        // The jsonName check skips setAnimation when the requested file is already loaded, so
        // calling again with the same type does nothing.
        if (type == BLUE) {
            if (!TextUtils.equals(this.jsonName, blueJson)){
                this.jsonName = blueJson;
                lottieAnimationView.setAnimation(blueJson);
            }
        } else {
            // 红色主题同样使用蓝色动画
            if (!TextUtils.equals(this.jsonName, blueJson)){
                this.jsonName = blueJson;
                lottieAnimationView.setAnimation(blueJson);
            }
        }
    }

    public RnTclRefreshHeader setPrimaryColor(@ColorInt int primaryColor) {
        // The color is stored even when there is no kernel yet, so onInitialized can paint it
        // later. A stored value of 0 counts as unset there.
        mBackgroundColor = primaryColor;
        if (mRefreshKernel != null) {
            mRefreshKernel.requestDrawBackgroundFor(this, primaryColor);
        }
        return this;
    }
}
