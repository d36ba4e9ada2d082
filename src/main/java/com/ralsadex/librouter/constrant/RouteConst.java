/*
 * Defines the app's table of navigation routes as compile-time constants: most are String paths of
 * the form "/group/page", and a few are values of other kinds (an int flag, a plain key and an int
 * code) kept beside them. There are no methods and no mutable state, so nothing here depends on
 * call order. Because every member is public static final with a constant initializer, Java
 * inlines each value into the classes that use it. Changing a value therefore only takes effect in
 * callers once they are recompiled. Most paths have two segments, a few have three, and three
 * earphone paths carry a "?fromNative=1" query suffix.
 */
package com.ralsadex.librouter.constrant;

/**
 * The class has only static members and declares no constructor, so the compiler supplies a public
 * no-argument one. An instance of it would hold no data, and callers reach every value through the
 * class name, for example RouteConst.APP_HOME. Java compares strings character by character and is
 * case-sensitive, so "/user/login" and "/User/login" are different values. Each path here must
 * therefore be matched by exact spelling and casing wherever it is registered or looked up. The
 * grouping comments inside the class only organise the source. The first path segment does not
 * always follow them, as several constants below show.
 */
public class RouteConst {
    /**
     * This is an int bit flag, not a path. The value 0x01 is decimal 1, which sets only the lowest
     * bit, so it can be combined with other single-bit flags by bitwise OR and tested by bitwise
     * AND. For example, a value of 3 (bits 0 and 1 set) gives 3 & FLAG_NEED_LOGIN == 1, which is
     * non-zero, so the flag counts as present. A value of 2 gives 2 & 1 == 0, so it counts as
     * absent. Any new flag must use a different bit, such as 0x02 or 0x04, or the two flags become
     * indistinguishable.
     */
    public static final int FLAG_NEED_LOGIN = 0x01;

    /**
     * This is a plain camelCase key with no leading slash, unlike the route values that follow.
     * Code that tells paths apart by their leading "/" will never take it for a route. As a String
     * constant it is inlined into every caller. A caller that writes a value under this key and a
     * caller that reads it back stay in agreement only if both are compiled against the same
     * spelling.
     */
    public static final String SOURCE_PAGE_URL = "sourcePageUrl";

    // --------------------------------首页模块--------------------------------

    /**
     * 主页面
     */
    public static final String APP_HOME = "/app/home";

    /**
     * 启动页
     */
    public static final String SPLASH_PAGE = "/app/splash";

    /**
     * IOT模块 智能家居
     */
    public static final String IOT_FRAGMENT = "/iot/main";
    /**
     * 发现
     */
    public static final String DISCOVER_FRAGMENT = "/discover/main";

    /**
     * 社交圈
     */
    public static final String DISCOVER_SOCIAL_CIRCLE_ALL = "/discover/groupList";
    /**
     * This path and the one on the next line share the "/discover" first segment with
     * DISCOVER_SOCIAL_CIRCLE_ALL. They differ only in the second segment, so a lookup by exact
     * string keeps the three pages apart. A lookup that inspects only the first segment sees all
     * three as one group.
     */
    public static final String DISCOVER_SOCIAL_CIRCLE_DETAIL = "/discover/groupDetail";
    /**
     * "/discover/topicDetail" differs from DISCOVER_SOCIAL_INTO_TOPIC ("/discover/topicList") only
     * after the common prefix "/discover/topic".
     * "/discover/topicDetail".startsWith("/discover/topic") is true for both, so only a
     * full-string comparison tells them apart.
     */
    public static final String DISCOVER_SOCIAL_CIRCLE_TOPIC_DETAIL = "/discover/topicDetail";
    //发布帖子
    public static final String DISCOVER_SOCIAL_PUBLISH = "/discover/postEditor";
    //话题列表
    public static final String DISCOVER_SOCIAL_INTO_TOPIC = "/discover/topicList";
    //关联商品列表
    public static final String DISCOVER_SOCIAL_ASSOCIATE_GOOD = "/discover/associateGood";
    //个人主页
    public static final String DISCOVER_SOCIAL_PERSON_INFO = "/discover/personalZone";
    //粉丝
    public static final String DISCOVER_SOCIAL_PERSON_FANS = "/discover/personFans";
    //关注
    public static final String DISCOVER_SOCIAL_PERSON_FOLLOW = "/discover/personFollow";
    //帖子详情
    public static final String DISCOVER_SOCIAL_POST_DETAIL = "/discover/postDetail";
    //评论回复
    public static final String DISCOVER_SOCIAL_COMMENTS_REPLY = "/discover/postCommentDetail";
    //足迹
    public static final String DISCOVER_SOCIAL_VISITORS_LIST = "/discover/visitorList";
    //视频全屏
    public static final String DISCOVER_SOCIAL_PLAY_VIDEO = "/discover/socialPlayVideo";

    /**
     * 社区消息
     */
    public static final String DISCOVER_CIRCLE_MESSAGE = "/discover/socialMsg";

    /**
     * 服务
     */
    public static final String SERVICE_FRAGMENT = "/service/main";

    /**
     * 商城
     */
    public static final String MALL_FRAGMENT = "/mall/homePage";

    /**
     * 个人中心
     */
    public static final String USER_FRAGMENT = "/user/main";



