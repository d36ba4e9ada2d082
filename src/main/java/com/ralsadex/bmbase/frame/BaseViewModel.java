package com.ralsadex.bmbase.frame;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LifecycleOwner;

/**
 * 可以操作生命周期的ViewModel
 */
public abstract class BaseViewModel extends AndroidViewModel {

    /**
     * 持有一个生命周期owner的引用
     */
    protected LifecycleOwner mLifecycleOwner;

    public BaseViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * A null owner is ignored: initRepository is not called and any earlier owner is kept.
     */
    public void init(LifecycleOwner lifecycleOwner) {
        if (lifecycleOwner != null) {
            mLifecycleOwner = lifecycleOwner;
            initRepository(lifecycleOwner);
        }
    }

    /**
     * 仓库初始化
     * 子类需要初始化参数的在此处完成
     */
    protected abstract void initRepository(@NonNull LifecycleOwner lifecycleOwner);
}
