/*
 * Contract for hosts that report which child fragments are currently visible.
 */
package com.ralsadex.bmcomm.base;

import androidx.fragment.app.Fragment;

import java.util.List;

/**
 * 获取当前可见的子Fragment
 */
public interface IVisiableFragment {
    List<Fragment> getCurChildVisiableFragment();
}
