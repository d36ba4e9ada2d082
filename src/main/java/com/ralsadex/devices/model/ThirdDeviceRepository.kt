/*
 * Wraps the third-party device endpoints of ThirdDeviceApi. Each method builds its request
 * parameters and applies TclIotApi's shared schedulers. It reshapes the response data, switches to
 * the main thread and binds the subscription to the owner's lifecycle before passing results to a
 * LoadCallback. The account list is split into bound and unbound sections with header rows, and
 * third-party devices are grouped by family. fetchBindInfo and unbindThirdDevice forward failures
 * only from onErrorMsg, while the other methods forward them from onFailure.
 */
package com.ralsadex.devices.model

import androidx.lifecycle.LifecycleOwner

import com.ralsadex.bmbase.frame.LoadCallback
import com.ralsadex.bmcomm.base.LifecycleRepository
import com.ralsadex.bmdb.iot.entities.Device
import com.ralsadex.bmnetwork.api.iot.TclIotApi
import com.ralsadex.bmnetwork.bean.ApiResponse2
import com.ralsadex.devices.R
import com.ralsadex.devices.bean.ThirdDeviceBean
import com.ralsadex.devices.bean.ThirdDeviceBindBean

import app.thirdparty.ThirdDeviceApi

import network.callback.BaseObserver

import io.reactivex.android.schedulers.AndroidSchedulers

import me.jessyan.autosize.utils.AutoSizeUtils

class ThirdDeviceRepository(owner: LifecycleOwner) : LifecycleRepository(owner) {

    fun fetchThirdDevices(callback: LoadCallback<List<ThirdDeviceBean>>) {
        // groupBindSections runs inside the chain before observeOn(AndroidSchedulers.mainThread()), so the callback gets
        // rows that are already sectioned.
        TclIotApi.getService(ThirdDeviceApi::class.java)
                .getAccountList(HashMap(1))
                .compose(TclIotApi.getInstance().applySchedulers())
                .map { groupBindSections(it.data) }
                .observeOn(AndroidSchedulers.mainThread())
                .`as`(bindLifecycle())
                .subscribe(object : BaseObserver<List<ThirdDeviceBean>>() {
                    override fun onSuccess(res: List<ThirdDeviceBean>?) {
                        // Null and empty results both reach the callback as an empty list, so this
                        // method never hands the callback a null list.
                        if (res.isNullOrEmpty()) callback.onLoadSuccess(emptyList())
                        else callback.onLoadSuccess(res)
                    }

                    override fun onFailure(throwable: Throwable?) {
                        callback.onLoadFailed(throwable)
                    }

                })
    }

    fun fetchBindInfo(thirdLabel: String, callback: LoadCallback<ThirdDeviceBindBean>) {
        // The label is the only request parameter, so the map is sized for one entry.
        val params = HashMap<String, String>(1).apply { put("thirdLabel", thirdLabel) }
        TclIotApi.getService(ThirdDeviceApi::class.java)
                .getBindParams(params)
                .compose(TclIotApi.getInstance().applySchedulers())
                .map { it.data }
                .observeOn(AndroidSchedulers.mainThread())
                .`as`(bindLifecycle())
                .subscribe(object : BaseObserver<ThirdDeviceBindBean>() {
                    override fun onSuccess(res: ThirdDeviceBindBean?) {
                        callback.onLoadSuccess(res)
                    }

                    // Left empty here; this method reports failure to the callback only through
                    // onErrorMsg, wrapping the server message in a Throwable.
                    override fun onFailure(throwable: Throwable?) {}

                    override fun onErrorMsg(code: Int, type: String?, msg: String?) {
                        callback.onLoadFailed(Throwable(msg))
                    }

                })
    }

    fun fetchFamilyDevices(thirdLabel: String, callback: LoadCallback<HashMap<Device.Family, List<Device>>>) {
        TclIotApi.getService(ThirdDeviceApi::class.java)
                .getThirdDevices(thirdLabel)
                .compose(TclIotApi.getInstance().applySchedulers())
                .map { groupByFamily(it.data) }
                .observeOn(AndroidSchedulers.mainThread())
                .`as`(bindLifecycle())
                .subscribe(object : BaseObserver<HashMap<Device.Family, List<Device>>>() {
                    override fun onSuccess(map: HashMap<Device.Family, List<Device>>) {
                        callback.onLoadSuccess(map)
                    }

                    override fun onFailure(throwable: Throwable?) {
                        callback.onLoadFailed(throwable)
                    }

                })
    }

