/*
 * Defines the route path strings that name each page destination, one public static final String
 * per page. Every path starts with a slash and a group segment such as /bmservice2, /bmscreen,
 * /bmSpeech or /bmsocialcircle. Most then add a single page segment. Constants of one group mostly
 * sit together, but some groups are split across the file. Code that opens a page and code that
 * registers it must refer to the same constant, so a path is defined in one place only.
 */
package com.ralsadex.librouter.constrant;

/**
 * Every field is a static final String initialised with a literal, so the Java compiler copies the
 * value into each class that reads it. A changed path reaches another module only after that
 * module is recompiled. The class holds no instance state.
 */
public class RouteConstLocal {
/* ************************************************* 本模块路径 ************************************************** */

    public static final String USER_CENTER_ACTIVITY = "/my/userCenter";

    /**
     * The /bmservice2 group continues below with BARGAIN_BUY, declared away from this block.
     */
    public static final String SERVICE_CENTER = "/bmservice2/serviceCenter";
    public static final String WARRANTY_DETAIL = "/bmservice2/warrantyDetail";
    public static final String DEVICE_DETAIL = "/bmservice2/deviceDetail";
    public static final String SERVICE_RECORD = "/bmservice2/serviceRecord";
    public static final String SERVICE_RECORD_DETAIL = "/bmservice2/serviceRecordDetail";
    public static final String SERVICE_PROCESS = "/bmservice2/serviceProcess";
    /**
     * Constant names and path text do not always agree. SERVICE_ASSESS maps to assessService and
     * SUCCESS_APPOINTMENT to appointment. When tracing a path back to its constant, search by the
     * string value.
     */
    public static final String SERVICE_ASSESS = "/bmservice2/assessService";
    public static final String SERVICE_ASSESS_COMPLETE = "/bmservice2/assessComplete";
    public static final String SERVICE_ASSESS_DETAIL = "/bmservice2/assessDetail";
    public static final String SUCCESS_APPOINTMENT = "/bmservice2/appointment";
    public static final String GET_WARRANTY_CARD = "/bmservice2/getWarrantyCard";
    public static final String SERVICE_REPAIR_AND_INSTALL = "/bmservice2/repairAndInstall";
    /**
     * The page segment is spelled choseDevice. Changing the spelling here gives the page a new
     * path for every caller that uses this constant.
     */
    public static final String SERVICE_REPAIR_CHOSE_DEVICE = "/bmservice2/choseDevice";
    public static final String SERVICE_RECOMMEND = "/bmservice2/serviceRecommend";
    public static final String RECOMMEND_LIST = "/bmservice2/recommendList";

    /**
     * Shares the /my group with USER_CENTER_ACTIVITY, although it is declared apart from it.
     */
    public static final String INDIVIDUATION_ACTIVITY = "/my/individuation";

    public static final String POINT_SIGN = "/bmpointcenter/sign";
    public static final String POINT_SIGN_HISTORY = "/bmpointcenter/signHistory";
    public static final String POINT_SEARCH = "/bmpointcenter/search";
    public static final String POINT_CENTER = "/bmpointcenter/main";
    /**
     * Despite its POINT_ prefix, this path sits in its own /bmPointDetail group. That group is
     * written in mixed case, unlike /bmpointcenter above and /bmpoint and /point2 further down.
     */
    public static final String POINT_DETAIL = "/bmPointDetail/list";
    public static final String COUPON_MAIN_LIST = "/bmcoupon/mainList";
    /**
     * A separate path from COUPON_MAIN_LIST. Both lists stay addressable side by side, and callers
     * choose one by the constant they pass.
     */
    public static final String NEW_COUPON_MAIN_LIST = "/bmcoupon/newMainList";
    public static final String COUPON_MOVIE_ACTIVE_RESULT = "/bmcoupon/movieActiveResult";
    public static final String COUPON_DETAIL_USE_MOVIE_VIP = "/bmcoupon/detailUseMovieVip";
    public static final String COUPON_DETAIL_USE_COMMODITY = "/bmcoupon/detailUseCommodity";
    public static final String COUPON_DETAIL_EXCHANGE = "/bmcoupon/detailExchange";

