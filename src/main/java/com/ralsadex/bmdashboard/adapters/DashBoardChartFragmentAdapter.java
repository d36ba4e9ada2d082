/*
 * ViewPager2 adapter that hands out fragments from a list given at construction, one per position.
 */
package com.ralsadex.bmdashboard.adapters;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.List;

/**
 * The chart pages of the electricity and water screens, one fragment a page.
 */
public class DashBoardChartFragmentAdapter extends FragmentStateAdapter {
    private final List<? extends Fragment> fragmentList;

    public DashBoardChartFragmentAdapter(@NonNull FragmentManager fragmentManager, @NonNull Lifecycle lifecycle, List<? extends Fragment> fragmentList) {
        super(fragmentManager, lifecycle);
        this.fragmentList = fragmentList;
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        // Returns the list's own instance for that position instead of building a new fragment.
        return fragmentList.get(position);
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero pages, so ViewPager2 never asks createFragment for one.
        return fragmentList == null ? 0 : fragmentList.size();
    }
}
