/*
 * Drives the point center's "all goods" grid by building the sort tabs, asking
 * PointCenterViewModel for pages and rendering each result as data, an empty state or an error
 * state in a two-column RecyclerView. The helper is its own LifecycleOwner and lends out the
 * host's Lifecycle, so its LiveData observers follow the host. initBinding creates the adapter and
 * error view that the observers use, so it must run before initViewModel, and both must run before
 * refresh or request, which call centerViewModel. Paging state lives in pointPageInfo and is
 * shared by the tab callbacks, the filter observer and the show methods. A tab change, refresh or
 * filter change resets it, each rendered page advances it, and load-more requests the next page.
 */
package com.ralsadex.bmpointcenter.utils;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.ralsadex.bmcomm.ui.view.ServiceErrorView;
import com.ralsadex.bmcomm.ui.view.TabSortView;
import com.ralsadex.bmcomm.utils.NetworkUtils2;
import com.ralsadex.bmpointcenter.R;
import com.ralsadex.bmpointcenter.ui.adapter.PointGoodsAllAdapter;
import com.ralsadex.bmpointcenter.viewmodel.PointCenterViewModel;
import com.ralsadex.libbaseui.utils.DensityUtils;
import com.ralsadex.libsensors.report.Report2024;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.autosize.utils.AutoSizeUtils;

import points.model.FlashSaleGoods;
import app.progress.StepCounter;

public class PointGoodsAllHelper implements LifecycleOwner {

    private final Context context;

    private final Lifecycle lifecycle;

    private final SmartRefreshLayout refreshLayout;

    private final SmartRefreshLayout topRefreshLayout;

    private final TabSortView tabLayout;

    private final RecyclerView recyclerView;

    /**
     * Sort direction (description), page index (current), total and the label/hint filter pair
     * sent with every request.
     */
    private final StepCounter pointPageInfo = new StepCounter();
    // The selected tab's goods condition (its item value).
    private int condition;

    private PointGoodsAllAdapter goodAllAdapter;

    private ServiceErrorView errorView;

    private PointCenterViewModel centerViewModel;

    public PointGoodsAllHelper(Context context, Lifecycle lifecycle, SmartRefreshLayout refreshLayout, SmartRefreshLayout topRefreshLayout, TabSortView tabLayout, RecyclerView recyclerView) {
        this.context = context;
        this.lifecycle = lifecycle;
        this.refreshLayout = refreshLayout;
        this.topRefreshLayout = topRefreshLayout;
        this.tabLayout = tabLayout;
        this.recyclerView = recyclerView;
    }

    private int getCondition(Resources resources, String text) {
        int condition = 0;
        if (text.equals(resources.getString(R.string.point_center_hot))) {
            // 热门
            condition = 0;
        } else if (text.equals(resources.getString(R.string.point_center_newest))) {
            // 最新
            condition = 1;
        } else if (text.equals(resources.getString(R.string.point_center_point))) {
            // 积分
            condition = 2;
        } else if (text.equals(resources.getString(R.string.point_center_convertible))) {
            // 可兑换
            condition = 3;
        } else if (text.equals(resources.getString(R.string.point_center_tickets))) {
            // 票券类
            condition = 5;
        }
        return condition;
    }

    private void initTabView() {
        tabLayout.setBackgroundColor(Color.TRANSPARENT);
        // 16dp converted to pixels, used only as left padding.
        int tag = DensityUtils.intDipToPx(16);
        tabLayout.setPadding(tag, 0, 0, 0);
        tabLayout.setTabGap(55);

        List<TabSortView.TabSortItem<Integer>> tabSortItemList = new ArrayList<>();
        for (String str : PointModuleHelper.getTabNames()) {
            // The first callback runs on selection: it restarts page-view reporting, sorts
            // ascending, takes the tab's value as the condition and reloads from the first page.
            // The second sorts descending for the same condition and reloads.
            TabSortView.TabSortItem<Integer> tabItem = PointModuleHelper.createTabItem(
                    str,
                    item -> {
                        Report2024.pageViewStart("PointCenterActivity");
                        pointPageInfo.description = "asc";
                        condition = (Integer) item.getValue();
                        refresh();
                        return null;
                    },
                    () -> {
                        pointPageInfo.description = "desc";
                        refresh();
                    }
            );
            // Closes the tab's view report when it loses selection, pairing with the pageViewStart
            // made on selection.
            tabItem.setOnUnselected(() -> Report2024.tabViewEnd("PointCenterActivity", tabItem.getTitle(), null));
            tabSortItemList.add(tabItem);
        }
        // Starts reporting for the initial page view before the tabs get their data.
        Report2024.pageViewStart("PointCenterActivity");
        tabLayout.initData(tabSortItemList);
        tabLayout.setFixedDrawableResource(R.drawable.point_ic_filter_unselected);
    }

    public int dp2px(int value) {
        return AutoSizeUtils.dp2px(context, value);
    }

    @NonNull
    @Override
    public Lifecycle getLifecycle() {
        // LiveData observers registered with this helper stop and are removed along with the
        // host's Lifecycle.
        return lifecycle;
    }

