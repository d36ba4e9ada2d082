/*
 * Inflates the fragment's binding with data binding from the subclass's layout id, and ties the
 * binding's LiveData to the fragment's view lifecycle.
 */
package com.ralsadex.bmcomm.base;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class BaseDataBindingFragment<V extends ViewDataBinding> extends BaseFragment<V> {
    @LayoutRes
    protected abstract int getLayoutId();

    @Override
    protected V getViewBinding(@NonNull LayoutInflater inflater, @Nullable ViewGroup container) {
        // The container only supplies layout params; with attachToParent false the view is not
        // added to it here.
        return DataBindingUtil.inflate(getLayoutInflater(), getLayoutId(), container, false);
    }

    @Override
    protected void bindLifecycleOwner() {
        // Using the view's lifecycle owner rather than the fragment lets bound LiveData stop when
        // the view is destroyed while the fragment stays on the back stack.
        mBinding.setLifecycleOwner(getViewLifecycleOwner());
    }
}
