/*
 * Loads share accounts, either the whole list or one account by vid, through FamilyRepository and
 * publishes each kind into its own LiveData. initRepository must run before either load, because
 * the repository field is only assigned there. Both loads use postValue, so the repository may
 * call back on any thread. A failed list load publishes nothing, while a failed single-account
 * load publishes null.
 */
package com.ralsadex.bmiot.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.ralsadex.bmbase.frame.BaseViewModel;
import com.ralsadex.bmiot.model.FamilyRepository;
import com.ralsadex.bmiotcommon.bean.ShareAccountInfo;
import com.ralsadex.bmiotcommon.interfaces.CallBack;

import java.util.List;

public class FamilyShareViewModel extends BaseViewModel {
    private final MutableLiveData<List<ShareAccountInfo>> listShareUserLiveData = new MutableLiveData<>();
    /**
     * Filled by loadShareUserInfo, and set to null when that load fails.
     */
    private MutableLiveData<ShareAccountInfo> shareAccountInfoLiveData = new MutableLiveData<>();
    private FamilyRepository repository;

    public FamilyShareViewModel(@NonNull Application application) {
        super(application);
    }

    @Override
    protected void initRepository(@NonNull LifecycleOwner owner) {
        repository = new FamilyRepository(owner);
    }

    public MutableLiveData<ShareAccountInfo> getShareAccountInfoLiveData() {
        return shareAccountInfoLiveData;
    }

    public MutableLiveData<List<ShareAccountInfo>> getShareUserLiveData() {
        return listShareUserLiveData;
    }

    public void loadShareUser() {
        repository.getShareAccounts(new CallBack<List<ShareAccountInfo>>() {
            @Override
            public void onSuccess(List<ShareAccountInfo> shareBeans) {
                // postValue delivers the list on the main thread, even if the callback runs
                // elsewhere.
                listShareUserLiveData.postValue(shareBeans);
            }

            // Nothing is posted on failure, so observers keep the previous list and get no failure
            // signal.
            @Override
            public void onFail(int code, String msg) {
                // do nothing
            }
        });
    }

    public void loadShareUserInfo(String vid) {
        // Looks up one account by vid; the result goes only to shareAccountInfoLiveData.
        repository.getAccountInfo(vid, new CallBack<ShareAccountInfo>() {
            @Override
            public void onSuccess(ShareAccountInfo shareAccountInfo) {
                shareAccountInfoLiveData.postValue(shareAccountInfo);
            }

            @Override
            public void onFail(int code, String msg) {
                // Null tells observers that the lookup failed.
                shareAccountInfoLiveData.postValue(null);
            }
        });
    }
}
