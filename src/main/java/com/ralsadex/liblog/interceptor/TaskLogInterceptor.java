/*
 * Adds level markers to task log entries, triggers uploads of the task log folder, and rotates and
 * trims task log files. Each entry first checks whether the configured upload interval has passed
 * since TaskLogManager's begin time, then whether the folder has grown past taskSize; either
 * condition starts uploadFiles. A successful upload deletes the whole task folder and has
 * TaskLogManager start a new task log. Rotation and directory trimming then follow the same
 * every-10000-entries rule as the default log.
 */
package com.ralsadex.liblog.interceptor;

import android.util.Log;

import com.ralsadex.liblog.TLog;
import com.ralsadex.liblog.bean.UploadSucBean;
import com.ralsadex.liblog.http.ResultCallback;
import com.ralsadex.liblog.manager.TLogManager;
import com.ralsadex.liblog.manager.TaskLogManager;
import com.ralsadex.liblog.utils.TLogFileUtils;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import me.pqpo.librarylog4a.LogData;
import me.pqpo.librarylog4a.interceptor.Interceptor;

import okhttp3.Request;

public class TaskLogInterceptor implements Interceptor {
    private int currentLogNum = 0;
    /**
     * Set while a size-triggered upload is in flight so later entries do not start another; either
     * callback outcome clears it.
     */
    private boolean sizeTaskBegin = false;
    /**
     * Reads the total folder size on every entry; the flag means only one size upload runs at a
     * time, while time-triggered uploads neither check nor set it.
     */
    private void checkFileSize(){
        // task 文件add size值超出阈值。
        if (TLogFileUtils.getTotalSizeOfFilesInDir(TLogFileUtils.getTaskLogDir(TLogManager.getInstance().getContext()))
                > TLogManager.getInstance().taskSize && !sizeTaskBegin) {
            Log.d(TLogManager.TAG, "======== size task execute =======");
            sizeTaskBegin = true;
            uploadFiles();
        }
    }
    private void uploadFiles(){
        List<File> taskLogFiles = TLogFileUtils.getUploadFiles(258);
        TLogManager.getInstance().uploadFile(taskLogFiles, "task", new ResultCallback<UploadSucBean>() {
            @Override
            public void onResponse(UploadSucBean response) {
                // Success deletes the task folder and then reinitialises the task log through
                // TaskLogManager, after which the flag is cleared.
                TLogFileUtils.deleteDir(TLogFileUtils.getTaskLogDir(TLogManager.getInstance().getContext()));
                TaskLogManager.getInstance().initTaskLog(TLogManager.getInstance().getContext());
                TLog.i(TLogManager.TAG, "上报task日志结果：filePath = " + response.getFileName()
                        + ", fileId = " + response.getFileId() + ", uelPrefix = " + response.getUelPrefix());
                sizeTaskBegin = false;
            }
            @Override
            public void onError(Request request, Exception e) {
                sizeTaskBegin = false;
            }
        });
    }

    /**
     * synchronized makes the counter, the upload checks and rotation run for one entry at a time
     * on this instance.
     */
    @Override
    public synchronized boolean intercept(LogData logData) {
        // taskTime is in seconds and -1 disables timed uploads: with taskTime 60, an upload starts
        // once more than 60000 ms have passed since the begin time, which is reset at once rather
        // than after the upload finishes.
        long currentTime = System.currentTimeMillis();
        // task 定时上报
        if (TLogManager.getInstance().taskTime != -1L && currentTime - TaskLogManager.getInstance().getTaskBeginTime()
                > TLogManager.getInstance().taskTime * 1000L) {
            Log.d(TLogManager.TAG, "======== time task execute =======");
            uploadFiles();
            TaskLogManager.getInstance().setTaskBeginTime(System.currentTimeMillis());
        }
        checkFileSize();
        String level = "DEBUG";
        if (logData.logLevel == 4) {
            level = "INFO";
        } else if (logData.logLevel == 5) {
            level = "WARN";
        } else if (logData.logLevel == 6) {
            level = "ERROR";
        }
        logData.tag = " [" + level + " BEGIN] " + logData.tag + " ";
        logData.msg = logData.msg + " [" + level + " END]";
        currentLogNum++;
        if (currentLogNum >= 10000) {
            // Same rotation as DefaultLogInterceptor, but in the task folder with the
            // Android_task_ prefix; the inner if is the only statement this one guards.
            if (TaskLogManager.getInstance().getCurrentLogFile()!=null)
                if (TaskLogManager.getInstance().getCurrentLogFile().length() > TLogManager.getMaxFileWriteSize()) {
                    File logDir = TLogFileUtils.getTaskLogDir(TLogManager.getInstance().getContext());
                    SimpleDateFormat format = new SimpleDateFormat("yyyy_MM_dd_HH_mm_ss", Locale.getDefault());
                    String currentTime1 = format.format(new Date());
                    String logFilePath = logDir.getAbsolutePath() + File.separator + "Android_task_" + currentTime1 + ".txt";
                    File logFile = new File(logFilePath);
                    TaskLogManager.getInstance().setCurrentLogFile(logFile);
                    TaskLogManager.getInstance().getFileAppender().changeLogPath(logFilePath);
                    long dirSize = TLogFileUtils.getTotalSizeOfFilesInDir(logDir);
                    if (logDir.listFiles() != null) {
                        File[] files = logDir.listFiles();
                        Arrays.sort(files,new TLogFileUtils.ComparatorByLastModified());
                        if (dirSize > TLogManager.getMaxFileDirSize()) {
                            // The first file in comparator order that is neither a logCache file
                            // nor the new file is deleted, at most one per check.
                            for (int i = 0; i < files.length; i++) {
                                Log.d(TLogManager.TAG, "current file name = " + files[i].getName());
                                if (!files[i].getName().contains("logCache") && !files[i].getName().equals(logFile.getName())) {
                                    TLogFileUtils.deleteDir(files[i]);
                                    break;
                                }
                            }
                        }
                    }
            }
            currentLogNum = 0;
        }
        return true;
    }
}