    // --------------------------------应用启动模块--------------------------------

    /**
     * 新人专区
     */
    public static final String NEW_ZONE = "/coupon/newUserArea";



    // --------------------------------消息中心模块--------------------------------

    /**
     * 消息中心首页
     */
    public static final String MSG_MAIN_CENTER_ACTIVITY = "/message/main/center";



    // --------------------------------account模块（账号）--------------------------------

    /**
     * 登陆
     */
    public static final String ACCOUNT_LOGIN = "/account/login";

    /**
     * 扫码登录
     */
    public static final String QR_LOGIN = "/qr/login";



    // --------------------------------personC模块--------------------------------

    /**
     * 登录
     */
    public static final String USER_LOGIN = "/user/login";

    /**
     * 个人设置页面
     */
    public static final String PERSONAL_SETTING_ACTIVITY = "/user/personalSetting";

    /**
     * 个人资料
     */
    public static final String PERSONAL_DATA_ACTIVITY = "/user/personalData";
    /**
     * "/user/personalDataEditor" begins with the whole of PERSONAL_DATA_ACTIVITY
     * ("/user/personalData"), as do the two personalDataDownload paths further down.
     * "/user/personalDataEditor".startsWith("/user/personalData") evaluates to true. A prefix test
     * meant for the personal data page would therefore also accept this editor path and both
     * download paths. Only equality singles out each one.
     */
    public static final String PERSONAL_DATA_EDITOR = "/user/personalDataEditor";

    /**
     * 个人资料-使用默认头像
     */
    public static final String USER_DEFAULT_AVATAR_ACTIVITY = "/user/avatar";

    /**
     * 个人信息-修改昵称
     */
    public static final String USER_MODIFY_NICKNAME = "/user/modifyNickName";

    /**
     * 申请数据
     */
    public static final String PERSONAL_DATA_DOWNLOAD = "/user/personalDataDownload";

    /**
     * 数据下载列表
     */
    public static final String PERSONAL_DATA_DOWNLOAD_SUCCESS = "/user/personalDataDownloadSuccess";

    /**
     * 勋章详情
     */
    public static final String USER_MEDAL_DETAIL = "/user/medalDetail";


    // --------------------------------服务模块--------------------------------

    /**
     * 报修新增设备
     */
    public static final String SERVICE_REPAIR_CHOSE_DEVICE = "/service/repairChoseDevice";

    /**
     * 服务推荐页
     */
    public static final String SERVICE_RECOMMEND_LIST = "/service/recommendList";

    /**
     * 服务中心
     */
    public static final String SERVICE_SERVICE_CENTER = "/service/serviceCenter";

    /**
     * 服务记录-报修工单-详情
     */
    public static final String SERVICE_RECORD_DETAIL = "/service/orderService";

    /**
     * 服务记录-安装预约
     */
    public static final String SERVICE_APPOINTMENT = "/service/appointment";

    /**
     * 服务记录-维修预约
     */
    public static final String SERVICE_REPAIR_AND_INSTALL = "/service/appointmentService";

    /**
     * 服务记录-服务进度
     */
    public static final String SERVICE_PROCESS = "/service/serviceProgress";


    // --------------------------------module_account模块账号--------------------------------

    /**
     * 账号安全
     */
    public static final String ACCOUNT_SECURITY_ACTIVITY = "/my/accountSecurity";


    // --------------------------------my模块--------------------------------

    /**
     * 消息
     */
    public static final String MESSAGE_ACTIVITY = "/my/messageActivity";

    /**
     * 会员中心
     */
    public static final String USER_CENTER_ACTIVITY = "/vip/memberCenter";

    /**
     * 会员等级说明
     */
    public static final String VIP_LEVEL = "/vip/level";

    /**
     * 会员等级特权说明
     */
    public static final String VIP_PRIVILEGE = "/vip/privilege";

    /**
     * 我的服务
     */
    public static final String MY_SERVICE_ACTIVITY = "/my/serviceActivity";

    /**
     * 消息列表
     */
    public static final String MESSAGE_LIST_ACTIVITY = "/my/messageListActivity";

    /**
     * 消息设置
     */
    public static final String MESSAGE_SETTING_ACTIVITY = "/my/messageSetting";

    /**
     * 积分中心
     */
    public static final String SIGN_ACTIVITY = "/point/signInCenter";

    /**
     * 积分签到日历选择
     */
    public static final String POINT_TIME_PICKER = "/point/signInDate";

    /**
     * 积分签到记录
     */
    public static final String SING_HISTORY_ACTIVITY = "/point/signInRecord";

    /**
     * 商品详情
     */
    public static final String POINT_MALL_DETAIL = "/point/goodsDetail";

    /**
     * 个性化设置
     */
    public static final String INDIVIDUATION_ACTIVITY = "/my/individuationSetting";

    /**
     * 隐私设置
     */
    public static final String PRIVACY_SETTING_ACTIVITY = "/my/privacySetting";

    /**
     * 关于我们
     */
    public static final String ABOUT_US_ACTIVITY = "/my/aboutUs";

    /**
     * 注销处理中
     */
    public static final String CANCELLATION_ACCOUNT_ACTIVITY = "/my/cancellationAccount";

