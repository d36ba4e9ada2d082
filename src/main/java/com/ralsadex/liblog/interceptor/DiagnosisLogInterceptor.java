/*
 * Marks entries for the BLE app diagnosis log and rotates its file every 10000 entries once it
 * exceeds BleAppLogManager.MAX_FILE_WRITE_SIZE. Before switching, every file in the current file's
 * folder except the most recently modified one is deleted. The manager then supplies the new path.
 */
package com.ralsadex.liblog.interceptor;

import com.ralsadex.liblog.manager.BleAppLogManager;

import java.io.File;

import me.pqpo.librarylog4a.LogData;
import me.pqpo.librarylog4a.interceptor.Interceptor;

public class DiagnosisLogInterceptor implements Interceptor {
    private int currentLogNum = 0;
    private final BleAppLogManager mBleAppLogManager;

    public DiagnosisLogInterceptor(BleAppLogManager bleAppLogManager) {
        mBleAppLogManager = bleAppLogManager;
    }

    /**
     * Keeps only the newest file: lastModify tracks the newest seen so far, and the older file of
     * each compared pair is deleted. With files modified at times 1, 3 and 2, file 1 goes when 3
     * is seen, then 2 is older than 3 and goes too. Ties delete the later array entry; arrays of
     * length 0 or 1 are left alone.
     */
    private void keepLastModifyFile(File[] files) {
        if (files.length > 1) {
            File lastModify = files[0];
            for (File file : files) {
                if (file == null || lastModify == null || file == lastModify) {
                    continue;
                }
                if (file.lastModified() > lastModify.lastModified()) {
                    lastModify.delete();
                    lastModify = file;
                } else {
                    file.delete();
                }
            }
        }
    }

    @Override
    public boolean intercept(LogData logData) {
        String level = "DEBUG";
        if (logData.logLevel == 4) {
            level = "INFO";
        } else if (logData.logLevel == 5) {
            level = "WARN";
        }
        // Error entries drop their original tag and get the short marker pair instead of the level
        // label.
        if (logData.logLevel == 6) {
            logData.tag = "[@B#]" + "E ";
            logData.msg = logData.msg + " [@E#]";

        } else {
            logData.tag = " [" + level + " BEGIN] " + logData.tag + " ";
            logData.msg = logData.msg + " [" + level + " END]";
        }
        currentLogNum++;
        if (currentLogNum >= 10000) {
            if (mBleAppLogManager.getCurrentLogFile() != null && mBleAppLogManager.getCurrentLogFile().length() > BleAppLogManager.MAX_FILE_WRITE_SIZE) {
                File[] files = mBleAppLogManager.getCurrentLogFile().getParentFile().listFiles();
                keepLastModifyFile(files);
                String logFilePath = mBleAppLogManager.getNewLogWritePath();
                mBleAppLogManager.setCurrentLogFile(new File(logFilePath));
                mBleAppLogManager.getFileAppender().changeLogPath(logFilePath);
            }
            currentLogNum = 0;
        }
        return true;
    }
}
