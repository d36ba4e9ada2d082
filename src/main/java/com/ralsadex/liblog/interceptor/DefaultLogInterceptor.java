/*
 * Decorates every log entry with level markers and, every 10000 entries, rotates the default log
 * file once it has grown past the configured size. Rotation names a new timestamped file, records
 * it in DefaultLogManager and redirects the file appender to it. It then trims the log directory
 * by deleting one file if the directory is over its size limit. The counter is per instance and is
 * reset after each check, whether or not a rotation happened.
 */
package com.ralsadex.liblog.interceptor;

import android.util.Log;

import com.ralsadex.liblog.manager.DefaultLogManager;
import com.ralsadex.liblog.manager.TLogManager;
import com.ralsadex.liblog.utils.TLogFileUtils;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.Locale;

import me.pqpo.librarylog4a.LogData;
import me.pqpo.librarylog4a.interceptor.Interceptor;

public class DefaultLogInterceptor implements Interceptor {
    private int currentLogNum = 0;
    @Override
    public boolean intercept(LogData logData) {
        // Levels 4, 5 and 6 map to INFO, WARN and ERROR; any other level is labelled DEBUG.
        String level = "DEBUG";
        if (logData.logLevel == 4) {
            level = "INFO";
        } else if (logData.logLevel == 5) {
            level = "WARN";
        } else if (logData.logLevel == 6) {
            level = "ERROR";
        }
        // Wraps the entry so a line reads like [INFO BEGIN] tag msg [INFO END]; the original tag
        // and message are kept.
        logData.tag = " [" + level + " BEGIN] " + logData.tag + " ";
        logData.msg = logData.msg + " [" + level + " END]";
        currentLogNum++;
        // File length is read only on every 10000th entry, so a file can run past the limit by up
        // to that many entries.
        if (currentLogNum >= 10000) {
            if (DefaultLogManager.getInstance().getCurrentLogFile()!=null) {
                Log.d("LogInit","currentLogFile size = " + DefaultLogManager.getInstance().getCurrentLogFile().length()
                        + ", thread is "+Thread.currentThread());
                if (DefaultLogManager.getInstance().getCurrentLogFile().length() > TLogManager.getMaxFileWriteSize()) {
                    File logDir = TLogFileUtils.getDefaultLogDir(TLogManager.getInstance().getContext());
                    SimpleDateFormat format = new SimpleDateFormat("yyyy_MM_dd_HH_mm_ss", Locale.getDefault());
                    String currentTime = format.format(new Date());
                    // The name is Android_default_ followed by year_month_day_hour_minute_second
                    // and .txt, so two rotations within the same second produce the same path.
                    String logFilePath = logDir.getAbsolutePath() + File.separator + "Android_default_" + currentTime + ".txt";
                    File logFile = new File(logFilePath);
                    DefaultLogManager.getInstance().setCurrentLogFile(logFile);
                    DefaultLogManager.getInstance().getFileAppender().changeLogPath(logFilePath);
                    long dirSize = TLogFileUtils.getTotalSizeOfFilesInDir(logDir);
                    if (logDir.listFiles() != null) {
                        File[] files = logDir.listFiles();
                        // Order depends on ComparatorByLastModified; the loop below deletes the
                        // first eligible file in that order.
                        Arrays.sort(files,new TLogFileUtils.ComparatorByLastModified());
                        if (dirSize > TLogManager.getMaxFileDirSize()) {
                            for (int i = 0; i < files.length; i++) {
                                Log.d(TLogManager.TAG, "current file name = " + files[i].getName());
                                // logCache entries and the file just switched to are never
                                // deleted, and the break limits each check to one deletion even if
                                // the directory stays over the limit.
                                if (!files[i].getName().contains("logCache") && !files[i].getName().equals(logFile.getName())) {
                                    TLogFileUtils.deleteDir(files[i]);
                                    break;
                                }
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
