/*
 * Handles rooms and locations for the IoT screens. Room create, edit, delete and sort calls go
 * straight to RoomViewRepository, which returns the LiveData. Location rename, icon lookups and
 * custom-location add or delete use callbacks, and this class turns their results into LiveData
 * values and toasts. Device lists are read from DeviceCache and filtered on an RxJava io thread.
 * initRepository must run before any other method, because mRoomViewRepository is set only there.
 */
package com.ralsadex.bmiot.viewmodel;

import android.app.Application;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.ToastUtils;
import com.ralsadex.bmbase.frame.BaseViewModel;
import com.ralsadex.bmbase.frame.LoadCallback;
import com.ralsadex.bmdb.iot.entities.Device;
import com.ralsadex.bmiot.R;
import com.ralsadex.bmiot.beans.IconBean;
import com.ralsadex.bmiot.beans.RoomIconBean;
import com.ralsadex.bmiot.beans.RoomLocationWrap;
import com.ralsadex.bmiot.model.RoomViewRepository;
import com.ralsadex.bmiotcommon.bean.ResultTipBean;
import com.ralsadex.bmiotcommon.event.EventTransManager;
import com.ralsadex.bmiotcommon.utils.IotCommonUtils;
import com.ralsadex.bmiotcommon.utils.IotDeviceEventHelper;

import io.reactivex.schedulers.Schedulers;

import io.reactivex.Single;
import io.reactivex.SingleObserver;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import app.appinfo.db.DeviceCache;

import io.reactivex.disposables.Disposable;

public class RoomViewModel extends BaseViewModel {

    private static final String TAG = "RoomViwModel";

    private RoomViewRepository mRoomViewRepository;
    private MutableLiveData<List<RoomLocationWrap>> mRooms;

    /**
     * Takes error messages only from getAllIcon failures. postValue is used there, so it can be
     * written from any thread.
     */
    private MutableLiveData<String> mErrorLiveData = new MutableLiveData<>();

    public final MutableLiveData<Boolean> addRoomCallback = new MutableLiveData<>();
    /**
     * Receives true or false from each delCustomLocation call. It is shared across calls, so an
     * observer sees only the latest outcome.
     */
    public final MutableLiveData<Boolean> delRoomCallback = new MutableLiveData<>();

    public RoomViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Uses the same repository call as alterRoomDetail, but passes a null room id, which marks the
     * request as a new room rather than an edit.
     */
    public MutableLiveData<ResultTipBean<Boolean>> addNewRoom(String address, String title,
                                                              String locationId) {
        return mRoomViewRepository.updateRoomInfo(null, address, title, locationId);
    }

    public MutableLiveData<ResultTipBean<Boolean>> alterRoomDetail(String roomId,
                                                                   String address,
                                                                   String title, String locationId) {
        return mRoomViewRepository.updateRoomInfo(roomId, address, title, locationId);
    }

    /**
     * Returns a new LiveData at once, and the value arrives later. On success, a toast shows, then
     * room-list and device-list refresh events are sent, and only after that is true emitted. On
     * failure, the error message is toasted and false is emitted.
     */
    public LiveData<Boolean> updateLocationName(String locationId, String oldName, String newName) {
        sModify.set(true);
        final MutableLiveData<Boolean> res = new MutableLiveData<>();
        mRoomViewRepository.updateLocation(locationId, oldName, newName, new LoadCallback<String>() {
            @Override
            public void onLoadSuccess(String data) {
                ToastUtils.showShort(R.string.iot_str_modify_success);
                EventTransManager.getInstance().refreshRoomList();
                IotDeviceEventHelper.refreshDeviceList();
                // setValue must run on the main thread, so the repository has to deliver this
                // callback there.
                res.setValue(true);
            }

            @Override
            public void onLoadFailed(Throwable t) {
                ToastUtils.showShort(t.getMessage());
                res.setValue(false);
            }
        });
        return res;
    }

    public LiveData<Boolean> deleteRoom(String roomId, String locationId) {
        return mRoomViewRepository.deleteRooms(roomId, locationId);
    }

    public LiveData<Boolean> sortRoomList(List<String> newRoomIdList, String locationId) {
        return mRoomViewRepository.sortRooms(newRoomIdList, locationId);
    }

    /**
     * On failure the returned LiveData never gets a value. The message goes to mErrorLiveData
     * instead, so callers need to observe both.
     */
    public LiveData<List<IconBean>> getAllIcon() {
        MutableLiveData<List<IconBean>> res = new MutableLiveData<>();
        mRoomViewRepository.getIcons(new LoadCallback<List<IconBean>>() {
            @Override
            public void onLoadSuccess(List<IconBean> data) {
                res.setValue(data);
            }

            @Override
            public void onLoadFailed(Throwable t) {
                mErrorLiveData.postValue(t.getMessage());
            }
        });

        return res;
    }

    /**
     * Failure shows a toast only. The returned LiveData stays empty, so observers get no callback
     * in that case.
     */
    public LiveData<List<RoomIconBean>> getCriterionLocation() {
        sModify.set(true);
        final MutableLiveData<List<RoomIconBean>> res = new MutableLiveData<>();
        mRoomViewRepository.getRoomIcons(new LoadCallback<List<RoomIconBean>>() {
            @Override
            public void onLoadSuccess(List<RoomIconBean> data) {
                res.setValue(data);
            }

            @Override
            public void onLoadFailed(Throwable t) {
                ToastUtils.showShort(t.getMessage());
            }
        });
        return res;

    }

