/*
 * Keeps a fixed list of fragments in step with a vertical tab layout. Each tab selection shows the
 * fragment at the same index and hides the rest in one transaction. Fragments are added to the
 * container only once and reused after that. release removes them all and detaches from the tabs,
 * and the object must not be used after that.
 */
package com.ralsadex.tsmart.confignet.view;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import java.util.List;

import q.rorbin.verticaltablayout.widget.TabView;

/**
 * 提供fragment切换功能
 * Fragment 与 tab 联动，fragment为单例
 *
 */
public class FragmentTabSwitcher {

    private int containerId;
    private List<Fragment> fragments;
    private FragmentManager fragmentManager;
    private MyVerticalTabLayout.OnTabSelectedListener tabSelectListener;
    private MyVerticalTabLayout tabLayout;

    public FragmentTabSwitcher(FragmentManager fm, List<Fragment> fragments, MyVerticalTabLayout tabLayout) {
        this.fragmentManager = fm;
        this.fragments = fragments;
        this.tabLayout = tabLayout;
        tabSelectListener = new TabSelectionListener();
        this.tabLayout.addOnTabSelectedListener(tabSelectListener);
    }

    public FragmentTabSwitcher(FragmentManager fm, int containerId, List<Fragment> fragments, MyVerticalTabLayout tabLayout) {
        this(fm, fragments, tabLayout);
        // containerId must be set before updateFragments runs, because with id 0 no fragment is
        // ever added. The three-argument constructor leaves the id at 0 and does no first update.
        this.containerId = containerId;
        updateFragments();
    }

    public void updateFragments() {
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        int selectPosition = tabLayout.getSelectedTabPosition();
        List<Fragment> existFragments = fragmentManager.getFragments();
        for (int i = 0; i < fragments.size(); i++) {
            Fragment frag = fragments.get(i);
            // Skips fragments the manager already holds, so repeated updates only toggle
            // visibility.
            if (existFragments == null || !existFragments.contains(frag)) {
                if (containerId != 0) {
                    transaction.add(containerId, frag);
                }
            }
            // A selection past the end shows the last fragment; for example, with three fragments
            // and position 5, index 2 is shown.
            if ((fragments.size() > selectPosition && i == selectPosition) || (fragments.size() <= selectPosition && i == fragments.size() - 1)) {
                transaction.show(frag);
            } else {
                transaction.hide(frag);
            }
        }
        transaction.commit();
        // Applies the transaction at once, so visibility is settled when this method returns.
        fragmentManager.executePendingTransactions();
    }

    /**
     * 注销一些资源
     */
    public void release() {
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        for (Fragment fragment : fragments) {
            transaction.remove(fragment);
        }
        transaction.commit();
        fragmentManager.executePendingTransactions();

        fragmentManager = null;
        fragments = null;
        tabLayout.removeOnTabSelectedListener(tabSelectListener);
        tabSelectListener = null;
        tabLayout = null;
    }

    private class TabSelectionListener implements MyVerticalTabLayout.OnTabSelectedListener {

        @Override
        public void onTabSelected(TabView tab, int position) {
            updateFragments();
        }

        @Override
        public void onTabReselected(TabView tab, int position) {
        }
    }
}
