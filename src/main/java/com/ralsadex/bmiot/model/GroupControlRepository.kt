/*
 * Wraps the group-control network calls in a repository. Four suspend functions turn RxJava
 * request chains into coroutines, and two functions report through a LoadCallback instead. Every
 * chain takes the response's data field, applies the API instance's schedulers and delivers to a
 * BaseObserver on the Android main thread. getGroupControlDetailsList does most of the work: it
 * turns the flat device list of one central control into a sectioned list with a summary bean
 * chosen by the control id, then a title bean, air-box beans and a devices bean for each room, and
 * finally an edit bean.
 */
package com.ralsadex.bmiot.model

import app.iot.api.DeviceApi
import com.ralsadex.bmbase.frame.LoadCallback
import com.ralsadex.bmiot.beans.groupcontrol.DeviceBean
import com.ralsadex.bmiot.beans.groupcontrol.GroupControlCommand
import com.ralsadex.bmiot.beans.groupcontrol.GroupControlInfoPojo
import com.ralsadex.bmiot.beans.groupcontrol.EnergyConservationTopBean
import com.ralsadex.bmiot.beans.groupcontrol.FreshAirDetailsTopBean
import com.ralsadex.bmiot.beans.groupcontrol.GroupControlDetailParam
import com.ralsadex.bmiot.beans.groupcontrol.GroupControlDetailsBase
import com.ralsadex.bmiot.beans.groupcontrol.GroupControlDetailsBean
import com.ralsadex.bmiot.beans.groupcontrol.GroupControlDetailsBoxBean
import com.ralsadex.bmiot.beans.groupcontrol.GroupControlDetailsDevicesBean
import com.ralsadex.bmiot.beans.groupcontrol.GroupControlDetailsEditBean
import com.ralsadex.bmiot.beans.groupcontrol.GroupControlDetailsTitleBean
import com.ralsadex.bmiot.beans.groupcontrol.GroupControlDetailsTopBean
import com.ralsadex.bmiot.beans.groupcontrol.GroupControlDetailsWrapper
import com.ralsadex.bmiot.beans.groupcontrol.GroupControlEditParam
import com.ralsadex.bmiot.beans.groupcontrol.HostingAirQuality
import com.ralsadex.bmiot.utils.IotUtils
import com.ralsadex.bmnetwork.api.iot.TclIotApi
import base.BaseRepository
import service.GroupControlService
import filter.GroupControlDeviceFilter
import mqtt.MqttUtils
import kotlinx.coroutines.suspendCancellableCoroutine
import network.callback.BaseObserver
import io.reactivex.android.schedulers.AndroidSchedulers
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

/**
 * Declares no fields of its own, so each call builds its request only from its arguments and, for
 * the details list, from IotUtils' current room list.
 */
class GroupControlRepository : BaseRepository() {

