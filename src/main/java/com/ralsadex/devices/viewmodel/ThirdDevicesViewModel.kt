/*
 * Wraps the third-party device repository for the UI by turning each callback-based repository
 * call into a LiveData result. Every request method builds a fresh MutableLiveData, starts the
 * asynchronous load and returns the LiveData at once, so the caller observes it for the result.
 * initRepository must run before any repository-backed method, because the repository is a
 * lateinit field. Most methods report failure through a Boolean flag in their own result, while
 * the bind-parameter lookup reports failure through the shared errorTipLivedata.
 */
package com.ralsadex.devices.viewmodel

import android.app.Application
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import com.ralsadex.bmbase.frame.BaseViewModel
import com.ralsadex.bmbase.frame.LoadCallback
import com.ralsadex.bmdb.iot.entities.Device
import com.ralsadex.bmdb.iot.entities.FamilySimpleInfo
import com.ralsadex.bmiot.utils.FamilyUtils
import com.ralsadex.devices.bean.ThirdDeviceBean
import com.ralsadex.devices.bean.ThirdDeviceBindBean
import com.ralsadex.devices.model.ThirdDeviceRepository
import io.reactivex.android.schedulers.AndroidSchedulers

class ThirdDevicesViewModel(application: Application) : BaseViewModel(application) {


    /**
     * Shared error channel, fed only by getThirdBindParams when the lookup fails or returns null.
     */
    val errorTipLivedata = MutableLiveData<Throwable>()
    val thirdDeviceFamilyLivedata = MutableLiveData<com.ralsadex.bmdb.iot.entities.Device>()
    /**
     * Assigned in initRepository; reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var repository: ThirdDeviceRepository

    /**
     * Loads the master families off the main thread and publishes them into a new LiveData that
     * only this call uses.
     */
    fun getAllOwnFamily(): MutableLiveData<List<FamilySimpleInfo>> {
        val familiesLiveData = MutableLiveData<List<FamilySimpleInfo>>()
        // The family lookup is deferred until subscription, so it runs on the io scheduler.
        io.reactivex.Observable.fromCallable { FamilyUtils.getMasterFamilies() }
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { families -> familiesLiveData.postValue(families) }
        return familiesLiveData
    }

    fun getThirdAccountList(): MutableLiveData<Pair<Boolean, List<ThirdDeviceBean>>> {
        val thirdAccountList = MutableLiveData<Pair<Boolean, List<ThirdDeviceBean>>>()
        repository.fetchThirdDevices(object : LoadCallback<List<ThirdDeviceBean>> {
            override fun onLoadSuccess(t: List<ThirdDeviceBean>) {
                // The true flag separates success from failure, because a successful load may also
                // return an empty list.
                thirdAccountList.postValue(Pair(true, t))
            }

            override fun onLoadFailed(throwable: Throwable?) {
                // A failure publishes false with an empty list, so observers always receive a
                // non-null list.
                thirdAccountList.postValue(Pair(false, emptyList()))
            }
        })
        return thirdAccountList
    }

    /**
     * On success the parameters arrive in the returned LiveData; on failure nothing is posted
     * there, and the error goes to errorTipLivedata instead.
     */
    fun getThirdBindParams(thirdLabel: String): MutableLiveData<ThirdDeviceBindBean> {

        val bindParams = MutableLiveData<ThirdDeviceBindBean>()
        repository.fetchBindInfo(thirdLabel, object : LoadCallback<ThirdDeviceBindBean> {
            override fun onLoadSuccess(response: ThirdDeviceBindBean?) {
                if (response != null) {
                    bindParams.postValue(response)
                } else {
                    // A null body counts as an error, reported as a Throwable with no message.
                    errorTipLivedata.postValue(Throwable())
                }

            }

            override fun onLoadFailed(t: Throwable?) {
                errorTipLivedata.postValue(t)
            }
        })
        return bindParams
    }

    fun getThirdDevices(thirdLabel: String): MutableLiveData<Pair<Boolean, HashMap<Device.Family, List<Device>>>> {
        val deviceLiveData = MutableLiveData<Pair<Boolean, HashMap<Device.Family, List<Device>>>>()
        repository.fetchFamilyDevices(
            thirdLabel,
            object : LoadCallback<HashMap<Device.Family, List<Device>>> {
                override fun onLoadSuccess(t: HashMap<Device.Family, List<Device>>) {
                    deviceLiveData.postValue(Pair(true, t))


                }

                override fun onLoadFailed(e: Throwable?) {
                    // A failure publishes false with an empty map, so observers can iterate the
                    // result without a null check.
                    deviceLiveData.postValue(Pair(false, HashMap(1)))

                }


            })
        return deviceLiveData
    }

    /**
     * 移动绑定的第三方设备至另一个家庭
     */
    fun getThirdMoveDevices(
        fromFamilyId: String, toFamilyId: String, deviceIds: List<String>,
    ): MutableLiveData<Boolean> {
        // Posts true on success whatever the response string holds, and false on any failure.
        val moveDevicesLiveData = MutableLiveData<Boolean>()
        // toMutableList passes the repository a new list, so the caller's deviceIds are not handed
        // over directly.
        repository.moveDevices(fromFamilyId, toFamilyId, deviceIds.toMutableList(), object : LoadCallback<String> {
            override fun onLoadSuccess(response: String?) {
                moveDevicesLiveData.postValue(true)
            }

            override fun onLoadFailed(e: Throwable?) {
                moveDevicesLiveData.postValue(false)
            }
        })
        return moveDevicesLiveData
    }

    /**
     * 解绑第三方设备
     */
    fun getThirdUnbind(thirdLabel: String): MutableLiveData<Boolean> {
        val moveDevicesLiveData = MutableLiveData<Boolean>()
        repository.unbindThirdDevice(thirdLabel, object : LoadCallback<Any> {
            override fun onLoadSuccess(response: Any?) {
                moveDevicesLiveData.postValue(true)
            }

            override fun onLoadFailed(e: Throwable?) {
                moveDevicesLiveData.postValue(false)
            }
        })
        return moveDevicesLiveData
    }

    /**
     * Binds the repository to the given lifecycle owner, and must run before any fetch, move or
     * unbind call.
     */
    override fun initRepository(owner: LifecycleOwner) {
        repository = ThirdDeviceRepository(owner)
    }
}
