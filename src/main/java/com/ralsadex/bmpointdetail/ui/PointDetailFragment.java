/*
 * Shows one tab of a paged points list in a RecyclerView and reports that tab's load-more state to
 * a view model shared across the activity. loadData and refreshPage request from the current
 * offset (refreshPage first resets it to zero), and loadMoreData advances it; all three go through
 * refreshData to the fragment view model. That view model's list LiveData answers into one
 * observer, which fills the adapter, switches between the loading, error, empty and content pages,
 * and decides when the data has ended. PageInfo holds the offset and the end flag that these calls
 * share.
 */
package com.ralsadex.bmpointdetail.ui;

import android.os.Bundle;
import android.util.ArrayMap;
import android.util.Log;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.ralsadex.bmbase.loadsir.ErrorCallback;
import com.ralsadex.bmbase.loadsir.HttpErrorCallback;
import com.ralsadex.bmbase.loadsir.LoadingCallback;
import com.ralsadex.bmcomm.base.BaseDataBindingFragment;
import com.ralsadex.bmpointdetail.R;
import com.ralsadex.bmpointdetail.databinding.PointDetailFragmentBinding;
import com.ralsadex.bmpointdetail.ui.adapter.PointDetailAdapter;
import com.ralsadex.bmpointdetail.ui.adapter.PointShadowDecoration;
import com.ralsadex.bmpointdetail.viewmodel.PointDetailActivityViewModel;
import com.ralsadex.bmpointdetail.viewmodel.PointDetailFragmentViewModel;
import com.ralsadex.bmpointdetail.viewmodel.PointLoadMoreViewModel;
import com.ralsadex.libbaseui.view.ChildRecyclerView;

import page.PageTitle;
import model.bean.DisplayItem;

import java.util.ArrayList;
import java.util.List;

import com.kingja.loadsir.core.LoadSir;

@PageTitle("积分明细")
public class PointDetailFragment extends BaseDataBindingFragment<PointDetailFragmentBinding> {

    private PointDetailAdapter adapter;
    /**
     * Paging cursor read by refreshData and updated by the list observer; one instance lives as
     * long as the fragment.
     */
    private final PageInfo pageInfo = new PageInfo();
    private PointDetailFragmentViewModel detailFragmentViewModel;
    private PointDetailActivityViewModel detailActivityViewModel;
    private PointLoadMoreViewModel loadMoreViewModel;
    /**
     * Request filter sent with every page request; initViewModel sets it from the "index"
     * argument.
     */
    private String opType = "";
    /**
     * Tab position taken from the arguments; it is also the key under which this tab's load-more
     * state is stored in the shared map.
     */
    private int index;

    /**
     * Returns null until the data binding exists, so callers that run before the view is created
     * get nothing.
     */
    public ChildRecyclerView getChildRecyclerView() {
        if (mBinding == null) {
            return null;
        } else {
            return mBinding.recycler;
        }
    }


    /**
     * Scrolls back to the top and clears the end flag before requesting, so a finished list can be
     * loaded again from offset 0.
     */
    public void refreshPage() {
        mBinding.recycler.scrollToPosition(0);
        pageInfo.reset();
        refreshData();
    }

    /**
     * The offset moves forward by one page before the request. The list observer moves it back if
     * that page fails.
     */
    public void loadMoreData() {
        pageInfo.nextPage();
        refreshData();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.point_detail_fragment;
    }

    @Override
    protected void initBinding() {
        initData();
    }

    @Override
    protected LoadSir getLoadSir() {
        // Registers the state pages this fragment switches between. PointEmptyCallback is the page
        // that showEmpty selects.
        return LoadSir.beginBuilder()
                .addCallback(new ErrorCallback())
                .addCallback(new PointEmptyCallback())
                .addCallback(new HttpErrorCallback())
                .addCallback(new LoadingCallback()).build();
    }