    /**
     * Like updateLocationName, it emits true or false into a LiveData created for this call, but
     * it sends no refresh events.
     */
    public LiveData<Boolean> addCustomLocation(String name, String icon) {
        sModify.set(true);
        final MutableLiveData<Boolean> res = new MutableLiveData<>();
        mRoomViewRepository.addLocation(name, icon, new LoadCallback<Object>() {
            @Override
            public void onLoadSuccess(Object data) {
                ToastUtils.showShort(R.string.iot_room_add_success);
                res.setValue(true);
            }

            @Override
            public void onLoadFailed(Throwable t) {
                ToastUtils.showShort(t.getMessage());
                res.setValue(false);
            }
        });
        return res;
    }

    /**
     * A null or empty id returns right away. sModify is not set and delRoomCallback is not
     * written.
     */
    public void delCustomLocation(String locationId) {
        if (TextUtils.isEmpty(locationId)) {
            return;
        }
        sModify.set(true);
        mRoomViewRepository.deleteLocation(locationId, new LoadCallback<Object>() {
            @Override
            public void onLoadSuccess(Object data) {
                ToastUtils.showShort(R.string.iot_delete_success);
                delRoomCallback.setValue(true);
                // The room list refresh is sent only after a successful delete. A failure posts
                // false without a toast.
                EventTransManager.getInstance().refreshRoomList();
            }

            @Override
            public void onLoadFailed(Throwable t) {
                delRoomCallback.setValue(false);
            }
        });
    }


    /**
     * Work runs on Schedulers.io() with no observeOn, so onSuccess runs on a background thread and
     * must use postValue. There are three filters in a row: the cache list, then the map step,
     * then filterDevice by family. On error the failure is only logged, and the returned LiveData
     * stays empty.
     */
    public LiveData<List<Device>> loadDevicesByLocationId(final String locationId, final String familyId) {
        final MutableLiveData<List<Device>> result = new MutableLiveData<>();
        Single.fromCallable(() -> {
            List<Device> devices = new ArrayList<>();
            List<Device> tmp = DeviceCache.getInstance().findDevicesByLocationId(locationId);
            if (tmp == null) {
                // If the cache has no list for this location, the result is an empty list instead
                // of an error.
                return new ArrayList<Device>();
            }

            for (int i = 0; i < tmp.size(); i++) {
                Device device = tmp.get(i);
                // Drops devices whose id equals their product key.
                if (!TextUtils.equals(device.getDeviceId(), device.getProductKey())) {
                    devices.add(device);
                }
            }
            return devices;
        }).map(devices -> {
            List<Device> realDevice = new ArrayList<>();
            for (Device device : devices) {
                // Repeats the id-versus-product-key check. It also drops devices whose type is "2"
                // and devices that IotCommonUtils.isThirdDevice flags. For example, a device with
                // id "a1", product key "p1" and type "2" is removed here even though it passed the
                // first pass.
                if (!TextUtils.equals(device.getDeviceId(), device.getProductKey())
                        && !"2".equals(device.getType())
                        && !IotCommonUtils.isThirdDevice(device)) {
                    realDevice.add(device);
                }
            }
            return realDevice;
        }).subscribeOn(Schedulers.io()).subscribe(new SingleObserver<List<Device>>() {
            @Override
            public void onSuccess(List<Device> value) {
                if (value != null) {
                    // filterDevice keeps only the devices of the given family.
                    result.postValue(filterDevice(value, familyId));
                } else {
                    result.postValue(new ArrayList<>());
                }
            }

            @Override
            public void onError(Throwable e) {
                Log.e(TAG, "loadDevicesByLocationId: ", e);
            }

            @Override
            public void onSubscribe(Disposable d) {
            }
        });
        return result;
    }

    /**
     * Skips null devices and devices with no family. TextUtils.equals treats two nulls as equal,
     * so a null familyId matches devices whose family id is also null. A non-null familyId matches
     * only an equal string.
     */
    private List<Device> filterDevice(List<Device> devices, String familyId) {
        List<Device> list = new ArrayList<>();
        for (Device device : devices) {

            if (device != null && device.getFamily() != null &&
                    TextUtils.equals(familyId, device.getFamily().getFamilyId())) {
                list.add(device);
            }
        }
        return list;
    }

    /**
     * Static, so every RoomViewModel instance shares it. The shown methods only ever set it to
     * true.
     */
    private static AtomicBoolean sModify = new AtomicBoolean(false);

    public MutableLiveData<String> getErrorLiveData() {
        return mErrorLiveData;
    }

    /**
     * Called by BaseViewModel with the owner the repository is bound to. Every repository-backed
     * method depends on this having run.
     */
    @Override
    protected void initRepository(@NonNull LifecycleOwner owner) {
        mRoomViewRepository = new RoomViewRepository(owner);
    }

    public MutableLiveData<Boolean> getDelRoomCallback() {
        return delRoomCallback;
    }
}
