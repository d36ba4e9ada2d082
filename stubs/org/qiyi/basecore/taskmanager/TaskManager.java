// Stand-in for iQIYI TaskManager (com.iqiyi.taskmanager:taskmanager, not served): TaskManager, here
// only the entry to its configuration.
package org.qiyi.basecore.taskmanager;

import org.qiyi.basecore.taskmanager.config.TaskManagerConfig;

public class TaskManager {

    public static TaskManagerConfig config() {
        return new TaskManagerConfig();
    }
}
