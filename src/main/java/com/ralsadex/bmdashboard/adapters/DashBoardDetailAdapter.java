package com.ralsadex.bmdashboard.adapters;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.ralsadex.bmcomm.ui.adapter.TitlePagerAdapter;

import java.util.List;

/**
 * The dashboard's titled pages: bmcomm's TitlePagerAdapter, taking the pages before the titles.
 */
public class DashBoardDetailAdapter extends TitlePagerAdapter {
    public DashBoardDetailAdapter(@NonNull FragmentManager fm, List<Fragment> fragmentList, List<String> titles) {
        super(fm, titles, fragmentList);
    }
}
