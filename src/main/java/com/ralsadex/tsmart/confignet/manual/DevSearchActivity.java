/*
 * Drives a device search screen. Each edit of the search box asks DevSearchViewModel to search,
 * and the view model pushes back three LiveData streams: a page state, result lists and history
 * lists. One RecyclerView shows either the results, with a 12dp spacer header, or the history,
 * without it. Lazily inflated empty and network-error stubs, the operator bar and the margin view
 * are toggled around it. The device class list comes from the intent extra or, when absent, is
 * fetched through ManualViewModel before the search view model is initialised. Tapping a row opens
 * the product through IotJumpHelper and records it in history; history rows can be slid open and
 * deleted.
 */
package com.ralsadex.tsmart.confignet.manual;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.ralsadex.bmbase.frame.LoadCallback;
import com.ralsadex.bmcomm.base.BaseDataBindingActivity;
import com.ralsadex.bmconfignet.R;
import com.ralsadex.bmconfignet.databinding.DevSearchBinding;
import com.ralsadex.bmdialog.comm.CommonDialog;
import com.ralsadex.bmdialog.comm.DualClickListener;
import com.ralsadex.bmiot_device_search.beans.DeviceClassBean;
import com.ralsadex.liblog.TLog;
import com.ralsadex.tsmart.confignet.adapter.DevSearchAdapter;
import com.ralsadex.tsmart.confignet.bean.DevSearchWrapper;
import com.ralsadex.tsmart.confignet.helper.IotJumpHelper;
import com.ralsadex.tsmart.confignet.util.ConfigNetDialogs;
import com.ralsadex.bmaddress.util.ItemSlideHelper;

import page.PageTitle;

import java.util.ArrayList;
import java.util.Collections;

import me.jessyan.autosize.utils.AutoSizeUtils;

/**
 * 手动添加入口里的设备搜索页
 */
@PageTitle("搜索设备")
public class DevSearchActivity extends BaseDataBindingActivity<DevSearchBinding> implements ItemSlideHelper.SlideViewProvider {

    private static final String TAG = "DevSearchActivity";
    // 将列表传给搜索页
    public static final String DATA_LIST = "data_list";
    protected RecyclerView mSearchRecycler;

    private ManualViewModel mViewModelProvider;
    private DevSearchViewModel mSearchViewModel;
    private IotJumpHelper mIotJumpHelper;

    private ArrayList<DeviceClassBean> mBigClassBeans;
    private DevSearchAdapter mSearchAdapter;
    private View mSearchEmptyView;
    private View mNetworkErrorView;
    private View mHeadView;

    @Override
    protected int getLayoutId() {
        return R.layout.config_activity_dev_search;
    }

    @Override
    protected void initTitle() {
    }

    @Override
    protected void initViewModel() {

        // The helper is released in onDestroy(), so a new instance here must be paired with that
        // release.
        mIotJumpHelper = new IotJumpHelper(this, TAG, 2);
        mViewModelProvider = getActivityViewModelProvider().get(ManualViewModel.class);
        mSearchViewModel = getActivityViewModelProvider().get(DevSearchViewModel.class);
        // The repository is set before any observer is registered or init() is called.
        mSearchViewModel.initRepository(this);

        mSearchViewModel.getPageStateLiveData().observe(this, this::dealPageState);
        // These observers use mSearchAdapter and mHeadView, which are only created in
        // initBinding(), so they depend on that having run before the first emission. A result
        // list always replaces the adapter data, and the hasHeaderLayout() check keeps the spacer
        // from being added twice.
        mSearchViewModel.getSearchWrapperLiveData().observe(this, devSearchWrappers -> {
            // 由于历史记录和搜索结果列表页面同一个recycler控件，所以可以在完成搜索后，给recycler添加个头部
            if (!mSearchAdapter.hasHeaderLayout()) {
                mSearchAdapter.addHeaderView(mHeadView);
            }
            mSearchAdapter.setNewInstance(devSearchWrappers);
        });
        // History lists are skipped when hasContain() reports the adapter already holds them.
        // Otherwise the spacer header is taken off so history rows sit directly under the search
        // box.
        mSearchViewModel.getSearchRecordLiveData().observe(this, devSearchWrappers -> {
            if (!mSearchAdapter.hasContain(devSearchWrappers)) {
                if (mSearchAdapter.hasHeaderLayout()) {
                    mSearchAdapter.removeHeaderView(mHeadView);
                }
                mSearchAdapter.setNewInstance(devSearchWrappers);
            }
        });
    }

