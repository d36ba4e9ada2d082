/*
 * Shares toolbar state through two LiveData: a TitleBean for the title and a Boolean for
 * double-click events. The class only returns them, so callers both set and observe values through
 * the returned instances.
 */
package com.ralsadex.bmcomm.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.ralsadex.bmcomm.bean.TitleBean;

public class ToolbarViewModel extends AndroidViewModel {
    private final MutableLiveData<TitleBean> titleLiveData = new MutableLiveData<>();
    private final MutableLiveData<Boolean> doubleClickLiveData = new MutableLiveData<>();

    public ToolbarViewModel(@NonNull Application application) {
        super(application);
    }

    public MutableLiveData<Boolean> getDoubleClickLiveData() {
        return doubleClickLiveData;
    }

    public MutableLiveData<TitleBean> getTitleLiveData() {
        return titleLiveData;
    }
}
