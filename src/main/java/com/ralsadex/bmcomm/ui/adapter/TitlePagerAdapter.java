/*
 * Serves a fixed list of fragments to a ViewPager and uses the title at the same index as each
 * page's tab label. Only the current fragment is moved to the resumed state.
 */
package com.ralsadex.bmcomm.ui.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

public class TitlePagerAdapter extends FragmentPagerAdapter {

    private FragmentManager fm;
    private List<String> titles;
    private List<Fragment> fragmentList;

    public TitlePagerAdapter(@NonNull FragmentManager fm, List<String> titles, List<Fragment> fragmentList) {
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.fm = fm;
        this.titles = titles;
        this.fragmentList = fragmentList;
    }

    @Override
    public int getCount() {
        // The page count comes from the fragment list alone, so titles must have at least as many
        // entries or getPageTitle throws for the extra pages.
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
