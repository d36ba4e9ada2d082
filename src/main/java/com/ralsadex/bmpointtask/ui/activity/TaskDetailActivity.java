/*
 * Card-pager page that shows a task's details and handles its "go" button. onPublicDataLoaded
 * reads taskComplete from the public data, styles and labels the button, and copies any task
 * content to the clipboard. A click sends the task code from queryParams to
 * TaskViewModel.checkValid, and the observer registered in getLayoutId then either closes the page
 * or jumps to actionUrl. The view model and observer must exist before any click happens.
 */
package com.ralsadex.bmpointtask.ui.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.ralsadex.bmbase.loadsir.EmptyCallback;
import com.ralsadex.bmbase.loadsir.ErrorCallback;
import com.ralsadex.bmbase.loadsir.HttpErrorCallback;
import com.ralsadex.bmcardpager.ui.activity.CommonCardPagerActivity;
import com.ralsadex.bmcomm.utils.ActivityStackManager2;
import com.ralsadex.bmcomm.utils.LogUtils2;
import com.ralsadex.bmcomm.utils.StringUtils;
import com.ralsadex.bmpointtask.R;
import com.ralsadex.bmpointtask.ui.view.TaskDetailLoadingCallback;
import com.ralsadex.bmpointtask.viewmodel.TaskViewModel;
import com.ralsadex.libbaseui.toast.ToastPlus;

import card.RequestCode;

import crypto.JumpHelper;

import page.PageTitle;

import org.json.JSONObject;

import com.kingja.loadsir.core.LoadSir;

@Deprecated
@Route(path = "/bmpoint/task/detail")
@PageTitle("任务详情")
@RequestCode(reqCode = "2007")
public class TaskDetailActivity extends CommonCardPagerActivity {
    private TextView tvGoDone;
    private JSONObject actionParams;
    private TaskViewModel taskViewModel;

    /**
     * Does nothing while the app is not in the foreground. Otherwise it replaces the primary clip
     * with the plain text.
     */
    private void copyText(String text) {
        if (!ActivityStackManager2.getInstance().isAppInForeground()) {
            return;
        }
        ClipboardManager cmb = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        cmb.setPrimaryClip(ClipData.newPlainText("Label", text));
    }

    private void handleCheckResponse() {
        // Results are ignored until actionParams has been parsed. On false the page toasts and
        // closes; on true it opens the task's URL.
        taskViewModel.getValidLiveData().observe(this, isValid -> {
            if (actionParams == null) {
                return;
            }
            // A false result closes this page after the toast.
            if (!isValid) {
                ToastPlus.showShort("任务已过期，已为您刷新列表");
                finish();
            } else {
                // Takes the task code as the second segment of queryParams split on "=". For
                // "taskCode=abc" that is "abc". A string with no "=" throws
                // ArrayIndexOutOfBoundsException.
                JumpHelper.jump(tvGoDone, actionParams.optString("actionUrl"), queryParams.split("=")[1]);
            }
        });
    }

    @Override
    protected int getLayoutId() {
        // Setup is done here because getLayoutId is the hook this page overrides first. The view
        // model is obtained, initialised with this owner and observed before any click can call
        // checkValid, and the loading state is shown.
        taskViewModel = getActivityViewModelProvider().get(TaskViewModel.class);
        taskViewModel.init(this);
        handleCheckResponse();
        showLoading();
        return R.layout.point_task_detail_activity;
    }

    @Override
    protected LoadSir getLoadSir() {
        return LoadSir.beginBuilder()
                .addCallback(new ErrorCallback())
                .addCallback(new EmptyCallback())
                .addCallback(new HttpErrorCallback())
                .addCallback(new TaskDetailLoadingCallback())
                .build();
    }

    @Override
    protected void onPublicDataLoaded(JSONObject publicData) {
        LogUtils2.logDebug("publicData: " + publicData);
        // The button is looked up before the null checks. Any early return therefore leaves it
        // with its layout styling and no click listener.
        tvGoDone = findViewById(R.id.tv_go_done);
        if (publicData == null) {
            LogUtils2.logError("publicData is null so return");
            return;
        }
        JSONObject taskComplete = publicData.optJSONObject("taskComplete");
        if (taskComplete == null) {
            LogUtils2.logError("taskComplete is null so return");
            return;
        }
        actionParams = taskComplete.optJSONObject("actionParams");
        if (actionParams == null) {
            LogUtils2.logError("actionParams is null so return");
            return;
        }
        // A missing or empty actionUrl hides the button, but the code still goes on to style it
        // and attach the listener.
        if (StringUtils.isEmptyOrNull(actionParams.optString("actionUrl"))) {
            tvGoDone.setVisibility(View.GONE);
        }
        String text = taskComplete.optString("text");
        // The text "已完成" gets the grey disabled look. Any other text gets the selector background
        // with white text.
        if ("已完成".equals(text)) {
            tvGoDone.setBackground(ContextCompat.getDrawable(getApplicationContext(), R.drawable.comm_button_disable_bg_grey));
            tvGoDone.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.color_40_212126));
        } else {
            tvGoDone.setBackground(ContextCompat.getDrawable(getApplicationContext(), R.drawable.comm_button_selector_disable_grey));
            tvGoDone.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.color_white));
        }
        tvGoDone.setText(text);
        tvGoDone.setOnClickListener(v -> {
            // The same split as the observer's jump. The code after the first "=" is what gets
            // validated, so both places must read queryParams the same way.
            if (queryParams != null) {
                String[] params = queryParams.split("=");
                taskViewModel.checkValid(params[1]);
            } else {
                LogUtils2.logError("queryParams is null so return");
            }

            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        JSONObject taskData = taskComplete.optJSONObject("taskData");
        if (taskData == null) {
            LogUtils2.logError("taskData is null so return");
            return;
        }
        // Copies taskContent only when it is non-empty, and copyText also skips it when the app is
        // in the background.
        String taskContent = taskData.optString("taskContent");
        if (!StringUtils.isEmptyOrNull(taskContent)) {
            copyText(taskContent);
        }
    }

    @Override
    public void showLoading() {
        // mLoadService may still be null when getLayoutId calls this, so the loading callback is
        // shown only once the service exists.
        if (mLoadService != null) {
            mLoadService.showCallback(TaskDetailLoadingCallback.class);
        }
    }
}
