/*
 * Holds the ad module's shared constants and a few static helpers: the database, table and column
 * names used by the Room entities, the ad placement identifiers, and size and directory settings.
 * It also keeps process-wide mutable state: the group index map, the lazily filled list of
 * placements to request, and the cached download paths. The day-boundary helpers read the
 * calibrated clock from AdTimeUtil, and those helpers, the clock and the path helpers all reach
 * AdManager's context, so they can only be used once AdManager has one.
 */
package com.ralsadex.libad.utils;

import android.util.Log;

import androidx.annotation.Keep;

import app.ads.AdManager;

import com.ralsadex.libad.model.AdGroupInfoEntity;
import com.ralsadex.libad.model.AdRequestBean;
import com.ralsadex.networkapi.download.DownloadApi;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Random;

/**
 * @ Description: Advertisement configuration constants
 */
@Keep
public class AdConst {
    /**
     * Log tag used by getRandomNum.
     */
    private static final String TAG = "ADLog AdConst";

    // 数据库名称
    public static final String DB_NAME = "tcl_plus_ad.db";

    // 默认资源表
    public static final String TB_DEFAULT_RESOURCE_NAME = "tb_ad_default_resource";

    // 广告配置表
    public static final String TB_CONFIG_RESOURCE_NAME = "tb_ad_config_resource";

    // 资源播放表
    public static final String TB_PLAY_INFO_NAME = "tb_ad_play_info";

    // 资源组信息表
    public static final String TB_GROUP_INFO_NAME = "tb_ad_group_info";
    // 广告表
    public static final String TB_NAME = "tb_ad";
    public static final String TB_PROPERTY_ID = "tb_ad";
    // 组ID
    public static final String TB_PROPERTY_GROUP_ID = "group_id";
    public static final String TB_PROPERTY_CODE = "group_id";
    // 组code
    public static final String TB_PROPERTY_GROUP_CODE = "group_code";
    public static final String TB_PROPERTY_FRAMES = "group_code";
    // frameId
    public static final String TB_PROPERTY_FRAME_ID = "frame_id";
    // 组内frame顺序
    public static final String TB_PROPERTY_FRAME_INDEX = "frame_index";
    public static final String TB_PROPERTY_FRAME_INDEXES = "frame_indexes";
    // 资源Id
    public static final String TB_PROPERTY_RESOURCE_ID = "resource_id";
    // 参与类型
    public static final String TB_PROPERTY_LIMIT_TYPE = "limit_type";
    // 账号id
    public static final String TB_PROPERTY_ACCOUNT_ID = "account_id";
    public static final String TB_PROPERTY_NEED_UID = "need_uid";
    // 图片链接
    public static final String TB_PROPERTY_IMG_URL = "img_url";
    // 本地链接
    public static final String TB_PROPERTY_LOCAL_PATH = "local_path";
    // 广告链接地址
    public static final String TB_PROPERTY_LINK_URL = "link_url";
    // 广告关联小程序ID
    public static final String TB_PROPERTY_MINI_ID = "mini_id";
    // 播放频次
    public static final String TB_PROPERTY_PLAY_NUM = "play_num";
    // 播放时长
    public static final String TB_PROPERTY_PLAY_TIME = "play_time";
    // 开始时间
    public static final String TB_PROPERTY_START_TIME = "start_time";
    // 结束时间
    public static final String TB_PROPERTY_END_TIME = "end_time";
    public static final String TB_PROPERTY_LINK_TYPE = "link_type";


    /**
     * Byte size units: KB is 1024 and MB is 1024 * 1024 = 1,048,576.
     */
    public static final int KB = 1024;
    public static final int MB = 1024 * KB;

    /**
     * Folder names; DOWNLOAD_DIR is the sub-folder that the download path helpers place under the
     * root path.
     */
    public static final String CACHE_DIR = "ad_img_thumb";
    public static final String DOWNLOAD_DIR = "ad";

    /**
     * Lazily filled caches for the paths; downloadRootDir is public, so a value assigned before
     * the first getDownloadRootPath call is used instead of the app files directory.
     */
    private static String downloadDir;
    public static String downloadRootDir;

    /**
     * Tag name for the refresh request work.
     */
    public static final String TAG_WORKER_REFRESH = "REQUEST_AD";

    /**
     * 广告位标识
     */
    public static final String OPEN_SCREEN_ADVERTISING = "OPEN_SCREEN_ADVERTISING";
    /**
     * Placement identifiers sent as the codes in AdRequestBean; each value is the server-side code
     * for that placement.
     */
    public static final String APP_SHOP_FIRST_POPUP = "APP_SHOP_FIRST_POPUP";
    public static final String SERVICE_TAB_BANNER = "SERVICE_TAB_BANNER";
    public static final String POINTS_TAB_BANNER = "POINTS_TAB_BANNER";
    public static final String INTELLECT_TAB_TOP_POSITION = "INTELLECT_TAB_TOP_POSITION";
    public static final String IOT_TAB_BANNER = "IOT_TAB_BANNER";
    public static final String MY_TAB_BANNER = "MY_TAB_BANNER";
    /**
     * The constant's name and its value differ: the code sent for this placement is
     * "MEMBER_TAB_BANNER".
     */
    public static final String VIP_TAB_BANNER = "MEMBER_TAB_BANNER";
    public static final String COUPONS_BANNER = "COUPONS_BANNER";
    public static final String APP_COMMUNITY_HOT_MODEL = "APP_COMMUNITY_HOT_MODEL";

