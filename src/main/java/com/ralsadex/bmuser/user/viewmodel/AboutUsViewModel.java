/*
 * Loads a list of download URLs through AboutUsRepository into a LiveData, and measures or clears
 * the app cache through ListControlItem on background tasks. The repository is created only in
 * initRepository, so getDownloadUrl must come after that; the cache methods do not use it. Cache
 * work never throws to the caller: exceptions are caught and logged. The cache size reaches
 * observers through postValue, which may be called from the worker thread.
 */
package com.ralsadex.bmuser.user.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.ralsadex.bmbase.frame.BaseApplication;
import com.ralsadex.bmbase.frame.BaseViewModel;
import com.ralsadex.bmbase.frame.LoadCallback;
import com.ralsadex.bmnetwork.bean.ListResult;
import com.ralsadex.bmuser.user.model.bean.DownloadUrlBean;
import com.ralsadex.bmuser.user.model.repository.AboutUsRepository;
import com.ralsadex.libbaseui.utils.ThreadUtils2;
import com.ralsadex.liblog.TLog;

import analytics.ListControlItem;

import java.util.List;

public class AboutUsViewModel extends BaseViewModel {

    private static final String TAG = "AboutUsViewModel";
    private AboutUsRepository repository;

    /**
     * Holds the latest successful URL list. A failed load leaves the previous list in place.
     */
    private MutableLiveData<List<DownloadUrlBean> > downloadUrlLiveData=new MutableLiveData<>();

    public AboutUsViewModel(@NonNull Application application) {
        super(application);
    }


    public void clearAllCache(){
        // Clearing runs off the calling thread and a failure only produces a log line. No signal
        // reaches the UI when clearing ends, so a caller that wants a fresh size must call
        // getTotalCacheSize again.
        ThreadUtils2.runAsync(()->{
            try {
                ListControlItem.clearCache(BaseApplication.getInstance());
            } catch (Exception e) {
                TLog.e(TAG, "clearAllCache error:"+e.getMessage());
            }
        });
    }

    public void getDownloadUrl(LoadCallback callback){
        repository.loadDownloadUrl(new LoadCallback<ListResult<DownloadUrlBean>> (){

            @Override
            public void onLoadSuccess(ListResult<DownloadUrlBean> response) {
                // setValue must run on the main thread, so this relies on the repository
                // delivering its callback there.
                downloadUrlLiveData.setValue(response.getData());
                if (callback != null)
                    callback.onLoadSuccess(response);
            }

            @Override
            public void onLoadFailed(Throwable throwable) {
                if(callback != null)
                    callback.onLoadFailed(throwable);
            }
        });
    }


    public MutableLiveData<List<DownloadUrlBean>> getDownloadUrlLiveData() {
        return downloadUrlLiveData;
    }



    private final MutableLiveData<String> _cacheSizeLiveData = new MutableLiveData<>();
    /**
     * Same object as the private field, typed as LiveData so observers cannot push values into it
     * themselves.
     */
    public LiveData<String> cacheSizeLiveData = _cacheSizeLiveData;

    public void getTotalCacheSize(){

        // 在ViewModel中启动异步任务计算缓存大小
        ThreadUtils2.runAsync(() -> {
            try {
                String cacheSize = ListControlItem.getCacheSize(BaseApplication.getInstance());
                _cacheSizeLiveData.postValue(cacheSize); // 通过LiveData更新结果
            } catch (Exception e) {
                TLog.e(TAG, "getTotalCacheSize error:" + e.getMessage());
            }
        });
    }



    @Override
    protected void initRepository(@NonNull LifecycleOwner lifecycleOwner) {
        repository = new AboutUsRepository(lifecycleOwner);
    }

    public void setDownloadUrlLiveData(MutableLiveData<List<DownloadUrlBean>> downloadUrlLiveData) {
        // Swapping the instance leaves observers of the old one without further updates.
        // getDownloadUrl writes to whichever instance is current when its result arrives.
        this.downloadUrlLiveData = downloadUrlLiveData;
    }

}
