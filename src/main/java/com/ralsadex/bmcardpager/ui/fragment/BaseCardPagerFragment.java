/*
 * Abstract base for card list fragments. It loads cards through CardPagerViewModel using reqCode
 * and queryParams, renders them with a MultiCardEngine into the subclass's RecyclerView, and
 * drives an optional SmartRefreshLayout for refresh and load-more. initViewModel builds the engine
 * first, and with it a PlayerManager registered as PlayerHost. It then wires three LiveData
 * streams: a full load replaces the list, load-more appends to it, and a new-card load cuts the
 * list after a page index and appends. Load-more goes to the view model, or to the current child
 * list when isCrossLayout is set. Scrolling refreshes video visibility, and pausing the fragment
 * pauses playback.
 */
package com.ralsadex.bmcardpager.ui.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import app.card.CardData;

import card.AudioController2;
import card.CellClickSupport;
import card.CellExposureSupport;
import com.scwang.smart.refresh.layout.simple.SimpleMultiListener;
import card.PlayerHost;
import card.PlayerManager;
import card.RequestCode;

import com.ralsadex.bmbase.loadsir.EmptyCallback;
import com.ralsadex.bmbase.loadsir.ErrorCallback;
import com.ralsadex.bmbase.loadsir.HttpErrorCallback;
import com.ralsadex.bmbase.loadsir.LoadingCallback;
import com.ralsadex.bmbase.loadsir.RedLoadingCallback;
import com.ralsadex.bmcardpager.viewmodel.ActivityCardPagerViewModel;
import com.ralsadex.bmcardpager.viewmodel.CardPagerViewModel;
import com.ralsadex.bmcardpager.viewmodel.ChildLoadMoreViewModel;
import com.ralsadex.bmcomm.base.BaseDataBindingFragment;
import com.ralsadex.bmcomm.ui.view.SmartRefreshLayoutNested;
import com.ralsadex.bmcomm.viewmodel.PrePushDialogViewModel;
import com.ralsadex.multicard.adapter.CardsAdapter;
import com.ralsadex.multicard.base.CardRecyclerHost;
import com.ralsadex.multicard.core.MultiCardEngine;

import java.util.List;

import org.json.JSONObject;

import response.QueryResult;

import com.kingja.loadsir.core.LoadSir;

import com.scwang.smart.refresh.layout.api.RefreshFooter;
import com.scwang.smart.refresh.layout.api.RefreshHeader;

