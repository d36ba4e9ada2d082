/*
 * Passes a payment result bean to observers through an UnPeekLiveData. notifyLiveData posts with
 * postValue, so any thread may call it, and getLiveData returns the same instance typed as
 * MutableLiveData.
 */
package com.ralsadex.bmcomm.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.ralsadex.bmbase.utils.UnPeekLiveData;
import com.ralsadex.bmcomm.bean.TclPaymentResultBean;

public class TclPaymentResultViewModel extends AndroidViewModel {
    private final UnPeekLiveData<TclPaymentResultBean> liveData = new UnPeekLiveData<>();

    public TclPaymentResultViewModel(@NonNull Application application) {
        super(application);
    }

    public MutableLiveData<TclPaymentResultBean> getLiveData() {
        return liveData;
    }

    public void notifyLiveData(TclPaymentResultBean bean) {
        liveData.postValue(bean);
    }
}
