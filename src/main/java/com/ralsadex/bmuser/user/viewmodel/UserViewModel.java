/*
 * Gathers user-related data for the UI. Each load method asks UserRepository, or ServiceRepository
 * for device service data, and stores the result in its own MutableLiveData, which the screen
 * reads through the getters; a few also report to a caller's callback. uploadHeadImg instead calls
 * the account library directly, then updates the shared UserInfoViewModel, persists the new avatar
 * and user info through AccountManager, and removes the local picture file when the conditions
 * allow. Both repositories are created in initRepository, which must run before any load method.
 * Results are written with setValue, so repository callbacks are expected on the main thread.
 */
package com.ralsadex.bmuser.user.viewmodel;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.obbebex.viewmodel.AccountManager;
import com.obbebex.viewmodel.UserInfoViewModel;
import com.ralsadex.bmbase.frame.BaseViewModel;
import com.ralsadex.bmbase.frame.LoadCallback;
import com.ralsadex.bmcomm.bean.InviteFrontExistBean;
import com.ralsadex.bmcomm.bean.MyDeviceServiceData;
import com.ralsadex.bmcomm.model.ServiceRepository;
import com.ralsadex.bmnetwork.bean.ApiResponse2;
import com.ralsadex.bmnetwork.bean.ListServiceResult;
import com.ralsadex.bmnetwork.bean.ObjectServiceResult;
import com.ralsadex.bmpermission.PermissionRequester;
import com.ralsadex.bmsocialcircle.model.bean.PersonInfoHeadBean;
import com.ralsadex.bmuser.R;
import com.ralsadex.bmuser.user.model.bean.AfterSaleBean;
import com.ralsadex.bmuser.user.model.bean.AllStatusOrderCount;
import com.ralsadex.bmuser.user.model.bean.AssetsInfoBean;
import com.ralsadex.bmuser.user.model.bean.MineOCBean;
import com.ralsadex.bmuser.user.model.bean.ServiceBean;
import com.ralsadex.bmuser.user.model.bean.SignRemarkBean;
import com.ralsadex.bmuser.user.model.repository.UserRepository;
import com.ralsadex.libaccount.bean.TclError;
import com.ralsadex.libaccount.bean.TclMnUserInfo;
import com.ralsadex.libaccount.bean.UserInfoChangeResult;
import com.ralsadex.libaccount.callback.TclResult;
import com.ralsadex.libaccount.openapi.AccountApi;
import com.ralsadex.libaccount.openapi.AccountBuilder;
import com.ralsadex.libbaseui.toast.ToastPlus;
import com.ralsadex.liblog.TLog;
import com.ralsadex.libmmkv.AppMmkv;

import java.io.File;
import java.util.List;

public class UserViewModel extends BaseViewModel {

    private UserRepository repository;

    private ServiceRepository serviceRepository;

    private MutableLiveData<AllStatusOrderCount> allStatusOrderCountLiveData = new MutableLiveData<>();

    private MutableLiveData<InviteFrontExistBean> inviteFrontExistLiveData = new MutableLiveData<>();

    private MutableLiveData<List<MineOCBean>> mineOcLiveData = new MutableLiveData<>();

    private MutableLiveData<SignRemarkBean> signRemarkLiveData = new MutableLiveData<>();

    private MutableLiveData<AssetsInfoBean> assetsInfoLiveData = new MutableLiveData<>();

    private MutableLiveData<List<AfterSaleBean>> afterSaleBeanData = new MutableLiveData<>();

    private MutableLiveData<List<ServiceBean>> serviceBeanData = new MutableLiveData<>();

    private final MutableLiveData<PersonInfoHeadBean> perInfoBeanMutableLiveData = new MutableLiveData<>();

    private final MutableLiveData<MyDeviceServiceData> myDeviceServiceLiveData = new MutableLiveData<>();

    /**
     * Kept apart from myDeviceServiceLiveData so observers can react to a failure without a data
     * value. It holds the latest Throwable.
     */
    private final MutableLiveData<Throwable> myDeviceServiceFailure = new MutableLiveData<>();

    private static final String TAG = "UserViewModel";

    public UserViewModel(@NonNull Application application) {
        super(application);
    }

    @Override
    protected void initRepository(@NonNull LifecycleOwner lifecycleOwner) {
        repository = new UserRepository(lifecycleOwner);
        serviceRepository = new ServiceRepository(lifecycleOwner);
    }

    public void gradeInfo() {
    }

    public void queryAllStatusOrderCountByGroup() {
        repository.loadAllStatusOrderCount(new LoadCallback<ApiResponse2<AllStatusOrderCount>>() {
            @Override
            public void onLoadSuccess(ApiResponse2<AllStatusOrderCount> response) {
                // A null response is ignored and failures are dropped, so the LiveData keeps its
                // previous count in both cases.
                if (null != response) {
                    allStatusOrderCountLiveData.setValue(response.getData());
                }
            }

            @Override
            public void onLoadFailed(Throwable throwable) {
            }
        });
    }

