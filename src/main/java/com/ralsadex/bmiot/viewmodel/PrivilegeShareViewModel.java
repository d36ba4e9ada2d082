/*
 * Turns a scanned string into a link by asking PrivilegeRepository, then delivers either the link
 * or an error message once through one-shot LiveData. Each getter call replaces its field with a
 * fresh UnPeekLiveData, so a result goes to whichever instance was handed out last. After one
 * delivery the field is set to null, and later results are dropped until the getter is called
 * again.
 */
package com.ralsadex.bmiot.viewmodel;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.ralsadex.bmbase.frame.BaseViewModel;
import com.ralsadex.bmbase.frame.LoadCallback;
import com.ralsadex.bmbase.utils.UnPeekLiveData;
import com.ralsadex.bmiot.model.PrivilegeRepository;

public class PrivilegeShareViewModel extends BaseViewModel {
    private static final String TAG = "PrivilegeShareViewModel";

    private MutableLiveData<String> errorLiveData = new UnPeekLiveData<>();
    private MutableLiveData<String> urlLiveData;

    private PrivilegeRepository privilegeRepository;

    /**
     * Callers must observe the instance this returns, because any earlier instance no longer
     * receives results.
     */
    public MutableLiveData<String> getErrorLiveData() {
        errorLiveData = new UnPeekLiveData<>();
        return errorLiveData;
    }

    public MutableLiveData<String> getUrlLiveData() {
        urlLiveData = new UnPeekLiveData<>();
        return urlLiveData;
    }

    public PrivilegeShareViewModel(@NonNull Application application) {
        super(application);
    }

    @Override
    protected void initRepository(@NonNull LifecycleOwner owner) {
        privilegeRepository = new PrivilegeRepository(owner);
    }

    /**
     * An empty or null link is reported as a fixed error message instead of as a link.
     */
    public void queryShortUrl(String ssidSsKeyUrl) {
        privilegeRepository.getPrivilegeUrl(ssidSsKeyUrl, new LoadCallback<String>() {
            @Override
            public void onLoadFailed(Throwable e) {
                if (errorLiveData != null) {
                    errorLiveData.setValue(e.getMessage());
                    // Nulling the field after delivery means at most one error reaches this
                    // instance.
                    errorLiveData = null;
                }
            }

            @Override
            public void onLoadSuccess(String url) {
                if (!TextUtils.isEmpty(url)) {
                    if (urlLiveData != null) {
                        urlLiveData.setValue(url);
                        urlLiveData = null;
                    }
                } else {
                    if (errorLiveData != null) {
                        errorLiveData.setValue("二维码识别失败");
                        errorLiveData = null;
                    }
                }
            }
        });
    }
}
