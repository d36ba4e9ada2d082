// Stand-in for iQIYI TaskManager (com.iqiyi.taskmanager:taskmanager, not served): Task, a unit of
// work whose doTask may hand a result on with setResult.
package org.qiyi.basecore.taskmanager;

public abstract class Task {

    private Object result;

    public abstract void doTask();

    public void setResult(Object result) {
        this.result = result;
    }

    Object run() {
        doTask();
        return result;
    }
}