    /**
     * 我的积分
     */
    public static final String POINT_CENTER = "/point/pointCenter";

    /**
     * 优惠券详情
     */
    public static final String COUPON_EXCHANGE = "/vip/couponDetail";

    /**
     * 优惠券详情使用场景
     */
    public static final String COUPON_EXCHANGE_SHARE = "/vip/couponDetailToUse";

    /**
     * 视频卡优惠券详情
     */
    public static final String COUPON_EXCHANGE_MOVIE = "/vip/videoCardCouponDetailToUse";

    /**
     * 视频卡激活结果
     */
    public static final String COUPON_EXCHANGE_MOVIE_RESULT = "/vip/videoCardActiveResult";

    /**
     * 会员 获取优惠券弹窗
     */
    public static final String DIALOG_COUPON_GET = "/dialog/couponGet";

    /**
     * 我的商城
     */
    public static final String MY_MALL = "/my/myMall";

    /**
     * 申请售后
     */
    public static final String APPLY_SALES = "/afterSale/sales";

    /**
     * 服务记录
     */
    public static final String SERVICE_RECORD = "/service/serviceRecord";

    /**
     * 售后申请-选择类型
     */
    public static final String CHOOSE_SALES_TYPE = "/afterSale/choose";

    /**
     * 申请售后列表
     */
    public static final String APPLY_SALES_LIST = "/order/afterSaleList";

    /**
     * 申请售后
     */
    public static final String APPLY_SALES_DETAIL = "/afterSale/detail";

    /**
     * This constant sits in the block whose header names the my module, but its first segment is
     * "/service". That matches SERVICE_RECORD and the service block's paths rather than its "/my"
     * or "/afterSale" neighbours. Any grouping by first segment follows the value, not the
     * position in the source.
     */
    public static final String SERVICE_BARGAIN_BUY = "/service/bargainBuy";

    // --------------------------------互动课堂模块--------------------------------
    /**
     * 首页
     */
    public static final String PV_CLASSROOM = "/pv/classroom";

    /**
     * 申请记录
     */
    public static final String PV_APPLY_HISTORY = "/pvAftersale/applyHistory";

    /**
     * 申请售后
     */
    public static final String PV_APPLY_AFTER_SALE = "/pvAftersale/applyAftersale";

    /**
     * 售后详情
     */
    public static final String PV_AFTER_SALE_DETAIL = "/pvAftersale/aftersaleDetail";

    /**
     * This is an int kept beside the after-sale detail path, not a path itself. The hex literal
     * 0x5A equals 90 in decimal. Being static final, it is inlined as 90 into every class that
     * references it, so any comparison against it is a plain int equality.
     */
    public static final int PV_AFTER_SALE_DETAIL_REQUEST_CODE = 0x5A;

    // --------------------------------服务模块--------------------------------

    /**
     * 服务-评估列表页
     */
    public static final String SERVICE_ASSESS = "/service/assessService";

    /**
     * 服务-评估详情页
     */
    public static final String SERVICE_ASSESS_DETAIL = "/service/assessDetail";

    /**
     * 添加保修卡
     */
    public static final String GET_WARRANTY_CARD = "/service/addWarrantyCard";

    /**
     * 服务-指引
     */
    public static final String SERVICE_RECOMMEND = "/service/recommend";

    /**
     * 服务-报修(选择设备类型页)
     */
    public static final String SERVICE_ERROR_ACTIVITY = "/service/error";

    /**
     *  保修卡详情
     */
    public static final String WARRANTY_DETAIL = "/service/warrantyDetail";


    // --------------------------------user模块（我的）--------------------------------

    /**
     * 地址列表
     */
    public static final String USER_ADDRESS_LIST = "/my/addressList";

    /**
     * 添加地址
     */
    public static final String ADD_RECEPRT_ADDRESS_ACTIVITY = "/my/addAddress";

    /**
     * 用户个人中心首页 选择地址
     */
    public static final String SELECT_ADDRESS_ACTIVITY = "/user/select_address_activity";

    /**
     * 发票管理
     */
    public static final String USER_INVOICE_LIST = "/my/taxNoteList";

    /**
     * 个人中心 新增开票抬头
     */
    public static final String ADD_INVOICE_ACTIVITY = "/my/addTaxNote";

    /**
     * 反馈
     */
    public static final String FEEDBACK_ACTIVITY = "/my/feedback";

    /**
     * 客户服务
     */
    public static final String CUSTOM_SERVICE = "/my/customService";


    // --------------------------------mall模块--------------------------------

    /**
     * 购物车
     */
    public static final String MALL_CART_ACTIVITY = "/cart/detail";

    /**
     * 子分类
     */
    public static final String MALL_SUBCATE = "/category/productList";

    /**
     * 商品详情
     */
    public static final String MALL_GOODSDETAIL = "/mall/goodsDetail";

    /**
     * 下单成功
     */
    public static final String MALL_PAY_SUCCESS_ACTIVITY = "/order/success";

    /**
     * 商品分类
     */
    public static final String MALL_PROCATE_ACTIVITY = "/category/categoryList";

    /**
     * 组合套装
     */
    public static final String MALL_COMPOSE_SUIT = "/mall/suitDetail";

    /**
     * 有赞商城
     */
    public static final String YZ_MALL = "/mall/youzan";

