/*
 * Holds the observable state for a points-centre screen: a member's points account, a task list, a
 * page of goods and the goods filter options. Each is fetched through a CenterRepository and
 * published to a LiveData holder that the UI observes. initRepository must run before any request
 * method, because centerRepository stays null until then. Every request follows one pattern: it
 * calls the repository with a LoadCallback, publishes the result on success and publishes null on
 * failure. An observer therefore can't tell a failed load from a null result. setValue throws off
 * the main thread, so every callback must be delivered on it.
 */
package com.ralsadex.bmpointcenter.viewmodel;

import android.app.Application;
import android.util.Pair;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.ralsadex.bmbase.frame.BaseViewModel;
import com.ralsadex.bmbase.frame.LoadCallback;
import com.ralsadex.bmcomm.base.UnPeekLiveDataV1;
import com.ralsadex.bmpointcenter.model.bean.PointFilterConfig;
import com.ralsadex.bmpointcenter.model.repository.CenterRepository;
import com.ralsadex.bmpointtask.model.bean.TaskInfo;

import points.model.GoodsPage;
import points.model.PointsAccount;

import java.util.List;

public class PointCenterViewModel extends BaseViewModel {

    private final UnPeekLiveDataV1<PointsAccount> memberPointInfoLiveData = new UnPeekLiveDataV1<>();
    private final UnPeekLiveDataV1<List<TaskInfo>> pointTaskLiveData = new UnPeekLiveDataV1<>();
    private final MutableLiveData<GoodsPage> goodsAllLiveData = new MutableLiveData<>();
    private final MutableLiveData<List<PointFilterConfig.ItemBean>> goodsFilterLiveData = new MutableLiveData<>();
    /**
     * dealFilterLiveData and isRefresh get no value from this class; they are only handed out
     * through their getters, so whoever holds them sets and reads them.
     */
    private final MutableLiveData<Pair<String, String>> dealFilterLiveData = new MutableLiveData<>();
    private final MutableLiveData<Boolean> isRefresh = new MutableLiveData<>();
    private CenterRepository centerRepository;

    public PointCenterViewModel(@NonNull Application application) {
        super(application);
    }

    public MutableLiveData<Pair<String, String>> getDealFilterLiveData() {
        return dealFilterLiveData;
    }

    public MutableLiveData<GoodsPage> getGoodsAllLiveData() {
        return goodsAllLiveData;
    }

    public MutableLiveData<List<PointFilterConfig.ItemBean>> getGoodsFilterLiveData() {
        return goodsFilterLiveData;
    }

    public MutableLiveData<Boolean> getIsRefresh() {
        return isRefresh;
    }

    public UnPeekLiveDataV1<PointsAccount> getMemberPointInfoLiveData() {
        return memberPointInfoLiveData;
    }

    public UnPeekLiveDataV1<List<TaskInfo>> getPointTaskLiveData() {
        return pointTaskLiveData;
    }

    @Override
    protected void initRepository(@NonNull LifecycleOwner owner) {
        this.centerRepository = new CenterRepository(owner);

    }


    /**
     * Every argument is passed to the repository unchanged, and paging and sorting values are not
     * checked here. Each reply replaces the previous GoodsPage, so a page-2 result overwrites page
     * 1 rather than being appended to it.
     */
    public void requestPointGoodsAll(int categoryId, String keyword, int pageIndex, String sortField, String sortDirection) {
        centerRepository.fetchPointGoods(categoryId, keyword, pageIndex, sortField, sortDirection, new LoadCallback<GoodsPage>() {
            @Override
            public void onLoadSuccess(GoodsPage goodsPage) {
                goodsAllLiveData.setValue(goodsPage);
            }

            @Override
            public void onLoadFailed(Throwable throwable) {
                goodsAllLiveData.setValue(null);

            }
        });
    }


    public void requestPointGoodsFilter() {
        centerRepository.fetchFilterConfig(new LoadCallback<List<PointFilterConfig.ItemBean>>() {
            @Override
            public void onLoadSuccess(List<PointFilterConfig.ItemBean> data) {
                goodsFilterLiveData.setValue(data);
            }

            @Override
            public void onLoadFailed(Throwable e) {
                goodsFilterLiveData.setValue(null);

            }
        });
    }

    public void requestPointInfo() {
        centerRepository.getMemberPointInfo(new LoadCallback<PointsAccount>() {
            @Override
            public void onLoadSuccess(PointsAccount data) {
                memberPointInfoLiveData.setValue(data);
            }

            @Override
            public void onLoadFailed(Throwable e) {
                memberPointInfoLiveData.setValue(null);
            }
        });
    }

    public void requestTaskList() {
        centerRepository.fetchPointTasks(new LoadCallback<List<TaskInfo>>() {
            @Override
            public void onLoadSuccess(List<TaskInfo> data) {
                // A null list skips the loop and is published as null, the same value a failure
                // gives.
                if (data!=null) {
                    for(TaskInfo task : data){
                        // Every task is reset to point type 0 before observers see it, overwriting
                        // whatever value the repository set.
                        task.setPointType(0);
                    }
                }

                pointTaskLiveData.setValue(data);
            }

            @Override
            public void onLoadFailed(Throwable e) {
                pointTaskLiveData.setValue(null);
            }
        });
    }
}