    @Override
    protected void initViewModel() {
        // The two load-more related view models are scoped to the activity, so the host and every
        // sibling tab share one instance. The list view model is scoped to this fragment.
        detailActivityViewModel = getActivityViewModelProvider().get(PointDetailActivityViewModel.class);
        detailFragmentViewModel = getFragmentViewModelProvider().get(PointDetailFragmentViewModel.class);
        loadMoreViewModel = getActivityViewModelProvider().get(PointLoadMoreViewModel.class);
        detailFragmentViewModel.init(this);
        Bundle args = getArguments();
        if (args != null) {
            index = args.getInt("index");
            // Index 0 requests "all", index 1 requests "plus", and any other index requests
            // "minus".
            if (index == 0) {
                opType = "all";
            } else if (index == 1) {
                opType = "plus";
            } else {
                opType = "minus";
            }
        }
        // A null list means the request failed and an empty list means there was no data. The
        // observer writes to adapter, so initData must have run before the first result arrives.
        detailFragmentViewModel.getListLiveData().observe(this, displayItems -> {
            // First page: a failure or an empty result replaces the whole view with the error or
            // empty page and switches load-more off for this tab.
            if (pageInfo.isFirstPage()) {
                if (displayItems == null) {
                    showError();
                    setParentLoadMoreEnable(PointLoadMoreViewModel.LoadMoreState.LOADMORE_DISENABLE);
                    return;
                } else if (displayItems.size() == 0) {
                    showEmpty();
                    setParentLoadMoreEnable(PointLoadMoreViewModel.LoadMoreState.LOADMORE_DISENABLE);
                    return;
                } else {
                    showSuccess();
                    adapter.setData(displayItems);
                    setParentLoadMoreEnable(PointLoadMoreViewModel.LoadMoreState.LOADMORE_ENABLE);
                }
            } else {
                if (displayItems == null) {
                    // Moves the offset back by the page that loadMoreData added, so the next load
                    // more asks for the same page again. Example: offset 60 falls back to 30.
                    pageInfo.offset -= pageInfo.pageSize;
                    setParentLoadMoreEnable(PointLoadMoreViewModel.LoadMoreState.LOADMORE_FAIL);
                    return;
                } else if (displayItems.size() == 0) {
                    setParentLoadMoreEnable(PointLoadMoreViewModel.LoadMoreState.LOADMORE_END);
                    return;
                } else {
                    adapter.addData(displayItems);
                    setParentLoadMoreEnable(PointLoadMoreViewModel.LoadMoreState.LOADMORE_COMPLETE);
                }
            }
            // Only items of display type 1 are counted. Other items, such as the date headers, do
            // not fill a page.
            int count = 0;
            for (DisplayItem item : displayItems) {
                if (item.getDisplayType() == 1) {
                    count++;
                }
            }
            // Example: with pageSize 30, a page of 25 type-1 rows plus 2 header items gives a
            // count of 25, which is below 30, so the end is reached and later refreshData calls do
            // nothing.
            pageInfo.setEndReached(count < pageInfo.pageSize);
            if (pageInfo.endReached){
                // Posted 50 ms later so that it replaces the COMPLETE or ENABLE state this
                // observer has just set.
                mBinding.recycler.postDelayed(() -> setParentLoadMoreEnable(PointLoadMoreViewModel.LoadMoreState.LOADMORE_END),50);
            }
        });
    }

    @Override
    protected void loadData() {
        // Shows the loading page first; the observer replaces it when the first page answers.
        showLoading();
        refreshData();
    }

    public void initData() {
        mBinding.recycler.setLayoutManager(new LinearLayoutManager(getContext()));
        mBinding.recycler.addItemDecoration(new PointShadowDecoration());
        List<DisplayItem> displayItems = new ArrayList<>();
        adapter = new PointDetailAdapter(displayItems);
        mBinding.recycler.setAdapter(adapter);
    }

    private void refreshData() {
        Log.i("PointDetail", "refreshData: " + pageInfo.endReached);
        // Once the end is reached, no further requests are made until refreshPage resets the flag.
        if (pageInfo.endReached) {
            return;
        }
        detailFragmentViewModel.requestPointsList(pageInfo.isFirstPage(), pageInfo.offset, pageInfo.pageSize, opType);
    }

    @Override
    public void onResume() {
        super.onResume();
        changeVisible(true);
    }

    @Override
    public void onPause() {
        super.onPause();
        changeVisible(false);
    }

    /**
     * 可见时把列表标记为当前滚动列表，不可见时清除标记
     */
    private void changeVisible(boolean visible) {
        if (visible) {
            // The RecyclerView's tag marks which list is the current scrolling list, so only the
            // resumed tab carries the "dynamicScrollView" tag.
            mBinding.recycler.setTag("dynamicScrollView");
        } else {
            mBinding.recycler.setTag(null);
        }
    }

    @Override
    public void reloadData(ViewGroup viewGroup) {
        // Shows the loading page before the base class reloads, so the retry does not leave the
        // error page showing.
        showLoading();
        super.reloadData(viewGroup);
    }

    @Override
    protected void showEmpty() {
        // mLoadService can be null, and then the empty page is not shown.
        if (mLoadService != null) {
            mLoadService.showCallback(PointEmptyCallback.class);
        }
    }

    /**
     * 分页记录
     */
    static class PageInfo {
        int pageSize = 30;
        long offset = 0;
        boolean endReached;

        boolean isFirstPage() {
            // With pageSize 30, an offset of 0 counts as the first page and an offset of 30 does
            // not. After a failed second page rolls back to 0, the next result is treated as a
            // first page again.
            return offset < pageSize;
        }

        void nextPage() {
            offset += pageSize;
        }

        void reset() {
            offset = 0;
            endReached = false;
        }

        public void setEndReached(boolean endReached) {
            this.endReached = endReached;
        }
    }


    private void setParentLoadMoreEnable(PointLoadMoreViewModel.LoadMoreState enable) {
        // Keeps one map of tab index to state inside the shared LiveData. It reuses the current
        // map so the other tabs' entries survive. It calls setValue even when the map instance is
        // the same, so observers are notified on every change. This must run on the main thread.
        ArrayMap<Integer, PointLoadMoreViewModel.LoadMoreState> loadMoreLiveData = loadMoreViewModel.getChildLoadMoreLiveData().getValue();
        if (loadMoreLiveData == null) {
            loadMoreLiveData = new ArrayMap<>();
        }
        loadMoreLiveData.put(index, enable);
        loadMoreViewModel.getChildLoadMoreLiveData().setValue(loadMoreLiveData);
    }
}
