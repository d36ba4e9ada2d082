/*
 * Builds the single-tab pager on the IoT home screen that hosts one NoDeviceFragment for the
 * current login state. Call init first with the host binding and fragment. updateLoginState then
 * drops the old page and rebuilds the pager if the host is attached. refreshData passes a
 * pull-to-refresh to the hosted page through a weak reference and ends the refresh animation
 * however the page answers.
 */
package com.ralsadex.bmiot.views.iotfragment;

import android.graphics.Color;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.ralsadex.bmiot.databinding.IotFragmentBinding;
import com.ralsadex.bmiotcommon.interfaces.CallBack;
import com.ralsadex.libbaseui.view.TCLTextView;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class NoDeviceManager {
    /**
     * Weak, so the manager does not hold on to a page that has been removed; refreshData does
     * nothing once the page is collected.
     */
    @Nullable
    private WeakReference<NoDeviceFragment> fragmentRef;
    private Fragment fragment;
    private IotFragmentBinding binding;
    @Nullable
    private List<NoDeviceFragment> fragments;
    private boolean isLogin;

    public void init(IotFragmentBinding binding, Fragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    /**
     * Builds each tab's custom view: 18dp text, fake bold, a fixed dark colour. position indexes
     * tabTextArray, so the pager may not hold more pages than the array has entries.
     */
    private void configureTab(String[] tabTextArray, TabLayout.Tab tab, int position) {
        TextView textView = new TCLTextView(fragment.getContext());
        textView.setText(tabTextArray[position]);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 18);
        textView.setTextColor(Color.parseColor("#2D3132"));
        textView.getPaint().setFakeBoldText(true);
        tab.setCustomView(textView);
    }

    /**
     * The adapter holds this same list by reference, so clear() also empties the current adapter's
     * list before a new list is built.
     */
    private void clearFragments() {
        if(fragments != null) {
            fragments.clear();
        }
        fragments = null;

        if(fragmentRef != null) {
            fragmentRef.clear();
        }
        fragmentRef = null;
    }

    /**
     * Clearing before rebuilding keeps the list at a single page. If the host is not added, only
     * the flag is stored and the pager is left for a later setupViewPager call.
     */
    public void updateLoginState(boolean isLogin) {
        this.isLogin = isLogin;
        clearFragments();
        if(fragment.isAdded()) {
            setupViewPager();
        }
    }

    public void setupViewPager() {
        final String[] tabTextArray = {"设备  "};
        binding.iotMoreBtn.setVisibility(isLogin ? View.VISIBLE : View.GONE);
        binding.iotMoreBtnShadow.setVisibility(View.GONE);

        // A new page is appended here. Any caller other than updateLoginState must clear the list
        // first, because tabTextArray has only one entry.
        if(fragments == null) {
            fragments = new ArrayList<>();
        }
        NoDeviceFragment f = NoDeviceFragment.newInstance(isLogin);
        fragmentRef = new WeakReference<>(f);
        fragments.add(f);
        // A fresh adapter is built on every setup, over the host's child fragment manager and
        // lifecycle, so the page is a child fragment of the host.
        FragmentAdapter adapter = new FragmentAdapter(fragment.getChildFragmentManager(), fragment.getLifecycle(), fragments);
        ViewPager2 viewPager = binding.iotViewPager2.getViewPager2();
        viewPager.setAdapter(adapter);

        // The mediator calls configureTab once for each page the adapter reports.
        new TabLayoutMediator(binding.iotTabLayout,
                viewPager,
                (tab, position) -> configureTab(tabTextArray, tab, position)).attach();
    }

    /**
     * Returns the stored instances instead of creating new ones, and its item count follows the
     * list it was given by reference.
     */
    public static class FragmentAdapter extends FragmentStateAdapter {

        private List<NoDeviceFragment> list;

        public FragmentAdapter(@NonNull FragmentManager fragmentManager, @NonNull Lifecycle lifecycle, List<NoDeviceFragment> list) {
            super(fragmentManager, lifecycle);
            this.list = list;
        }

        @NonNull
        @Override
        public Fragment createFragment(int i) {
            return list.get(i);
        }

        @Override
        public int getItemCount() {
            return list.size();
        }
    }

    public void refreshData() {
        if(fragmentRef == null) return;
        NoDeviceFragment fragment = fragmentRef.get();
        if(fragment != null) {
            fragment.refreshData(new CallBack<String>() {
                @Override
                public void onSuccess(String data) {
                    // Success and failure both end the refresh, and only if a refresh is running.
                    if(binding.iotSmartRefreshLayout.isRefreshing())
                        binding.iotSmartRefreshLayout.finishRefresh();
                }

                @Override
                public void onFail(int code, String msg) {
                    if(binding.iotSmartRefreshLayout.isRefreshing())
                        binding.iotSmartRefreshLayout.finishRefresh();
                }
            });
        }
    }
}
