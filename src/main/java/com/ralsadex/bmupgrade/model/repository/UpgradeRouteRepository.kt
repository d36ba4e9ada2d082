/*
 * Keeps the in-memory VersionCache of page, web and youzan version lists in step with a JSON route
 * config stored under filesDir/upgradeRouteFile. loadLocalRoute is the only public entry point: on
 * an IO thread it reads upgradeRoute.json and applies its lists to the cache, then calls
 * fetchRemoteRouteData whether or not that step succeeded. fetchRemoteRouteData asks the server
 * for a config version and URL. Only when that version is higher than the one saved in AppMmkv
 * does it call loadCacheObservable, which downloads cache.json and keeps the entries whose
 * minVersion passes UpgradeInstaller.isNewVersion. The filtered result replaces the cache, is
 * written back to upgradeRoute.json and bumps the saved version.
 */
package com.ralsadex.bmupgrade.model.repository

import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.FileUtils
import com.ralsadex.bmbase.frame.BaseApplication
import com.ralsadex.bmnetwork.api.TclPlusApi
import com.ralsadex.bmnetwork.bean.ApiResponse2
import com.ralsadex.bmupgrade.UpgradeInstaller
import com.ralsadex.bmupgrade.model.bean.PageVersionData
import com.ralsadex.bmupgrade.model.bean.PageVersionDownloadData
import com.ralsadex.bmupgrade.model.bean.PageVersionInfo
import com.ralsadex.bmupgrade.model.bean.WebVersionInfo
import com.ralsadex.libmmkv.AppMmkv
import com.ralsadex.networkapi.download.DownloadApi
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import java.io.File
import java.io.FileOutputStream
import upgrade.UpgradeApi
import upgrade.cache.VersionCache

class UpgradeRouteRepository {

    /**
     * 本地读取缓存配置文件
     */
    private val routeFileInJSON: String
        get() {
            // This is the same path fetchRemoteRouteData writes to. If the file is missing, the
            // read throws, and loadLocalRoute treats that as onError.
            val filePath = File(
                BaseApplication.getInstance().filesDir.absolutePath
                        + File.separator
                        + "upgradeRouteFile"
                        + File.separator
                        + "upgradeRoute.json"
            )

            // Lines are joined with no separator. JSON still parses, because line breaks between
            // tokens are only whitespace.
            return StringBuilder().apply {
                filePath.bufferedReader().useLines { lines ->
                    lines.forEach {
                        this.append(it)
                    }
                }
            }.toString()
        }

    /**
     * 更新配置文件
     */
    private fun loadCacheObservable(url: String): Observable<PageVersionData> {
        return Observable.fromCallable {
            val originFile = File(
                BaseApplication.getInstance().filesDir.absolutePath
                        + File.separator
                        + "upgradeRouteFile"
                        + File.separator
                        + "cache.json"
            )
            // The old cache.json is removed before the download writes to the same directory and
            // name. fromCallable defers this delete until subscription, so it runs on the caller's
            // IO scheduler.
            FileUtils.delete(originFile)
        }
            .flatMap {
                DownloadApi.getDownloadObserverIgnoreError(
                    BaseApplication.getInstance().filesDir.absolutePath,
                    "upgradeRouteFile",
                    url,
                    "cache.json")
            }
            .flatMap {
                // Despite its name, map holds the whole downloaded JSON text, joined line by line
                // as in routeFileInJSON.
                val map = StringBuilder().apply {
                    it.bufferedReader().useLines { lines ->
                        lines.forEach { line ->
                            this.append(line)
                        }
                    }
                }.toString()

                Observable.just(map)
            }
            .map { file ->
                val pageVersions = GsonUtils.fromJson(
                    file,
                    PageVersionData::class.java
                )
                // All three lists are filtered the same way: an entry is kept only when
                // isNewVersion(app, minVersion) returns true. A null section becomes an empty list
                // here.
                val app = BaseApplication.getInstance()
                val pageVersionInfos: MutableList<PageVersionInfo> =
                    ArrayList()
                val webVersionInfos: MutableList<WebVersionInfo> =
                    ArrayList()
                val youzanVersionInfos: MutableList<WebVersionInfo> =
                    ArrayList()
                pageVersions.pageVersion?.forEach {
                    if (UpgradeInstaller.isNewVersion(
                            app,
                            it.minVersion
                        )
                    ) {
                        pageVersionInfos.add(it)
                    }
                }
                pageVersions.webVersion?.forEach {
                    if (UpgradeInstaller.isNewVersion(
                            app,
                            it.minVersion
                        )
                    ) {
                        webVersionInfos.add(it)
                    }
                }
                pageVersions.youzanVersion?.forEach {
                    if (UpgradeInstaller.isNewVersion(
                            app,
                            it.minVersion
                        )
                    ) {
                        youzanVersionInfos.add(it)
                    }
                }
                // The result always carries three non-null lists, so a section missing from the
                // download clears that cache entry downstream.
                PageVersionData(
                    pageVersionInfos,
                    webVersionInfos,
                    youzanVersionInfos
                )
            }
    }