    /**
     * 常规订单确认页
     */
    public static final String ORDER_CONFIRM = "/order/confirm";

    /**
     * 我的订单
     */
    public static final String MY_ORDER = "/order/myList";

    /**
     * 订单详情
     */
    public static final String ORDER_DETAIL = "/order/detail";

    /**
     * 订单支付
     */
    public static final String ORDER_PAY = "/order/pay";

    /**
     * 物流列表
     */
    public static final String LOGISTICS_LIST = "/logistics/list";

    /**
     * 物流详情
     */
    public static final String LOGISTICS_DETAIL = "/logistics/detail";

    /**
     * 积分商城
     */
    public static final String POINT_MALL = "/point/homePage";

    /**
     * 积分兑换页
     */
    public static final String INTEGRAL_EXCHANGE_ORDER = "/point2/exchangeGoods";

    /**
     * 积分兑换成功
     */
    public static final String INTEGRAL_EXCHANGE_SUCCESS = "/point2/exchangeSuccess";

    /**
     * 积分任务列表
     */
    public static final String POINT_TASK_LIST = "/point/task";

    /**
     * 积分任务详情
     */
    public static final String POINT_TASK_DETAIL = "/point/taskDetail";

    /**
     * 积分明细
     */
    public static final String POINT_DETAIL = "/point/detail";

    /**
     * 兑换详情
     */
    public static final String POINT_EXCHANGE_DETAIL = "/point/exchangeDetail";

    /**
     * 兑换记录
     */
    public static final String POINT_EXCHANGE_LIST = "/point/exchangeList";

    /**
     * 规则
     */
    public static final String POINT_RULE = "/vip/rule";

    /**
     * 券
     */
    public static final String TICKET_LIST = "/vip/ticketList";

    /**
     * 活动
     */
    public static final String ACTIVITY_LIST = "/vip/activityList";

    /**
     * 文章
     */
    public static final String SERVICE_ARTICLE = "/vip/article";


    // --------------------------------discover模块--------------------------------

    /**
     *新品试用主页
     */
    public static final String DISCOVER_COMMODITY_TRIAL_LIST = "/discover/commodityTrialList";

    /**
     * 申请试用页面
     */
    public static final String DISCOVER_COMMODITY_TRIAL_APPLY = "/discover/commodityTrialApply";

    /**
     *新品试用详情
     */
    public static final String DISCOVER_NEW_PRODUCT_TRIAL_DETAIL = "/discover/commodityTrialDetail";

    /**
     * 分类评价全部列表
     */
    public static final String DISCOVER_REVIEW_ALL = "/discover/productCategoryComment";

    /**
     * 人脸认证
     */
    public static final String FACE_AUTHENTICATE = "/authenticate/face_authenticate";

    /**
     * 指纹认证
     */
    public static final String FINGERPRINT_AUTHENTICATE = "/authenticate/fingerprint_authenticate";

    /**
     * 认证结果
     */
    public static final String AUTHENTICATE_RESULT = "/authenticate/authenticate_result";

    /**
     * 评价详情
     */
    public static final String DISCOVER_REVIEW_DETAIL = "/discover/reviewDetail";

    /**
     * 商品详情
     */
    public static final String DISCOVER_PRODUCT_DETAIL = "/discover/productDetail";

    /**
     *商品详情页的发布商品评论页
     */
    public static final String DISCOVER_EDIT_COMMENT = "/discover/productCommentEditor";

    /**
     * 图片预览
     */
    public static final String DISCOVER_PREVIEW_PICTURE = "/discover/previewPicture";

    /**
     * 举报原因
     */
    public static final String DISCOVER_INFORM_REASON = "/discover/informReason";
    /**
     * 举报详情
     */
    public static final String DISCOVER_INFORM_DETAIL = "/discover/informDetail";

    /**
     * 举报提交
     */
    public static final String DISCOVER_INFORM_MESSAGE = "/discover/informMessage";

    // --------------------------------IOT模块--------------------------------

    /**
     * 混合开发入口
     */
    public static final String IOT_HYBIRD_ACTIVITY = "/iot/hybird";

    /**
     * Rn开发入口
     */
    public static final String IOT_CONTROL_DEVICE_RN_ACTIVITY = "/iot/detail";

    /**
     * Rn开发入口—通用设置
     */
    public static final String RN_GENERAL_DEV_SET_ACTIVITY = "/iot/setting";

    /**
     * Rn开发入口—消息盒子
     */
    public static final String RN_MSG_BOX = "/iot/msg_box";

    /**
     *Flutter开发入口
     */
    public static final String FLUTTER_EARPHONE_PAGE = "/flutter/earphone/page";

    /**
     *云知声Flutter开发入口
     */
    public static final String FLUTTER_AI_ASSISTANT_PAGE = "/assistant/flutter/page";

    /**
     * RNEarphones—newHome
     */
    public static final String EARPHONES_NEWHOME = "/flutter/earphones/newHome?fromNative=1";

    /**
     * RNEarphones—autoSerachBind
     */
    public static final String EARPHONES_AUTOSEARCHBIND = "/flutter/earphones/autoSearchBindPage?fromNative=1";
    /**
     * RNEarphones—btResetGuide
     */
    public static final String EARPHONES_BTRESET_GUIDE = "/flutter/earphones/btResetGuidePage?fromNative=1";

