/*
 * First guide page. It plays an animated image once and, on short screens, moves that image up by
 * halving its top margin. The pager calls onPageSelect, which starts the animation again whenever
 * page 0 is selected.
 */
package com.ralsadex.bmmain.fragment;

import android.view.ViewGroup;

import com.blankj.utilcode.util.ScreenUtils;
import com.github.penfeizhou.animation.apng.APNGDrawable;
import com.ralsadex.bmmain.databinding.MainLayoutGuideFirstBinding;
import com.ralsadex.libbaseui.utils.DensityUtils;

public final class GuideFirstFragment extends BaseGuideFragment<MainLayoutGuideFirstBinding> {

    private APNGDrawable apngDrawable;

    @Override
    protected void initBinding() {
        // On screens shorter than 704dp, a top margin of 80px becomes 40px. Layout params without
        // margins are left unchanged.
        if (ScreenUtils.getScreenHeight() < DensityUtils.intDipToPx(704)){
            ViewGroup.LayoutParams layoutParams = mBinding.ivGuideMain.getLayoutParams();
            ViewGroup.MarginLayoutParams marginLayoutParams= null;
            if (layoutParams instanceof ViewGroup.MarginLayoutParams){
                marginLayoutParams = (ViewGroup.MarginLayoutParams) layoutParams;
            }
            if (marginLayoutParams != null){
                marginLayoutParams.topMargin = marginLayoutParams.topMargin / 2;
                mBinding.ivGuideMain.requestLayout();
            }
        }
        // The drawable can be null; the null checks below and setImageDrawable accept that case.
        apngDrawable = APNGDrawable.fromAsset(mBinding.ivGuideMain.getContext(), "huanxin.png");
        if (apngDrawable != null){
            // A loop limit of 1 plays the animation once per start.
            apngDrawable.setLoopLimit(1);
        }
        if (apngDrawable != null) {
            // Autoplay starts the animation without waiting for onPageSelect.
            apngDrawable.setAutoPlay(true);
        }
        mBinding.ivGuideMain.setImageDrawable(apngDrawable);
    }

    @Override
    protected void initViewModel() {
    }

    @Override
    protected void loadData() {
        showSuccess();
    }

    @Override
    public void onPageSelect(int position) {
        // Pager callbacks can arrive before the binding exists, and then there is no view to
        // animate.
        if (mBinding == null) {
            return;
        }
        if (position == 0){
            if (apngDrawable != null){
                // Starts the animation again each time this page is selected, since a single loop
                // leaves it stopped.
                apngDrawable.start();
            }
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }
}
