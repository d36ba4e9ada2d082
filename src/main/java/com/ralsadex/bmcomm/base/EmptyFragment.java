/*
 * Fragment with a fixed empty layout that binds nothing and sets up no view model; loading data
 * only switches it to the success state.
 */
package com.ralsadex.bmcomm.base;

import com.ralsadex.bmcomm.R;
import com.ralsadex.bmcomm.databinding.EmptyFragmentBinding;

public class EmptyFragment extends BaseDataBindingFragment<EmptyFragmentBinding> {
    @Override
    protected int getLayoutId() {
        return R.layout.empty_fragment;
    }

    @Override
    protected void initBinding() {

    }

    @Override
    protected void initViewModel() {

    }

    @Override
    protected void loadData() {
        showSuccess();
    }
}
