/*
 * Keeps a diagnosis permission profile (JSON parsed into DiagnosisPermissionBean) in memory, in
 * AppProfileStore and, as a fallback, in a bundled asset. getPermissionBean fills the in-memory
 * copy on demand from the stored text, or from the asset. refreshPermissions fetches a versioned
 * URL and compares its version with the loaded profile. It then either downloads, checks and
 * stores a new file or reuses the stored text, and replaces the in-memory copy. Both paths share
 * the in-memory field and the store.
 */
package com.ralsadex.bmdownloadconfig.core

import android.annotation.SuppressLint
import network.callback.BaseObserver
import com.blankj.utilcode.util.GsonUtils
import com.ralsadex.bmbase.frame.BaseApplication
import com.ralsadex.bmdownloadconfig.model.ConfigJsonBean
import com.ralsadex.bmdownloadconfig.model.DiagnosisPermissionBean
import com.ralsadex.bmiotcommon.model.FileSignatureRepository
import com.ralsadex.bmnetwork.api.iot.TclIotApi
import com.ralsadex.liblog.TLog
import com.ralsadex.networkapi.download.DownloadApi
import app.config4.ConfigApi
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import org.json.JSONObject
import java.io.File

/**
 * app 诊断权限列表管理类
 */
object AppProfileManager {

    private const val TAG = "AppProfileManager"

    /**
     * Stays null until a parse succeeds, so getPermissionBean retries the store on each call while
     * it is null.
     */
    private var permissionCache: DiagnosisPermissionBean? = null

    private fun needsUpdate(bean: ConfigJsonBean): Boolean {
        // Calling getPermissionBean here also fills permissionCache as a side effect.
        val cache = getPermissionBean() ?: return true
        return compareVersions(cache.fileVersion.toString(), bean.fileVersion)
    }

    /**
     * For example, "x?v=1.2" gives version "1.2" and file URL "x". Text without "?", such as the
     * empty string from a failed fetch, throws on urls[1] and yields a bean with both fields
     * empty.
     */
    private fun parseConfigUrl(originalUrl: String): ConfigJsonBean {
        return try {
            val urls = originalUrl.split("?")
            val version = urls[1].substringAfter("v=")
            val fileUrl = urls[0]
            ConfigJsonBean(version, fileUrl)
        } catch (e: Exception) {
            ConfigJsonBean("", "")
        }
    }

    /**
     * The URL is exchanged for a signed one and downloaded to filesDir/diagnosisProfile. The file
     * is then read back and stored only if it parses with a non-empty data list. An empty
     * signature list or a failed check ends the stream with no item, so nothing is stored.
     */
    private fun downloadAndSaveProfile(signedUrl: String): Observable<String> {
        val cacheDir = BaseApplication.getInstance().applicationContext.filesDir.absolutePath
        return FileSignatureRepository.fetchDownloadSignatures(listOf(signedUrl))
            .filter {
                TLog.d(TAG, "transfer url size =${it.size}")
                it.isNotEmpty()
            }
            .doOnNext {
                // Removes the previous file so the new download can use the same name.
                com.blankj.utilcode.util.FileUtils.delete("$cacheDir${File.separator}diagnosisProfile")
            }.flatMap {
                val downloadSignedUrl = it[0].downloadSignedUrl
                TLog.d(TAG, "signature url = $downloadSignedUrl")
                DownloadApi.getDownloadObserverIgnoreError(
                    cacheDir, "diagnosisProfile", downloadSignedUrl
                )
            }.flatMap { file ->
                val content = StringBuilder()
                file.bufferedReader().use {
                    it.lineSequence().forEach { line -> content.append(line) }
                }
                Observable.just(content.toString())
            }.filter {
                val decodeDiagnosisBean = GsonUtils.fromJson(it, DiagnosisPermissionBean::class.java)
                val isLegitimate = decodeDiagnosisBean?.data?.isNotEmpty() == true
                TLog.d(TAG, "check legality =$isLegitimate")
                isLegitimate
            }.doOnNext {
                TLog.d(TAG, "save network file")
                AppProfileStore.setProfileKey(it)
            }.subscribeOn(Schedulers.io())
    }

    private fun readAssetConfig(): String? {
        // Null when the asset is missing or cannot be read.
        return "blelog_firmware_versions.json".readAssetText(BaseApplication.getInstance().applicationContext)
    }

