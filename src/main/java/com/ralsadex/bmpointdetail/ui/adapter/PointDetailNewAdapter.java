/*
 * Outer RecyclerView adapter for the points screen. It has a header row at position 0, which shows
 * a TitleItem title, and a pager row at position 1 hosting three PointDetailFragment tabs with
 * index 0, 1 and 2. As the NestedPagerHost, it tells the nested-scroll parent which tab's
 * ChildRecyclerView is current and hands over all of the tabs' lists. On a page change it records
 * the tab, scrolls all children to the top, and re-sends the shared load-more map so observers
 * re-read the state for the new tab.
 */
package com.ralsadex.bmpointdetail.ui.adapter;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.ralsadex.bmpointdetail.R;
import com.ralsadex.bmpointdetail.ui.PointDetailFragment;
import com.ralsadex.bmpointdetail.ui.adapter.viewholder.PagerViewHolder;
import com.ralsadex.bmpointdetail.ui.view.PointDetailPagerView;
import com.ralsadex.bmpointdetail.viewmodel.PointLoadMoreViewModel;
import com.ralsadex.libbaseui.view.ChildRecyclerView;
import com.ralsadex.libbaseui.view.NestedPagerHost;

import model.bean.MultiTypeItem;
import model.bean.TitleItem;

import java.util.ArrayList;
import java.util.List;

public class PointDetailNewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements NestedPagerHost {

    private List<MultiTypeItem> dataList;
    private FragmentManager fragmentManager;
    /**
     * Built only when the pager row's holder is created; it stays null before that.
     */
    private List<PointDetailFragment> fragments;
    /**
     * Read only when the pager holder is created. setRvHeight affects only holders created
     * afterwards.
     */
    private int rvHeight;
    /**
     * Set through initNestedViewpagerAdapter; it must be set before the first page change, which
     * calls it.
     */
    private NestedPagerHost.NestedPagerChangeListener mINestedPagerChangeListener;
    private PointDetailPagerView detailPagerView;
    private ChildRecyclerView curChildRecyclerView;
    private int currentPage = 0;
    private PointLoadMoreViewModel loadMoreViewModel;

    public PointDetailNewAdapter(FragmentManager fragmentManager, int rvHeight, PointLoadMoreViewModel loadMoreViewModel) {
        this.fragmentManager = fragmentManager;
        this.rvHeight = rvHeight;
        this.loadMoreViewModel = loadMoreViewModel;
    }

    public void setDataList(List<MultiTypeItem> dataList) {
        this.dataList = dataList;
        notifyDataSetChanged();
    }

    private PointDetailFragment getDetailFragment(int position) {
        PointDetailFragment fragment = new PointDetailFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("index", position);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getItemCount() {
        return dataList == null ? 0 : dataList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Position 0 is the header (type 1) and position 1 is the pager (type 2).
        if (position == 0) {
            return 1;
        }
        if (position == 1) {
            return 2;
        }
        return super.getItemViewType(position);
    }

    /**
     * Does nothing until the pager row has been created.
     */
    public void notifyScrollEnd(boolean endState) {
        if (detailPagerView == null) {
            return;
        }
        detailPagerView.parentScroll(endState);
    }

    public void setRvHeight(int rvHeight) {
        this.rvHeight = rvHeight;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (position == 0) {
            MultiTypeItem multiTypeItem = dataList.get(position);
            if (multiTypeItem instanceof TitleItem) {
                TextView textView = holder.itemView.findViewById(R.id.tv_point);
                if (textView != null) {
                    textView.setText(((TitleItem) multiTypeItem).getTitle());
                }
            }
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        if (viewType == 1) {
            View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_point_detail_header, parent, false);
            return new HeaderViewHolder(inflate);
        } else if (viewType == 2) {
            // Each new pager holder builds a new set of three tab fragments and replaces the
            // fields that refer to the previous pager.
            detailPagerView = new PointDetailPagerView(parent.getContext());
            PagerViewHolder pagerViewHolder = new PagerViewHolder(detailPagerView);
            fragments = new ArrayList<>();
            fragments.add(getDetailFragment(0));
            fragments.add(getDetailFragment(1));
            fragments.add(getDetailFragment(2));
            pagerViewHolder.setFragments(fragments, rvHeight, fragmentManager);
            // Posted so the lookup runs after the pager has been set up. The tab still returns
            // null here until its binding exists.
            pagerViewHolder.pagerView.post(new Runnable() {
                @Override
                public void run() {
                    PointDetailFragment curFragment = fragments.get(0);
                    curChildRecyclerView = curFragment.getChildRecyclerView();
                }
            });
            pagerViewHolder.pagerView.setOnPagerSelectListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                }

                @Override
                public void onPageSelected(int position) {
                    PointDetailFragment curFragment = fragments.get(position);
                    curChildRecyclerView = curFragment.getChildRecyclerView();
                    currentPage = position;
                    mINestedPagerChangeListener.scrollAllChildrenToTop();
                    if (loadMoreViewModel != null){
                        // Re-setting the same map re-notifies observers, so the host can apply the
                        // state stored under the newly selected tab's index.
                        loadMoreViewModel.getChildLoadMoreLiveData().setValue(loadMoreViewModel.getChildLoadMoreLiveData().getValue());
                    }
                }

                @Override
                public void onPageScrollStateChanged(int state) {

                }
            });

            return pagerViewHolder;
        }
        return null;
    }

    @Override
    public List<ChildRecyclerView> findAllRecyclerView() {
        List<ChildRecyclerView> childRecyclerViews = new ArrayList<>();
        // Tabs whose view is not created yet have no list and are left out, so the result can have
        // fewer than three entries.
        for (PointDetailFragment allChildRecyclerView : fragments) {
            if (allChildRecyclerView.getChildRecyclerView() != null) {
                childRecyclerViews.add(allChildRecyclerView.getChildRecyclerView());
            }
        }
        return childRecyclerViews;
    }

    @Override
    public ChildRecyclerView findNestedScrollingChildRecyclerView() {
        return curChildRecyclerView;
    }

    @Override
    public void initNestedViewpagerAdapter(NestedPagerHost.NestedPagerChangeListener aNestedPagerChangeListener) {
        this.mINestedPagerChangeListener = aNestedPagerChangeListener;
    }

    static class HeaderViewHolder extends RecyclerView.ViewHolder {
        public HeaderViewHolder(@NonNull View itemView) {
            super(itemView);

        }
    }


    public int getCurrentPage() {
        return currentPage;
    }

    public PointDetailFragment getCurFragment() {
        // Returns null when no tabs exist yet or currentPage lies outside the list.
        return (fragments != null && !fragments.isEmpty()) && (currentPage >= 0 && currentPage < fragments.size()) ? fragments.get(currentPage) : null;
    }
}
