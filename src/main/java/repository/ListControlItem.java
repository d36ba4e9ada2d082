/*
 * Issues three one-shot HomeApi requests and hands each result to the caller's callback. Every
 * method takes the same path: the service from CmmsApi, the request observable, CmmsApi's
 * applySchedulers transformer and a switch to the Android main thread. A BaseObserver then
 * forwards onSuccess and onFailure to the callback's onLoadSuccess and onLoadFailed. The class
 * keeps no state, so calls are independent of each other.
 */
package repository;

import com.ralsadex.bmbase.frame.LoadCallback;
import com.ralsadex.bmcomm.base.Repository;
import com.blankj.utilcode.util.AppUtils;
import com.ralsadex.bmnetwork.api.CmmsApi;

import app.circle.HomeApi;
import com.ralsadex.bmcomm.bean.MedalUserBean;
import com.ralsadex.bmcomm.bean.UserConfigBean;
import callback3.LoadCallback2;
import io.reactivex.android.schedulers.AndroidSchedulers;
import network.callback.BaseObserver;
import com.ralsadex.bmnetwork.bean.ObjectServiceResult;

/**
 * The user-info repository of UserInfoViewModel: medal info, medal detail and the app's config items,
 * each loaded from HomeApi and reported on the main thread.
 */
public class ListControlItem implements Repository {

    /**
     * Loads the medal info for interactId through getMedalUserInfo. The whole ObjectServiceResult
     * is passed on, and the caller unwraps it.
     */
    public void requestAppInformation(int interactId, LoadCallback2<ObjectServiceResult<MedalUserBean>> callback) {
        CmmsApi.INSTANCE.getService(HomeApi.class)
                .getMedalUserInfo(interactId)
                .compose(CmmsApi.INSTANCE.applySchedulers())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<ObjectServiceResult<MedalUserBean>>() {
                    @Override
                    public void onSuccess(ObjectServiceResult<MedalUserBean> result) {
                        callback.onLoadSuccess(result);
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        callback.onLoadFailed(t);
                    }
                });
    }

    /**
     * Same pipeline as requestAppInformation, but for getMedalUserDetail.
     */
    public void requestMedalUserDetail(int interactId, LoadCallback2<ObjectServiceResult<MedalUserBean>> callback) {
        CmmsApi.INSTANCE.getService(HomeApi.class)
                .getMedalUserDetail(interactId)
                .compose(CmmsApi.INSTANCE.applySchedulers())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<ObjectServiceResult<MedalUserBean>>() {
                    @Override
                    public void onSuccess(ObjectServiceResult<MedalUserBean> result) {
                        callback.onLoadSuccess(result);
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        callback.onLoadFailed(t);
                    }
                });
    }

    /**
     * Unlike the medal requests, this callback gets the bare UserConfigBean rather than an
     * ObjectServiceResult wrapper.
     */
    public void requestConfigItem(LoadCallback<UserConfigBean> callback) {
        // The config is asked for this platform and this app version.
        CmmsApi.INSTANCE.getService(HomeApi.class)
                .pullParamConfig("android", AppUtils.getAppVersionName())
                .compose(CmmsApi.INSTANCE.applySchedulers())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<UserConfigBean>() {
                    @Override
                    public void onSuccess(UserConfigBean result) {
                        callback.onLoadSuccess(result);
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        callback.onLoadFailed(t);
                    }
                });
    }
}