    public static final String APP_RECOMMEND_TOP_BANNER = "APP_RECOMMEND_TOP_BANNER";
    public static final String APP_RECOMMEND_HOT_BANNER = "APP_RECOMMEND_HOT_BANNER";
    public static final String APP_STORE_ACTIVITY_BANNER = "APP_STORE_ACTIVITY_BANNER";

    public static final String APP_ORDER_DETAIL_POSITION = "APP_ORDER_DETAIL_POSITION";

    /**
     * 广告组信息
     */
    public static HashMap<String, AdGroupInfoEntity> groupIndexes = new HashMap<>();

    /**
     * 需要请求的ad
     */
    public static List<AdRequestBean> adRequestList = new ArrayList<>();

    /**
     * Returns a value from min inclusive to max exclusive, so max must be greater than min or
     * nextInt throws. For example, min 2 and max 5 gives 2, 3 or 4. A new Random is created on
     * each call, and every result is logged.
     */
    public static int getRandomNum(int min, int max) {
        Random random = new Random();
        int num = random.nextInt(max - min) + min;
        Log.i(TAG, "getRandomNum: " + num);
        return num;
    }

    /**
     * Takes the calibrated server time and zeroes the hour, minute, second and millisecond fields
     * in the device's default time zone. A server reading of 14:30:05.250 therefore gives
     * 00:00:00.000 of that same day.
     */
    public static long getTodayStartTime() {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(AdTimeUtil.getServerTime(AdManager.getInstance().getContext()));
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTime().getTime();
    }

    /**
     * Same approach as getTodayStartTime, but sets 23:59:59.999, so on a day without a clock shift
     * the end minus the start is 86,399,999 ms.
     */
    public static long getTodayEndTime() {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(AdTimeUtil.getServerTime(AdManager.getInstance().getContext()));
        calendar.set(Calendar.HOUR_OF_DAY, 23);
        calendar.set(Calendar.MINUTE, 59);
        calendar.set(Calendar.SECOND, 59);
        calendar.set(Calendar.MILLISECOND, 999);
        return calendar.getTime().getTime();
    }

    /**
     * Fills the shared list with 14 placements only while it is empty, so later calls return the
     * same list object. If any entry was added earlier, the list is returned as it is, without the
     * defaults.
     */
    public static List<AdRequestBean> getADRequestList() {
        if (adRequestList.size() == 0) {
            adRequestList.add(new AdRequestBean(IOT_TAB_BANNER));
            adRequestList.add(new AdRequestBean(OPEN_SCREEN_ADVERTISING));
            adRequestList.add(new AdRequestBean(APP_SHOP_FIRST_POPUP));
            adRequestList.add(new AdRequestBean(MY_TAB_BANNER));
            adRequestList.add(new AdRequestBean(VIP_TAB_BANNER));
            adRequestList.add(new AdRequestBean(COUPONS_BANNER));
            adRequestList.add(new AdRequestBean(APP_COMMUNITY_HOT_MODEL));
            adRequestList.add(new AdRequestBean(INTELLECT_TAB_TOP_POSITION));
            adRequestList.add(new AdRequestBean(POINTS_TAB_BANNER));
            adRequestList.add(new AdRequestBean(SERVICE_TAB_BANNER));
            adRequestList.add(new AdRequestBean(APP_RECOMMEND_TOP_BANNER));
            adRequestList.add(new AdRequestBean(APP_RECOMMEND_HOT_BANNER));
            adRequestList.add(new AdRequestBean(APP_STORE_ACTIVITY_BANNER));
            adRequestList.add(new AdRequestBean(APP_ORDER_DETAIL_POSITION));
        }
        return adRequestList;
    }

    /**
     * Resolved once through DownloadApi from the root path plus DOWNLOAD_DIR, then cached for the
     * life of the process.
     */
    public static String getDownloadDir() {
        if (downloadDir == null) {
            downloadDir = DownloadApi.getDownloadPath(getDownloadRootPath(), AdConst.DOWNLOAD_DIR);
        }
        return downloadDir;
    }

    /**
     * Not cached; each call resolves the file's path under the same root and DOWNLOAD_DIR.
     */
    public static String getDownloadPath(String fileName) {
        return DownloadApi.getDownloadFilePath(getDownloadRootPath(), AdConst.DOWNLOAD_DIR, fileName);
    }

    /**
     * On first use this needs AdManager to hold a context, because it reads that context's files
     * directory.
     */
    public static String getDownloadRootPath() {
        if (downloadRootDir == null) {
            downloadRootDir = AdManager.getInstance().getContext().getFilesDir().getPath();
        }
        return downloadRootDir;
    }
}
