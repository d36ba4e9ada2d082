/*
 * Shows one scene-execution log: it loads the log's detail by the id from the launching intent,
 * fills a header card and an execution-item list, and lets the user refresh, leave feedback, open
 * the scene's editor, or hand the id back to the caller for deletion. initViewModel registers the
 * observers and the push listener before loadData sends the first request. Every later reload goes
 * through the same view-model call, whether from pull-to-refresh or a matching push notice. The
 * detail observer is therefore the single place that updates the UI and mDetailBean, which the
 * header click handler reads. The push listener stays registered until onDestroy.
 */
package com.ralsadex.bmscene.views.log;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.ralsadex.bmcomm.base.BaseActivity;
import com.ralsadex.bmcomm.bean.TitleBean;
import com.ralsadex.bmcomm.utils.DateUtils2;
import com.ralsadex.bmiotcommon.bean.SceneDynamicDetailBean;
import com.ralsadex.bmscene.R;
import com.ralsadex.bmscene.adapters.SceneLogExecuteItemAdapter;
import com.ralsadex.bmscene.databinding.SceneLogDetailActivityBinding;
import com.ralsadex.bmscene.viewmodel.SceneLogViewModel;
import com.ralsadex.libbaseui.toast.ToastPlus;
import com.ralsadex.libbaseui.utils.ClickUtils;
import com.ralsadex.libbaseui.utils.DensityUtils;
import com.ralsadex.libbaseui.utils.StringCheckUtils;
import com.ralsadex.libbaseui.view.SimplePopWindow;
import com.ralsadex.librouter.TclRouter;

import app.scene.SceneExecuteHelper;
import app.scene.SceneUtils;

import org.json.JSONObject;

import app.iot.PushNoticeListener;
import app.iot.PushNoticeManager;

@Route(path = "/scene/logDetail")
public class SceneLogDetailActivity extends BaseActivity<SceneLogDetailActivityBinding> {

    private static final String TAG = SceneLogDetailActivity.class.getSimpleName();

    /**
     * Intent extra key used both to read the incoming log id and to return that id in the result
     * intent.
     */
    public static final String SCENE_ID = "SCENE_ID";
    private SceneLogViewModel mViewModel;
    private String mId;
    private SimplePopWindow mPopWindow;
    private SceneLogExecuteItemAdapter mAdapter;
    /**
     * Latest detail delivered by the view model; null until the first load arrives, so header taps
     * before then do nothing.
     */
    private SceneDynamicDetailBean mDetailBean;
    /**
     * Running sum of every dy since the list was created, so it tracks distance from the top; for
     * example, +30 then -30 brings it back to 0 and hides the divider again.
     */
    private int mTotalScrollY;