    /**
     * 编辑集控列表
     */
    suspend fun fetchGroupControlEditList(centralControlId: String, homeId: String) : GroupControlDetailsBean =
        suspendCancellableCoroutine { cont ->
            val params = GroupControlDetailParam(centralControlId, homeId, operationType = "EDIT");
            // Sends the same details request as getGroupControlDetailsList but with operationType
            // EDIT, and returns the bean as received, without the room grouping done there.
            TclIotApi.getService(GroupControlService::class.java)
                .getGroupControlDetails(params)
                .map { it.data }
                .compose(TclIotApi.getInstance().applySchedulers())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : BaseObserver<GroupControlDetailsBean>() {
                    override fun onSuccess(bean: GroupControlDetailsBean) {
                        cont.resume(bean)
                    }

                    // BaseObserver may report a null throwable, so a named Exception takes its
                    // place because resumeWithException needs a non-null cause.
                    override fun onFailure(t: Throwable?) {
                        cont.resumeWithException(t ?: Exception("fetchGroupControlEditList failed"))
                    }
                })
        }


    /**
     * Fetches the details of one central control and rebuilds them into a list of display beans. A
     * doOnSubscribe step ties the subscription to the coroutine, so cancelling the caller disposes
     * the request chain.
     */
    suspend fun getGroupControlDetailsList(centralControlId: String, homeId: String, roomId: String?) : GroupControlDetailsWrapper =
        suspendCancellableCoroutine { cont ->
            val params = if (!roomId.isNullOrEmpty()) {
                // A non-empty roomId narrows the request to that one room. A null or empty roomId
                // asks for the whole central control.
                GroupControlDetailParam(centralControlId, homeId, roomIds = listOf(roomId))
            } else {
                GroupControlDetailParam(centralControlId, homeId)
            };
            /**
             * 按主页列表排序
             */
            val locationIds = IotUtils.currentRoomList?.map { it.locationId }as ArrayList<String>?
            //发送网络请求获取设备列表
              TclIotApi.getService(GroupControlService::class.java)
                  .getGroupControlDetails(params)
                  .map {it.data}
                  .map { it: GroupControlDetailsBean ->
                  val index = it
                  /**
                   * 数据重新按照接口文档重新组装
                   */
                  val list = arrayListOf<GroupControlDetailsBase>()
                  // If the devices list is null, every count below becomes zero and the grouping
                  // is null, so no room sections are built.
                  val items = index.devices
                  /**
                   * 获取总数量(空气盒排除)
                   */
                  val devicesCount = items?.filterNot {it-> it.airBox } ?.size ?: 0
                   //按照房间id分组
                   val group = items?.groupBy {it.roomId}
                   /**
                    * 排序的房间列表
                    */
                   val mutableMap: Map<String, List<DeviceBean>>? = if (locationIds.isNullOrEmpty()) {
                       // Without a home room list, rooms keep the order in which groupBy first met
                       // them. Otherwise, for locationIds [A, B] and groups in the order C, B, A,
                       // the result is A, B, C: known rooms follow the home list, and the rest are
                       // appended.
                       group
                   } else {
                       val tmpMap: MutableMap<String, List<DeviceBean>>? = group?.toMutableMap()
                       // mutableMapOf keeps insertion order, which is what makes the reordering
                       // stick when the map is iterated later.
                       val newMap: MutableMap<String, List<DeviceBean>> = mutableMapOf()
                       for (locationId in locationIds) {
                           val roomList = tmpMap?.get(locationId)
                           roomList?.let {
                               newMap[locationId] = roomList
                               // Removing each matched room leaves tmpMap with only the rooms the
                               // home list doesn't contain, which putAll then appends in their
                               // original order.
                               tmpMap?.remove(locationId) //存在的删除
                           }
                       }

                       tmpMap?.let {
                           if (tmpMap.isNotEmpty()) {
                               //追加那些缺少的
                               newMap.putAll(tmpMap)
                           }
                       }
                        newMap
                   }

                  //在线并支持基础控制
                   val effectiveDevicesCount = items?.count {
                      // With 5 non-box devices, of which 3 are online and basic-capable, 1 is
                      // offline and 1 is online but not basic-capable, this gives 3, the offline
                      // count below gives 1, and ineffectiveDevicesCount becomes 5 - 3 - 1 = 1.
                      !it.airBox && it.isOnlineStatus && GroupControlDeviceFilter.isBasicSupported(it)
                   } ?: 0

                   val effectiveOfflineDevicesCount = items?.count {
                      !it.airBox && !it.isOnlineStatus
                   } ?: 0
                  //在线但不支持基础控制
                   val ineffectiveDevicesCount = devicesCount - effectiveDevicesCount - effectiveOfflineDevicesCount

                    // Only ids "1", "2" and "3" get a summary bean. For any other id, the list
                    // starts directly with the room sections.
                    if (centralControlId == "1") {
                        list.add(
                            GroupControlDetailsTopBean(
                                    centralControlId,
                                    index.centralControlName,
                                    index.centralControlIdentifier,
                                    devicesCount,
                                    effectiveOfflineDevicesCount,
                                    effectiveDevicesCount,
                                    ineffectiveDevicesCount,
                                    settingsParams = index.settingsParams,
                            )
                        )

                    } else if (centralControlId == "2") {
                        //新风控在线
                        val freshAirDevicesCount = items?.count {
                            // Unlike the energy filter, this filter does not require basic
                            // support. It needs only online status and the fresh-air check against
                            // index.properties.
                            !it.airBox && it.isOnlineStatus && GroupControlDeviceFilter.isFreshAirSupported(index.properties, it)
                        } ?: 0

                        // Subtracting the offline total leaves the online devices that fail the
                        // fresh-air check. For example, 5 devices with 2 passing and 1 offline
                        // give 5 - 2 - 1 = 2.
                        val freshAirOfflineDevicesCount = devicesCount - freshAirDevicesCount - effectiveOfflineDevicesCount

                        list.add(FreshAirDetailsTopBean(
                                centralControlId,
                                index.centralControlName,
                                index.centralControlIdentifier,
                                devicesCount,
                                effectiveOfflineDevicesCount,
                                effectiveDevicesCount,
                                ineffectiveDevicesCount,
                                freshAirDevicesCount,
                                freshAirOfflineDevicesCount,
                        )
                        )

                    } else if (centralControlId == "3") {
                        //节能控在线
                        val energyDevicesCount =  items?.count {
                            !it.airBox && it.isOnlineStatus && GroupControlDeviceFilter.isBasicSupported(it) && GroupControlDeviceFilter.isEnergySupported(index.properties, it)
                        } ?: 0
                        // Works the same way as the fresh-air count: 5 devices, 2 online and
                        // passing both basic and energy checks, and 1 offline give 2 online
                        // devices that fail the energy filter.
                        val energyOfflineDevicesCount = devicesCount - energyDevicesCount - effectiveOfflineDevicesCount

                        list.add(EnergyConservationTopBean(
                                centralControlId,
                                index.centralControlName,
                                index.centralControlIdentifier,
                                devicesCount,
                                effectiveOfflineDevicesCount,
                                effectiveDevicesCount,
                                ineffectiveDevicesCount,
                                energyDevicesCount,
                                energyOfflineDevicesCount
                        )
                        )
                    }
                       //添加编辑按钮并计算数量
                       var addEditBoxCount = 0;

                       //第二级菜单（房间及其设备列表）
                        mutableMap?.forEach { entry ->
                                //房间
                                val key = entry.key
                                //房间内的各种设备
                                val value = entry.value
                                // Runs once per room, in the order chosen above. groupBy never
                                // yields an empty group, so value[0] below always exists.
                                val itemList = value;
                                // Air boxes are split off here. They get their own reading beans
                                // and are left out of every count and out of the devices bean.
                                val airDevices = itemList.filter { it.airBox }.map { it }
                                val finalList = itemList.filterNot { it.airBox }
                                //剔除空气盒子
                                //不包含空气盒子的设备数量
                                val devicesCount = finalList.size
                                //基础控列表
                                val basicEffectiveDevices = finalList.filter { item -> item.isOnlineStatus && GroupControlDeviceFilter.isBasicSupported(item) }.map { it }
                                //节能控列表
                                val energyEffectiveDevices =   finalList.filter { item -> item.isOnlineStatus && GroupControlDeviceFilter.isBasicSupported(item) && GroupControlDeviceFilter.isEnergySupported(index.properties, item) }.map { it}
                                //新风控列表
                                val freshairEffectiveDevices = finalList.filter { item-> item.isOnlineStatus && GroupControlDeviceFilter.isFreshAirSupported(index.properties, item) }.map { it }
                                //app离线数量
                                val offlineCount = finalList.filter {
                                    !it.isOnlineStatus
                                }.size
                                //基础控在线数量
                                val basicEffectiveCount = basicEffectiveDevices.size
                                //基础控离线数量
                                val basicOfflineDevicesCount = devicesCount - basicEffectiveCount - offlineCount
                                //节能控在线数量
                                val energyEffectiveCount = energyEffectiveDevices.size
                                //节能控离线数量
                                val energyOfflineDevicesCount = devicesCount - energyEffectiveCount - offlineCount
                                //新风控在线数量
                                val fresgAirEffectiveDevicesCount = freshairEffectiveDevices.size
                                //新风控离线数量
                                val freshairOfflineDevicesCount = devicesCount - fresgAirEffectiveDevicesCount - offlineCount
                                // The close counts are derived by subtraction, just like the
                                // summary counts. A room with 4 non-box devices, 2 online and
                                // basic-capable, 1 online without basic support and 1 offline
                                // gives powerSwitchOnCount 2, powerSwitchOffCount 4 - 2 - 1 = 1
                                // and offlineCount 1. A room holding only air boxes still gets
                                // this title with all counts zero.
                                list.add(
                                    GroupControlDetailsTitleBean(
                                            centralControlId = centralControlId,
                                            roomId = key,
                                            roomName =  value[0].roomName ,
                                            deviceCount = devicesCount,
                                            powerSwitchOnCount = basicEffectiveCount,
                                            powerSwitchOffCount = basicOfflineDevicesCount,
                                            ecoOpenCount = energyEffectiveCount,
                                            ecoCloseCount = energyOfflineDevicesCount,
                                            freshAirOpenCount = fresgAirEffectiveDevicesCount,
                                            freshAirCloseCount = freshairOfflineDevicesCount,
                                            offlineCount = offlineCount,
                                            acDevices = finalList,
                                    )
                                )

                            // Box beans come after the room's title and before its devices bean,
                            // which sets the section order in the final list.
                            if (airDevices.isNotEmpty()) {
                                //空气盒子并添加列表
                                val boxItemsList = airDevices.map { device : DeviceBean ->
                                    val index = device
                                    with(index) {
                                        // Each reading is taken from identifiers as a Double. A
                                        // missing key, a null identifiers map or a value of
                                        // another type gives null, and that null is passed on to
                                        // the classifier unchanged.
                                        val managedStatus =
                                            identifiers?.get("managedStatus") as? Double
                                        // The value stored under "tvoc" is the one that is carried
                                        // as calibrationState and passed to classifyFormaldehyde.
                                        val calibrationState =
                                            identifiers?.get("tvoc") as? Double
                                        val pm25data = identifiers?.get("pm25") as? Double
                                        val pm10data = identifiers?.get("pm10") as? Double
                                        val co2data = identifiers?.get("co2") as? Double
                                        val tempdata =
                                            identifiers?.get("temperature") as? Double
                                        val humiditydata = identifiers?.get("humidity") as? Double
                                        // Elvis binds tighter than ==, so the managed flag is
                                        // (managedStatus?.toInt() ?: 0) == 1. A value of 1.0 gives
                                        // true, while a missing value becomes 0 and gives false. A
                                        // null nickName falls back to the device id.
                                        GroupControlDetailsBoxBean(
                                            centralControlId,
                                            isOnlineStatus,
                                            index.roomId,
                                            roomName,
                                            deviceId,
                                            nickName ?: deviceId,

                                            (managedStatus?.toInt() ?: 0 == 1),
                                            calibrationState,
                                            IndoorAirClassifier.classifyFormaldehyde(calibrationState),
                                            pm25data,
                                            IndoorAirClassifier.classifyPm25(pm25data),
                                            pm10data,
                                            IndoorAirClassifier.classifyPm10(pm10data),
                                            co2data,
                                            IndoorAirClassifier.classifyCo2(co2data),
                                            tempdata,
                                            IndoorAirClassifier.classifyTemperature(tempdata),
                                            humiditydata,
                                            IndoorAirClassifier.classifyHumidity(humiditydata)
                                        )
                                    }
                                }
                                list.addAll(boxItemsList)
                            }

                            if (finalList.isNotEmpty()) {
                                // Only non-box devices are added to the total, so a home whose
                                // rooms hold nothing but air boxes ends with zero here.
                                addEditBoxCount += finalList.size
                                // A devices bean is added only when the room has at least one
                                // non-box device. It carries index.properties along with the
                                // room's devices.
                                list.add(
                                        GroupControlDetailsDevicesBean(
                                                centralControlId,
                                                key,
                                                value[0].roomName,
                                                index.properties,
                                                finalList// 排除了空气盒子
                                        )
                                )

                            }
                        }

                   //添加编辑按钮并计算数量
                   if (addEditBoxCount > 0) {
                       // An edit entry closes the list once at least one non-box device was added
                       // in any room.
                       list.add(GroupControlDetailsEditBean())
                   } else {
                       // When no room had a non-box device, everything is dropped, including the
                       // summary bean, titles and air-box beans, so the caller receives an empty
                       // list.
                       list.clear() //直接清空
                   }


                // The raw response stays in the wrapper next to the built list, so the caller
                // still has it even when the list was cleared.
                GroupControlDetailsWrapper(index, list)

            }
            .compose(TclIotApi.getInstance().applySchedulers())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { d -> cont.invokeOnCancellation { d.dispose() } }
            .subscribe(object : BaseObserver<GroupControlDetailsWrapper>() {
                override fun onSuccess(bean: GroupControlDetailsWrapper) {
                    // Runs on the main thread because of the observeOn above, so the suspended
                    // caller resumes from there.
                    cont.resume(bean)
                }

                override fun onFailure(t: Throwable?) {
                    cont.resumeWithException(t ?: Exception("getGroupControlDetailsList failed"))
                }
            })
        }

    /**
     * The msgId default is evaluated on every call, so each query gets a new id from MqttUtils
     * unless the caller passes one. The response's data string is returned as is.
     */
    suspend fun queryHostingAirQuality(
        centralControlId: String,
        type: Int,
        msgId: String = MqttUtils.createXmlMsgId(MqttUtils.createMqttMsgId()),
    ): String = suspendCancellableCoroutine { cont ->
        TclIotApi.getService(GroupControlService::class.java)
            .getHostingAirQuality(HostingAirQuality(centralControlId, type, msgId))
            .map { it.data }
            .compose(TclIotApi.getInstance().applySchedulers())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<String>() {
                override fun onSuccess(bean: String) {
                    cont.resume(bean)
                }

                override fun onFailure(t: Throwable?) {
                    cont.resumeWithException(t ?: Exception("hostingAirQuality failed"))
                }
            })
    }

    /**
     * Sends the chosen device ids for the central control and home. The response's data string is
     * the result, and a failure is thrown in the suspended caller.
     */
    suspend fun saveGroupControlEditList(centralControlId: String, homeId: String, deviceIds: List<String>) : String =
        suspendCancellableCoroutine { cont ->
            val params = GroupControlEditParam(centralControlId, homeId, deviceIds);
            TclIotApi.getService(GroupControlService::class.java)
                .saveEditList(params)
                .map { it.data }
                .compose(TclIotApi.getInstance().applySchedulers())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : BaseObserver<String>() {
                    override fun onSuccess(bean: String) {
                        cont.resume(bean)
                    }

                    override fun onFailure(t: Throwable?) {
                        cont.resumeWithException(t ?: Exception("saveGroupControlEditList failed"))
                    }
                })
        }

    /**
     * The family's central controls (the home page's group-control cards).
     */
    fun fetchGroupControlInfo(familyId: String?, callback: LoadCallback<List<GroupControlInfoPojo>>) {
        // A null familyId is sent as an empty string instead of leaving out the familyId key.
        // Results reach the callback on the main thread.
        TclIotApi.getService(DeviceApi::class.java)
            .getUserGroups(mapOf("familyId" to (familyId ?: "")))
            .map { it.data }
            .compose(TclIotApi.getInstance().applySchedulers())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<List<GroupControlInfoPojo>>() {
                override fun onSuccess(bean: List<GroupControlInfoPojo>) {
                    callback.onLoadSuccess(bean)
                }

                // The throwable is forwarded as received, even if it is null. The suspend
                // functions, by contrast, replace a null with a named Exception.
                override fun onFailure(t: Throwable?) {
                    callback.onLoadFailed(t)
                }
            })
    }

    /**
     * Switches every device of a central control (or of one room of it) at once.
     */
    fun sendGroupControlCommand(command: GroupControlCommand, callback: LoadCallback<in Map<String, Any>>) {
        // The in-projection lets a callback written for a supertype, such as LoadCallback<Any>,
        // receive the result map.
        TclIotApi.getService(GroupControlService::class.java)
            .sendGroupControlCommand(command)
            .map { it.data }
            .compose(TclIotApi.getInstance().applySchedulers())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<Map<String, Any>>() {
                override fun onSuccess(bean: Map<String, Any>) {
                    callback.onLoadSuccess(bean)
                }

                override fun onFailure(t: Throwable?) {
                    // Failures reach the callback unchanged, including a null throwable, so the
                    // callback has to handle that case itself.
                    callback.onLoadFailed(t)
                }
            })
    }
}
