/*
 * Turns the final result of a distributed configuration run into one of three view-model calls:
 * success, cancel or failure.
 */
package com.ralsadex.tsmart.confignet.vm.distributed;

import com.ralsadex.libsoftap.api.ConfigException;
import com.ralsadex.libsoftap.api.ConfigResult;
import com.ralsadex.libsoftap.api.ConfigStateListener;
import com.ralsadex.libsoftap.util.TLogUtils;

public class DistributedConfigStateCallback implements ConfigStateListener {
    private final DistributedConfigNetViewModel viewModel;

    public DistributedConfigStateCallback(DistributedConfigNetViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onConfigStatusChanged(int code, String message) {

    }

    @Override
    public void onConfigFinish(ConfigResult result) {
        TLogUtils.dTag("DistributedConfigNet DistributedConfigStateCallback", "onConfigFinish result = " + result.success());
        // A failure whose exception code is 3 counts as a cancel. Any other failure, including one
        // with no exception, reports failure with code 3.
        if (result.success()) {
            viewModel.callbackSuccess(result.data);
        } else {
            ConfigException ex = result.ex;
            if (null != ex && 3 == ex.getCode()) {
                viewModel.callbackCancelled();
            } else {
                viewModel.callbackFail(3);
            }
        }
    }

}
