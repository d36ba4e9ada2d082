// Stand-in for Huawei hmf tasks (com.huawei.hmf.tasks.Task, part of the HMS SDK, not served): the result of
// an asynchronous call, with the members the project's task classes implement.
package com.huawei.hmf.tasks;

public abstract class Task<TResult> {

    public abstract Task<TResult> addOnCompleteListener(OnCompleteListener<TResult> listener);

    public abstract Task<TResult> addOnFailureListener(OnFailureListener listener);

    public abstract Task<TResult> addOnSuccessListener(OnSuccessListener<TResult> listener);

    public abstract Exception getException();

    public abstract TResult getResult();

    public abstract boolean isCanceled();

    public abstract boolean isComplete();

    public abstract boolean isSuccessful();
}
