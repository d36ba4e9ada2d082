/*
 * Leaves log entries unchanged and only manages rotation of the BLE firmware log file. Every 10000
 * entries, if the current file is larger than BleFwLogManager.MAX_FILE_WRITE_SIZE, all files in
 * its folder except the most recently modified one are deleted. The appender is then moved to a
 * fresh path from the manager.
 */
package com.ralsadex.liblog.interceptor;

import com.ralsadex.liblog.manager.BleFwLogManager;

import java.io.File;

import me.pqpo.librarylog4a.LogData;
import me.pqpo.librarylog4a.interceptor.Interceptor;

public class FwDiagnosisLogInterceptor implements Interceptor {
    private int currentLogNum = 0;
    private final BleFwLogManager mBleFwLogManager;

    public FwDiagnosisLogInterceptor(BleFwLogManager bleFwLogManager) {
        mBleFwLogManager = bleFwLogManager;
    }

    @Override
    public boolean intercept(LogData logData) {
        currentLogNum++;
        if (currentLogNum >= 10000) {
            if (mBleFwLogManager.getCurrentLogFile() != null && mBleFwLogManager.getCurrentLogFile().length() > BleFwLogManager.MAX_FILE_WRITE_SIZE) {
                File[] files = mBleFwLogManager.getCurrentLogFile().getParentFile().listFiles();
                // Same pruning as DiagnosisLogInterceptor.keepLastModifyFile: the older file of
                // each compared pair is deleted, so only the newest survives, and ties keep the
                // earlier array entry.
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
                String logFilePath = mBleFwLogManager.getNewLogWritePath();
                mBleFwLogManager.setCurrentLogFile(new File(logFilePath));
                mBleFwLogManager.getFileAppender().changeLogPath(logFilePath);
            }
            currentLogNum = 0;
        }
        return true;
    }
}