    @Override
    protected void initBinding() {
        binding.setCallback(this);
        binding.setShowClear(Boolean.TRUE);

        binding.editSearch.requestFocus();
        mSearchRecycler = findViewById(R.id.search_recycler);
        mSearchRecycler.setLayoutManager(new LinearLayoutManager(this));
        mSearchRecycler.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                    @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // Every item except adapter position 0 gets a 0.33dp top offset as a divider. When
                // results are shown, position 0 is the spacer header, so no line is drawn above
                // it.
                if (parent.getChildAdapterPosition(view) != 0) {
                    outRect.top = AutoSizeUtils.dp2px(view.getContext(), 0.33f);
                }
            }
        });
        mSearchAdapter = new DevSearchAdapter();
        mSearchRecycler.setAdapter(mSearchAdapter);
        binding.searchRecycler.addOnItemTouchListener(new ItemSlideHelper(this, this));
        // Registering tv_delete routes its taps to the child click listener below instead of the
        // row click listener.
        mSearchAdapter.addChildClickViewIds(R.id.tv_delete);

        mSearchAdapter.setOnItemClickListener((adapter, view, position) -> {
            TLog.d(TAG, "click " + position);
            DevSearchWrapper devSearchWrapper = (DevSearchWrapper) adapter.getData().get(position);

            // Opening the product and adding it to history happen together, and only when both the
            // helper and the clicked wrapper are non-null.
            if (mIotJumpHelper != null && devSearchWrapper != null) {
                mIotJumpHelper.start(devSearchWrapper.getProductInfo());
                mSearchViewModel.addHistoryRecord(devSearchWrapper);
            }
        });

        mSearchAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // 删除历史记录
            if (view.getId() == R.id.tv_delete) {
                DevSearchWrapper devSearchWrapper = (DevSearchWrapper) adapter.getData().get(position);
                // The row leaves the adapter only after the repository reports success. A failed
                // delete leaves the list as it was.
                mSearchViewModel.deleteHistoryRecord(Collections.singletonList(devSearchWrapper), new LoadCallback<String>() {
                    @Override
                    public void onLoadSuccess(String s) {
                        mSearchAdapter.remove(devSearchWrapper);
                    }

                    @Override
                    public void onLoadFailed(Throwable throwable) {
                    }
                });
                // 删除历史记录后,不需要展示任何页面
            }
        });
        // 输入框变化监听
        binding.editSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every edit triggers a search with the trimmed text, so clearing the box also
                // sends an empty query.
                mSearchViewModel.search(s.toString().trim());
            }
        });

        // 清空历史记录
        findViewById(R.id.btn_history_record_clear).setOnClickListener(v -> {
            // The left button does nothing here; only the right button deletes.
            ConfigNetDialogs.showClearHistoryDialog(DevSearchActivity.this, new DualClickListener<CommonDialog>() {
                @Override
                public void onClickLeft(CommonDialog ncommonDialog) {
                }

                @Override
                public void onClickRight(CommonDialog ncommonDialog) {
                    // 删除所有的历史记录
                    mSearchViewModel.deleteHistoryRecord(mSearchAdapter.getData(), new LoadCallback<String>() {
                        @Override
                        public void onLoadSuccess(String s) {
                            // On success the default state hides the operator bar and margin, and
                            // then the list is emptied. On failure nothing changes.
                            dealPageState(DevSearchViewModel.PageState.STATE_DEFAULT);
                            mSearchAdapter.setNewInstance(new ArrayList<>());
                        }

                        @Override
                        public void onLoadFailed(Throwable throwable) {
                        }
                    });
                }
            });
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        // 列表头部的空view, 作用就是搜索框和列表空个间隙
        mHeadView = new View(this);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                AutoSizeUtils.dp2px(this, 12));
        mHeadView.setLayoutParams(layoutParams);
    }

    @Override
    protected void loadData() {
        showSuccess();
        // Null when the activity was launched without the extra. The list is then fetched instead.
        mBigClassBeans = getIntent().getParcelableArrayListExtra(DATA_LIST);
        if (mBigClassBeans == null) {
            // The observer is registered before requestDeviceClass() so the response is delivered,
            // and the search view model is initialised from it on arrival.
            mViewModelProvider.getDeviceClassBean().observe(this, deviceClassBeans -> {
                mBigClassBeans = (ArrayList<DeviceClassBean>) deviceClassBeans;
                mSearchViewModel.init(mBigClassBeans);
            });
            mViewModelProvider.requestDeviceClass();
        } else {
            mSearchViewModel.init(mBigClassBeans);
        }
    }

    /**
     * Maps each page state to a set of visibility changes; a null state is ignored. Each show
     * method hides the views that would conflict with it.
     */
    private void dealPageState(DevSearchViewModel.PageState pageState) {
        if (pageState == null) {
            return;
        }
        switch (pageState) {
            case STATE_SEARCHED:
                showDevListPage();
                break;
            case STATED_EMPTY:
                showEmptyView();
                break;
            case STATE_NET_ERROR:
                showNetworkError();
                break;
            case SATE_HISTORY_RECORD:
                showHistoryRecord();
                break;
            case STATE_DEFAULT:
                showDefault();
            default:
                break;
        }
    }

    /**
     * Only hides the operator bar and the margin; the list container and the stub views keep their
     * current visibility.
     */
    private void showDefault() {
        TLog.d(TAG, "show default");
        binding.includeDevSearchOperator.setVisibility(View.GONE);
        binding.viewSearchMargin.setVisibility(View.GONE);
    }

    private void showDevListPage() {
        TLog.d(TAG, "show device list page");
        showRecycleView();
        hideEmptyView();
        hideNetErrorView();
        binding.includeDevSearchOperator.setVisibility(View.GONE);
        binding.viewSearchMargin.setVisibility(View.VISIBLE);
    }

    private void showEmptyView() {
        TLog.d(TAG, "show empty view");
        // The stub is inflated on first use and the inflated view is cached in mSearchEmptyView
        // for later calls.
        if (binding.viewstubDevSearchEmpty.getViewStub() != null
                && (!binding.viewstubDevSearchEmpty.isInflated() || mSearchEmptyView == null)) {
            mSearchEmptyView = binding.viewstubDevSearchEmpty.getViewStub().inflate();
        }
        if (mSearchEmptyView != null && mSearchEmptyView.getVisibility() != View.VISIBLE) {
            TLog.d(TAG, "set visible");
            mSearchEmptyView.setVisibility(View.VISIBLE);
        }
        // The list container and the network error view are hidden so only the empty view remains.
        binding.flContainer.setVisibility(View.GONE);
        hideNetErrorView();
    }

    private void hideEmptyView() {
        if (mSearchEmptyView != null && mSearchEmptyView.getVisibility() == View.VISIBLE) {
            mSearchEmptyView.setVisibility(View.GONE);
        }
    }

    /**
     * History mode shows the operator bar and hides the margin. Result mode does the opposite.
     */
    private void showHistoryRecord() {
        TLog.d(TAG, "show history record");
        showRecycleView();
        hideEmptyView();
        hideNetErrorView();
        binding.includeDevSearchOperator.setVisibility(View.VISIBLE);
        binding.viewSearchMargin.setVisibility(View.GONE);
    }

    private void showNetworkError() {
        TLog.d(TAG, "show net work error");
        // Inflates the error stub when needed and caches it in mNetworkErrorView, then hides the
        // list container and the empty view.
        if (binding.viewstubDevSearchNetError.getViewStub() != null
                && (binding.viewstubDevSearchNetError.isInflated() || mNetworkErrorView == null)) {
            mNetworkErrorView = binding.viewstubDevSearchNetError.getViewStub().inflate();
        }
        if (mNetworkErrorView != null && mNetworkErrorView.getVisibility() != View.VISIBLE) {
            mNetworkErrorView.setVisibility(View.VISIBLE);
        }
        binding.flContainer.setVisibility(View.GONE);
        hideEmptyView();
    }

    private void hideNetErrorView() {
        if (mNetworkErrorView != null && mNetworkErrorView.getVisibility() == View.VISIBLE) {
            mNetworkErrorView.setVisibility(View.GONE);
        }
    }

    private void showRecycleView() {
        if (binding.flContainer.getVisibility() != View.VISIBLE) {
            binding.flContainer.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Passing the list means loadData() uses it directly and skips the device class request.
     */
    public static void start(Context context, ArrayList<DeviceClassBean> mBigClassBeans) {
        Intent intent = new Intent(context, DevSearchActivity.class);
        intent.putExtra(DATA_LIST, mBigClassBeans);
        context.startActivity(intent);
    }

    @Override
    public void updateItem() {
    }

    /**
     * Public, with a View parameter, so the data-bound layout can reach it through the callback
     * set in initBinding().
     */
    public void onClickCancel(View view) {
        finish();
    }

    public void clear() {
        // Setting empty text fires afterTextChanged, which passes the empty query on to the view
        // model.
        binding.editSearch.setText("");
    }

    @Override
    public View findTargetView(float x, float y) {
        // A row can only slide if it is a LinearLayout whose second child exists and is visible.
        // The header and any other row return null and stay fixed.
        View child = binding.searchRecycler.findChildViewUnder(x, y);
        if (child instanceof LinearLayout) {
            View inRecyclerChild = ((ViewGroup) child).getChildAt(1);
            if (inRecyclerChild != null && inRecyclerChild.getVisibility() == View.VISIBLE) {
                return child;
            }
        }
        return null;
    }

    @Override
    public RecyclerView.ViewHolder getChildViewHolder(View childView) {
        return binding.searchRecycler.getChildViewHolder(childView);
    }

    @Override
    public int getHorizontalRange(RecyclerView.ViewHolder holder) {
        if (holder.itemView instanceof LinearLayout) {
            // The slide range is half of the second child's layout width. For example, a width of
            // 200px allows 100px of travel. Rows that are not LinearLayouts get 0.
            return ((ViewGroup) holder.itemView).getChildAt(1).getLayoutParams().width / 2;
        }
        return 0;
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mIotJumpHelper != null) {
            mIotJumpHelper.release();
        }
    }
}