    public void getInviteFrontExist() {
        repository.loadInviteFrontExist(new LoadCallback<ObjectServiceResult<InviteFrontExistBean>>() {
            @Override
            public void onLoadSuccess(ObjectServiceResult<InviteFrontExistBean> response) {
                inviteFrontExistLiveData.setValue(response.getData());
                // Besides being published, the data is serialized to JSON and stored under the
                // "inviteFrontExistBean" key in the "user_protected" AppMmkv store, so it outlives
                // this ViewModel.
                AppMmkv.get("user_protected", true).setString("inviteFrontExistBean", GsonUtils.toJson(response.getData()));
            }

            @Override
            public void onLoadFailed(Throwable throwable) {
                // Failure only prints the trace. Neither the LiveData nor the stored JSON changes.
                throwable.printStackTrace();
            }
        });
    }

    public void operateControlMineOC(LoadCallback<List<MineOCBean>> callback) {
        repository.loadMineOc(new LoadCallback<ListServiceResult<MineOCBean>>() {
            @Override
            public void onLoadSuccess(ListServiceResult<MineOCBean> response) {
                // The callback hears about the list before the LiveData is updated. It is used
                // without a null check, so callers must pass one.
                callback.onLoadSuccess(response.getData());

                mineOcLiveData.setValue(response.getData());
            }

            @Override
            public void onLoadFailed(Throwable throwable) {
                callback.onLoadFailed(throwable);
            }
        });
    }

    public void signRemark(LoadCallback<SignRemarkBean> callback) {
        repository.loadSignRemark(new LoadCallback<SignRemarkBean>() {
            @Override
            public void onLoadSuccess(SignRemarkBean response) {
                // A null callback is allowed here. The LiveData is updated either way, after the
                // callback.
                if (null != callback) {
                    callback.onLoadSuccess(response);
                }
                signRemarkLiveData.setValue(response);
            }

            @Override
            public void onLoadFailed(Throwable throwable) {
                // 这里打签到接口报错，由ui侧处理，这里不处理
                SignRemarkBean value = signRemarkLiveData.getValue();
                signRemarkLiveData.setValue(value);
                if (null != callback) {
                    callback.onLoadFailed(throwable);
                }
            }
        });
    }

    public void assetsInfo() {
        repository.loadAssetsInfo(new LoadCallback<AssetsInfoBean>() {
            @Override
            public void onLoadSuccess(AssetsInfoBean response) {
                // Failures are ignored, leaving the last assets value in place.
                assetsInfoLiveData.setValue(response);
            }

            @Override
            public void onLoadFailed(Throwable throwable) {
            }
        });
    }

    public MutableLiveData<AllStatusOrderCount> getAllStatusOrderCountLiveData() {
        return allStatusOrderCountLiveData;
    }



    public MutableLiveData<InviteFrontExistBean> getInviteFrontExistLiveData() {
        return inviteFrontExistLiveData;
    }

    public MutableLiveData<List<MineOCBean>> getMineOcLiveData() {
        return mineOcLiveData;
    }

    public MutableLiveData<SignRemarkBean> getSignRemarkLiveData() {
        return signRemarkLiveData;
    }

    public MutableLiveData<AssetsInfoBean> getAssetsInfoLiveData() {
        return assetsInfoLiveData;
    }

    public void getAfterSaleUrl() {
        repository.loadAfterSaleList(new LoadCallback<List<AfterSaleBean>>() {
            @Override
            public void onLoadSuccess(List<AfterSaleBean> data) {
                afterSaleBeanData.setValue(data);
            }
            @Override
            public void onLoadFailed(Throwable throwable) {
                // Failure only prints the trace, and afterSaleBeanData keeps its previous list.
                throwable.printStackTrace();
            }
        });
    }

    public MutableLiveData<List<AfterSaleBean>> getAfterSaleBeanData() {
        return afterSaleBeanData;
    }

    public MutableLiveData<List<ServiceBean>> getServiceBeanData() {
        return serviceBeanData;
    }

    /**
     * Setters like this replace the LiveData object itself. Observers registered on the old
     * instance receive no later updates, and later loads write to the new one.
     */
    public void setMineOcLiveData(MutableLiveData<List<MineOCBean>> mineOcLiveData) {
        this.mineOcLiveData = mineOcLiveData;
    }

    public void setSignRemarkLiveData(MutableLiveData<SignRemarkBean> signRemarkLiveData) {
        this.signRemarkLiveData = signRemarkLiveData;
    }

