/*
 * Submits app feedback: remarkApp hands a map of form fields to FeedbackRepository and relays the
 * result unchanged to the caller's callback. The repository is created in initRepository, which
 * must run before remarkApp.
 */
package com.ralsadex.bmuser.user.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;

import com.ralsadex.bmbase.frame.BaseViewModel;
import com.ralsadex.bmbase.frame.LoadCallback;
import com.ralsadex.bmnetwork.bean.ObjectServiceResult;
import com.ralsadex.bmuser.user.model.repository.FeedbackRepository;

import java.util.Map;

public class FeedbackViewModel extends BaseViewModel {

    private FeedbackRepository repository;
    public FeedbackViewModel(@NonNull Application application) {
        super(application);
    }


    @Override
    protected void initRepository(@NonNull LifecycleOwner lifecycleOwner) {
        repository = new FeedbackRepository(lifecycleOwner);
    }


    public void remarkApp(Map<String,String> map,LoadCallback callback){
        // A null map returns silently, so the callback is never invoked in that case.
        if(map == null){
            return;
        }
        // Both outcomes go straight to callback and no LiveData is involved. Success passes the
        // whole ObjectServiceResult.
        repository.submitFeedback(map, new LoadCallback<ObjectServiceResult>() {
            @Override
            public void onLoadSuccess(ObjectServiceResult response) {
                callback.onLoadSuccess(response);
            }

            @Override
            public void onLoadFailed(Throwable throwable) {
                callback.onLoadFailed(throwable);
            }
        });
    }


}
