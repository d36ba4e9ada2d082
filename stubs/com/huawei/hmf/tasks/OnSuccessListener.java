// Stand-in for Huawei hmf tasks (com.huawei.hmf.tasks.OnSuccessListener, HMS SDK, not served).
package com.huawei.hmf.tasks;

public interface OnSuccessListener<TResult> {
    void onSuccess(TResult result);
}
