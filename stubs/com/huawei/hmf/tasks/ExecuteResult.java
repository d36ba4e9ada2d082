// Stand-in for Huawei hmf tasks (com.huawei.hmf.tasks.ExecuteResult, HMS SDK, not served): told once when a
// task completes.
package com.huawei.hmf.tasks;

public interface ExecuteResult<TResult> {
    void onComplete(Task<TResult> task);
}
