package com.ralsadex.bmcomm.base;

import androidx.annotation.LayoutRes;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class BaseDataBindingActivity<V extends ViewDataBinding> extends BaseActivity<V> {
    @LayoutRes
    protected abstract int getLayoutId();

    @Override
    protected V getViewBinding() {
        // attachToParent is false because BaseActivity sets the returned root as the content view.
        return DataBindingUtil.inflate(getLayoutInflater(), getLayoutId(), getContentView(), false);
    }

    @Override
    protected void bindLifecycleOwner() {
        binding.setLifecycleOwner(this);
    }
}
