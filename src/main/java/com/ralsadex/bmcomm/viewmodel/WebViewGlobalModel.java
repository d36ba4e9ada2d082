/*
 * Carries scan results as strings through an UnPeekLiveDataV1 that is exposed as MutableLiveData.
 */
package com.ralsadex.bmcomm.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.ralsadex.bmcomm.base.UnPeekLiveDataV1;

/**
 * 提供监听WebView相关事件的 LiveData
 */
public class WebViewGlobalModel extends AndroidViewModel {
    private final UnPeekLiveDataV1<String> mScanResult = new UnPeekLiveDataV1<>();
    public WebViewGlobalModel(@NonNull Application application) {
        super(application);
    }

    public MutableLiveData<String> getScanResult() {
        return mScanResult;
    }

    /**
     * postValue lets scan callbacks on any thread deliver the result, and observers receive it on
     * the main thread.
     */
    public void postScanResult(String scanResult) {
        mScanResult.postValue(scanResult);
    }
}
