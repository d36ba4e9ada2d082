/*
 * Holds three in-memory lists of version entries (page, web and secondary web), each replaced as a
 * whole by its setter and searched by its finder. A setter keeps only the entries for which
 * UpgradeInstaller.isNewVersion accepts the entry's minVersion for the application instance, so
 * finders never see entries that were filtered out. Each list is guarded by its own monitor, so a
 * setter and a finder on the same list cannot interleave, while the three lists stay independent.
 * The lists start empty, so every finder returns null until its matching setter has run.
 */
package upgrade.cache

import android.text.TextUtils
import android.util.Log

import com.ralsadex.bmbase.frame.BaseApplication
import com.ralsadex.bmupgrade.UpgradeInstaller
import com.ralsadex.bmupgrade.model.bean.PageVersionInfo
import com.ralsadex.bmupgrade.model.bean.WebVersionInfo

/**
 * 版本缓存
 */
object VersionCache {
    private val pageVersions: MutableList<PageVersionInfo> = mutableListOf()
    private val webVersions: MutableList<WebVersionInfo> = mutableListOf()
    private val secondaryWebVersions: MutableList<WebVersionInfo> = mutableListOf()

    /**
     * The list is cleared before refilling, so a null or empty argument leaves it empty instead of
     * keeping the old entries; clearing and refilling happen under one lock, so a finder sees
     * either the whole old list or the whole new one.
     */
    fun setPageVersions(newVersions: List<PageVersionInfo>?) {
        synchronized(pageVersions) {
            pageVersions.clear()
            if (!newVersions.isNullOrEmpty()) {
                for (info in newVersions) {
                    if (UpgradeInstaller.isNewVersion(BaseApplication.getInstance(), info.minVersion)) {
                        pageVersions.add(info)
                    }
                }
            }
        }
    }

    fun setWebVersions(newVersions: List<WebVersionInfo>?) {
        synchronized(webVersions) {
            webVersions.clear()
            if (!newVersions.isNullOrEmpty()) {
                // The application instance is fetched once per call, not once per entry; the
                // filter rule is the same as for pages.
                val app = BaseApplication.getInstance()
                for (info in newVersions) {
                    if (UpgradeInstaller.isNewVersion(app, info.minVersion)) {
                        webVersions.add(info)
                    }
                }
            }
        }
    }

    /**
     * Works like setWebVersions but fills a separate list, so neither URL finder ever sees the
     * other's entries.
     */
    fun setSecondaryWebVersions(newVersions: List<WebVersionInfo>?) {
        synchronized(secondaryWebVersions) {
            secondaryWebVersions.clear()
            if (!newVersions.isNullOrEmpty()) {
                val app = BaseApplication.getInstance()
                for (info in newVersions) {
                    if (UpgradeInstaller.isNewVersion(app, info.minVersion)) {
                        secondaryWebVersions.add(info)
                    }
                }
            }
        }
    }

    /**
     * Returns the first matching entry in list order, so when entries overlap, order decides the
     * result; for example, the query "/home" matches an entry whose routePath is
     * "/app/home/detail".
     */
    fun findPageVersionByRoutePath(routePath: String): PageVersionInfo? {
        synchronized(pageVersions) {
            if (pageVersions.isEmpty()) return null
            for (info in pageVersions) {
                // Logs every entry that is compared, not only the one that matches.
                Log.i("UpgradeRouteInterceptor", "getPageVersionInfoByRoutePath: " + routePath + "     ,    ${info.routePath}")
                // An entry with a null routePath never matches, because the safe call yields null
                // and "== true" is false; an empty query matches the first entry with any non-null
                // routePath, because contains("") is true.
                if (TextUtils.equals(routePath, info.routePath) || info.routePath?.contains(routePath) == true) {
                    return info
                }
            }
            return null
        }
    }
    fun findWebVersionByUrl(url: String?): WebVersionInfo? {
        synchronized(webVersions) {
            // A null or empty url returns null before any scan, so entries with a null url can
            // never be found.
            if (url.isNullOrEmpty() || webVersions.isEmpty()) return null
            for (info in webVersions) {
                // Only an exact string match counts here, unlike the substring rule used for route
                // paths.
                if (TextUtils.equals(url, info.url)) {
                    return info
                }
            }
            return null
        }
    }

    fun findSecondaryWebVersionByUrl(url: String?): WebVersionInfo? {
        synchronized(secondaryWebVersions) {
            // Same exact-match rule as findWebVersionByUrl, applied to the separate secondary
            // list.
            if (url.isNullOrEmpty() || secondaryWebVersions.isEmpty()) return null
            for (info in secondaryWebVersions) {
                if (TextUtils.equals(url, info.url)) {
                    return info
                }
            }
            return null
        }
    }
}
