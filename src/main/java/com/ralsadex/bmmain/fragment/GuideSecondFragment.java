/*
 * Sets up the second guide page's image: on short screens it halves the image's top margin, then
 * loads an APNG from assets that plays once without autoplay. The animation starts only when the
 * pager reports position 1 as selected, so initBinding must run before onPageSelect.
 */
package com.ralsadex.bmmain.fragment;

import android.view.ViewGroup;

import com.blankj.utilcode.util.ScreenUtils;
import com.github.penfeizhou.animation.FrameAnimationDrawable;
import com.github.penfeizhou.animation.apng.APNGDrawable;
import com.ralsadex.bmmain.databinding.MainLayoutGuideSecondBinding;
import com.ralsadex.libbaseui.utils.DensityUtils;

/**
 * 引导页第二页
 */
public final class GuideSecondFragment extends BaseGuideFragment<MainLayoutGuideSecondBinding> {

    /**
     * Created in initBinding and started in onPageSelect; stays null until initBinding runs.
     */
    private APNGDrawable apngDrawable;

    @Override
    protected void initViewModel() {

    }
    /**
     * 在此初始化binding的变量信息
     */
    @Override
    protected void initBinding() {

        // When ScreenUtils.getScreenHeight() is below 704dp in pixels, the image's top margin is halved. This only works
        // if the layout params carry margins.
        if(ScreenUtils.getScreenHeight() < DensityUtils.intDipToPx(704)){
            ViewGroup.LayoutParams layoutParams = mBinding.ivGuideMain.getLayoutParams();
            ViewGroup.MarginLayoutParams marginLayoutParams;
            if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
                marginLayoutParams = (ViewGroup.MarginLayoutParams) layoutParams;
            } else {
                marginLayoutParams = null;
            }
            if(marginLayoutParams != null){
                // Integer division rounds down, e.g. a 45px margin becomes 22px; requestLayout
                // makes the new margin take effect.
                marginLayoutParams.topMargin = marginLayoutParams.topMargin / 2;
                mBinding.ivGuideMain.requestLayout();
            }
        }
        //apng动画
        apngDrawable = APNGDrawable.fromAsset(mBinding.ivGuideMain.getContext(),"quanwu.png");
        if(apngDrawable != null){
            // One loop with autoplay off lets the animation play a single time, triggered only by
            // page selection.
            apngDrawable.setLoopLimit(1);
        }
        FrameAnimationDrawable drawable = apngDrawable;
        if(drawable != null){
            drawable.setAutoPlay(false);
        }
        mBinding.ivGuideMain.setImageDrawable(apngDrawable);
    }


    @Override
    protected void loadData() {
        // Nothing is fetched, so success is shown at once.
        showSuccess();
    }

    @Override
    public void onPageSelect(int position) {
        // Selecting any other position leaves the animation untouched.
        if(position == 1){
            FrameAnimationDrawable drawable = apngDrawable;
            if(drawable != null){
                drawable.start();
            }
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }
}
