/*
 * Supplies home-screen pages to a pager by creating fragment classes from their names through
 * reflection, using an EmptyFragment when a class cannot be loaded or built. getItem creates each
 * page and marks the one at defaultSelected as visible. getFragmentByPosition reads the
 * superclass's private fragment list to return a page that already exists.
 */
package com.ralsadex.bmmain;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.ralsadex.bmcomm.base.BaseDataBindingFragment;
import com.ralsadex.bmcomm.base.EmptyFragment;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

public class HomePageAdapter extends FragmentStatePagerAdapter {

    private int defaultSelected;

    /**
     * Each entry's index is its page position, and getCount returns the list's size.
     */
    private static List<String> fragments = new ArrayList<>();

    static {
        fragments.add("com.ralsadex.bmyouzan.YzMallFragment");
        fragments.add("com.ralsadex.bmdiscover.ui.home.DiscoverFragment");
        fragments.add("com.ralsadex.bmiot.views.iotfragment.IotFragment");
        fragments.add("com.ralsadex.bmscene.SceneFragment");
        fragments.add("com.ralsadex.bmuser.user.ui.fragment.MyFragment");
    }

    public HomePageAdapter(FragmentManager fm, int defaultSelected) {
        // With this behaviour, only the current page is moved to the resumed state.
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.defaultSelected = defaultSelected;
    }

    /**
     * Any failure, such as a missing class, no public no-argument constructor or a failed cast, is
     * ignored and replaced by an EmptyFragment, so the result is never null.
     */
    private static Fragment buildARouterFragment(int index) {
        Fragment fragment = null;
        try {
            Class<?> clazz = Class.forName(fragments.get(index));
            if (clazz != null) {
                Constructor<?> constructor = clazz.getConstructor();
                fragment = (Fragment) constructor.newInstance();
            }

        } catch (Exception ignored) {
        }
        return fragment == null ? new EmptyFragment() : fragment;
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Nullable
    public BaseDataBindingFragment<?> getFragmentByPosition(int position) {
        try {
            Class<?> demoClass;
            Class<?> superClass;
            Field field;
            demoClass = getClass();
            superClass = demoClass.getSuperclass();
            // Reads the fragment list kept privately by FragmentStatePagerAdapter
            field = superClass.getDeclaredField("mFragments");
            field.setAccessible(true);
            List<Fragment> vFragments = (List<Fragment>) field.get(this);
            // A position that has no entry, or a page that is not a BaseDataBindingFragment,
            // throws here; the exception is printed and null is returned.
            return (BaseDataBindingFragment<?>) vFragments.get(position);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        Fragment fragment = buildARouterFragment(position);
        if (fragment instanceof BaseDataBindingFragment) {
            // Only the page at the starting position is made visible when it is created.
            if (defaultSelected == position) {
                ((BaseDataBindingFragment<?>) fragment).setVisibility(true);
            }
        }
        return fragment;
    }
}