    public void setAssetsInfoLiveData(MutableLiveData<AssetsInfoBean> assetsInfoLiveData) {
        this.assetsInfoLiveData = assetsInfoLiveData;
    }

    public void getPersonInfo() {
        repository.loadPersonInfoHead(new LoadCallback<PersonInfoHeadBean>() {
            @Override
            public void onLoadSuccess(PersonInfoHeadBean response) {
                perInfoBeanMutableLiveData.setValue(response);
            }

            @Override
            public void onLoadFailed(Throwable throwable) {
                // Null on failure lets observers treat a missing value as a failed load, and it
                // replaces any earlier value.
                perInfoBeanMutableLiveData.setValue(null);
            }
        });
    }

    public MutableLiveData<PersonInfoHeadBean> getPerInfoBeanMutableLiveData() {
        return perInfoBeanMutableLiveData;
    }

    public void uploadHeadImg(Context context, UserInfoViewModel userInfoViewModel, String picture, int type){
        // An empty or null picture path returns before any upload.
        if(TextUtils.isEmpty(picture)){
            return;
        }
        // Without a current account value carrying user info there is no account id or access
        // token. In that case the upload is skipped, and the local picture is not removed either.
        if(userInfoViewModel.getAccountLiveData().getValue() != null && userInfoViewModel.getAccountLiveData().getValue().getUserInfo() != null){
            AccountBuilder.getInstance().getApi(AccountApi.class).uploadFile(
                    userInfoViewModel.getAccountLiveData().getValue().getUserInfo().accountId,
                    userInfoViewModel.getAccountLiveData().getValue().accessToken,
                    picture,
                    new TclResult.TclApiCallback<UserInfoChangeResult, TclError>(){
                        @Override
                        public void onSucceed(UserInfoChangeResult result) {
                            // avatar stays null when result or result.info is null. That null is
                            // still saved and written into the user info.
                            String avatar = null;

                            if (result != null) {
                                if (result.info != null) {
                                    avatar = result.info.avatar;
                                }

                            }
                            AccountManager.getInstance().saveAvatarAsync(avatar);

                            TclMnUserInfo tclUserInfo = userInfoViewModel.getuserinfolivedata().getValue();
                            // The cached user info object is changed in place, then set again so
                            // observers of getuserinfolivedata see the new avatar. It must already
                            // hold a value at this point.
                            tclUserInfo.data.avatar = avatar;
                            userInfoViewModel.getuserinfolivedata().setValue(tclUserInfo);
                            AccountManager.getInstance().saveUserInfoAsync(tclUserInfo);



                            // Success is shown with a toast built from a custom layout, whose
                            // tv_text view carries the message, rather than a plain text toast.
                            View view = View.inflate(context, R.layout.comm_left_image_toast, null);
                            TextView viewById = view.findViewById(R.id.tv_text);
                            viewById.setText("修改头像成功");
                            ToastUtils.make().show(view);

                            clearInternalCache(picture, type, context);
                        }

                        @Override
                        public void onError(TclError tclError) {
                            ToastPlus.showShort(tclError.message);
                            // Error and success both end with the same cleanup, so a failed upload
                            // still deletes the picture under the same conditions.
                            clearInternalCache(picture, type, context);
                        }
                    });
        }
    }


    /**
     * Deletes the picture only when the file exists, type is 1 and the app lacks manage-files
     * permission. For example, type 0 or a granted permission keeps the file. The delete result is
     * only logged.
     */
    private static void clearInternalCache(String picture, int type, Context context){
        File file = new File(picture);
        if(file.exists() && type == 1 && !PermissionRequester.hasManageFilesPermission(context)){
            boolean delete = file.delete();
            TLog.i(TAG, "uploadHeadImg succeed, delete picture result = " + delete);
        }
    }

    public void release() {
        // Only these three LiveData are reset. The others, such as mineOcLiveData, the device
        // service data and the person info, keep their values.
        allStatusOrderCountLiveData.setValue(null);
        signRemarkLiveData.setValue(null);
        assetsInfoLiveData.setValue(null);
    }

    public void myDeviceServiceData() {
        // Success and failure go to separate LiveData, so a failure does not clear an earlier
        // successful value.
        serviceRepository.loadMyDeviceService(new LoadCallback<MyDeviceServiceData>() {
            @Override
            public void onLoadSuccess(MyDeviceServiceData response) {
                myDeviceServiceLiveData.setValue(response);
            }

            @Override
            public void onLoadFailed(Throwable throwable) {
                myDeviceServiceFailure.setValue(throwable);
            }
        });
    }

    public MutableLiveData<MyDeviceServiceData> getMyDeviceServiceLiveData() {
        return myDeviceServiceLiveData;
    }

    public MutableLiveData<Throwable> getMyDeviceServiceFailure() {
        return myDeviceServiceFailure;
    }
}
