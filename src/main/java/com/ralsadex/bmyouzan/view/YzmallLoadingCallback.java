/*
 * Gives LoadSir the layout resource to inflate for this loading-state callback.
 */
package com.ralsadex.bmyouzan.view;

import com.kingja.loadsir.callback.Callback;
import com.ralsadex.bmyouzan.R;

/**
 * LoadSir 实现
 */
public final class YzmallLoadingCallback extends Callback {

    @Override
    protected int onCreateView() {
        return R.layout.yzmall_loading_view;
    }

}
