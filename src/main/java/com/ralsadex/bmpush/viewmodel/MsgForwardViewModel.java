/*
 * Holds a single UnPeekLiveData slot that callers sharing this view model use to pass a
 * MessageBean.MessageList between screens.
 */
package com.ralsadex.bmpush.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

import com.ralsadex.bmbase.utils.UnPeekLiveData;
import com.ralsadex.bmiotcommon.bean.MessageBean;

public class MsgForwardViewModel extends AndroidViewModel {

    private final UnPeekLiveData<MessageBean.MessageList> MsgForwardLiveData = new UnPeekLiveData();

    public MsgForwardViewModel(@NonNull Application application) {
        super(application);
    }

    public UnPeekLiveData<MessageBean.MessageList> getMsgForwardLiveData() {
        return MsgForwardLiveData;
    }
}
