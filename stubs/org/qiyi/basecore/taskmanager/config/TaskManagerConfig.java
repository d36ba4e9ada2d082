// Stand-in for iQIYI TaskManager (com.iqiyi.taskmanager:taskmanager, not served):
// TaskManagerConfig. The settings are kept; the stand-in's pools do not change with them.
package org.qiyi.basecore.taskmanager.config;

import android.app.Application;

/**
 * Settings are only stored; initTaskManager has an empty body here, whereas the library's
 * initTaskManager starts TaskManager with them.
 */
public class TaskManagerConfig {

    private int defaultTimeOut = 3000;
    private int idleTaskOffset = 50;
    private boolean enableDebugCrash;
    private boolean enableFullLog;
    private boolean memoryCleanUpEnabled;

    public TaskManagerConfig setDefaultTimeOut(int timeOut) {
        defaultTimeOut = timeOut;
        return this;
    }

    public TaskManagerConfig setIdleTaskOffset(int offset) {
        idleTaskOffset = offset;
        return this;
    }

    public TaskManagerConfig enableStrictModeCrash(boolean enable) {
        enableDebugCrash = enable;
        return this;
    }

    public TaskManagerConfig enableFullLog(boolean enable) {
        enableFullLog = enable;
        return this;
    }

    public TaskManagerConfig enableMemoryCleanUp(boolean enable) {
        memoryCleanUpEnabled = enable;
        return this;
    }

    public void initTaskManager(Application application) {
    }
}
