/*
 * Shows a paged list of scene execution log entries, with pull-to-refresh and load-more requests
 * sent to SceneLogViewModel, whose result LiveData feeds dealListData to either append a page or
 * replace the list. Two date header views, dataView and dataViewIn, show the execute time of the
 * first visible entry as the list scrolls. A push listener is registered in initViewModel and
 * removed in onDestroy; it asks the view model to refresh one entry when an "executeSceneStatus"
 * notice arrives. Tapping an entry opens a detail screen, and when that screen returns RESULT_OK
 * with an id, the log is deleted through the view model and then removed from the adapter.
 */
package com.ralsadex.bmscene.views.log;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.sensorsdata.analytics.android.sdk.SensorsDataFragmentTitle;
import com.ralsadex.bmbase.loadsir.ErrorCallback;
import com.ralsadex.bmbase.loadsir.HttpErrorCallback;
import com.ralsadex.bmbase.loadsir.LoadingCallback;
import com.ralsadex.bmcomm.base.BaseDataBindingActivity;
import com.ralsadex.bmcomm.bean.TitleBean;
import com.ralsadex.bmscene.R;
import com.ralsadex.bmscene.adapters.SceneDynamicAdapter;
import com.ralsadex.bmscene.databinding.SceneDynamicActivityBinding;
import com.ralsadex.bmscene.entitys.SceneDynamicItemBean;
import com.ralsadex.bmscene.entitys.SceneDynamicResultBean;
import com.ralsadex.bmscene.viewmodel.SceneLogViewModel;
import com.ralsadex.bmscene.widgets.SceneEmptyCallback;
import com.ralsadex.libbaseui.utils.ClickUtils;
import com.ralsadex.libbaseui.utils.StringCheckUtils;
import com.ralsadex.liblog.TLog;
import com.ralsadex.librouter.TclRouter;

import page.PageTitle;

import java.util.List;

import me.jessyan.autosize.utils.AutoSizeUtils;

import org.json.JSONObject;

import app.iot.PushNoticeListener;
import app.iot.PushNoticeManager;

import com.kingja.loadsir.core.LoadSir;

/**
 * Title: 场景动态
 */
@SensorsDataFragmentTitle(title = "场景动态")
@PageTitle("场景动态")
@Route(path = "/scene/log")
public class SceneDynamicActivity extends BaseDataBindingActivity<SceneDynamicActivityBinding> {
    private static final String TAG = SceneDynamicActivity.class.getSimpleName();
    private SceneDynamicAdapter mAdapter;
    private SceneLogViewModel mViewModel;
    /**
     * Starts at -1 so the first scroll event always counts as a new first position and fills the
     * date headers.
     */
    private int mFirstPosition = -1;
    /**
     * Running sum of every dy, so it is back to 0 only when the scrolling nets out, e.g. down 120
     * then up 120.
     */
    private int recyclerViewScrollY = 0;
    private final PushNoticeListener mPushNoticeListener = new PushNoticeListener() {
        @Override
        public void onPushNoticeReceived(String action, String content, String s2) {
            // Any other action is ignored; content must be JSON, and a missing logId gives an
            // empty string from optString, which stops here.
            if (TextUtils.equals(action, "executeSceneStatus")) {
                try {
                    JSONObject jsonObject = new JSONObject(content);
                    String logId = jsonObject.optString("logId");
                    if (TextUtils.isEmpty(logId)) {
                        return;
                    }
                    // The view model gets the adapter itself, so the matching row is updated there
                    // rather than through the list LiveData.
                    mViewModel.refreshByLogId(logId, mAdapter);
                } catch (Exception e) {
                    // Bad JSON or a failure in the refresh call is only printed, so one broken
                    // notice does not crash the screen.
                    e.printStackTrace();
                }
            }
        }
    };