    /**
     * 主页面
     */
    public static final String IOT_DASHBOARD_ACTIVITY = "/dashboard/main";

    /**
     * 分组控制
     */
    public static final String IOT_GROUP_CONTROL = "/iot/group_control";

    /**
     * 分组列表管理
     */
    public static final String IOT_GROUP_LIST = "/iot/group_list";

    /**
     * 分享设备页面
     */
    public static final String IOT_SHARE_ACTIVITY = "/iot/share";

    /**
     * 分享电话号
     */
    public static final String IOT_SHARE_PHONE_ACTIVITY = "/iot/sharePhone";

    /**
     * 能耗
     */
    public static final String IOT_CHARGE_ACTIVITY = "/dashboard/energy";

    /**
     * 配网界面
     */
    public static final String CONFIG_ACT_NET = "/config/configNet";

    /**
     * 配网界面
     */
    public static final String CONFIG_DISTRIBUTED_ACTIVITY = "/config/distributed";

    /**
     * Its first segment is "/bmResetWifi", unlike the "/config" prefix shared by the constants
     * around it. The name's CONFIG_ prefix therefore does not show which group the value falls in.
     * Only the string itself does.
     */
    public static final String CONFIG_WIFI_SWITCH = "/bmResetWifi/main";

    /**
     * 选择设备
     */
    public static final String CONFIG_CHOOSE_DEVICE_WORK_ACTIVITY = "/config/choosedevice";

    /**
     * 重置设备
     */
    public static final String CONFIG_RESET_DEV = "/config/reset_dev";
    /**
     * 重置设备
     */
    public static final String CONFIG_RESET_DEV2 = "/config/resetDev";

    /**
     * 重置路由器
     */
    public static final String CONFIG_RESET_ROUTER = "/config/reset_router";
    /**
     * 逆向配网
     */
    public static final String CONFIG_REVERSE_QR = "/config/reverse_qr";

    /**
     * 输入逆向配网链接
     */
    public static final String CONFIG_REVERSE_QR_LINK = "/config/reverse_qr_link";

    /**
     * 快速搜索
     */
    public static final String IOT_DEVICE_QUICK_SEARCH_ACTIVITY = "/iot/quickSearch";

    /**
     * 快速搜索帮助
     */
    public static final String QUICK_SEARCH_HELP = "/quick_search/help";

    /**
     * 更多信息
     */
    public static final String IOT_DEVICE_MORE_INFO_ACTIVITY = "/iot/moreinfo";

    /**
     * 安全码设置
     */
    public static final String IOT_SET_SAFE_CODE_ACTIVITY = "/iot/set_safe_code";

    /**
     * 安全码小贴士
     */
    public static final String IOT_SET_SAFE_TIP_ACTIVITY = "/iot/set_safe_tip";

    /**
     * 安全设置
     */
    public static final String IOT_SAFE_SETTING_ACTIVITY = "/iot/safe_setting";

    /**
     * 设备安全设置
     */
    public static final String IOT_SAFE_DEVICE_SETTING_ACTIVITY = "/iot/device_safe_setting";

    /**
     * Wifi界面跳转等蓝牙界面
     */
    public static final String CONFIG_DEVICE_NETWORK_ACTIVITY = "/config/device_network";

    /**
     * 设备锁定
     */
    public static final String IOT_DEVICE_LOCK_ACTIVITY = "/iot/deviceLock";

    /**
     * 扫码
     */
    public static final String IOT_SCAN_ACTIVITY = "/iot/scan";

    /**
     * 日志平台首页
     */
    public static final String  LOG_PLATFORM_HOME = "/logplatform/home";

    /**
     * 日志平台查找蓝牙设备
    */
    public static final String LOG_PLATFORM_FIND_DEV =  "/logplatform/findble";

    /**
     * 二维码
    */
    public static final String IOT_QRCODE_ACTIVITY =  "/iot/qrcode";

    /**
     * 家庭设置
     */
    public static final String IOT_HOME_MANAGE_ACTIVITY = "/iot/home_manage";

    /**
     * 选择地址
     */
    public static final String SELECT_LOCATION_ACTIVITY = "/location/select";

    /**
     * 位置设置
     */
    public static final String SETTING_LOCATION_ACTIVITY = "/location/setting";

    /**
     * 家庭成员管理
     */
    public static final String IOT_FAMILY_MANAGE_ACTIVITY = "/iot/familyManage";

    /**
     * ota
     */
    public static final String IOT_DEVICE_OTA_ACTIVITY = "/iot/device_ota";

    /**
     * 多设备升级管理
     */
    public static final String IOT_OTA_MULTI_DEVICE_MANAGE = "/iot/multi_device_ota";

    /**
     * wukong升级单设备管理
     */
    public static final String IOT_OTA_INFO_ACTIVITY = "/iot/otaInfo";

    /**
     *  mcc 单设备升级管理
     */
    public static final String IOT_OTA_MCC_DEVICE_UPGRADE = "/iot/ota_mcc_device_upgrade";

    /**
     *  ota 设备升级历史
     */
    public static final String IOT_OTA_DEVICE_HISTORY = "/iot/ota_device_history";

