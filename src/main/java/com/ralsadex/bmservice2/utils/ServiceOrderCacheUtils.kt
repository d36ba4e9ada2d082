/*
 * Stores service-order entries in the MMKV instance named by MMKV_KEY, one Parcelable per
 * originalOrderNum, and reads them back filtered by account. saveCache stamps each bean with
 * getCurrentAccountId before writing. loadCachedOrder returns an entry only when that stamp equals
 * the value at read time. toRecordListBean adapts an entry to RecordListBean for the service
 * record list.
 */
package com.ralsadex.bmservice2.utils

import auth.AuthProvider
import com.ralsadex.bmcomm.bean.RecordProdBean
import com.ralsadex.bmservice2.model.bean.RecordListBean
import com.ralsadex.bmservice2.model.bean.ServiceOrderLocalCacheBean
import com.ralsadex.libbaseui.utils.AppContextHolder
import com.ralsadex.libcommonapi.utils.CommonApiProvider
import com.ralsadex.libmmkv.AppMmkv

class ServiceOrderCacheUtils {
    companion object {
        /**
         * 保存缓存到本地
         */
        fun saveCache(cacheBean: ServiceOrderLocalCacheBean) {
            cacheBean.accountId = getCurrentAccountId()
            val mmkv = AppMmkv.get(MMKV_KEY, true)
            // Saving another bean with the same originalOrderNum overwrites the earlier entry.
            mmkv.setParcelable(cacheBean.originalOrderNum, cacheBean)
        }

        /**
         * 读取本地缓存
         */
        private fun loadCachedOrder(key: String): ServiceOrderLocalCacheBean? {
            val mmkv = AppMmkv.get(MMKV_KEY, true)
            val cache = mmkv.getParcelable(key, ServiceOrderLocalCacheBean::class.java)

            // An entry whose stored id differs from the current one reads as null.
            return if (cache.accountId == getCurrentAccountId()) {
                cache
            } else null
        }

        /**
         * 获取所有本地缓存
         */
        fun listAllCaches(): List<ServiceOrderLocalCacheBean?> {
            val mmkv = AppMmkv.get(MMKV_KEY, true)
            val keys = mmkv.allKeys()
            // Entries from another account are added as null, so the list can hold nulls; the
            // result reverses the order allKeys returned.
            return mutableListOf<ServiceOrderLocalCacheBean?>().apply {
                keys?.forEach {
                    add(loadCachedOrder(it))
                }
                reverse()
            }
        }

        fun removeCache(cache: ServiceOrderLocalCacheBean?) {
            // A null cache is ignored, and removal goes by originalOrderNum whichever account
            // saved the entry.
            cache?.run {
                val mmkv = AppMmkv.get(MMKV_KEY, true)
                mmkv.remove(originalOrderNum)
            }
        }

        /**
         * 获取当前用户ID
         */
        fun getCurrentAccountId(): String? {
            val authProvider = CommonApiProvider.getCommonApi2(
                AppContextHolder.getAppContext(),
                AuthProvider::class.java
            )
            return authProvider?.avatarUrl
        }

        /**
         * 转换成服务记录类，用于ui展示
         */
        fun toRecordListBean(cache: ServiceOrderLocalCacheBean) = RecordListBean(
            "",
            cache.createTime,
            null,
            null,
            "",
            0,
            "",
            "",
            "",
            if (cache.op == "install") "安装服务" else "维修服务",
            cache.deviceIcon,
            0,
            "",
            cache.productkey ?: "",
            0,
            RecordProdBean(
                "",
                cache.deviceShowName,
                "",
                ""
            ),
            cache.originalOrderNum
        )

        private const val MMKV_KEY = "service2_service_order_cache"
    }
}
