package com.ralsadex.bmmain.fragment;

import androidx.viewbinding.ViewBinding;

import com.ralsadex.bmcomm.base.BaseFragment;

/**
 * Pager pages get scroll and select callbacks. These may arrive before the view binding exists.
 */
public abstract class BaseGuideFragment<V extends ViewBinding> extends BaseFragment<V> {

    /**
     * fragment 页面滚动
     * @param position 位置
     * @param positionOffset 移动百分比
     * @param positionOffsetPixels 移动像素值
     */
    public abstract void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

    /**
     * fragment 页面选择
     * @param position 选择位置
     */
    public abstract void onPageSelect(int position);
}
