/*
 * Adds level markers to each net-config log entry and rotates the net-config log file every 10000
 * entries once it is larger than TLogManager.getMaxFileWriteSize(). The new file is named from the
 * current time and set on both NetConfigLogManager and its file appender. Unlike the default log,
 * old files in the directory are not trimmed here.
 */
package com.ralsadex.liblog.interceptor;

import com.ralsadex.liblog.manager.NetConfigLogManager;
import com.ralsadex.liblog.manager.TLogManager;
import com.ralsadex.liblog.utils.TLogFileUtils;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import me.pqpo.librarylog4a.LogData;
import me.pqpo.librarylog4a.interceptor.Interceptor;

public class NetConfigLogInterceptor implements Interceptor {
    private int currentLogNum = 0;
    @Override
    public boolean intercept(LogData logData) {
        String level = "DEBUG";
        // Levels 4, 5 and 6 become INFO, WARN and ERROR; anything else is labelled DEBUG.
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
            if (NetConfigLogManager.getInstance().getCurrentLogFile()!=null) {
                if (NetConfigLogManager.getInstance().getCurrentLogFile().length() > TLogManager.getMaxFileWriteSize()) {
                    File logDir = TLogFileUtils.getNetConfigLogDir(TLogManager.getInstance().getContext());
                    SimpleDateFormat format = new SimpleDateFormat("yyyy_MM_dd_HH_mm_ss", Locale.getDefault());
                    String currentTime = format.format(new Date());
                    // The pattern is Android_netconfig_ plus a timestamp to the second, so
                    // rotations within the same second reuse a path.
                    String logFilePath = logDir.getAbsolutePath() + File.separator + "Android_netconfig_"+ currentTime + ".txt";
                    NetConfigLogManager.getInstance().setCurrentLogFile(new File(logFilePath));
                    NetConfigLogManager.getInstance().getFileAppender().changeLogPath(logFilePath);
                }
            }
            currentLogNum = 0;
        }
        return true;
    }
}
