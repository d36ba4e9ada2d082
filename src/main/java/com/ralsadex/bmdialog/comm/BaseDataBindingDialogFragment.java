/*
 * Data-binding variant of BaseDialogFragment. The binding comes from inflating the layout id a
 * subclass returns, and the view lifecycle owner is attached so bound LiveData follows the
 * dialog's view.
 */
package com.ralsadex.bmdialog.comm;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class BaseDataBindingDialogFragment<V extends ViewDataBinding> extends BaseDialogFragment<V>{

    @LayoutRes
    protected abstract int getLayoutId();

    @SuppressLint("InflateParams")
    protected V getViewBinding(@NonNull LayoutInflater inflater, @Nullable ViewGroup container){
        // Inflates with the fragment's own inflater rather than the one passed in. The container
        // only supplies layout params, since attachToRoot is false.
        return DataBindingUtil.inflate(getLayoutInflater(), getLayoutId(), container, false);
    }

    @Override
    protected void bindLifecycleOwner() {
        // Runs right after the binding is made in onCreateView, so binding is non-null here.
        binding.setLifecycleOwner(getViewLifecycleOwner());
    }
}