    /**
     * 房间管理
     */
    public static final String IOT_ROOM_ACTIVITY = "/iot/room_manager";

    /**
     * 设备管理
     */
    public static final String IOT_MY_DEVICE = "/iot/myDevice";

    /**
     * 设备列表
     */
    public static final String DEVICES_LIST = "/devices/list";

    /**
     * 我的设备
     */
    public static final String DEVICES_MY = "/devices/my";

    /**
     * 第三方设备列表
     */
    public static final String DEVICES_THIRD_LIST = "/devices/third_list";

    /**
     * 第三方设备详情
     */
    public static final String DEVICES_THIRD_DETAIL = "/devices/third_detail";

    /**
     * 第三方设备授权详情
     */
    public static final String DEVICES_THIRD_DETAIL_ACCREDIT = "/devices/third_detail_accredit";

    /**
     * 房间信息
     */
    public static final String IOT_ROOM_DEVICES_ACTIVITY = "/iot/home_room_info";

    /**
     * 创建房间
     */
    public static final String IOT_ROOM_CREATE_ACTIVITY = "/iot/home_room_create";

    /**
     * 房间图标设置
     */
    public static final String IOT_ROOM_ICON_SET_ACTIVITY = "/iot/home_room_icon_set";

    /**
     * 语音指令
     */
    public static final String COMMAND_LEARN = "/iot/voiceCommand";

    /**
     * 语音通话
     */
    public static final String VOICE_CALL = "/iot/voiceCall";

    /**
     * 家庭语音通话
     */
    public static final String VOICE_HOME_CALL = "/iot/voiceHomeCall";

    /**
     * 变声
     */
    public static final String VOICE_CHANGE = "/iot/voiceChange";

    /**
     * 声纹
     */
    public static final String VOICE_PRINT = "/iot/voicePrint";

    /**
     * 就近唤醒
     */
    public static final String VOICE_WAKE_NEARBY = "/iot/wakeNearby";

    /**
     * 选择设备
     */
    public static final String LIGHT_GROUP_CHOOSE_ACTIVITY = "/iot/groupEdit";

    /**
     * 通用设置
     */
    public static final String GENERAL_DEV_SET_ACTIVITY = "/iot/settalk";

    /**
     * 产品说明
     */
    public static final String DEV_INTRODUCTION_ACTIVITY = "/iot/specification";

    /**
     * 产品说明
     */
    public static final String DEV_PDF_ACTIVITY = "/iot/pdf_activity";

    /**
     * 通用设置
     */
    public static final String DEV_SET_ACTIVITY = "/iot/generalset";

    /**
     * 设备详情
     */
    public static final String DEVICE_DETAIL = "/service/deviceDetail";

    /**
     * 通讯web
     */
    public static final String IOT_COMM_WEB_ACTIVITY = "/config/commweb";

    /**
     * 本地加载页面
     */
    public static final String LOCAL_HYBIRD_ACTIVITY = "/iot/xmpph5_local";

    /**
     * 修改位置
     */
    public static final String IOT_DEV_LOCATION = "/iot/modify_location";

    /**
     * 二维码扫描
     */
    public static final String QECODE_SCAN = "/uikit/qrcodeScan";

    /**
     *反馈表格
     */
    public static final String  IOT_FEEDBACK_DETAIL = "/iot/feedbackDetail";
    /**
     *SC
     */
    public static final String  IOT_SC_CHECK_ACTIVITY = "/iot/sc_check";

    /**
     * 生物识别校验
     */
    public static final String IOT_BIO_CHECK_ACTIVITY = "/iot/bio_check";

    /**
     * 设置地理位置坐标
     */
    public static final String IOT_MAP_COORDINATE = "/iot/coordinate";

    /**
     * 语音列表
     */
    public static final String SPEECH_LIST = "/bmSpeech/voiceList";

    /**
     * 高级功能列表耗材中心
     */
    public static final String SUPPLIES_CENTER = "/bmSupplies/center";

    /**
     * 服务扫码
     */
    public static final String IOT_SERVICE_SCAN_ACTIVITY = "/iot/service_scan";

    /**
     *高级功能列表云知声
     */
    public static final String CHAT_ASST_ACTIVITY = "/chat/asst";

    /**
     * WebView页面
     */
    public static final String WEB_ACTIVITY = "/uikit/web";

    /**
     *高级功能列表 信号强度测试
     */
    public static final String BLE_SIGNAL_STRENGTH_CHECK = "/config/bleSignalCheck";

    /**
     * This constant is listed with the IOT constants, but its value starts with its own "/tChar"
     * segment and repeats that text in its second segment. The casing of both segments is part of
     * the value that must match exactly.
     */
    public static final String T_CHAR_MAIN_ACTIVITY = "/tChar/tCharActivity";

    // --------------------------------bluetoothModule——AI_ASST_LAB 模块--------------------------------
    /**
     *高级功能列表AI-ASST
     */
    public static final String CHAT_ASST_LAB_FUN = "/chat/lab";

    /**
     *高级功能列表AI-ASST
     */
    public static final String AI_INTELLIGENCE_ACTIVITY = "/chat/ai/intelligence";

    /**
     *  ai体验——精灵之家
     */
    public static final String CHAT_AIR_INTELLIGENCE_ACTIVITY = "/chat/airIntelligence";

