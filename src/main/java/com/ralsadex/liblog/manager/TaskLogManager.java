/*
 * Runs the task log, a Log4a that collects logs while a server-requested log task is active.
 * TLogManager.getLogTask calls initTaskLog after releasing the default log, and
 * TLogManager.release releases the task log again after rebuilding the default log. initTaskLog
 * records the start time, connects logcat and file appenders at DEBUG level, and takes a file path
 * in the task directory or makes a new one.
 */
package com.ralsadex.liblog.manager;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.ralsadex.liblog.interceptor.TaskLogInterceptor;
import com.ralsadex.liblog.utils.TLogFileUtils;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import me.pqpo.librarylog4a.Log4a;
import me.pqpo.librarylog4a.appender.AndroidAppender;
import me.pqpo.librarylog4a.appender.FileAppender;
import me.pqpo.librarylog4a.formatter.DateFileFormatter;
import me.pqpo.librarylog4a.logger.AppenderLogger;

public class TaskLogManager {

    /**
     * Milliseconds since the epoch, set by each initTaskLog or by setTaskBeginTime.
     */
    private long taskBeginTime;

    private FileAppender fileAppender;
    private File currentLogFile;
    /**
     * Null before the first initTaskLog and after release.
     */
    private Log4a taskLog;

    /**
     * Holder class; the JVM creates INSTANCE once, when getInstance first uses it.
     */
    private static class TaskLogInstance {
        private static final TaskLogManager INSTANCE = new TaskLogManager();

        static TaskLogManager instance() {
            return INSTANCE;
        }
    }

    public static TaskLogManager getInstance() {
        return TaskLogInstance.instance();
    }

    public File getCurrentLogFile() {
        return currentLogFile;
    }

    public FileAppender getFileAppender() {
        return fileAppender;
    }

    public long getTaskBeginTime() {
        return taskBeginTime;
    }


    public Log4a getTaskLog() {
        return taskLog;
    }

    public void initTaskLog(Context context) {

        // Unlike the other managers, a new Log4a is made on every init, not only when the field is
        // null.
        taskLog = new Log4a();
        // Records the start time on every init, so a second task restarts the clock.
        taskBeginTime = System.currentTimeMillis();

        TaskLogInterceptor interceptor = new TaskLogInterceptor();

        // The level is fixed at DEBUG whatever the build type, unlike the default and netconfig
        // logs.
        AndroidAppender androidAppender = new AndroidAppender.Builder()
                .setLevel(Log.DEBUG).addInterceptor(interceptor).create();

        File fileTaskDir = TLogFileUtils.getTaskLogDir(context);

        String date = new SimpleDateFormat(TLogManager.TIME_FORMAT, Locale.getDefault()).format(new Date());
        File[] files = fileTaskDir.listFiles();
        // A null or empty path from getWriteFile leads to a new file named TASK_LOG_NAME_PRE, then
        // the TIME_FORMAT time, then ".txt".
        String logPath = TLogFileUtils.getWriteFile(files);

        if (TextUtils.isEmpty(logPath)) {
            // 没找到缓存日志文件
            logPath = fileTaskDir.getAbsolutePath() + File.separator + TLogManager.TASK_LOG_NAME_PRE + date + ".txt";
        }

        // The task directory keeps its own hidden ".logCache" buffer file, separate from the other
        // directories.
        final String bufferFilePath = fileTaskDir.getAbsolutePath() + File.separator + ".logCache";
        currentLogFile = new File(logPath);

        // The buffer still follows the build type: 20480 bytes on "develop", 102400 otherwise.
        fileAppender = new FileAppender.Builder(context)
                .setLogFilePath(logPath)
                .setLevel(Log.DEBUG)
                .addInterceptor(interceptor)
                .setBufferFilePath(bufferFilePath)
                .setFormatter(new DateFileFormatter())
                .setCompress(false)
                .setBufferSize(TLogManager.getBufferSize())
                .create();

        AppenderLogger logger = new AppenderLogger.Builder()
                .addAppender(androidAppender)
                .addAppender(fileAppender)
                .create();

        // Messages reach logcat and the task file only after this call.
        taskLog.setLogger(logger);
    }

    public void release() {

        // Sets the field to null, so getTaskLog returns null until the next initTaskLog.
        if (taskLog != null) {
            taskLog.release();
            taskLog = null;
        }
    }

    public void setCurrentLogFile(File currentLogFile) {
        this.currentLogFile = currentLogFile;
    }

    public void setTaskBeginTime(long taskBeginTime) {
        this.taskBeginTime = taskBeginTime;
    }
}
