/*
 * Provides points-centre helpers: building a goods title with coloured label chips, routing to
 * points web pages, search and goods detail, and saving search history. All four web routes follow
 * one pattern. Each formats the CMMS base URL plus a hash route, appends the status-bar height,
 * and opens the /uikit/web page from the current activity with a fixed title. Search history is
 * stored as a JSON string list in an AppMmkv store and is trimmed only when it is read.
 */
package com.ralsadex.bmpointcenter.utils

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.view.View
import com.blankj.utilcode.util.GsonUtils
import com.ralsadex.bmcomm.ui.view.GradientTextSpan
import com.ralsadex.bmcomm.utils.ActivityStackManager2
import com.ralsadex.bmnetwork.api.CmmsApi
import com.ralsadex.libbaseui.utils.DensityUtils
import com.ralsadex.libbaseui.utils.StatusBarUtils
import com.ralsadex.libmmkv.AppMmkv
import com.ralsadex.librouter.TclRouter
import points.model.FlashSaleGoods

object PointNavigator {
    @JvmStatic
    fun buildLabeledTitle(
        title: String,
        labelInfos: List<FlashSaleGoods.GoodsLabel>
    ): SpannableStringBuilder {
        // 拼接标签 labelInfos
        val titleBuilder = SpannableStringBuilder()
        // This is the offset where the next label starts. Each span must cover exactly the text
        // that was just appended.
        var currentLength = 0
        for (linkInfo in labelInfos) {
            // A null labelName appends nothing and has length 0, so its span covers an empty
            // range.
            titleBuilder.append(linkInfo.labelName ?: "")
            val labelLength = linkInfo.labelName?.length ?: 0
            try {
                // An unparseable labelColor throws here. The catch leaves that label as plain
                // text, but it stays in the title.
                val color = Color.parseColor(linkInfo.labelColor)

                // 创建自定义 GradientTextSpan
                val span = GradientTextSpan(
                    color,
                    paddingHorizontal = DensityUtils.intDipToPx(4),
                    paddingVertical = DensityUtils.intDipToPx(2),
                    textSize = DensityUtils.intDipToPx(10).toFloat()
                )

                // 设置标签样式
                titleBuilder.setSpan(
                    span,
                    currentLength,
                    currentLength + labelLength,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            } catch (e: Exception) {
                // Failures are only printed, so the method still returns a complete title.
                e.printStackTrace()
            }

            // 更新当前位置，标签文字已拼接，样式设置失败也要跳过
            currentLength += labelLength
        }

        // 添加标题
        titleBuilder.append(title)
        // Labels come before the title. For example, labels A1 and B2 take ranges 0 to 2 and 2 to
        // 4, and the title starts at offset 4.
        return titleBuilder
    }

    /**
     * 跳转积分明细 跳转普通的网页
     */
    @JvmStatic
    fun openOverduePoints() {
        val activity = ActivityStackManager2.getInstance().currentActivity
        // The status-bar height in pixels goes into the hash route's query string.
        val statusBarHeight = StatusBarUtils.getStatusBarHeight(activity)
        val linkUrl = String.format(
            "%s/h5/#/points/overduePoints?statusBarHeight=%s",
            CmmsApi.INSTANCE.getBaseUrl(), statusBarHeight
        )
        // The title and cache_mode -1 are passed as extras to the /uikit/web route.
        TclRouter.getInstance().build("/uikit/web")
            .withString("url", linkUrl)
            .withString("key_title", "积分明细")
            .withInt("cache_mode", -1)
            .navigation(activity)
    }

    /**
     * 跳转积分冻结 跳转普通的网页
     */
    @JvmStatic
    fun openPointsFreeze() {
        // Follows the same flow as openOverduePoints, using the pointsFreeze route and the 积分明细
        // title.
        val activity = ActivityStackManager2.getInstance().currentActivity
        val statusBarHeight = StatusBarUtils.getStatusBarHeight(activity)
        val linkUrl = String.format(
            "%s/h5/#/points/pointsFreeze?statusBarHeight=%s",
            CmmsApi.INSTANCE.getBaseUrl(), statusBarHeight
        )
        TclRouter.getInstance().build("/uikit/web")
            .withString("url", linkUrl)
            .withString("key_title", "积分明细")
            .withInt("cache_mode", -1)
            .navigation(activity)
    }

    /**
     * 跳转积分明细 跳转普通的网页
     */
    @JvmStatic
    fun openPointsDetail() {
        // Follows the same flow, using the pointsDetail route.
        val activity = ActivityStackManager2.getInstance().currentActivity
        val statusBarHeight = StatusBarUtils.getStatusBarHeight(activity)
        val linkUrl = String.format(
            "%s/h5/#/points/pointsDetail?statusBarHeight=%s",
            CmmsApi.INSTANCE.getBaseUrl(), statusBarHeight
        )
        TclRouter.getInstance().build("/uikit/web")
            .withString("url", linkUrl)
            .withString("key_title", "积分明细")
            .withInt("cache_mode", -1)
            .navigation(activity)
    }

    /**
     * 跳转积分规则 跳转普通的网页
     */
    @JvmStatic
    fun openPointsRule() {
        // Follows the same flow, using the pointsRule route and the 积分中心 title.
        val activity = ActivityStackManager2.getInstance().currentActivity
        val statusBarHeight = StatusBarUtils.getStatusBarHeight(activity)
        val linkUrl = String.format(
            "%s/h5/#/points/pointsRule?statusBarHeight=%s",
            CmmsApi.INSTANCE.getBaseUrl(), statusBarHeight
        )
        TclRouter.getInstance().build("/uikit/web")
            .withString("url", linkUrl)
            .withString("key_title", "积分中心")
            .withInt("cache_mode", -1)
            .navigation(activity)
    }

    /**
     * 跳转搜索 跳转原生页面
     */
    @JvmStatic
    fun openSearch() {
        // Navigates without passing an activity, unlike the web routes above.
        TclRouter.getInstance().build("/bmpointcenter/search").navigation()
    }

    @JvmStatic
    fun openGoodsDetail(pointGoodsEntity: FlashSaleGoods, v: View) {
        // Categories 2 and 3 get their own tracking labels. Any other value is tracked as 实体.
        val s =
            when (pointGoodsEntity.category) {

                2 -> "虚拟"
                3 -> "影视券"
                else -> "实体"
            }

        // The click is tracked before navigation, under the fixed area name 总商品区.
        PointSensorsTrack.trackCommodityClick(
            "总商品区",
            pointGoodsEntity.id,
            pointGoodsEntity.goodsName,
            s
        )

        // from(v) starts routing from the tapped view, and gid carries the goods id.
        TclRouter.getInstance().from(v)
            .build("/point/goodsDetail")
            .withString("gid", pointGoodsEntity.id)
            .withString("resourceContentTitle", "总商品区")
            .navigation()
    }

    fun getSearchHistory(): List<String>? {
        // Reads the JSON list that saveSearchHistory wrote, using the same store and key.
        val history: List<String>? =
            GsonUtils.fromJson<List<String>?>(
                AppMmkv.get(
                    "logout_protected",
                    true
                ).getString("POINT_SEARCH_RECORD"),
                GsonUtils.getListType(String::class.java)
            )
        // Only the first ten entries are returned, and a null parse result stays null.
        return history?.take(10)
    }

    /**
     * Writes the whole list as given. Trimming to ten happens only on read, and the order of
     * entries is up to the caller.
     */
    fun saveSearchHistory(data: List<String>) {
        AppMmkv.get("logout_protected", true)
            .setString("POINT_SEARCH_RECORD", GsonUtils.toJson(data))
    }
}
