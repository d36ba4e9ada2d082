/*
 * Shared holder of load-more states keyed by Integer in an ArrayMap and published through
 * UnPeekLiveDataV1; it loads nothing itself, so initRepository is empty.
 */
package com.ralsadex.bmpointdetail.viewmodel;

import android.app.Application;
import android.util.ArrayMap;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;

import com.ralsadex.bmbase.frame.BaseViewModel;
import com.ralsadex.bmcomm.base.UnPeekLiveDataV1;

public class PointLoadMoreViewModel extends BaseViewModel {

    private UnPeekLiveDataV1<ArrayMap<Integer, LoadMoreState>> childLoadMoreLiveData = new UnPeekLiveDataV1<>();

    public PointLoadMoreViewModel(@NonNull Application application) {
        super(application);
    }


    @Override
    protected void initRepository(@NonNull LifecycleOwner owner) {

    }

    public UnPeekLiveDataV1<ArrayMap<Integer, LoadMoreState>> getChildLoadMoreLiveData() {
        return childLoadMoreLiveData;
    }

    /**
     * Five load-more states stored as the map's values; nothing in this class sets or reads them.
     */
    public enum LoadMoreState {
        LOADMORE_COMPLETE, LOADMORE_END, LOADMORE_FAIL, LOADMORE_ENABLE,
        LOADMORE_DISENABLE

    }
}