    public static final String YZ_MALL = "/bmYouzan/mall";

    public static final String ADDRESS_ADD_ACTIVITY = "/bmaddress/addaddress";
    public static final String ADDRESS_MY_ACTIVITY = "/bmaddress/myaddress";

    public static final String NEW_PRODUCT_TRIAL_LIST = "/newproducttrial/list";
    public static final String NEW_PRODUCT_TRIAL_DETAIL = "/newproducttrial/detail";
    public static final String NEW_PRODUCT_TRIAL_APPLY_FILL = "/newproducttrial/applyFill";



    public static final String WEBVIEW_PAGE = "/webView/web";
    /**
     * These two paths share the /bmreact group with C7_AI_ANIM_TEST, which is declared further
     * down.
     */
    public static final String RN_MSG_BOX_ACTIVITY = "/bmreact/msg_box";
    public static final String DEVICE_CONTROL_RN_ACTIVITY = "/bmreact/detail";


    public static final String AFTER_SALES_LIST = "/afterSale/list";

    public static final String ARTICLE_DETAIL = "/article/articleDetail";



    //C7AI特效
    public static final String C7_AI_ANIM_TEST = "/bmreact/c7AiAnim";

    /**
     * Group segments here use underscores (bm_config_net), while most other groups use camel or
     * lower case. The value must be copied exactly.
     */
    public static final String CONFIG_NET_ONLY_DEVICE = "/bm_config_net/only_device";
    public static final String CONFIG_NET_RESET_DEVICE = "/bm_config_net/reset_device";
    /**
     * Shares the /ota group with OTA_UPDATE_PROCESS_SOUNDBAR, declared lower down.
     */
    public static final String OTA_UPDATE_PROGRESS = "/ota/update_progress";
    //灵智投屏
    public static final String SCREEN_MULTI_MAIN = "/bmscreen/multiMain";
    /**
     * Continues the /bmscreen group begun with SCREEN_MULTI_MAIN. All remaining SCREEN_ constants,
     * through SCREEN_TV_HOME, live in this group.
     */
    public static final String SCREEN_MULTI_GAME_CATEGORY = "/bmscreen/gameCategory";
    public static final String SCREEN_MULTI_TERMS_VIDEO = "/bmscreen/termsVideo";
    //灵智投屏新优化
    public static final String SCREEN_VIDEO_LIST = "/bmscreen/videoList";
    public static final String SCREEN_SEARCH = "/bmscreen/search";
    public static final String SCREEN_FILE_TYPE = "/bmscreen/fileType";

    public static final String SCREEN_IMAGE_SCREEN = "/bmscreen/imageScreen";
    public static final String SCREEN_VIDEO_SCREEN = "/bmscreen/videoScreen";
    public static final String SCREEN_FILE_SCREEN = "/bmscreen/fileScreen";
    public static final String SCREEN_MUSIC_SCREEN = "/bmscreen/musicScreen";

    public static final String SCREEN_SHOT_PIC = "/bmscreen/shotPic";

    public static final String SCREEN_MORE_SCREEN = "/bmscreen/moreScreen";
    public static final String SCREEN_PHONE_SCREEN = "/bmscreen/phoneScreen";
    public static final String SCREEN_TV_CONTROL = "/bmscreen/tvControl";

    public static final String SCREEN_TV_SETTING = "/bmscreen/tvSetting";
    public static final String SCREEN_MIRROR_SCREEN = "/bmscreen/mirrorScreen";
    public static final String SCREEN_TOPIC = "/bmscreen/topic";