public abstract class BaseCardPagerFragment<V extends ViewDataBinding>
        extends BaseDataBindingFragment<V> {

    protected ChildLoadMoreViewModel mChildLoadMoreViewModel;
    protected CardPagerViewModel mCardPagerViewModel;
    protected ActivityCardPagerViewModel mActivityCardPagerViewModel;
    /**
     * "red" selects RedLoadingCallback in showLoading; any other value selects LoadingCallback.
     */
    protected String loadingType = "blue";

    /**
     * Handed to engine.setData on a full load. After that, load-more and new-card results change
     * this same list in place and then notify the engine's adapter.
     */
    protected List<CardData> mDataList;
    protected JSONObject publicData;

    // 导航参数
    protected String queryParams;

    /**
     * Copied from result.isCached on each successful full load. When true, load-more goes to the
     * current child and loadCompleted skips resetNoMoreData.
     */
    protected boolean isCrossLayout;
    protected String reqCode;
    protected MultiCardEngine engine;
    protected PlayerHost videoCtrl;

    protected void requestData() {
        requestData(1);
    }

    protected void requestData(int cacheType) {
        // The default cacheType of 1 comes from the no-argument overload, which refresh and
        // loadData use.
        Log.i("BaseCardPagerFragment", "loadData: " + reqCode + " queryParams:" + queryParams + "  cacheType:" + cacheType);
        mCardPagerViewModel.loadData(reqCode, queryParams, cacheType);
    }

    @CallSuper
    @Override
    protected void loadData() {
        // The loading state is shown before the request starts and replaced later by
        // loadCompleted.
        showLoading();
        requestData();
    }

    @CallSuper
    @Override
    protected void initViewModel() {
        mChildLoadMoreViewModel = getFragmentViewModelProvider().get(ChildLoadMoreViewModel.class);
        mChildLoadMoreViewModel.init(this);
        // The engine is built before mCardPagerViewModel is assigned. This works because its data
        // factory lambda reads that field only when called.
        initMultiCardEngine();
        // Must run before any request, because requestData passes the annotation's reqCode.
        initConfig();
        mActivityCardPagerViewModel = getActivityViewModelProvider().get(ActivityCardPagerViewModel.class);
        mCardPagerViewModel = getFragmentViewModelProvider().get(CardPagerViewModel.class);
        mCardPagerViewModel.init(this);
        mCardPagerViewModel.getDataOpLiveData().observe(this, this::loadCompleted);
        mCardPagerViewModel.getMoreDataOpLiveData().observe(this, this::loadMoreCompleted);
        mCardPagerViewModel.getNewCardOpLiveData().observe(this, result -> loadNewCardCompleted(result));

        // Only a true value exits the video's full-screen mode; null and false are ignored.
        getAppViewModelProvider().get(PrePushDialogViewModel.class).getLiveData().observe(this, b -> {
            if (b == null) return;
            if (b) {
                if (videoCtrl != null)
                    videoCtrl.exitFullScreen();
            }
        });
        // The map holds one state per child index; only the state of the child currently shown by
        // CardsAdapter changes the refresh layout.
        mChildLoadMoreViewModel.getParentChildData().observe(this, map -> {
            SmartRefreshLayoutNested refreshLayout = getSmartRefreshLayout();
            if (refreshLayout == null) return;
            RecyclerView.Adapter adapter = getRecyclerView().getAdapter();
            if (adapter instanceof CardsAdapter) {
                int index = ((CardsAdapter) adapter).getCurrentChildIndex();
                Log.i("BaseCardPager", "initViewModel: " + index);
                ChildLoadMoreViewModel.LoadMoreState statu = map.get(index);
                if (statu == null) return;
                Log.i("BaseCardPager", "initViewModel: statu " + statu);
                switch (statu) {
                    case LOADMORE_FAIL:
                        refreshLayout.finishLoadMore(false);
                        break;
                    case LOADMORE_COMPLETE:
                        refreshLayout.finishLoadMore(true);
                        break;
                    case LOADMORE_END:
                        refreshLayout.setNoMoreData(true);
                        break;
                    case LOADMORE_ENABLE:
                        refreshLayout.setEnableLoadMore(true);
                        refreshLayout.setNoMoreData(false);
                        break;
                    case LOADMORE_DISENABLE:
                        refreshLayout.setEnableLoadMore(false);
                        break;
                }
            }
        });
    }

    protected void loadCompleted(@NonNull QueryResult result) {
        // The raw JSON is posted to the activity first, so it sees every result, including empty
        // and failed ones.
        mActivityCardPagerViewModel.getPublicDataLiveData().setValue(result.rawJson);
        // A null list means failure and an empty list shows the empty state; in both cases
        // mDataList and isCrossLayout keep their earlier values.
        if (result.devices == null) {
            showError();
        } else if (result.devices.size() == 0) {
            showEmpty();
        } else {
            mDataList = result.devices;
            publicData = result.rawJson;
            engine.setData(mDataList);
            isCrossLayout = result.isCached;
            Log.i("BaseCardPagerFragment", "loadCompleted: " + isCrossLayout);
            showSuccess();
        }
        if (getSmartRefreshLayout() != null)
            getSmartRefreshLayout().finishRefresh(result.devices != null);

        if (!isCrossLayout)
            resetNoMoreData(result.isComplete);
    }

    protected void loadMoreCompleted(QueryResult result) {
        if (result.devices != null) {
            // 判断加载更多的数据是否为空
            if (result.devices.size() == 0) {
                resetNoMoreData(result.isComplete);
            } else {
                // Inserts are reported one by one after the old size. For example, 10 existing
                // cards and 3 new ones notify positions 10, 11 and 12.
                int length = mDataList.size();
                mDataList.addAll(result.devices);
                for (int i = 0; i < result.devices.size(); i++) {
                    engine.getAdapter().notifyItemInsertedWrapper(length + i);
                }
                resetNoMoreData(result.isComplete);
            }
        }

        if (getSmartRefreshLayout() != null)
            getSmartRefreshLayout().finishLoadMore();
    }

    private void loadNewCardCompleted(QueryResult result) {
        if (result.devices != null) {
            if (result.devices.size() == 0) {
            } else {
                // Keeps positions 0 through pageIndex and drops the rest from the end. For
                // example, 6 cards with pageIndex 2 remove positions 5, 4 and 3.
                for (int i = mDataList.size() - 1; i >= 0; i--) {
                    if (i > result.pageIndex)
                        mDataList.remove(i);
                }
                // Playback is released before the list changes, then the whole adapter is
                // refreshed.
                videoCtrl.release();
                mDataList.addAll(result.devices);
                engine.getAdapter().notifyDataSetChanged();
                resetNoMoreData(result.isComplete);
            }
        }
    }

    protected void resetNoMoreData(boolean isComplete) {
        if (getSmartRefreshLayout() != null) {
            if (isComplete) {
                // With a complete result, no-more-data is set after a 50 ms delay, and the layout
                // is fetched again when the Runnable runs.
                getSmartRefreshLayout().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        getSmartRefreshLayout().setNoMoreData(true);
                    }
                }, 50);
            } else {
                getSmartRefreshLayout().setNoMoreData(false);
            }
        }
    }

    @CallSuper
    @Override
    protected void initBinding() {
        // Scroll callbacks, and header or footer movement below, all lead to onPageScrolled so
        // video visibility follows what is on screen.
        getRecyclerView().setHasFixedSize(true);

        getRecyclerView().setOverScrollMode(View.OVER_SCROLL_NEVER);

        getRecyclerView().addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                onPageScrolled();
            }
        });

        if (getSmartRefreshLayout() != null) {
            // Pull-to-refresh repeats the full request with the default cacheType.
            getSmartRefreshLayout().setOnRefreshListener(refreshLayout -> requestData());
            getSmartRefreshLayout().setOnLoadMoreListener(refreshLayout -> {
                Log.i("BaseCardPagerFragment", "initBinding: isCrossLayout " + isCrossLayout);
                // Without cross layout, the view model loads the next page. Otherwise the current
                // child fragment of CardsAdapter loads more, and nothing happens if there is none.
                if (!isCrossLayout) mCardPagerViewModel.loadMore();
                else {
                    RecyclerView.Adapter adapter = getRecyclerView().getAdapter();
                    if (adapter instanceof CardsAdapter) {
                        CardRecyclerHost child = ((CardsAdapter) adapter).getCurChildFragment();
                        if (child != null)
                            child.loadMoreData();
                    }
                }
            });

            getSmartRefreshLayout().setOnMultiListener(new SimpleMultiListener() {
                @Override
                public void onHeaderMoving(RefreshHeader header, boolean isDragging, float percent, int offset, int headerHeight, int maxDragHeight) {
                    onPageScrolled();
                }

                @Override
                public void onFooterMoving(RefreshFooter footer, boolean isDragging, float percent, int offset, int footerHeight, int maxDragHeight) {
                    onPageScrolled();
                }
            });
        }
    }

    // 商品卡片在网格与列表样式之间切换
    private void toggleGoodsLayout() {
        int start = -1, end = -1;
        for (int i = 0; i < mDataList.size(); i++) {
            CardData data = mDataList.get(i);
            String type = data.getCardType();
            if (TextUtils.equals("card_goods_grid", type)) {
                data.setCardType("card_goods_list");
                if (start == -1) {
                    start = i;
                    end = i;
                } else {
                    end = i;
                }
            } else if (TextUtils.equals("card_goods_list", type)) {
                data.setCardType("card_goods_grid");
                if (start == -1) {
                    start = i;
                    end = i;
                } else {
                    end = i;
                }
            }
        }

        if (start >= 0) {
            engine.getAdapter().notifyItemRangeChangedWrapper(start, end - start + 1);
        }
    }

    protected void onPageScrolled() {
        // videoCtrl is set in initMultiCardEngine, so this needs initViewModel to have run first.
        videoCtrl.refreshVisibility();
    }

    protected void initConfig() {
        RequestCode requestCode = getClass().getAnnotation(RequestCode.class);
        if (requestCode == null) return;
        reqCode = requestCode.reqCode();
    }

    protected void initMultiCardEngine() {
        engine = MultiCardEngine.newBuilder()
                .setViewModelStoreOwner(this)
                .setLifecycleOwner(this)
                .setCellClickSupport(new CellClickSupport())
                .setCardEventSupport(new CellExposureSupport())
                .setRecyclerView(getRecyclerView())
                .setDataFactory((topic, eventName) -> mCardPagerViewModel.loadNewCard(topic, eventName))
                .build();
        // Each register call stores a service under a class key in the engine; the player manager
        // is registered under PlayerHost.class.
        engine.register(AudioController2.class, new CardPagerFragmentHolder(this));
        engine.register(FragmentManager.class, getChildFragmentManager());
        engine.register(ChildLoadMoreViewModel.class, mChildLoadMoreViewModel);
        // The player uses the fragment's root view and the card RecyclerView.
        videoCtrl = new PlayerManager((ViewGroup) rootView, getRecyclerView());
        engine.register(PlayerHost.class, (PlayerHost) videoCtrl);
    }

    @Override
    public void onPause() {
        super.onPause();
        if (videoCtrl != null)
            videoCtrl.pause();
    }

    @Override
    protected LoadSir getLoadSir() {
        return LoadSir.beginBuilder()
                .addCallback(new ErrorCallback())
                .addCallback(new EmptyCallback())
                .addCallback(new HttpErrorCallback())
                .addCallback(new RedLoadingCallback())
                .addCallback(new LoadingCallback())
                .build();
    }

    @Override
    public void showLoading() {
        // Nothing is shown when no load service exists.
        if (mLoadService != null) {
            if (loadingType.equals("red"))
                mLoadService.showCallback(RedLoadingCallback.class);
            else
                mLoadService.showCallback(LoadingCallback.class);
        }
    }


    /**
     * May return null; every use in this class checks for null first.
     */
    @Nullable
    protected abstract SmartRefreshLayoutNested getSmartRefreshLayout();

    @NonNull
    protected abstract RecyclerView getRecyclerView();

    @CallSuper
    @Override
    protected void initParameters() {
        super.initParameters();
        Bundle bundle = getArguments();
        if (bundle != null) {
            // Reads the query params under the key CommonCardPagerActivity puts them in; with no
            // arguments the field stays null.
            this.queryParams = bundle.getString("card_pager_query_params");
        }
    }

}
