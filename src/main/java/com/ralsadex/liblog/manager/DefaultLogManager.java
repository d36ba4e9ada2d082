/*
 * Keeps the app-wide default Log4a logger as a singleton and connects it to two appenders: one
 * writes to Android logcat and one writes to a file in the default log directory. initDefaultLog
 * must run before getDefaultLog returns a logger that writes anywhere. It reads the level from
 * TLogManager's build type, takes a file path from TLogFileUtils or makes a new one, and records
 * that file in currentLogFile. release drops the logger and a later initDefaultLog builds a new
 * one, which is how TLogManager moves between default logging and task logging.
 */
package com.ralsadex.liblog.manager;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.ralsadex.liblog.TLog;
import com.ralsadex.liblog.interceptor.DefaultLogInterceptor;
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

public class DefaultLogManager {

    /**
     * Created again on every initDefaultLog, so callers that kept an older appender still hold the
     * previous one.
     */
    private FileAppender fileAppender;
    /**
     * Path chosen by the last initDefaultLog, or whatever setCurrentLogFile stored afterwards.
     */
    private File currentLogFile;
    /**
     * Null until the first initDefaultLog and again after release.
     */
    private Log4a defaultLog;

    /**
     * Holder idiom: the JVM's class initialisation creates INSTANCE once, on the first getInstance
     * call, with no explicit locking.
     */
    private static class DefaultLogInstance {
        private static final DefaultLogManager INSTANCE = new DefaultLogManager();

        static DefaultLogManager instance() {
            return INSTANCE;
        }
    }

    public static DefaultLogManager getInstance() {
        return DefaultLogManager.DefaultLogInstance.instance();
    }

    public File getCurrentLogFile() {
        return currentLogFile;
    }

    public Log4a getDefaultLog() {
        return defaultLog;
    }

    public FileAppender getFileAppender() {
        return fileAppender;
    }

    public void initDefaultLog(Context context) {

        // Only recreated when release has cleared it, so repeated init calls keep the same Log4a
        // and just replace its logger.
        if (defaultLog == null) {
            defaultLog = new Log4a();
        }

        int level;
        // Any build type except exactly "formal", including null, gives DEBUG and clears
        // TLog.isFormal; "formal" gives WARN and leaves the flag as it was.
        if (!"formal".equals(TLogManager.getInstance().getBuildType())) {
            TLog.isFormal = false;
            level = Log.DEBUG;
        } else {
            level = Log.WARN;
        }

        Log.println(Log.DEBUG, "DefaultLogManager", "BuildType: " + TLogManager.getInstance().getBuildType());
        Log.println(Log.DEBUG, "DefaultLogManager", "TLog.isFormal: " + TLog.isFormal);
        DefaultLogInterceptor interceptor = new DefaultLogInterceptor();
        // One interceptor instance is shared by both appenders, so logcat and the file are
        // filtered the same way.
        AndroidAppender androidAppender = new AndroidAppender.Builder()
                .setLevel(level).addInterceptor(interceptor).create();

        File fileDefaultDir = TLogFileUtils.getDefaultLogDir(context);

        String date = new SimpleDateFormat(TLogManager.TIME_FORMAT, Locale.getDefault()).format(new Date());
        File[] files = fileDefaultDir.listFiles();
        // A null or empty result names a new file from DEFAULT_LOG_NAME_PRE, the current time in
        // TIME_FORMAT and ".txt".
        String logPath = TLogFileUtils.getWriteFile(files);
        if (TextUtils.isEmpty(logPath)) {
            // 没找到缓存日志文件
            logPath = fileDefaultDir.getAbsolutePath() + File.separator + TLogManager.DEFAULT_LOG_NAME_PRE + date + ".txt";
        }

        // Each log directory has its own hidden ".logCache" buffer file, so the managers do not
        // share a buffer.
        final String bufferFilePath = fileDefaultDir.getAbsolutePath() + File.separator + ".logCache";
        currentLogFile = new File(logPath);

        // The buffer size comes from TLogManager: 20480 bytes when the build type is "develop",
        // otherwise 102400.
        fileAppender = new FileAppender.Builder(context)
                .setLogFilePath(logPath)
                .setLevel(level)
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

        // Installing the new logger here makes later calls on defaultLog reach both appenders.
        defaultLog.setLogger(logger);
    }

    /**
     * After this, getDefaultLog returns null until initDefaultLog runs again.
     */
    public void release() {

        if (defaultLog != null) {
            defaultLog.release();
            defaultLog = null;
        }
    }

    public void setCurrentLogFile(File currentLogFile) {
        this.currentLogFile = currentLogFile;
    }

}