    /**
     * Removes nothing itself: it returns RESULT_OK with the log id to the starting screen and
     * closes, so the actual deletion belongs to the caller.
     */
    private void deleteSceneLog() {
        Intent intent = new Intent();
        intent.putExtra(SCENE_ID, mId);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    /**
     * 对列表进行填充
     */
    private void setDataToList(SceneDynamicDetailBean state) {
        // Replaces the whole list instead of appending, so repeated refreshes and push reloads
        // never duplicate rows.
        mAdapter.addDataListWithClear(SceneExecuteHelper.buildExecuteItems(state,
                false));
    }

    /**
     * The title starts with the right image hidden (see initTitle), so the more button appears
     * only once a detail that allows editing arrives; it does nothing if the title LiveData holds
     * no bean yet.
     */
    private void setRightVisible(SceneDynamicDetailBean sceneDetailState) {
        if (sceneDetailState == null){
            return;
        }
        TitleBean titleBean = toolbarViewModel.getTitleLiveData().getValue();
        if (titleBean != null) {
            titleBean.setRightImgVisibility(sceneDetailState.getUnAbleEdit() ? View.GONE : View.VISIBLE);
            toolbarViewModel.getTitleLiveData().postValue(titleBean);
        }
    }

    private void showDeletePop() {
        // Popup is built lazily on the first menu tap and reused afterwards.
        if (mPopWindow == null) {
            mPopWindow = new SimplePopWindow(this,R.layout.scene_feedback_delete_layout);
        }

        // Anchored to the top-right corner of the root view, 62dp down.
        mPopWindow.showAtLocation(binding.getRoot(), Gravity.END | Gravity.TOP,
                DensityUtils.intDipToPx(0), DensityUtils.intDipToPx(62));
        // The listener is set again on each show; a tap anywhere on the popup content dismisses it
        // and returns the id, and rapid repeat taps are ignored.
        mPopWindow.getContentView().setOnClickListener(v -> {
            if (ClickUtils.isFastClickView(v)) return;
            mPopWindow.dismiss();
            deleteSceneLog();

        });
    }

    @Override
    protected void initBinding() {
        // Only pull-to-refresh is supported; it passes false, unlike the true sent by the first
        // load in loadData.
        binding.refreshLayout.setEnableLoadMore(false);
        binding.refreshLayout.setOnRefreshListener(refreshLayout -> mViewModel.getSceneLogDetail(mId, false));
        binding.dataView.setShowFeedback(v -> {
            SceneFeedbackFragment.showDialog(getSupportFragmentManager(), mId);
        });
        findViewById(R.id.tv_click_more).setVisibility(View.GONE);
        mAdapter = new SceneLogExecuteItemAdapter();
        binding.rcLogList.setLayoutManager(new LinearLayoutManager(this));
        binding.rcLogList.setAdapter(mAdapter);
        binding.rcLogList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                // Show the divider and a solid header background once the list has scrolled
                mTotalScrollY += dy;
                // Using <= 0 also covers a negative sum, treating it as being at the top.
                if (mTotalScrollY <= 0) {
                    binding.divide.setVisibility(View.GONE);
                    binding.layoutSceneContent.setBackgroundResource(R.color.transparent);
                } else {
                    binding.divide.setVisibility(View.VISIBLE);
                    binding.layoutSceneContent.setBackgroundResource(R.color.white);
                }
            }
        });

        binding.feedbackView.setOnClickListener(view -> {
            if (ClickUtils.isFastClickView(view)) return;
            SceneFeedbackFragment.showDialog(getSupportFragmentManager(), mId);
            // The entry is hidden once the feedback dialog has been opened from it.
            binding.feedbackView.setVisibility(View.GONE);
        });

        binding.sceneContent.rootView.setBackgroundResource(R.drawable.scene_log_item_single_bg);
        // Recommended scenes open their virtual detail unless editing is forbidden. Other scenes
        // route by autoType: "0" opens the auto editor and "1" the manual one. Any other value,
        // including null, only shows the scene_log_delete_tip message.
        binding.sceneContent.rootView.setOnClickListener(v -> {
            if (ClickUtils.isFastClickView(v)) return;
            if (mDetailBean != null) {
                if (mDetailBean.isRecommendScene()){
                    if (mDetailBean.getUnAbleEdit()){
                        ToastPlus.showShort(R.string.scene_member_no_edit_permission);
                        return;
                    }
                    TclRouter.getInstance()
                            .build("/scene/virtualRecommendDetail")
                            .withString("sceneId", mDetailBean.getSourceId())
                            .withString("deviceId", mDetailBean.getRnDeviceId())
                            .navigation();
                } else {
                    if (TextUtils.equals(mDetailBean.getAutoType(), "0")) {
                        TclRouter.getInstance().build("/scene/auto")
                                .withString("sid", mDetailBean.getSceneId())
                                .navigation();
                    } else if (TextUtils.equals(mDetailBean.getAutoType(), "1")) {
                        TclRouter.getInstance().build("/scene/manual")
                                .withString("sid", mDetailBean.getSceneId())
                                .navigation();
                    } else {
                        ToastPlus.showShort(getString(R.string.scene_log_delete_tip));
                    }
                }
            }

        });
    }

    @Override
    protected void initTitle() {
        super.initTitle();
        TitleBean titleBean = TitleBean.Build.newBuild()
                .setMainTitle(getString(R.string.scene_log_title))
                .setBgColor(ContextCompat.getColor(this, R.color.color_white))
                .setTitleColor(ContextCompat.getColor(this, R.color.color_black))
                .setLeftDrawableId(R.drawable.title_back_black)
                .setViewLineVisibility(View.GONE)
                .setLeftListener(v -> {
                    onBackPressed();
                })
                .setRightImgVisibility(View.GONE)
                .setRightDrawableId(R.drawable.music_icon_more_black)
                .setRightListener(v -> {
                    showDeletePop();
                }).build();
        // Posted asynchronously, so setRightVisible may run later against this same bean.
        toolbarViewModel.getTitleLiveData().postValue(titleBean);
    }

    @Override
    protected void initViewModel() {
        mViewModel = getActivityViewModelProvider().get(SceneLogViewModel.class);
        mViewModel.init(this);
        // The loading state stays until the detail or error observer replaces it.
        showLoading();
        // Must be paired with the removal in onDestroy so the listener does not outlive the
        // screen.
        PushNoticeManager.getInstance().onDeviceInfo(mPushNoticeListener);
        mViewModel.getErrorLiveData().observe(this, errorCode -> {
            showError();
        });

        // Stops the refresh spinner even when a reload ends without a detail.
        mViewModel.getFinishRefreshLiveData().observe(this, data -> {
            binding.refreshLayout.finishRefresh();
        });

        // Runs for the first load and every reload alike: it stores the detail, updates the menu
        // visibility, repaints the header and rebuilds the list.
        mViewModel.getDetailLiveData().observe(this, detail -> {
            showSuccess();
            binding.refreshLayout.finishRefresh();
            mDetailBean = detail;
            setRightVisible(detail);
            binding.dataView.setData(detail.getExecuteTime());
            binding.sceneContent.tvSceneTitle.setText(detail.getSceneName());
            SceneUtils.loadImage(binding.sceneContent.ivIcon, detail.getSceneIcon());
            binding.sceneContent.tvSceneTitle.setText(detail.getSceneName());
            // The pattern keeps the date and time only down to the minute.
            binding.sceneContent.tvExecuteTime.setText(DateUtils2.formatTimeWithPattern(detail.getExecuteTime(), "yyyy-MM-dd HH:mm"));
            binding.sceneContent.tvExecuteState.setText(SceneExecuteHelper.getSummaryText(detail.getStatus(), false));
            binding.sceneContent.ivStateImage.setImageResource(SceneExecuteHelper.getSummaryIcon(detail.getStatus()));
            setDataToList(detail);
        });
    }

    @Override
    protected void loadData() {
        if (getIntent() != null) {
            mId = getIntent().getStringExtra(SCENE_ID);
            // With an invalid id no request is sent, so the loading view stays up.
            if (!StringCheckUtils.isValidString(mId)) return;
        }

        // Passes true only for this first load; refresh and push reloads pass false.
        mViewModel.getSceneLogDetail(mId, true);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        PushNoticeManager.getInstance().onDeviceRemoved(mPushNoticeListener);
    }

    private final PushNoticeListener mPushNoticeListener = new PushNoticeListener() {

        @Override
        public void onPushNoticeReceived(String type, String content, String summary) {
            // Only execution-status notices are handled; every other push type is ignored.
            if (!TextUtils.equals(type, "executeSceneStatus")) {
                return;
            }

            try {
                JSONObject dataObj = new JSONObject(content);
                String logId = dataObj.optString("logId");

                // Reloads only for this log; optString yields an empty string when logId is
                // absent, which does not match a valid id.
                if (!TextUtils.equals(logId, mId)) {
                    return;
                }

                mViewModel.getSceneLogDetail(mId, false);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };
}
