/*
 * Fetches the notification toggle list, fills each entry with device details, and regroups the
 * entries by family before passing the result to a load callback. loadNotificationList builds one
 * Rx chain. ResponseDataMapper unwraps the response body, and DeviceListEnricher then edits the
 * bean in place as a side step. ListLoadObserver forwards success or failure.
 */
package com.ralsadex.notificationctrl.model

import com.ralsadex.bmbase.frame.LoadCallback
import com.ralsadex.bmdb.iot.entities.Device
import com.ralsadex.bmiotcommon.utils.IotCommonUtils
import com.ralsadex.bmnetwork.api.iot.TclIotApi
import com.ralsadex.bmnetwork.bean.ApiResponse2
import app.appinfo.db.DeviceCache
import app.appinfo.db.FamilyInfoRepository
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function
import network.callback.BaseObserver

class NotificationControlListLoader {


    /**
     * A null list makes each device lookup go to DeviceCache instead of the given list.
     */
    fun loadNotificationList(
        list: List<Device>?, callback: LoadCallback<NotificationControlListBean>
    ) {
        TclIotApi.getService(NotificationControlApi::class.java)
            .getToggles()
            .map(ResponseDataMapper)
            .doOnNext(DeviceListEnricher(list))
            .compose(TclIotApi.getInstance().applySchedulersOnUI())
            .subscribe(ListLoadObserver(callback))
    }

    object ResponseDataMapper :
        Function<ApiResponse2<NotificationControlListBean>, NotificationControlListBean> {

        override fun apply(response: ApiResponse2<NotificationControlListBean>): NotificationControlListBean {
            return response.data
        }
    }

    class DeviceListEnricher(private val list: List<Device>?) : Consumer<NotificationControlListBean> {

        private fun annotateDevices(bean: NotificationControlListBean) {
            bean.deviceToggledList?.forEach {
                // Without a given device list the device is looked up in the local cache
                val device: Device? = if (list != null) {
                    list.find { device ->
                        device.deviceId == it.deviceId
                    }
                } else {
                    DeviceCache.getInstance().findDeviceById(it.deviceId)
                }
                // When no device matches, device is null, so deviceName, family, locationName,
                // isOnline and identifiers become null, and the icon comes from
                // getDeviceSmallIcon(null).
                it.iconUrl = IotCommonUtils.getDeviceSmallIcon(device?.productKey)
                it.deviceName = device?.showName
                it.family = device?.family?.familyName
                it.locationName = device?.locationName
                it.isOnline = device?.isOnline
                it.identifiers = device?.identifiers
            }
            val familyList = ArrayList<NotificationControlItemBean>()
            // groupBy keeps each entry's original order within its group and yields only non-empty
            // groups, so first() and last() below always have an element; a one-entry group gets
            // both flags.
            val groupedByFamily = bean.deviceToggledList?.groupBy {
                it.family
            }
            // The output follows the order of the family info list, and entries whose family
            // matches no name there, including those with a null family, are dropped. Example:
            // entries A(f1), B(f2), C(f1) with families [f2, f1] give [B, A, C].
            FamilyInfoRepository.getInstance().familyInfo.forEach { familyInfo ->
                groupedByFamily?.get(familyInfo.name)?.let { tempList ->
                    tempList.first().isFirst = true
                    tempList.last().isLast = true
                    familyList.addAll(tempList)
                }
            }
            // The list is refilled in place, so the bean passed downstream carries the regrouped
            // order; familyList is a separate list, so clear() does not empty it.
            bean.deviceToggledList?.run {
                clear()
                addAll(familyList)
            }
        }

        override fun accept(bean: NotificationControlListBean) {
            annotateDevices(bean)
        }
    }

    class ListLoadObserver(private val loadCallback: LoadCallback<NotificationControlListBean>) :
        BaseObserver<NotificationControlListBean>() {

        override fun onSuccess(data: NotificationControlListBean) {
            loadCallback.onLoadSuccess(data)
        }

        override fun onFailure(e: Throwable?) {
            loadCallback.onLoadFailed(e)
        }
    }

    companion object
}