    @Override
    protected void initBinding() {
        FrameLayout.LayoutParams ll = (FrameLayout.LayoutParams) binding.rootView.getLayoutParams();
        // Moves the content down by the status bar height plus 44dp so it starts below that space.
        ll.topMargin = com.blankj.utilcode.util.BarUtils.getStatusBarHeight() + AutoSizeUtils.dp2px(this, 44f);
        binding.rootView.setLayoutParams(ll);
        binding.rvDynamicList.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new SceneDynamicAdapter(this);
        binding.rvDynamicList.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Rows of item type 1 do not open the detail screen.
            if (mAdapter.getData().get(position).getItemType() == 1) return;
            if (ClickUtils.isFastClickView(view)) return;
            // Opens the detail screen with request code 1, but onActivityResult checks only the
            // result code, not this request code.
            TclRouter.getInstance().build("/scene/logDetail")
                    .withString("SCENE_ID", mAdapter.getData().get(position).getId())
                    .navigation(this, 1);
        });
        // Both date headers stay hidden until a scroll or the first page of data shows them.
        binding.dataView.setVisibility(View.GONE);
        binding.dataViewIn.setVisibility(View.GONE);
        binding.rvDynamicList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                Log.i(TAG, "onScrolled: " + dy);
                //滑动Y轴大小累加
                recyclerViewScrollY += dy;
                // Any scroll event shows the inner header.
                binding.dataViewIn.setVisibility(View.VISIBLE);
                RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                if (layoutManager != null) {
                    int visibleItemPosition = ((LinearLayoutManager) layoutManager).findFirstVisibleItemPosition();
                    // Posting runs the visibility check after the current scroll pass, using the
                    // accumulated offset.
                    binding.dataView.post(() -> updateDataViewVisibility());
                    // If the first visible row has not changed, nothing else is done, so the
                    // headers are not set again on every pixel of scroll.
                    if (visibleItemPosition == mFirstPosition) return;
                    mFirstPosition = visibleItemPosition;
                    TLog.i(TAG,"mFirstPosition:"+mFirstPosition);
                    if (mAdapter.getData().size() > 0) {
                        binding.dataView.setData(mAdapter.getData().get(mFirstPosition).getExecuteTime());
                        binding.dataViewIn.setData(mAdapter.getData().get(mFirstPosition).getExecuteTime());
                    }
                }
            }

            private void updateDataViewVisibility() {
                // With no net scroll the outer header is hidden and only the inner one is shown.
                if (recyclerViewScrollY == 0) {
                    binding.dataView.setVisibility(View.GONE);
                } else {
                    binding.dataView.setVisibility(View.VISIBLE);
                }
            }
        });


        binding.refresh.setEnableRefresh(true);//启用刷新
        binding.refresh.setEnableAutoLoadMore(true);//启用自动加载更多
        binding.refresh.setEnableLoadMore(true);//启用加载更多
        // A pull goes through loadData, which also clears the no-more-data state left by an
        // earlier last page.
        binding.refresh.setOnRefreshListener(refreshLayout -> {
            loadData();
        });
        binding.refresh.setOnLoadMoreListener(refreshLayout -> {
            loadMoreData();
        });
    }

    @Override
    protected void initTitle() {
        super.initTitle();
        TitleBean title = TitleBean.Build.newBuild().setMainTitle(getString(R.string.scene_dynamic_title))
                .setBgColor(ContextCompat.getColor(this, R.color.color_white))
                .setTitleColor(ContextCompat.getColor(this, R.color.color_black))
                .setLeftDrawableId(R.drawable.title_back_black)
                .setViewLineVisibility(View.GONE)
                .setLeftListener(v -> {
                    onBackPressed();
                })
                .build();
        // postValue hands the title to the shared toolbar view model, which applies it on the main
        // thread.
        toolbarViewModel.getTitleLiveData().postValue(title);
    }

    @Override
    protected void initViewModel() {
        mViewModel = getActivityViewModelProvider().get(SceneLogViewModel.class);
        // init must run before the observers below and before any list request.
        mViewModel.init(this);
        PushNoticeManager.getInstance().onDeviceInfo(mPushNoticeListener);
        mViewModel.getErrorLiveData().observe(this, error -> showError());
        mViewModel.getSceneLogResultLiveData().observe(this, sceneDynamicResultBean -> dealListData(sceneDynamicResultBean));
        // The loading view stays until the first list result arrives or an error calls showError.
        showLoading();
    }

    @Override
    protected void loadData() {
        // A refresh restarts at the first page, so an earlier "no more data" flag must be cleared.
        binding.refresh.setNoMoreData(false);
        binding.refresh.setEnableAutoLoadMore(true);
        loadDynamicData(true);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A missing Intent or any result other than RESULT_OK leaves the list unchanged.
        if (resultCode == RESULT_OK) {
            if (data != null) {
                String sceneDynamicId = data.getStringExtra("SCENE_ID");
                // The row is removed locally only when the delete reports true, so a failed delete
                // keeps it on screen.
                mViewModel.deleteSceneLog(sceneDynamicId).observe(this, aBoolean -> {
                    if (aBoolean) {
                        removeScene(sceneDynamicId);
                        return;
                    }
                });
            }
        }
    }


    @Override
    protected int getLayoutId() {
        return R.layout.scene_dynamic_activity;
    }

    @Override
    protected void showEmpty() {
        // mLoadService may not exist yet, so the empty view is shown only once it does.
        if (null != mLoadService) {
            mLoadService.showCallback(SceneEmptyCallback.class);
        }
    }

    @Override
    protected LoadSir getLoadSir() {
        // Every callback that this screen shows, including SceneEmptyCallback for showEmpty, must
        // be registered here first.
        return LoadSir
                .beginBuilder()
                .addCallback(new ErrorCallback())
                .addCallback(new HttpErrorCallback())
                .addCallback(new LoadingCallback())
                .addCallback(new SceneEmptyCallback())
                .build();
    }

    private void dealListData(SceneDynamicResultBean result) {
        // Both indicators are stopped on every result, since the result does not say whether a
        // refresh or a load-more started it.
        showSuccess();
        binding.refresh.finishRefresh();
        binding.refresh.finishLoadMore();
        if (result == null) return;
        List<SceneDynamicItemBean> list = result.getList();
        if (list == null) return;
        // Pages after the first are appended; with 20 rows already shown, the new rows go after
        // them and row 19 is rebound.
        if (result.getCurrPage() > 1) { //上拉加载
            int of = mAdapter.getData().size();
            mAdapter.addData(list);
            if (of > 0) mAdapter.notifyItemChanged(of - 1);
        } else {
            // This check uses the list before setList, so the outer header is shown only when the
            // screen had no rows yet.
            if (StringCheckUtils.isNotEmptyList(mAdapter.getData())){
                binding.dataView.setVisibility(View.GONE);
            }else{
                binding.dataView.setVisibility(View.VISIBLE);
            }
            mAdapter.setList(list);  //下拉刷新
            if (StringCheckUtils.isNotEmptyList(mAdapter.getData())){
                binding.dataViewIn.setVisibility(View.VISIBLE);
                binding.dataView.setData(mAdapter.getData().get(0).getExecuteTime());
                binding.dataViewIn.setData(mAdapter.getData().get(0).getExecuteTime());
            }
        }
        // When the current page reaches the total, e.g. page 3 of 3, the footer switches to its
        // no-more-data state.
        if (result.getCurrPage() >= result.getTotalPage()) {
            binding.refresh.setNoMoreData(true);
        }
        // The footer follows the content only when there are more than 10 rows.
        binding.refresh.setEnableFooterFollowWhenNoMoreData(StringCheckUtils.isNotEmptyList(mAdapter.getData()) && mAdapter.getData().size() > 10);
        // An empty list after the update switches to the empty view.
        if (!StringCheckUtils.isNotEmptyList(mAdapter.getData())) showEmpty();
    }


    private void loadDynamicData(boolean isRefresh) {
        // The view model tracks which page to fetch; true restarts paging and false asks for the
        // next page.
        mViewModel.getSceneLogList(isRefresh);
    }

    private void loadMoreData() {
        List<SceneDynamicItemBean> data = mAdapter.getData();
        if (data.isEmpty()) {
            // With no rows there is no page to follow, so the load-more spinner is stopped here
            // instead of hanging.
            binding.refresh.finishLoadMore();
            return;
        }
        SceneDynamicItemBean itemBean = data.get(data.size() - 1);
        if (itemBean == null) {
            return;
        }
        loadDynamicData(false);
    }


    //移除场景
    private void removeScene(String mSceneId) {
        // Only the first row with a matching id is removed, and the loop stops at once after the
        // remove changes the list.
        if (mAdapter == null) return;
        for (SceneDynamicItemBean datum : mAdapter.getData()) {
            if (TextUtils.equals(datum.getId(), mSceneId)) {
                mAdapter.remove(datum);
                break;
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering stops push notices from reaching this listener and its view model after
        // the activity is gone.
        PushNoticeManager.getInstance().onDeviceRemoved(mPushNoticeListener);
    }
}
