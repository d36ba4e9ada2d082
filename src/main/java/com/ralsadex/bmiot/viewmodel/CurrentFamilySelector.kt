/*
 * Picks the current family from a pair of family lists. A non-empty second list is written to
 * FamilyUtils, passed to EventTransManager.refreshFamilyFinish and searched; otherwise the first
 * list is searched. The result emits that family, or completes empty when none is flagged current.
 */
package com.ralsadex.bmiot.viewmodel

import com.ralsadex.bmdb.iot.entities.FamilySimpleInfo
import com.ralsadex.bmiot.utils.FamilyUtils
import com.ralsadex.bmiotcommon.event.EventTransManager
import com.ralsadex.liblog.TLog
import io.reactivex.Observable

internal val CurrentFamilySelector =
    { pair: Pair<List<FamilySimpleInfo>, List<FamilySimpleInfo>> ->
        var (localFamilies, cloudFamilies) = pair


        if (cloudFamilies.isNotEmpty()) {
            //当家庭列表不为空时,更新本地缓存
            TLog.d("IotInitialViewModel", "cloud data success, refresh local cache")
            FamilyUtils.refreshFamilies(cloudFamilies)
            EventTransManager.getInstance().refreshFamilyFinish(cloudFamilies)
            localFamilies = cloudFamilies
        } else {
            TLog.d(
                "IotInitialViewModel",
                "cloud data failed, use local cache: ${localFamilies.size} families"
            )
        }

        // 取出当前家庭
        val curFamily: FamilySimpleInfo? = localFamilies.firstOrNull {
            it.isCurrentFamily()
        }

        if (curFamily != null) {
            // An empty result makes the zip in fetchCurrentFamilyDeviceList finish without a pair,
            // so no device list work runs.
            Observable.just(curFamily)
        } else {
            // 没有当前家庭时不发射数据
            Observable.empty<FamilySimpleInfo>()
        }
    }
