/*
 * Opens a third-party map app (Amap, Tencent Maps or Baidu Maps) at a destination, or opens that
 * app's market listing when it is not installed. Callers choose the app by passing one of the
 * three jump-type values exposed on the companion to openNavigation. openNavigation checks that
 * the app is installed, then builds a deep-link URI for the mode selected by DEFAULT_REQUEST_CODE
 * and starts an activity for it. That constant equals ROUTE_REQUEST_CODE, so route-planning URIs
 * are the ones built. Any exception during launch is logged and shown to the user as a toast.
 */
package jaldemex

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import com.amap.api.location.AMapLocation
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.ToastUtils
import com.ralsadex.liblog.TLog

class MapNavigator {
    /**
     * 根据type拉起对应的地图APP
     */
    companion object{
        /**
         * These getters expose the private constants so that callers pass exactly the strings that
         * openNavigation compares against.
         */
        val baiDuJumpType:String
            get() = BAI_DU_JUMP_TYPE
        val gaoDeJumpType:String
            get() = GAO_DE_JUMP_TYPE
        val tenXunJumpType:String
            get() = TEN_XUN_JUMP_TYPE
        private fun openMarket(context: Context, packageName: String) {
            try {
                val uri = Uri.parse("market://details?id=$packageName")
                context.startActivity(Intent(Intent.ACTION_VIEW, uri))
            } catch (e: ActivityNotFoundException) {
                // 没有可用的应用市场时忽略
            }
        }

        /**
         * Treats the package as installed when the package manager reports it as installed.
         */
        private fun isAppInstalled(packageName: String): Boolean {
            return AppUtils.isAppInstalled(packageName)
        }

        /**
         * 调起地图
         * @param context
         * @param type 地图类型
         * @param mLocation 定位信息
         * @param lat 纬度
         * @param lon 经度
         * @param poiname 位置名称
         */
        fun openNavigation(
            context: Context,
            type: String, mLocation: AMapLocation?,
            lat: String,
            lon: String, poiname: String
        ) {
            // The catch covers startActivity failures, for example an ActivityNotFoundException
            // when no activity matches the built URI; the user then sees the location-permission
            // toast.
            try {
                val intent = Intent()
                // A type string matching none of the three constants falls through every branch,
                // so nothing is launched and no message is shown.
                if (type == gaoDeJumpType) {//高德
                    if (isAppInstalled(GAO_DE_PACKAGE)) {
                        // The mode is chosen by comparing constants, so changing
                        // DEFAULT_REQUEST_CODE to 101 or 102 switches every app to its
                        // nearby-search or view-on-map URI.
                        if (DEFAULT_REQUEST_CODE == ARROUND_REQUEST_CODE) {
                            //周边
                            intent.data = Uri.parse("androidamap://arroundpoi?sourceApplication=$APP_PACKAGE&keywords=ACME&lat=$lat&lon=$lon&dev=0")
                        } else if (DEFAULT_REQUEST_CODE == VIEW_MAP_REQUEST_CODE) {
                            //地图看点
                            intent.data =
                                Uri.parse("androidamap://viewMap?sourceApplication=$APP_PACKAGE&poiname=$poiname&lat=$lat&lon=$lon&dev=0")
                        } else if (DEFAULT_REQUEST_CODE == ROUTE_REQUEST_CODE) {
                            //路线规划
                            intent.data =
                                Uri.parse("amapuri://route/plan/?did=&dlat=$lat&dlon=$lon&dname=${Uri.encode(poiname)}&dev=0&t=0&pkg=$APP_PACKAGE")
                        }
                        context.startActivity(intent)
                    } else {
                        // When the app is missing, the user is sent to its store listing instead
                        // of navigation.
                        openMarket(context, GAO_DE_PACKAGE)
                    }
                } else if (type == tenXunJumpType) {//腾讯
                    if (isAppInstalled(TENCENT_PACKAGE)) {
                        if (DEFAULT_REQUEST_CODE == ARROUND_REQUEST_CODE) {
                            intent.data =
                                Uri.parse("qqmap://map/nearby?coord:$lat,$lon;placeName=ACME&radius=5000&referer=$APP_PACKAGE")
                        } else if (DEFAULT_REQUEST_CODE == VIEW_MAP_REQUEST_CODE) {
                            intent.data =
                                Uri.parse("qqmap://map/marker?marker=coord:$lat,$lon;title:$poiname;addr: &referer=$APP_PACKAGE")
                        } else if (DEFAULT_REQUEST_CODE == ROUTE_REQUEST_CODE) {
                            // For the route start point, a null mLocation turns both coordinates
                            // into empty strings, giving "fromcoord=," followed by the destination
                            // part.
                            intent.data =
                                Uri.parse("qqmap://map/routeplan?type=drive&fromcoord=" + (mLocation?.latitude
                                    ?: "") + ","
                                        + (mLocation?.longitude ?: "") + "&to=" + poiname
                                        + "&tocoord=" + lat + "," + lon + "&referer=" + APP_PACKAGE)
                        }
                        context.startActivity(intent)
                    } else {
                        openMarket(context, TENCENT_PACKAGE)
                    }
                } else if (type == baiDuJumpType) {//百度
                    if (isAppInstalled(BAI_DU_PACKAGE)) {
                        if (DEFAULT_REQUEST_CODE == ARROUND_REQUEST_CODE) {
                            intent.data =
                                Uri.parse("baidumap://map/place/nearby?query=ACME&center=$lat,$lon&radius=1000")
                        } else if (DEFAULT_REQUEST_CODE == VIEW_MAP_REQUEST_CODE) {
                            intent.data =
                                Uri.parse("baidumap://map/marker?location=" + lat + "," + lon + "&title="
                                        + poiname + "&content=&traffic=on")
                        } else if (DEFAULT_REQUEST_CODE == ROUTE_REQUEST_CODE) {
                            // coord_type=gcj02 tells Baidu Maps that lat and lon are GCJ-02
                            // coordinates, so it converts them instead of reading them as its own
                            // BD-09 system.
                            intent.data =
                                Uri.parse(("baidumap://map/direction?destination=name:" + poiname + "|latlng:"
                                        + lat + "," + lon
                                        ) + "&coord_type=gcj02&mode=driving&src=" + APP_PACKAGE)
                        }
                        context.startActivity(intent)
                    } else {
                        openMarket(context, BAI_DU_PACKAGE)
                    }
                }
            } catch (e: Exception) {
                // The error is logged with the exception text before the toast is shown.
                TLog.e("openNavigation: ", e.toString())
                ToastUtils.showShort("请检查是否开启定位权限")
            }
        }

        private const val BAI_DU_JUMP_TYPE: String = "JUMP_BAI_DU"
        private const val GAO_DE_JUMP_TYPE: String = "JUMP_GAO_DE"
        private const val TEN_XUN_JUMP_TYPE: String = "JUMP_TEN_XUN"
        /**
         * These package names drive both the install check and the market listing for each app.
         */
        private const val GAO_DE_PACKAGE: String = "com.autonavi.minimap"
        private const val TENCENT_PACKAGE: String = "com.tencent.map"
        private const val BAI_DU_PACKAGE: String = "com.baidu.BaiduMap"
        /**
         * This package name is sent in each URI as the source, referer or pkg value identifying
         * the calling app.
         */
        private const val APP_PACKAGE: String = "com.acme.acmeapp"

        //周边request code
        private const val ARROUND_REQUEST_CODE: Int = 101

        //地图看点request code
        private const val VIEW_MAP_REQUEST_CODE: Int = 102

        //路线规划request code
        private const val ROUTE_REQUEST_CODE: Int = 103

        //默认request code
        private const val DEFAULT_REQUEST_CODE: Int = ROUTE_REQUEST_CODE
    }


}