    /**
     * Any request or parse error becomes an empty string rather than a stream error.
     */
    private fun fetchConfigUrl(): Observable<String> {
        return TclIotApi.getService(ConfigApi::class.java, TclIotApi.getInstance().gson)
            .getConfig(
                mapOf(
                    "configVersion" to "10331",
                    "commons" to arrayOf("logVersionConfigUrl")
                )
            ).map {
                TLog.d(TAG, "result =$it")
                JSONObject(it).getJSONObject("data").getString("logVersionConfigUrl")
            }
            .onErrorReturnItem("")
    }

    /**
     * When the stored text is empty or has no FAQData, the asset text overwrites the store and is
     * parsed instead. Once a bean is set, later calls return it without reading the store.
     */
    fun getPermissionBean(): DiagnosisPermissionBean? {
        if (permissionCache == null) {
            val cacheData = AppProfileStore.getProfileKey()
            val diagnosisBean = try {
                GsonUtils.fromJson(cacheData, DiagnosisPermissionBean::class.java)
            } catch (e: Exception) {
                TLog.e(TAG, "fromJson Exception")
                null
            }
            //缓存为空或缺少 FAQ 数据时，改用 assets 中的配置
            val json = if (cacheData.isNullOrEmpty() || (diagnosisBean?.FAQData == null)) {
                val assetConfig = readAssetConfig()
                TLog.d(TAG, "cache is null, use asset =$assetConfig")
                AppProfileStore.setProfileKey(assetConfig)
                assetConfig
            } else {
                cacheData
            }
            permissionCache = try {
                GsonUtils.fromJson(json, DiagnosisPermissionBean::class.java)
            } catch (e: Exception) {
                TLog.e(TAG, "fromJson Exception")
                null
            }
        }
        return permissionCache
    }

    @SuppressLint("CheckResult")
    fun refreshPermissions() {
        TLog.d(TAG, "loadData")
        // Any earlier getPermissionBean call that produced a bean makes this return without
        // contacting the network.
        if (permissionCache != null) {
            TLog.d(TAG, "cache data exits, return")
            return
        }
        //比较更新 网络配置文件
        fetchConfigUrl().map {
            TLog.d(TAG, "original url = $it")
            parseConfigUrl(it)
        }.flatMap {
            // An empty remote version counts as 0. For example, a cached "3" against "" compares 3
            // with 0, which gives false, so the stored profile is kept.
            if (needsUpdate(it)) {
                TLog.d(TAG, "download file")
                downloadAndSaveProfile(it.downloadUrl)
            } else {
                TLog.d(TAG, "user cache")
                // The stored text is current here because needsUpdate has already made
                // getPermissionBean load the store or the asset.
                Observable.just(AppProfileStore.getProfileKey())
            }
        }.map {
            GsonUtils.fromJson(it, DiagnosisPermissionBean::class.java)
        }.subscribeOn(Schedulers.io())
            .subscribe(object : BaseObserver<DiagnosisPermissionBean>() {
                override fun onSuccess(data: DiagnosisPermissionBean?) {
                    TLog.d(TAG, "update success = ${GsonUtils.toJson(data)}")
                    permissionCache = data
                }

                override fun onFailure(e: Throwable?) {
                    TLog.d(TAG, "update fail = $e")
                }
            })
    }

    /**
     * firstVersion 低于 secondVersion 时返回 true；strict 为 true 时版本相同也返回 true；解析失败返回 true
     */
    fun compareVersions(firstVersion: String, secondVersion: String, strict: Boolean = false): Boolean {
        TLog.d(TAG, "firstVersion = $firstVersion")
        TLog.d(TAG, "secondVersion = $secondVersion")
        return kotlin.runCatching {
            val v1 = firstVersion.split(".")
            val v2 = secondVersion.split(".")
            val length = minOf(v1.size, v2.size)
            // Parts are compared as integers from the left, and the first difference decides. For
            // example, "1.2" vs "1.10" compares 2 with 10, which gives true.
            for (i in 0 until length) {
                val value1 = v1[i].ifEmpty { "0" }.toInt()
                val value2 = v2[i].ifEmpty { "0" }.toInt()
                if (value1 != value2) {
                    return@runCatching value1 < value2
                }
            }
            // When the shared prefix is equal, the shorter string counts as lower, so "1.2" vs
            // "1.2.0" is true. A non-numeric part throws, and that is returned as true.
            if (strict) {
                v1.size <= v2.size
            } else {
                v1.size < v2.size
            }
        }.getOrDefault(true)
    }
}
