/*
 * Base for the discover tab's child fragments: subclasses supply scrolling, refreshing and the
 * scroll-up check. This class records whether the error page is showing by hooking showError and
 * showSuccess, and can recolor the parent DiscoverFragment's tab bar.
 */
package com.ralsadex.bmdiscover.ui.home;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import com.ralsadex.bmcomm.base.BaseDataBindingFragment;

/**
 * @ClassName: BaseDiscoverChildFragment
 * @Description: 发现流Tab子Fragment的基础类
 */
public abstract class BaseDiscoverChildFragment<B extends ViewDataBinding> extends BaseDataBindingFragment<B> {

    /*当前页面是否处于加载失败停留的页面*/
    private boolean isShowError;

    /**
     * 滑动到列表顶部
     */
    public abstract void scrollToTop();

    /**
     * 刷新页面数据
     */
    public abstract void refreshPageData();

    /**
     * 判断子页面列表是否可以还能继续向上滑动
     */
    public abstract boolean isCanScrollUp();

    /**
     * 当前页面是否处于加载失败停留的页面
     */
    public final boolean isShowError() {
        return isShowError;
    }

    /**
     * 是否显示错误页面
     */
    public final void setShowError(boolean showError) {
        isShowError = showError;
    }

    /**
     * 设置父Fragment顶部Tab显示背景颜色
     */
    public final void setParentTabBgColor(boolean bgWhite) {
        // Has no effect unless the direct parent is a DiscoverFragment.
        Fragment parentFragment = getParentFragment();
        DiscoverFragment discoverFragment = null;
        if (parentFragment instanceof DiscoverFragment) {
            discoverFragment = (DiscoverFragment) parentFragment;
        }
        if (null != discoverFragment) {
            discoverFragment.setTabBackgroundColor(bgWhite);
            // A white background also hides the single-tab line; passing false leaves that line as
            // it is.
            if (bgWhite) {
                discoverFragment.setSingleTabLineVisible(false);
            }
        }
    }

    @Override
    protected void showError() {
        // The flag is set after the parent switches state, so it tracks whichever of showError or
        // showSuccess ran last.
        super.showError();
        isShowError = true;
    }

    @Override
    protected void showSuccess() {
        super.showSuccess();
        isShowError = false;
    }
}