    /**
     * 第一次进入 精灵之家页面
     */
    public static final String HOME_GUIDE_CHAT_ASST_ACTIVITY = "/chat/home/guide";

    /**
     * 小部件使用帮助
     */
    public static final String LAB_FUN_WIDGET_HELP = "/widget/helper";

    /**
     * 小部件
     */
    public static final String LAB_FUN_WIDGET = "/widget/widget";

    /**
     * 快捷键使用帮助
     */
    public static final String LAB_FUN_SHORTCUTS_HELP = "/shortcuts/helper";

    /**
     * 高级功能列表——快捷键
     */
    public static final String LAB_FUN_SHORTCUTS = "/shortcuts/shortcuts";

    // --------------------------------account模块登陆--------------------------------

    /**
     * account模块登陆
     */
    public static final String SWITCH_LOGIN = "/authenticate/switch_login";

    // --------------------------------account模块openWechat的actiivty----------------------
    /**
     * account模块openWechat
     */
    public static final String OPEN_WECHAT = "/open/wechat";

    // --------------------------------faq模块 常见问题解答--------------------------------

    /**
     * faq模块 常见问题解答
     */
    public static final String FAQ_ENTER = "/faq/enter";


    // --------------------------------search模块 搜索框--------------------------------

    /**
     * search模块 搜索框
     */
    public static final String SEARCH_MAIN = "/search/input";

    /**
     * search模块 搜索框输出结果
     */
    public static final String SEARCH_RESULT = "/search/result";

    /**
     * search模块 搜索框搜索结果为空
     */
    public static final String SEARCH_RESULT_NOTHING = "/search/result/nothing";

    /**
     * search模块 专题
     */
    public static final String SCREEN_TOPIC = "/screen/topic";

    /**
     * search模块 多屏互动首页
     */
    public static final String SCREEN_MULTI_MAIN = "/screen/multiMain";

    /**
     * 多屏互动 条款视频
     */
    public static final String SCREEN_MULTI_TERMS_VIDEO = "/screen/termsVideo";

    /**
     * search模块 视频
     */
    public static final String SCREEN_VIDEO_SCREEN = "/screen/videoScreen";

    /**
     * search模块 视频列表
     */
    public static final String SCREEN_VIDEO_LIST = "/screen/shortVideoList";

    /**
     * search模块 详情
     */
    public static final String SCREEN_DETAIL = "/screen/detail";

    /**
     * search模块 电视控制
     */
    public static final String SCREEN_TV_CONTROL = "/screen/tvControl";

    /**
     * 电视首页
     */
    public static final String SCREEN_TV_HOME = "/screen/tvHome";


    /**
     * search模块 搜索
     */
    public static final String SCREEN_SEARCH = "/screen/search";

    // --------------------------------音乐模块--------------------------------

    /**
     * 音乐模块 音乐主界面
     */
    public static final String QQ_MUSIC_MAIN = "/qqMusic/main";

    /**
     * 音乐模块  音乐详情
     */
    public static final String QQ_MUSIC_PLAYER = "/qqMusic/detail";

    /**
     * 音乐模块 更多页面
     */
    public static final String QQ_MUSIC_MORE = "/qqMusic/more";

    /**
     * 音乐模块 歌单
     */
    public static final String QQ_SONG_SHEET = "/qqMusic/songSheet";
    // --------------------------------ir模块--------------------------------

    public static final String IR_REMOTE = "/ir/remote";

    // --------------------------------投屏模块--------------------------------

    public static final String SCREEN_FILE_SCREEN = "/screen/fileScreen";
    /**
     * The casting block reuses the "/screen" first segment already used by the search block's
     * SCREEN_TOPIC, SCREEN_DETAIL and SCREEN_SEARCH. The first segment alone therefore does not
     * tell which block a "/screen" path belongs to. This phone path is distinguished only by
     * "phoneScreen".
     */
    public static final String SCREEN_PHONE_SCREEN = "/screen/phoneScreen";
    /**
     * "/screen/musicScreen" is separate from the music block's paths, which all start with
     * "/qqMusic". The word "music" in both names does not put them in one group.
     */
    public static final String SCREEN_MUSIC_SCREEN = "/screen/musicScreen";
    /**
     * The second segment repeats "Screen" after a media word, as on the surrounding lines. So
     * "imageScreen" and "fileScreen" differ only in their first letters onward.
     */
    public static final String SCREEN_IMAGE_SCREEN = "/screen/imageScreen";
    /**
     * "/screen/mirrorScreen" and SCREEN_MULTI_MAIN ("/screen/multiMain") share only the
     * "/screen/m" prefix. Matching must use the whole string to keep them apart.
     */
    public static final String SCREEN_MIRROR_SCREEN = "/screen/mirrorScreen";
    /**
     * The second segment, "shotPic", does not end in "Screen" like its neighbours. A rule that
     * expects every casting path to end that way would not hold for this value.
     */
    public static final String SCREEN_SHOT_PIC = "/screen/shotPic";
    /**
     * "/screen/fileType" and SCREEN_FILE_SCREEN ("/screen/fileScreen") share the prefix
     * "/screen/file". "/screen/fileType".startsWith("/screen/file") is true for both, so a prefix
     * test on that text accepts each of them.
     */
    public static final String SCREEN_FILE_TYPE = "/screen/fileType";
    /**
     * The last segment "history" also ends CARE_TV_HISTORY ("/remoteCare/history"). Comparing only
     * the part after the final slash would treat the two as the same page. The full strings differ
     * in their first segment.
     */
    public static final String SCREEN_HISTORY = "/screen/history";