    /**
     * 读取本地文件
     */
    fun loadLocalRoute() {
        // fromCallable defers the file read until subscription, so it happens on Schedulers.io()
        // below.
        Observable.fromCallable {
            routeFileInJSON
        }.map {
            GsonUtils.fromJson(
                it,
                PageVersionData::class.java
            )
        }
            // 覆盖内存中的数据
            .map {
                // Each list replaces the cache only when present. Unlike the remote path, a
                // section absent from the file leaves the current cache entry as it was.
                it.pageVersion?.run {
                    VersionCache.setPageVersions(this)
                }
                it.webVersion?.run {
                    VersionCache.setWebVersions(this)
                }
                it.youzanVersion?.run {
                    VersionCache.setSecondaryWebVersions(this)
                }
                it
            }
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe(object : Observer<PageVersionData> {

                override fun onSubscribe(d: Disposable) {}

                override fun onNext(t: PageVersionData) {}

                // A missing or unparsable local file is only logged, so both terminal callbacks
                // lead to the remote fetch.
                override fun onError(e: Throwable) {
                    e.printStackTrace()
                    fetchRemoteRouteData()
                }

                override fun onComplete() {
                    // This runs after the local lists have been applied, so remote data can only
                    // overwrite them afterwards.
                    fetchRemoteRouteData()
                }
            })
    }

    /**
     * 从服务器端获取最新路由配置
     */
    private fun fetchRemoteRouteData() {
        TclPlusApi.getService(
            UpgradeApi::class.java
        ).fetchUpgradeConfig()
            .map { t: ApiResponse2<PageVersionDownloadData> -> t.data }
            .filter { t: PageVersionDownloadData ->
                t.version > AppMmkv.get("upgrade_route_version")
                    .getInt("key_upgrade_file_version", 0)
            }
            .flatMap { t: PageVersionDownloadData ->
                this.loadCacheObservable(t.configUrl.orEmpty()).map { b: PageVersionData ->
                    Pair(
                        b,
                        t
                    )
                }
            }
            .map {
                // The cache is updated before the file write, so memory holds the new config even
                // if writing fails.
                VersionCache.setPageVersions(it.first.pageVersion)
                VersionCache.setWebVersions(it.first.webVersion)
                VersionCache.setSecondaryWebVersions(it.first.youzanVersion)
                it
            }
            .map {pair ->
                val json = GsonUtils.toJson(pair.first)
                // This overwrites the file loadLocalRoute reads. It stores the filtered lists, not
                // the raw download.
                val path = File(BaseApplication.getInstance().filesDir.absolutePath
                        + File.separator
                        + "upgradeRouteFile"
                        + File.separator
                        + "upgradeRoute.json"
                )
                var outputStream: FileOutputStream? = null
                try {
                    if (path.exists()) path.delete()
                    outputStream = FileOutputStream(path)
                    outputStream.write(json.toByteArray())
                    // filePath actually holds the config version number. It is saved only after
                    // the write succeeds. If writing throws, the old version stays, and the next
                    // fetch downloads the config again.
                    val filePath = pair.second.version
                    AppMmkv.get("upgrade_route_version")
                        .setInt("key_upgrade_file_version", filePath)
                } catch (e: Exception) {
                    e.printStackTrace()
                } finally {
                    try {
                        // Close failures are caught separately, so the chain still emits
                        // pair.first.
                        outputStream?.close()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                // The filtered data is delivered to RouteUpgradeObserver on the main thread.
                pair.first
            }
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe(RouteUpgradeObserver())
    }
}
