/*
 * Keeps a separate singleton Log4a for network-configuration logging and connects it to logcat and
 * to a file in the netconfig log directory. It is built the same way as the default log: the level
 * is set by build type, the file path comes from TLogFileUtils or is named from
 * NET_CONFIG_LOG_NAME_PRE plus a timestamp, and the buffer file lives in the same directory.
 * TLogManager runs initNetConfigLog at startup. After a successful config-log upload it deletes
 * the directory and runs initNetConfigLog again.
 */
package com.ralsadex.liblog.manager;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.ralsadex.liblog.interceptor.NetConfigLogInterceptor;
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

/**
 * 功能描述：配网日志记录类
 */

public class NetConfigLogManager {

    private FileAppender fileAppender;
    private File currentLogFile;
    /**
     * Created eagerly, so getNetConfigLog returns a non-null Log4a even before initNetConfigLog
     * has set its logger.
     */
    private Log4a netConfigLog = new Log4a();

    /**
     * Lazy holder idiom: INSTANCE is built once, when getInstance first loads this nested class.
     */
    private static class NetConfigLogInstance {
        private static final NetConfigLogManager INSTANCE = new NetConfigLogManager();

        static NetConfigLogManager instance() {
            return INSTANCE;
        }
    }

    public static NetConfigLogManager getInstance() {
        return NetConfigLogInstance.instance();
    }

    public File getCurrentLogFile() {
        return currentLogFile;
    }

    public FileAppender getFileAppender() {
        return fileAppender;
    }

    public Log4a getNetConfigLog() {
        return netConfigLog;
    }

    public void initNetConfigLog(Context context) {

        // Only true after release, so a re-init after release works on a fresh Log4a.
        if (netConfigLog == null) {
            netConfigLog = new Log4a();
        }

        // DEBUG unless the build type is exactly "formal", which raises it to WARN; unlike the
        // default log, this path leaves TLog.isFormal untouched.
        int level = Log.DEBUG;
        if ("formal".equals(TLogManager.getInstance().getBuildType())) {
            level = Log.WARN;
        }

        // The single interceptor is added to both appenders below.
        NetConfigLogInterceptor interceptor = new NetConfigLogInterceptor();
        AndroidAppender androidAppender = new AndroidAppender.Builder()
                .setLevel(level).addInterceptor(interceptor).create();

        File fileNetConfigDir = TLogFileUtils.getNetConfigLogDir(context);
        String date = new SimpleDateFormat(TLogManager.TIME_FORMAT, Locale.getDefault()).format(new Date());
        File[] files = fileNetConfigDir.listFiles();
        // An empty or null path from getWriteFile leads to a new name such as
        // NET_CONFIG_LOG_NAME_PRE, then the TIME_FORMAT time, then ".txt".
        String logPath = TLogFileUtils.getWriteFile(files);

        if (TextUtils.isEmpty(logPath)) {
            // 没找到缓存日志文件
            logPath = fileNetConfigDir.getAbsolutePath() + File.separator + TLogManager.NET_CONFIG_LOG_NAME_PRE + date + ".txt";
        }

        // Hidden buffer file in the netconfig directory. It is also removed when uploadConfigLog
        // deletes that directory.
        final String bufferFilePath = fileNetConfigDir.getAbsolutePath() + File.separator + ".logCache";
        // Recorded before the appender is built, so it matches the path given to setLogFilePath.
        currentLogFile = new File(logPath);

        // Same settings as the default log: no compression, DateFileFormatter, and a buffer of
        // 20480 bytes on "develop" or 102400 otherwise.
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

        // The new logger replaces any logger a previous init installed.
        netConfigLog.setLogger(logger);
    }

    /**
     * Sets the field to null, so getNetConfigLog returns null until initNetConfigLog runs again.
     */
    public void release() {
        if (netConfigLog != null) {
            netConfigLog.release();
            netConfigLog = null;
        }
    }

    public void setCurrentLogFile(File currentLogFile) {
        this.currentLogFile = currentLogFile;
    }

}
