/*
 * Adds a CommToolbar to the screen of a BaseActivity or BaseFragment when the owner reaches
 * onCreate, then keeps the toolbar in step with a ToolbarViewModel. onCreate picks a container:
 * the activity window's decor view, or the first child of the fragment's root view. It adds a
 * toolbar 44dp tall plus the status-bar height and observes the view model's title LiveData. Each
 * TitleBean that arrives is applied by showTitle. showTitle's double-click fallback reads the
 * toolbarViewModel field, which only onCreate sets.
 */
package com.ralsadex.bmcomm.ui.lifecycler;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.blankj.utilcode.util.BarUtils;
import com.ralsadex.bmcomm.base.BaseActivity;
import com.ralsadex.bmcomm.base.BaseFragment;
import com.ralsadex.bmcomm.bean.TitleBean;
import com.ralsadex.bmcomm.ui.toolbar.CommToolbar;
import com.ralsadex.bmcomm.viewmodel.ToolbarViewModel;

import me.jessyan.autosize.utils.AutoSizeUtils;

public class ToolbarManager implements DefaultLifecycleObserver {

    /**
     * Fetched in onCreate from the owner's own ViewModelProvider, so it is scoped to the activity
     * or the fragment; it stays null when onCreate finds no container.
     */
    public ToolbarViewModel toolbarViewModel;

