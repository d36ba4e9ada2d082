/*
 * Loads several pieces of user data: a sign remark, assets info, after-sale records, an invite
 * check, personal header info, MineOC entries and order counts per status. Every method issues one
 * request, applies a scheduler transformer, observes on the main thread, binds to the owner's
 * lifecycle and forwards the outcome to a LoadCallback. The methods differ in how much they
 * unwrap: some map the response to its data before subscribing, some pass getData() from
 * onSuccess, and others hand over the whole response.
 */
package com.ralsadex.bmuser.user.model.repository;

import androidx.lifecycle.LifecycleOwner;

import com.ralsadex.bmbase.frame.LoadCallback;
import com.ralsadex.bmcomm.base.LifecycleRepository;
import com.ralsadex.bmcomm.bean.InviteFrontExistBean;
import com.ralsadex.bmnetwork.api.MainApi;
import com.ralsadex.bmnetwork.api.CmmsApi;
import com.ralsadex.bmnetwork.api.TclPlusApi;
import com.ralsadex.bmnetwork.bean.ApiResponse2;
import com.ralsadex.bmnetwork.bean.WrappedResult;
import com.ralsadex.bmnetwork.bean.ListServiceResult;
import com.ralsadex.bmnetwork.bean.ObjectServiceResult;
import com.ralsadex.bmsocialcircle.model.bean.PersonInfoHeadBean;
import com.ralsadex.bmuser.user.model.bean.AfterSaleBean;
import com.ralsadex.bmuser.user.model.bean.AllStatusOrderCount;
import com.ralsadex.bmuser.user.model.bean.AssetsInfoBean;
import com.ralsadex.bmuser.user.model.bean.MineOCBean;
import com.ralsadex.bmuser.user.model.bean.SignRemarkBean;

import java.util.List;

import app.user.api.UserApi;
import network.callback.BaseObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;

public class UserRepository extends LifecycleRepository {
    public UserRepository(LifecycleOwner owner) {
        super(owner);
    }

    /**
     * Uses the CmmsApi singleton for both the service and the schedulers.
     * map(WrappedResult::getData) unwraps before the observer, and RxJava's map rejects null, so a
     * missing payload ends the stream with an error instead of reaching onSuccess.
     */
    public void loadSignRemark(LoadCallback<SignRemarkBean> callback) {
        CmmsApi.INSTANCE.getService(UserApi.class).getSignRemark()
                .map(WrappedResult::getData)
                .compose(CmmsApi.INSTANCE.applySchedulers())
                .observeOn(AndroidSchedulers.mainThread())
                .as(bindLifecycle())
                .subscribe(new BaseObserver<SignRemarkBean>() {
                    @Override
                    public void onSuccess(SignRemarkBean signRemarkBean) {
                        callback.onLoadSuccess(signRemarkBean);
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        callback.onLoadFailed(e);
                    }
                });
    }

    /**
     * getData() is read inside onSuccess rather than in a map. A response whose data is null
     * therefore results in onLoadSuccess(null), and the callback must handle that.
     */
    public void loadAssetsInfo(LoadCallback<AssetsInfoBean> callback) {
        TclPlusApi.getService(UserApi.class).getAssetsInfo()
                .compose(MainApi.getInstance().applySchedulers())
                .observeOn(AndroidSchedulers.mainThread())
                .as(bindLifecycle())
                .subscribe(new BaseObserver<ObjectServiceResult<AssetsInfoBean>>() {
                    @Override
                    public void onSuccess(ObjectServiceResult<AssetsInfoBean> response) {
                        callback.onLoadSuccess(response.getData());
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        callback.onLoadFailed(e);
                    }
                });
    }

    public void loadAfterSaleList(LoadCallback<List<AfterSaleBean>> callback) {
        // The request always uses the fixed arguments shown; callers cannot choose them. The list
        // is unwrapped in onSuccess and arrives as null if the response carries no data.
        TclPlusApi.getService(UserApi.class)
                .getAfterSaleList("FW0001", 1)
                .compose(TclPlusApi.getInstance().applySchedulers())
                .observeOn(AndroidSchedulers.mainThread())
                .as(bindLifecycle())
                .subscribe(new BaseObserver<ApiResponse2<List<AfterSaleBean>>>() {
                    @Override
                    public void onSuccess(ApiResponse2<List<AfterSaleBean>> response) {
                        callback.onLoadSuccess(response.getData());
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        callback.onLoadFailed(e);
                    }
                });
    }

    /**
     * Passes the whole ObjectServiceResult, so the caller can inspect the wrapper as well as its
     * data.
     */
    public void loadInviteFrontExist(LoadCallback<ObjectServiceResult<InviteFrontExistBean>> callback) {
        TclPlusApi.getService(UserApi.class).getInviteFrontExist()
                .compose(MainApi.getInstance().applySchedulers())
                .observeOn(AndroidSchedulers.mainThread())
                .as(bindLifecycle())
                .subscribe(new BaseObserver<ObjectServiceResult<InviteFrontExistBean>>() {
                    @Override
                    public void onSuccess(ObjectServiceResult<InviteFrontExistBean> response) {
                        callback.onLoadSuccess(response);
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        callback.onLoadFailed(e);
                    }
                });
    }

    public void loadPersonInfoHead(LoadCallback<PersonInfoHeadBean> callback) {
        // Unwraps with map like loadSignRemark, so a null payload turns into a stream error;
        // scheduling uses the TclPlusApi transformer.
        TclPlusApi.getService(UserApi.class)
                .getPersonInfoHead()
                .map(ObjectServiceResult::getData)
                .compose(TclPlusApi.getInstance().applySchedulers())
                .observeOn(AndroidSchedulers.mainThread())
                .as(bindLifecycle())
                .subscribe(new BaseObserver<PersonInfoHeadBean>() {
                    @Override
                    public void onSuccess(PersonInfoHeadBean personInfoHeadBean) {
                        callback.onLoadSuccess(personInfoHeadBean);
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        callback.onLoadFailed(e);
                    }
                });
    }

    /**
     * Returns the full ListServiceResult; the caller extracts the MineOC entries itself.
     */
    public void loadMineOc(LoadCallback<ListServiceResult<MineOCBean>> callback) {
        TclPlusApi.getService(UserApi.class)
                .getMineOC()
                .compose(MainApi.getInstance().applySchedulers())
                .observeOn(AndroidSchedulers.mainThread())
                .as(bindLifecycle())
                .subscribe(new BaseObserver<ListServiceResult<MineOCBean>>() {
                    @Override
                    public void onSuccess(ListServiceResult<MineOCBean> response) {
                        callback.onLoadSuccess(response);
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        callback.onLoadFailed(e);
                    }
                });
    }

    public void loadAllStatusOrderCount(LoadCallback<ApiResponse2<AllStatusOrderCount>> callback) {
        // Order counts come from the MainApi service and are returned still wrapped in
        // ApiResponse2.
        MainApi.getService(UserApi.class).getAllStatusOrderCount()
                .compose(MainApi.getInstance().applySchedulers())
                .observeOn(AndroidSchedulers.mainThread())
                .as(bindLifecycle())
                .subscribe(new BaseObserver<ApiResponse2<AllStatusOrderCount>>() {
                    @Override
                    public void onSuccess(ApiResponse2<AllStatusOrderCount> response) {
                        callback.onLoadSuccess(response);
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        callback.onLoadFailed(e);
                    }
                });
    }
}