    public void initBinding() {
        // One error view serves both the empty and error states and sits 79dp below the top of its
        // parent.
        errorView = new ServiceErrorView(context);
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.setMargins(0, dp2px(79), 0, 0);
        errorView.setLayoutParams(layoutParams);
        errorView.setBackgroundResource(R.drawable.transparent);
        // Load-more does not reset paging, so it asks for whatever page the last rendered result
        // advanced to.
        refreshLayout.setOnLoadMoreListener(refreshLayout -> request());

        goodAllAdapter = new PointGoodsAllAdapter();
        goodAllAdapter.setItemClickListener(flashSaleGoods -> {
            // Reports the click only while a tab is selected, using that tab's title with the
            // goods name and id.
            TabSortView.TabSortItemView sortItemView = tabLayout.getSelectedView();
            if (sortItemView != null) {
                Report2024.pageClickPointMall(sortItemView.getItem().getTitle(), flashSaleGoods.getGoodsName(), flashSaleGoods.getId());
            }
        });
        recyclerView.setAdapter(goodAllAdapter);
        GridLayoutManager layoutManager = new GridLayoutManager(context, 2);
        recyclerView.setLayoutManager(layoutManager);

        // 初始化tab
        initTabView();
    }

    public void initViewModel(PointCenterViewModel viewModel) {
        centerViewModel = viewModel;
        // A null page is treated as a failed request. The total is taken only from the first page.
        // next() runs only after items are rendered, so an empty page or a failure leaves the page
        // index unchanged.
        centerViewModel.getGoodsAllLiveData().observe(this, goodsPage -> {
            if (goodsPage == null) {
                showError();
                return;
            }
            if (pointPageInfo.isFirst()) {
                pointPageInfo.total = goodsPage.getPageInfo().getTotal();
            }
            List<FlashSaleGoods> itemList = goodsPage.getItems();
            if (itemList == null || itemList.isEmpty()) {
                showEmpty();
                return;
            }
            if (pointPageInfo.isFirst()) {
                goodAllAdapter.setList(itemList);
            } else {
                goodAllAdapter.addData(itemList);
            }
            showSuccess();

            pointPageInfo.next();
        });

        // A new filter keeps the current condition and sort direction and restarts paging from the
        // first page with pair.first as label and pair.second as hint.
        centerViewModel.getDealFilterLiveData().observe(this, pair -> {
            pointPageInfo.reset();
            pointPageInfo.label = (String) pair.first;
            pointPageInfo.hint = (String) pair.second;
            request();
        });
    }

    public void refresh() {
        // A no-more-data state set by an earlier query would otherwise block load-more, and
        // scrolling to the top shows the new first page from its start.
        pointPageInfo.reset();
        refreshLayout.setNoMoreData(false);
        refreshLayout.setEnableAutoLoadMore(true);
        recyclerView.scrollToPosition(0);
        request();
    }

    public void request() {
        // The result is not returned here but arrives later through getGoodsAllLiveData's
        // observer.
        centerViewModel.requestPointGoodsAll(
                condition,
                pointPageInfo.description,
                pointPageInfo.current,
                pointPageInfo.label,
                pointPageInfo.hint
        );
    }

    public void showEmpty() {
        // On a later page, an empty result closes the load-more spinner and ends paging.
        if (!pointPageInfo.isFirst()) {
            showSuccess();
            refreshLayout.finishLoadMoreWithNoMoreData();
            return;
        }
        // For an empty first page, the list is cleared and the adapter switched to its empty view
        // holding a no-data message without a button. The same adapter is then swapped back in so
        // the grid redraws.
        refreshLayout.finishLoadMoreWithNoMoreData();
        errorView.initData(context.getResources().getString(R.string.point_center_no_data_expect), "");
        errorView.setButtonVisibility(View.GONE);
        goodAllAdapter.setEmptyView(errorView);
        goodAllAdapter.getData().clear();
        goodAllAdapter.setUseEmpty(true);
        recyclerView.swapAdapter(goodAllAdapter, false);
    }

    public void showError() {
        // A failed later page closes the spinner as failed and keeps the loaded items and page
        // index, so the next load-more retries the same page.
        if (!pointPageInfo.isFirst()) {
            refreshLayout.finishLoadMore(false);
            return;
        }
        refreshLayout.finishLoadMoreWithNoMoreData();
        // The message depends on connectivity: a load error when connected, a no-network notice
        // when offline, both offering a refresh button.
        if (NetworkUtils2.isNetworkConnected(context)) {
            errorView.initData(
                    context.getResources().getString(R.string.point_center_info_load_error),
                    context.getResources().getString(R.string.point_center_refresh)
            );
        } else {
            errorView.initData(
                    context.getResources().getString(R.string.point_center_no_net_try_again),
                    context.getResources().getString(R.string.point_center_refresh)
            );
        }
        errorView.setButtonVisibility(View.VISIBLE);
        // Retrying runs a full refresh from the first page rather than repeating the failed
        // request.
        errorView.setButtonClickListener(v -> {
            refresh();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        goodAllAdapter.setEmptyView(errorView);
        goodAllAdapter.getData().clear();
        goodAllAdapter.setUseEmpty(true);
        recyclerView.swapAdapter(goodAllAdapter, false);
    }

    public void showSuccess() {
        // Turns off the empty view so loaded items show again after an earlier empty or error
        // state.
        goodAllAdapter.setUseEmpty(false);
        refreshLayout.finishLoadMore(true);
        // Pull-to-refresh indicators are closed only for a first-page result, which is what a
        // refresh or tab change requests.
        if (pointPageInfo.isFirst()) {
            refreshLayout.finishRefresh();
            topRefreshLayout.finishRefresh();
        }
        // The observer calls this before next(), so isFinished is judged with the page index of
        // the page just rendered.
        if (pointPageInfo.isFinished()) {
            refreshLayout.finishLoadMoreWithNoMoreData();
        }
    }
}
