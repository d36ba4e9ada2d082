/*
 * Developer screen that shows the current user id, reports the log task limits held by the
 * TLogManager singleton, and lets the user share a log archive through the system share sheet.
 * loadData reads the shared taskSize and taskTime fields, where -1 marks a value as unset, and
 * builds the task line from them. onExportLog flushes TLog, then hands the first file in the log
 * zip directory to a chooser through a FileProvider URI.
 */
package com.ralsadex.bmiot.views.developer;

import android.graphics.Color;
import android.net.Uri;
import android.view.View;
import android.widget.FrameLayout;

import androidx.core.app.ShareCompat;
import androidx.core.content.FileProvider;

import com.blankj.utilcode.util.BarUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.ralsadex.bmcomm.base.BaseDataBindingActivity;
import com.ralsadex.bmcomm.bean.TitleBean;
import com.ralsadex.bmiot.R;
import com.ralsadex.bmiot.databinding.ActivityDevelopLogInfoBinding;
import com.ralsadex.bmiotcommon.utils.IotCommonUtils;
import com.ralsadex.libbaseui.toast.ToastPlus;
import com.ralsadex.liblog.TLog;
import com.ralsadex.liblog.manager.TLogManager;
import com.ralsadex.liblog.utils.TLogFileUtils;

import java.io.File;

import me.jessyan.autosize.utils.AutoSizeUtils;

/**
 * Function Feature : 日志信息统计
 */
public class DevelopLogInfoActivity extends BaseDataBindingActivity<ActivityDevelopLogInfoBinding> {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_develop_log_info;
    }

    @Override
    protected void initBinding() {
        binding.logUserid.setText(IotCommonUtils.getUserId());

    }

    @Override
    protected void initTitle() {
        super.initTitle();

        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        // Top margin is BarUtils.getStatusBarHeight() plus 44dp in pixels. The new params replace any the view already
        // had, so margins from the layout file no longer apply.
        layoutParams.topMargin = BarUtils.getStatusBarHeight() + AutoSizeUtils.dp2px(this, 44);
        binding.developLogBg.setLayoutParams(layoutParams);

        // The back arrow both leaves the screen and reports the click to Sensors Data analytics;
        // the title is black on white.
        TitleBean titleBean = TitleBean.Build.newBuild()
                .setTitleColor(Color.BLACK)
                .setBgColor(Color.WHITE)
                .setLeftDrawableId(R.mipmap.ic_comm_back)
                .setLeftListener(v -> {
                    onBackPressed();
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                })
                .setMainTitle(getString(R.string.iot_developer_log_title))
                .build();
        toolbarViewModel.getTitleLiveData().setValue(titleBean);
    }

    @Override
    protected void initViewModel() {
        showSuccess();
    }

    @Override
    protected void loadData() {
        // Both fields use -1 for unset; only when both are unset is the no-task text shown and the
        // detail line hidden, so one set value is enough to show the task section.
        if ((TLogManager.getInstance().taskSize == -1) && (TLogManager.getInstance().taskTime == -1)) {
            binding.txtLogStrTask.setText(R.string.iot_developer_no_task_str);
            binding.logContentTask.setVisibility(View.GONE);
        } else {
            binding.txtLogStrTask.setText(R.string.iot_developer_task_str);
            binding.logContentTask.setVisibility(View.VISIBLE);
            String taskSizeStr;
            String taskTimeStr;

            if (TLogManager.getInstance().taskSize == -1) {
                taskSizeStr = "";
            } else {
                taskSizeStr = "大小: " + TLogManager.getInstance().taskSize + "B";
            }

            if (TLogManager.getInstance().taskTime == -1) {
                taskTimeStr = "";
            } else {
                taskTimeStr = "时间: " + TLogManager.getInstance().taskTime + "s";
            }

            // Time comes first, joined by two spaces, and an unset part stays empty: taskTime 30
            // with taskSize -1 gives "时间: 30s  ", while taskTime -1 with taskSize 2048 gives "
            // 大小: 2048B".
            String taskStr = taskTimeStr + "  " + taskSizeStr;
            binding.logContentTask.setText(taskStr);
        }

        binding.logContentTask.requestFocus();
    }

    public void onExportLog(View view) {
        TLog.flush();
        File fileDirZip = TLogFileUtils.getLogZipDir(this);

        // listFiles returns null when the directory is missing or cannot be read, so the check
        // below covers that case as well as an empty directory.
        File[] fileListZip = fileDirZip.listFiles();

        if (fileListZip != null && fileListZip.length > 0) {
            // Only the first entry is shared, and File.listFiles gives no ordering guarantee, so
            // which archive that is depends on the file system.
            File file = fileListZip[0];
            // The authority is the package name plus ".fileProvider" and must match a declared
            // FileProvider whose paths cover the zip directory, otherwise getUriForFile throws
            // IllegalArgumentException.
            Uri fileUri = FileProvider.getUriForFile(this, getApplicationContext().getPackageName() + ".fileProvider", file);
            final ShareCompat.IntentBuilder builder = ShareCompat.IntentBuilder.from(this);
            builder.setType("*/*")
                    .setSubject("Shared files")
                    .addStream(fileUri)
                    .setChooserTitle("Share")
                    .startChooser();
        } else {
            ToastPlus.showShort("当前无上传过的日志");
        }
    }
}
