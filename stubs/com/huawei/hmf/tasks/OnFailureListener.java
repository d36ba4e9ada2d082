// Stand-in for Huawei hmf tasks (com.huawei.hmf.tasks.OnFailureListener, HMS SDK, not served).
package com.huawei.hmf.tasks;

public interface OnFailureListener {
    void onFailure(Exception exception);
}