    fun moveDevices(fromFamilyId: String, toFamilyId: String, deviceIds: MutableList<String>, callback: LoadCallback<String>) {
        // The values are mixed: two family ids as strings and the device id list as one value,
        // which is why the map is typed to Any.
        val params = HashMap<String, Any>().apply {
            put("fromFamilyId", fromFamilyId)
            put("toFamilyId", toFamilyId)
            put("deviceIds", deviceIds)
        }
        TclIotApi.getService(ThirdDeviceApi::class.java)
                .moveDevices(params)
                .compose(TclIotApi.getInstance().applySchedulers())
                .map { it.data }
                .observeOn(AndroidSchedulers.mainThread())
                .`as`(bindLifecycle())
                .subscribe(object : BaseObserver<String>() {
                    override fun onSuccess(res: String?) {
                        callback.onLoadSuccess(res)
                    }

                    override fun onFailure(throwable: Throwable?) {
                        callback.onLoadFailed(throwable)
                    }

                })
    }

    fun unbindThirdDevice(thirdLabel: String, callback: LoadCallback<Any>) {
        // This chain has no map step, so the observer receives the whole ApiResponse2 and passes
        // only its data to the callback.
        val params = mapOf("thirdLabel" to thirdLabel)
        TclIotApi.getService(ThirdDeviceApi::class.java)
                .unbindDevice(params)
                .compose(TclIotApi.getInstance().applySchedulers())
                .observeOn(AndroidSchedulers.mainThread())
                .`as`(bindLifecycle())
                .subscribe(object : BaseObserver<ApiResponse2<Any>>() {
                    override fun onSuccess(res: ApiResponse2<Any>) {
                        callback.onLoadSuccess(res.data)
                    }

                    // As in fetchBindInfo, failures reach the callback only through onErrorMsg.
                    override fun onFailure(throwable: Throwable?) {}
                    override fun onErrorMsg(code: Int, type: String?, msg: String?) {
                        callback.onLoadFailed(Throwable(msg))
                    }

                })
    }

    /**
     * <p>Description 第三方设备列表整理.</p>
     * <pre/>
     */
    private fun groupBindSections(origin: List<ThirdDeviceBean>?): List<ThirdDeviceBean> {
        if (origin.isNullOrEmpty()) return emptyList()

        val result = mutableListOf<ThirdDeviceBean>()
        val bindDevices = mutableListOf<ThirdDeviceBean>()
        val unbindDevices = mutableListOf<ThirdDeviceBean>()
        origin.forEach {
            // Rows without a thirdLabel are dropped from both groups. If every row lacks one, the
            // result is an empty list.
            if (it.thirdLabel.isNullOrEmpty()) return@forEach
            // Only the exact string "1" counts as bound; any other value, including null, puts the
            // row in the unbound group.
            if (it.isValid == "1") {
                bindDevices.add(it)
            } else {
                unbindDevices.add(it)
            }
        }
        // When nothing is bound, one header with the unbind-list title replaces the usual unbound
        // header. For example, [A "0", B "0"] gives [header(unbind list), A, B], and [A "1", B
        // "0"] gives [header(bind), A, header(unbind), B].
        if (bindDevices.isEmpty() && unbindDevices.isNotEmpty()) {
            val typeBean = ThirdDeviceBean().apply {
                // A header row is a plain ThirdDeviceBean with itemType 1 and only a title. It is
                // placed directly before the devices it heads.
                itemType = 1
                // The title string is resolved through the application object returned by
                // AutoSizeUtils.getApplicationByReflect.
                textTitle = AutoSizeUtils.getApplicationByReflect().getString(R.string.device_unbind_list_title)
            }
            result.add(typeBean)
            result.addAll(unbindDevices)
        } else {
            if (bindDevices.isNotEmpty()) {
                val typeBean = ThirdDeviceBean().apply {
                    itemType = 1
                    textTitle = AutoSizeUtils.getApplicationByReflect().getString(R.string.device_bind_title)
                }
                result.add(typeBean)
                result.addAll(bindDevices)
            }
            if (unbindDevices.isNotEmpty()) {
                val typeBean = ThirdDeviceBean().apply {
                    itemType = 1
                    textTitle = AutoSizeUtils.getApplicationByReflect().getString(R.string.device_unbind_title)
                }
                result.add(typeBean)
                result.addAll(unbindDevices)
            }
        }
        return result
    }

    /**
     * <p>Description 按设备家庭组分组.</p>
     * <pre/>
     */
    private fun groupByFamily(deviceList: List<Device>?): HashMap<Device.Family, List<Device>> {
        // An empty map, never null, is returned for null or empty input.
        val result = HashMap<Device.Family, List<Device>>(1)
        if (deviceList.isNullOrEmpty()) return result

        for (device in deviceList) {
            // Grouping depends on Device.Family's equals and hashCode. Devices d1 and d2 in family
            // F and d3 in G give {F: [d1, d2], G: [d3]}, and order within each family follows the
            // input order.
            val familyList = result[device.family]
            // A family's first device starts a new list. Each later device replaces the stored
            // list with a new one from familyList + device, so stored lists are never changed in
            // place.
            result[device.family] = if (familyList.isNullOrEmpty()) mutableListOf<Device>(device) else familyList + device
        }
        return result
    }

    companion object {
        private const val TAG = "ThirdDeviceRepository"
    }
}
