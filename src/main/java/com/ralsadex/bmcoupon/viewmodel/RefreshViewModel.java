/*
 * Holds four signal streams shared between screens, three carrying integers and one carrying a
 * boolean, with no repository and no request logic of its own. Nothing in this class sets these
 * values; callers drive them through the getters. The fields are package-private, so classes in
 * this package can also reach them without the getters.
 */
package com.ralsadex.bmcoupon.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;

import com.ralsadex.bmbase.frame.BaseViewModel;
import com.ralsadex.bmbase.utils.UnPeekLiveData;

public class RefreshViewModel extends BaseViewModel {

    public RefreshViewModel(@NonNull Application application) {
        super(application);
    }

    UnPeekLiveData<Integer> refreshTabLiveData = new UnPeekLiveData<>();

    public UnPeekLiveData<Integer> getRefreshTabLiveData() {
        return refreshTabLiveData;
    }

    UnPeekLiveData<Integer>  changeTabLiveData=new UnPeekLiveData<>();

    UnPeekLiveData<Integer> loadDataComplete=new UnPeekLiveData<>();

    public UnPeekLiveData<Integer> getLoadDataComplete() {
        return loadDataComplete;
    }

    public UnPeekLiveData<Integer> getChangeTabLiveData(){
        return changeTabLiveData;
    }

    UnPeekLiveData<Boolean> shadowTabLiveData=new UnPeekLiveData<>();

    public UnPeekLiveData<Boolean> getShadowTabLiveData() {
        return shadowTabLiveData;
    }

    @Override
    protected void initRepository(@NonNull LifecycleOwner lifecycleOwner) {

    }

}
