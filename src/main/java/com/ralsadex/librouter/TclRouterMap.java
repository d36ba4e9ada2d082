/*
 * Translates public route paths into the paths registered with ARouter. TclPostcard.build() passes
 * every path through convertPath() once before creating the ARouter postcard, while the ban list
 * and the tcl_source_path_xxx extra keep the untranslated path. Entries are set in a static
 * initializer, and the map is public and mutable, so an entry put later applies to every build
 * after it.
 */
package com.ralsadex.librouter;

import androidx.collection.ArrayMap;

public class TclRouterMap {

    /**
     * Keyed by exact path string; a later put with the same key overwrites the earlier value, and
     * several keys may share one target.
     */
    public static final ArrayMap<String, String> MAP = new ArrayMap<>();

    static {
        MAP.put("", "");
        // Maps to itself, so it behaves exactly as if it were absent.
        MAP.put("/iot/safe_setting", "/iot/safe_setting");
        // build("/mall/goodsDetail") creates the ARouter postcard for "/bmprodetail/prodetail",
        // though TclRouterBanedList still blocks the original path at navigation.
        MAP.put("/mall/goodsDetail", "/bmprodetail/prodetail");
        MAP.put("/mall/reserveOrder", "/bmprodetail/reserveOrder");
        // The target "/bmcart/cart" is not a key here; translation is a single lookup, never
        // repeated on its result.
        MAP.put("/cart/detail", "/bmcart/cart");
        MAP.put("/category/productList", "/search/subcate");
        MAP.put("/order/afterSaleList", "/afterSale/list");
        MAP.put("/point/exchangeList", "/point2/exchangeList");
        MAP.put("/point/exchangeDetail", "/point2/exchangeDetail");
        MAP.put("/config/resetDev", "/config/reset_dev");
        MAP.put("/uikit/qrcodeScan", "/iot/scan");
        MAP.put("/uikit/tangram", "/promotion/detail");
        // Its target "/bmprodetail/composeSuit" is itself in TclRouterBanedList, so building the
        // target directly is blocked as well.
        MAP.put("/mall/suitDetail", "/bmprodetail/composeSuit");
        MAP.put("/vip/ticketList", "/bmcoupon/newMainList");
        MAP.put("/vip/couponDetail", "/bmcoupon/detailExchange");
        MAP.put("/vip/couponDetailToUse", "/bmcoupon/detailUseCommodity");
        MAP.put("/vip/videoCardCouponDetailToUse", "/bmcoupon/detailUseMovieVip");
        MAP.put("/vip/videoCardActiveResult", "/bmcoupon/movieActiveResult");
        MAP.put("/dialog/couponGet", "/bmgift/dialogReceive");
        // Shares its target "/bmpointcenter/sign" with "/point/signInCenter" further down.
        MAP.put("/point/task", "/bmpointcenter/sign");
        MAP.put("/point/taskDetail", "/bmpoint/task/detail");
        MAP.put("/point/detail", "/bmPointDetail/list");
        MAP.put("/my/cancellationAccount", "/account/cancellationAccount");
        MAP.put("/vip/article", "/article/articleDetail");
        MAP.put("/vip/activityList", "/bmCardPager/cardpager");
        // This entry and the next both resolve to "/bmpointcenter/main".
        MAP.put("/point/pointCenter", "/bmpointcenter/main");
        MAP.put("/point/homePage", "/bmpointcenter/main");
        MAP.put("/uikit/web", "/webView/web");
        MAP.put("/my/individuationSetting", "/my/individuation");
        MAP.put("/mall/youzan", "/bmYouzan/mall");
        MAP.put("/discover/commodityTrialList", "/newproducttrial/list");
        MAP.put("/discover/commodityTrialDetail", "/newproducttrial/detail");
        MAP.put("/discover/commodityTrialApply", "/newproducttrial/applyFill");
        MAP.put("/iot/detail", "/bmreact/detail");
        MAP.put("/iot/msg_box", "/bmreact/msg_box");
        // This and the following /discover/ entries, through "/discover/visitorList", all map
        // under "/bmsocialcircle/".
        MAP.put("/discover/groupList", "/bmsocialcircle/all");
        MAP.put("/discover/groupDetail", "/bmsocialcircle/detail");
        MAP.put("/discover/postEditor", "/bmsocialcircle/publish");
        MAP.put("/discover/socialPlayVideo", "/bmsocialcircle/playVideo");
        MAP.put("/discover/topicDetail", "/bmsocialcircle/topicDetail");
        MAP.put("/discover/topicList", "/bmsocialcircle/intoTopic");
        MAP.put("/discover/associateGood", "/bmsocialcircle/associateGood");
        MAP.put("/discover/postDetail", "/bmsocialcircle/postDetail");
        MAP.put("/discover/postCommentDetail", "/bmsocialcircle/commentsReply");
        MAP.put("/discover/personalZone", "/bmsocialcircle/personInfo");
        MAP.put("/discover/personFollow", "/bmsocialcircle/personFollow");
        MAP.put("/discover/personFans", "/bmsocialcircle/personFans");
        MAP.put("/discover/visitorList", "/bmsocialcircle/visitorsList");
        // The /service/ entries map under "/bmservice2/", often to a different name, such as
        // "/service/orderService" to "/bmservice2/serviceRecordDetail".
        MAP.put("/service/serviceCenter", "/bmservice2/serviceCenter");
        MAP.put("/service/recommendList", "/bmservice2/recommendList");
        MAP.put("/service/bargainBuy", "/bmservice2/bargainBuy");
        MAP.put("/service/appointment", "/bmservice2/appointment");
        MAP.put("/service/recommend", "/bmservice2/serviceRecommend");
        MAP.put("/service/serviceRecord", "/bmservice2/serviceRecord");
        MAP.put("/service/addWarrantyCard", "/bmservice2/getWarrantyCard");
        MAP.put("/service/orderService", "/bmservice2/serviceRecordDetail");
        MAP.put("/service/serviceProgress", "/bmservice2/serviceProcess");
        MAP.put("/service/warrantyDetail", "/bmservice2/warrantyDetail");
        MAP.put("/service/deviceDetail", "/bmservice2/deviceDetail");
        MAP.put("/service/assessService", "/bmservice2/assessService");
        MAP.put("/service/appointmentService", "/bmservice2/repairAndInstall");
        MAP.put("/service/repairChoseDevice", "/bmservice2/choseDevice");
        MAP.put("/screen/tvHome", "/bmscreen/tvHome");
        MAP.put("/screen/tvControl", "/bmscreen/tvControl");
        MAP.put("/screen/shotPic", "/bmscreen/shotPic");
        MAP.put("/screen/phoneScreen", "/bmscreen/phoneScreen");
        MAP.put("/screen/mirrorScreen", "/bmscreen/mirrorScreen");
        MAP.put("/screen/imageScreen", "/bmscreen/imageScreen");
        MAP.put("/screen/videoScreen", "/bmscreen/videoScreen");
        MAP.put("/screen/fileType", "/bmscreen/fileType");
        MAP.put("/screen/fileScreen", "/bmscreen/fileScreen");
        MAP.put("/screen/musicScreen", "/bmscreen/musicScreen");
        MAP.put("/screen/multiMain", "/bmscreen/multiMain");
        MAP.put("/screen/search", "/bmscreen/search");
        MAP.put("/screen/termsVideo", "/bmscreen/termsVideo");
        MAP.put("/screen/shortVideoList", "/bmscreen/videoList");
        MAP.put("/screen/topic", "/bmscreen/topic");
        // Same target as "/point/task".
        MAP.put("/point/signInCenter", "/bmpointcenter/sign");
        MAP.put("/point/signInRecord", "/bmpointcenter/signHistory");
        MAP.put("/vip/memberCenter", "/my/userCenter");
        MAP.put("/my/addAddress", "/bmaddress/addaddress");
        MAP.put("/my/addressList", "/bmaddress/myaddress");
        MAP.put("/service/assessDetail", "/bmservice2/assessDetail");
        MAP.put("/tChar/tCharActivity", "/bmTChar/tCharActivity");
        MAP.put("/scene/calendarReport", "/bmScene/calendarReport");
        MAP.put("/scene/reportCare", "/bmScene/reportCare");
        MAP.put("/iot/voiceCommand", "/bmSpeech/voiceCommand");
        MAP.put("/iot/voiceChange", "/bmSpeech/voiceChange");
        MAP.put("/iot/voicePrint", "/bmSpeech/voicePrint");
        MAP.put("/iot/wakeNearby", "/bmSpeech/nearbyWakeUpList");
        // TclRouterMsgMap maps this same path to "/bmSpeech/voiceCallEnter" with an extra
        // parameter; this map sends plain builds to "/bmSpeech/voiceCall" instead.
        MAP.put("/iot/voiceHomeCall", "/bmSpeech/voiceCall");
        MAP.put("/iot/voiceCall", "/bmSpeech/voiceCallEnter");
        // Keys need not follow the public naming; any exact string match is translated.
        MAP.put("/bmResetWifi/main", "/bmWifiSwitch/main");
    }

    /**
     * Returns the mapped path, or source unchanged when there is no entry. Matching is exact, so
     * "/uikit/web" becomes "/webView/web" but "/uikit/web?x=1" comes back untouched; a null source
     * finds no entry and is returned as null.
     */
    public static String convertPath(String source) {
        String newPath = MAP.get(source);
        // Null only means no entry, since no value in the table is null.
        if (null != newPath) {
            return newPath;
        }
        return source;
    }
}