    // --------------------------------scene模块--------------------------------
    public static final String SCENE_FRAGMENT = "/scene/main";
    /**
     * The scene paths all start with "/scene", the segment also used by SCENE_FRAGMENT just above.
     * This one and the next differ only in their short second segment.
     */
    public static final String SCENE_MANUAL = "/scene/manual";
    /**
     * "/scene/auto" is the shortest scene path. It is not a prefix of any other scene value shown
     * here, so even a startsWith test on it matches only itself among them.
     */
    public static final String SCENE_AUTO = "/scene/auto";
    /**
     * This second segment is snake_case ("time_task"), while most scene paths use camelCase.
     * Spelling it "timeTask" anywhere would produce a different string that no longer equals this
     * constant.
     */
    public static final String SCENE_TIME_TASK = "/scene/time_task";
    /**
     * "/scene/virtual" is a prefix of SCENE_RECOMMEND ("/scene/virtualRecommendDetail").
     * "/scene/virtualRecommendDetail".startsWith("/scene/virtual") is true, so a prefix match on
     * this path also captures the recommend detail page.
     */
    public static final String SCENE_VIRTUAL = "/scene/virtual";
    /**
     * The camelCase segment "healthyAir" is part of the exact value. It differs from the air
     * report paths below, which use "airReport" and "reportCare".
     */
    public static final String SCENE_HEALTHY_AIR = "/scene/healthyAir";
    /**
     * "/scene/interconnect" is a single lowercase word segment. Equality is the only match that
     * identifies it, as for the other scene paths.
     */
    public static final String SCENE_INTERCONNECT = "/scene/interconnect";
    /**
     * "/scene/log" is a prefix of SCENE_LOG_DETAIL on the next line.
     * "/scene/logDetail".startsWith("/scene/log") is true, so prefix matching would not tell the
     * list from its detail page.
     */
    public static final String SCENE_LOG = "/scene/log";
    /**
     * This detail path extends SCENE_LOG by appending "Detail" to the same segment rather than
     * adding a new segment. It therefore has two segments, not three.
     */
    public static final String SCENE_LOG_DETAIL = "/scene/logDetail";
    /**
     * The constant's name says only RECOMMEND, but its value is under "/scene/virtual...". It also
     * differs from SERVICE_RECOMMEND ("/service/recommend"), whose first segment is "/service". Go
     * by the string, not the name, when looking for related pages.
     */
    public static final String SCENE_RECOMMEND = "/scene/virtualRecommendDetail";
    //空气报告
    public static final String SCENE_AIR_REPORT = "/scene/airReport";
    //空气报告
    public static final String SCENE_AIR_REPORT_CARE = "/scene/reportCare";
    //日历报告
    public static final String SCENE_CALENDAR_REPORT = "/scene/calendarReport";


    // --------------------------------远程关怀模块--------------------------------
    /**
     *  远程关怀，首页
     */
    public static final String REMOTE_CARE_MAIN = "/remoteCare/main";

    /**
     *  通话中
     */
    public static final String CARE_TV_CALLING = "/remoteCare/calling";

    /**
     *  通话记录
     */
    public static final String CARE_TV_HISTORY = "/remoteCare/history";

    /**
     *  通话接听
     */
    public static final String CARE_TV_ANSWERING = "/remoteCare/answering";

    // --------------------------------mall模块 首页活动--------------------------------

    public static final String PROMOTION_DETAIL = "/promotion/detail";

    // --------------------------------mall模块 下单确认页--------------------------------

    public static final String LIMIT_ORDER_CONFIRM = "/order/confirm/limit";

    /**
     * This three-segment path extends ORDER_CONFIRM ("/order/confirm") by one segment, as
     * LIMIT_ORDER_CONFIRM above does. "/order/confirm/presale".startsWith("/order/confirm") is
     * true, so a prefix test on the plain confirm path also accepts the limit, presale and reserve
     * variants.
     */
    public static final String PRESALE_ORDER_CONFIRM = "/order/confirm/presale";

    /**
     * This is a sibling of the presale path under the same "/order/confirm" prefix. Only the third
     * segment, "reserve", separates the two, so both must be compared in full.
     */
    public static final String RESERVE_ORDER_CONFIRM = "/order/confirm/reserve";

    /**
     * Although the name also mentions a reserve order, this value starts with "/mall" rather than
     * "/order/confirm". It is a separate two-segment route, not a variant of
     * RESERVE_ORDER_CONFIRM, and neither string is a prefix of the other.
     */
    public static final String MALL_RESERVE_ORDER_ACTIVITY = "/mall/reserveOrder";

    // --------------------------------public模块公用--------------------------------

    /**
     * 通用
     */
    public static final String UIKIT_TANGRAM = "/uikit/tangram";

    /**
     * 网络设置
     */
    public static final String SYSTEM_NET_SETTING = "/system/net_setting";
}