    @Override
    public void onCreate(@NonNull LifecycleOwner owner) {
        // Stays null unless the owner is a BaseActivity, or a BaseFragment whose root view is a
        // ViewGroup with a ViewGroup as its first child; in any other case onCreate returns
        // without changing the screen.
        ViewGroup toolbarContainer = null;
        if (owner instanceof BaseActivity) {
            BaseActivity activity = (BaseActivity) owner;
            toolbarContainer = (ViewGroup) activity.getWindow().getDecorView();
            toolbarViewModel = activity.getActivityViewModelProvider().get(ToolbarViewModel.class);
        } else if (owner instanceof BaseFragment) {
            BaseFragment fragment = (BaseFragment) owner;
            if (fragment.getRootView() instanceof ViewGroup) {
                ViewGroup root = (ViewGroup) fragment.getRootView();
                if (root.getChildAt(0) instanceof ViewGroup) {
                    toolbarContainer = (ViewGroup) root.getChildAt(0);
                    // The view model is fetched only inside this branch, so for a fragment it
                    // stays null exactly when the method returns early.
                    toolbarViewModel = fragment.getFragmentViewModelProvider().get(ToolbarViewModel.class);
                }
            }
        }
        if (toolbarContainer == null) {
            return;
        }
        CommToolbar commToolbar;
        if (owner instanceof BaseActivity) {
            // Passing the activity gives CommToolbar an Activity context, so its default
            // back-press listeners are wired; for a fragment, those listeners appear only if the
            // container's context is itself an Activity.
            commToolbar = new CommToolbar((BaseActivity) owner);
        } else {
            commToolbar = new CommToolbar(toolbarContainer.getContext());
        }
        // The extra status-bar height matches the top margin CommToolbar gives its content. For
        // example, where 1dp is 3px, 44dp is 132px, and a 72px status bar gives 204px.
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, AutoSizeUtils.dp2px(toolbarContainer.getContext(), 44) + BarUtils.getStatusBarHeight());
        commToolbar.setLayoutParams(layoutParams);
        toolbarContainer.addView(commToolbar);
        if (owner instanceof BaseActivity) {
            ((BaseActivity) owner).setSupportActionBar(commToolbar);
        }
        // The observer is bound to the owner's lifecycle, so beans arrive only while it is started
        // and stop on destroy. Each bean is applied in full to this one toolbar.
        toolbarViewModel.getTitleLiveData().observe(owner, titleBean -> showTitle(commToolbar, titleBean));
    }

    /**
     * Applies one TitleBean to the toolbar. Slots whose id is 0 or less, whose text is null or
     * whose visibility is negative are skipped, so they keep whatever an earlier bean set.
     * Background, alpha, colours and divider colour are applied on every call.
     */
    public void showTitle(CommToolbar commToolbar, TitleBean titleBean) {
        //设置背景 优先图片
        if (titleBean.bgDrawableId > 0) {
            // A drawable id above 0 wins; otherwise bgColor is applied whatever its value, so 0
            // gives a fully transparent bar.
            commToolbar.setToolbarBackground(titleBean.bgDrawableId);
        } else {
            commToolbar.setBackgroundColor(titleBean.bgColor);
        }

        //左侧标题设置
        if (titleBean.leftTitle != null) {
            // Any non-null text, even an empty one, takes the left slot, and leftDrawableId is
            // then ignored.
            commToolbar.setToolBarLeftTxt(titleBean.leftTitle, titleBean.leftListener);
        } else {
            if (titleBean.leftDrawableId > 0)
                commToolbar.setToolBarLeftImg(titleBean.leftDrawableId, titleBean.leftListener);
        }
        // The second left image does not depend on the left text or image branch above.
        if (titleBean.leftDrawableId2 > 0)
            commToolbar.setToolBarLeftImg2(titleBean.leftDrawableId2, titleBean.leftListener2);

        //右侧标题设置
        if (titleBean.rightTitle != null) {
            // The first right slot uses the first of these that is present: text, then a drawable
            // id, then an image URL.
            commToolbar.setToolBarRightTxt(titleBean.rightTitle, titleBean.rightListener);
        } else {
            if (titleBean.rightDrawableId > 0) {
                commToolbar.setToolbarRightImg(titleBean.rightDrawableId, titleBean.rightListener);
            } else {
                if (!TextUtils.isEmpty(titleBean.rightDrawableUrl))
                    commToolbar.setToolbarRightImgByUrl(titleBean.rightDrawableUrl, titleBean.rightListener);
            }
        }

        if (titleBean.rightTitle2 != null) {
            commToolbar.setToolBarRightTxt2(titleBean.rightTitle2, titleBean.rightListener2);
        } else {
            if (titleBean.rightDrawableId2 > 0) {
                commToolbar.setToolbarRightImg2(titleBean.rightDrawableId2, titleBean.rightListener2);
            } else {
                if (!TextUtils.isEmpty(titleBean.rightDrawableUrl2))
                    commToolbar.setToolbarRightImgByUrl2(titleBean.rightDrawableUrl2, titleBean.rightListener2);
            }
        }

        //设置显示lottie
        if (!TextUtils.isEmpty(titleBean.rightAnimJson3)) {
            // CommToolbar ignores a play request while the animation is already running, so
            // repeated beans with the play flag do not restart it.
            if (titleBean.rightAnim3Play) {
                commToolbar.setRightImg3Play(titleBean.rightAnimJson3, titleBean.rightListener3);
            } else {
                commToolbar.setRightImg3Cancel(titleBean.rightAnimJson3, titleBean.rightListener3);
            }
        }

        //设置中间标题
        if (titleBean.mainTitle != null) {
            commToolbar.setToolBarTitle(titleBean.mainTitle);
        }
        // CommToolbar checks mainTvClick before the double-click path, so a listener set by an
        // earlier bean keeps priority even when a later bean has none.
        if (titleBean.mainListener != null) {
            commToolbar.setMainTitleClick(titleBean.mainListener);
        } else {
            commToolbar.setOnDoubleClickListener(v -> toolbarViewModel.getDoubleClickLiveData().setValue(true));
        }
        //设置是否显示中间标题
        if (titleBean.mainVisible >= 0) commToolbar.setMainVisible(titleBean.mainVisible);

        //设置写title控件可见性
        if (titleBean.leftTextVisibility >= 0)
            commToolbar.setToolBarLeftTxtVisibility(titleBean.leftTextVisibility);
        // Visibility values are passed on only when they are zero or more; View.VISIBLE is 0, so
        // it passes, and any negative value leaves that view as it is.
        if (titleBean.leftImgVisibility >= 0)
            commToolbar.setToolBarLeftImgVisibility(titleBean.leftImgVisibility);
        if (titleBean.leftImgVisibility2 >= 0)
            commToolbar.setToolBarLeftImg2Visibility(titleBean.leftImgVisibility2);
        if (titleBean.rightTextVisibility >= 0)
            commToolbar.setToolBarRightTxtVisibility(titleBean.rightTextVisibility);
        if (titleBean.rightImgVisibility >= 0)
            commToolbar.setToolBarRightImgVisibility(titleBean.rightImgVisibility);
        if (titleBean.rightTextVisibility2 >= 0)
            commToolbar.setToolBarRightTxtVisibility2(titleBean.rightTextVisibility2);
        if (titleBean.rightImgVisibility2 >= 0)
            commToolbar.setToolBarRightImgVisibility2(titleBean.rightImgVisibility2);
        if (titleBean.rightImgVisibility3 >= 0)
            commToolbar.setToolBarRightImgVisibility3(titleBean.rightImgVisibility3);
        if (titleBean.viewLineVisibility >= 0)
            commToolbar.setViewLineVisibility(titleBean.viewLineVisibility);

        //设置自定义view
        if (titleBean.cusRightView != null)
            commToolbar.setRightCusView(titleBean.cusRightView);

        //决定外层Toolbar是否可见
        commToolbar.setVisibility(titleBean.alpha > 0.1 ? View.VISIBLE : View.GONE);
        // The line above uses the same alpha: 0.1 or less gives GONE, so the bar also stops taking
        // layout space. For example, alpha 0.05 gives GONE, and 0.5 gives VISIBLE at half opacity.
        commToolbar.setAlpha(titleBean.alpha);
        //设置标题颜色
        commToolbar.setToolbarTextColor(titleBean.titleColor);
        // This runs after setToolbarTextColor, which also colours the first right text, so
        // rightTextColor wins for that view.
        commToolbar.setRightTextColor(titleBean.rightTextColor);

        commToolbar.setViewLineBg(titleBean.viewLineBgColor);
    }
}