    public static final String SCREEN_TV_HOME = "/bmscreen/tvHome";
    //声纹识别
    public static final String SPEECH_VOICE_INFO = "/bmSpeech/voiceInfo";

    /**
     * The /bmSpeech group continues with the voice call paths declared further down.
     */
    public static final String SPEECH_VOICE_REGISTER = "/bmSpeech/voiceRegister";

    public static final String SPEECH_VOICE_CHANGE = "/bmSpeech/voiceChange";

    public static final String SPEECH_VOICE_PRINT = "/bmSpeech/voicePrint";
    public static final String SPEECH_VOICE_RECORD = "/bmSpeech/voiceRecord";

    public static final String SPEECH_VOICE_RECORD_DETAIL = "/bmSpeech/voiceRecordDetail";

    public static final String SPEECH_VOICE_RECORD_RESULT = "/bmSpeech/voiceRecordResult";
    /**
     * The clone constants use the SPEECH_CLONE_ prefix, but their page segments begin with
     * cloneTimbre, as in cloneTimbrePreRecord for SPEECH_CLONE_PRE.
     */
    public static final String SPEECH_CLONE_DETAIL = "/bmSpeech/cloneTimbreDetail";
    public static final String SPEECH_CLONE_RECORD = "/bmSpeech/cloneTimbreRecord";

    public static final String SPEECH_CLONE_PRE = "/bmSpeech/cloneTimbrePreRecord";

    public static final String SPEECH_CLONE_TIPS = "/bmSpeech/cloneTimbreTips";
    public static final String SPEECH_VOICE_MANAGE = "/bmSpeech/voiceManage";

    public static final String SPEECH_VOICE_MEM_EDIT = "/bmSpeech/voiceMemEdit";
    public static final String SPEECH_NEARBY_WAKE_UP_LIST = "/bmSpeech/nearbyWakeUpList";
    /**
     * The page segment is voiceCommand, not a form of the constant's name.
     */
    public static final String SPEECH_COMMAND_LEARN = "/bmSpeech/voiceCommand";
    /**
     * The constant name is spelled IOT_COMMOM while its path group is iot_common. Both must be
     * used exactly as written.
     */
    public static final String IOT_COMMOM_MORE_DEVICE_INFO = "/iot_common/more_device_info";


    public static final String IOT_NOTIFICATION_CONTROL = "/bmNotificationControl/switchControl";

    /**
     * Uses the lower-case /scene group. The scene report paths at the end of the file use the
     * separate /bmScene group.
     */
    public static final String SCENE_SELECT_DEVICE = "/scene/selectDevice";

    //设备安全
    public static final String DEVICE_SAFETY = "/iot/deviceSafety";


    public static final String T_CHAR_MAIN_ACTIVITY = "/bmTChar/tCharActivity";

    //扫码兑换界面
    public static final String QP_AIR_BOX_INPUT_CODE = "/bm_qp_airbox/input_code";

    /**
     * Belongs to the /bmsocialcircle group, whose other paths are declared together near the end
     * of the file.
     */
    public static final String DISCOVER_SOCIAL_VISITORS_LIST = "/bmsocialcircle/visitorsList";
    //秒杀
    public static final String BARGAIN_BUY = "/bmservice2/bargainBuy";


    /**
     * Voice call paths are added to /bmSpeech apart from the main speech block.
     */
    public static final String SPEECH_VOICE_CALL = "/bmSpeech/voiceCall";
    public static final String SPEECH_VOICE_CALL_ENTER = "/bmSpeech/voiceCallEnter";



    public static final String OTA_UPDATE_PROCESS_SOUNDBAR = "/ota/update_process_soundbar";
    public static final String ROUTE_SOUNDBAR_P9_ACTIVITY = "/soundbar/soundbarX937U";
    public static final String ROUTE_SOUNDBAR_CONFIG_NET = "/soundbar/config_net";

