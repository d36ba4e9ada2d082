/*
 * Appends a host change listener to the shared view model, creating the model from the context if
 * needed; duplicates and null are stored as given.
 */
package com.ralsadex.libcommonapi.utils;

import android.content.Context;

import androidx.annotation.MainThread;

import host.HostChangeListener;

public class HostChangeRegistrar {
    @MainThread
    public static void addHostChangeListener(Context context, HostChangeListener hostChangeListener) {
        CommonApiViewModel viewModel = CommonApiProvider.getViewModel(context);
        if (viewModel == null) return;

        viewModel.hostChangeList.add(hostChangeListener);
    }
}
