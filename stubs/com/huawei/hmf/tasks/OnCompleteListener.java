// Stand-in for Huawei hmf tasks (com.huawei.hmf.tasks.OnCompleteListener, HMS SDK, not served).
package com.huawei.hmf.tasks;

public interface OnCompleteListener<TResult> {
    void onComplete(Task<TResult> task);
}