    /**
     * Mall pages span three groups: /bmprodetail, /bmcart and /search.
     */
    public static final String MALL_PRODETAIL = "/bmprodetail/prodetail";
    public static final String MALL_COMPOSE_SUIT = "/bmprodetail/composeSuit";
    public static final String MALL_RESERVE_ORDER = "/bmprodetail/reserveOrder";
    public static final String MALL_CART = "/bmcart/cart";
    public static final String MALL_SUBCATE = "/search/subcate";

    /**
     * This path and the next have three segments (/bmpoint/task/...), unlike the two-segment form
     * of the rest.
     */
    public static final String POINT_TASK_DETAIL = "/bmpoint/task/detail";
    public static final String POINT_TASK_LIST = "/bmpoint/task/list";

    public static final String GIFT_DIALOG_RECEIVE = "/bmgift/dialogReceive";
    public static final String CARD_PAGER = "/bmCardPager/cardpager";
    public static final String CANCELLATION_ACCOUNT_ACTIVITY_NEW = "/account/cancellationAccount";

    /**
     * The points exchange pages form the /point2 group, which ends with POINT_PAYING.
     */
    public static final String MY_INTEGRAL_EXCHANGE = "/point2/exchangeList";

    public static final String INTEGRAL_EXCHANGE_DETAIL = "/point2/exchangeDetail";

    public static final String INTEGRAL_EXCHANGE_ORDER = "/point2/exchangeGoods";

    public static final String INTEGRAL_EXCHANGE_SUCCESS = "/point2/exchangeSuccess";

    public static final String POINT_PAYING = "/point2/exchangePaying";
    public static final String SEARCH_STORES_ACTIVITY = "/bmnearstores/searchStores";
    /**
     * The page segment here does not follow the constant name, so locate it by its constant rather
     * than by the path text.
     */
    public static final String NEAR_STORES_ACTIVITY = "/bmnearstores/calbeMex";
    public static final String CHANGE_CITY_ACTIVITY = "/bmnearstores/changeCity";
    public static final String STORES_DETAIL_ACTIVITY = "/bmnearstores/storesDetail";

    public static final String CONFIG_WIFI_SWITCH = "/bmWifiSwitch/main";

    /**
     * Social circle pages, all under /bmsocialcircle. Person fans and follow are separate paths.
     */
    public static final String SOCIAL_CIRCLE_ALL = "/bmsocialcircle/all";

    public static final String SOCIAL_CIRCLE_TOPIC_DETAIL = "/bmsocialcircle/topicDetail";

    public static final String SOCIAL_CIRCLE_PERSON_INFO = "/bmsocialcircle/personInfo";

    public static final String SOCIAL_CIRCLE_PUBLISH = "/bmsocialcircle/publish";

    public static final String SOCIAL_CIRCLE_COMMENTS_REPLY = "/bmsocialcircle/commentsReply";

    public static final String SOCIAL_CIRCLE_POST_DETAIL = "/bmsocialcircle/postDetail";

    public static final String SOCIAL_CIRCLE_DETAIL = "/bmsocialcircle/detail";

    public static final String SOCIAL_CIRCLE_PLAY_VIDEO = "/bmsocialcircle/playVideo";

    public static final String SOCIAL_CIRCLE_INTO_TOPIC = "/bmsocialcircle/intoTopic";

    public static final String SOCIAL_CIRCLE_ASSOCIATE_GOOD = "/bmsocialcircle/associateGood";

    public static final String SOCIAL_CIRCLE_PERSON_FANS = "/bmsocialcircle/personFans";
    public static final String SOCIAL_CIRCLE_PERSON_FOLLOW = "/bmsocialcircle/personFollow";

    /**
     * Scene report pages live in /bmScene, distinct from the /scene group used by
     * SCENE_SELECT_DEVICE.
     */
    public static final String SCENE_CALENDAR_REPORT = "/bmScene/calendarReport";
    public static final String SCENE_AIR_REPORT_CARE = "/bmScene/reportCare";

}
