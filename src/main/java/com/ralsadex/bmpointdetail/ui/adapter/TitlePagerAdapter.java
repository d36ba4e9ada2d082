/*
 * FragmentPagerAdapter over a fixed list of PointDetailFragment pages, with tab titles taken from
 * a parallel list. The titles list must have an entry for every fragment index. Only the visible
 * fragment is moved to the resumed state; the others stay started.
 */
package com.ralsadex.bmpointdetail.ui.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.ralsadex.bmpointdetail.ui.PointDetailFragment;

import java.util.List;

public class TitlePagerAdapter extends FragmentPagerAdapter {

    private List<String> titles;
    private List<PointDetailFragment> fragmentList;
    private FragmentManager fm;

    public TitlePagerAdapter(@NonNull FragmentManager fm, List<String> titles, List<PointDetailFragment> fragmentList) {
        // BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT calls onResume only on the selected page, and
        // onPause when it leaves.
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.fm = fm;
        this.titles = titles;
        this.fragmentList = fragmentList;
    }

    @Override
    public int getCount() {
        return fragmentList.size();
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return fragmentList.get(position);
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }
}
