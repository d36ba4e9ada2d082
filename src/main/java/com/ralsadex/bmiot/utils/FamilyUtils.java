/*
 * Keeps per-user family flags in the logout_protected AppMmkv store, replaces the cached family
 * list held by FamilyInfoRepository, and shows the family invitation banner. Each stored key is a
 * fixed prefix plus the current user id, so each signed-in user has separate red-dot and
 * last-shown values. The query helpers read the repository's cached list, which refreshFamilies
 * rewrites as a whole.
 */
package com.ralsadex.bmiot.utils;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.PixelFormat;
import android.os.Vibrator;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

import com.ralsadex.bmbase.frame.BaseApplication;
import com.ralsadex.bmdb.iot.entities.FamilySimpleInfo;
import com.ralsadex.bmiot.widgets.InviteView;
import com.ralsadex.bmiotcommon.event.EventTransManager;
import com.ralsadex.bmiotcommon.utils.IotCommonUtils;
import com.ralsadex.libmmkv.AppMmkv;

import java.util.ArrayList;
import java.util.List;

import app.appinfo.db.FamilyInfoRepository;

/**
 * 家庭操作的工具类
 */
public class FamilyUtils {
    /**
     * 家庭小红点key
     */
    private static String KEY_FAMILY_RED_DOT_STATUS = "family_red_dot_status";
    /**
     * 小红点家庭id key
     */
    private static String KEY_FAMILY_RED_DOT_FAMILY_ID = "family_red_dot_family_id";
    /**
     * 邀请弹窗最后显示家庭id
     */
    private static String KEY_FAMILY_LAST_SHOW_ID = "family_view_last_show_id";
    /**
     * 上次震动时间
     */
    public static long lastVibrateTime;

    /**
     * 设置是否有家庭小红点
     *
     * @param isShow
     */
    public static void setFamilyRedDot(boolean isShow) {
        // hasFamilyRedDot reads this same per-user key, with false as the default when nothing was
        // stored.
        AppMmkv.get("logout_protected", true)
                .setBool(KEY_FAMILY_RED_DOT_STATUS + IotCommonUtils.getUserId(), isShow);
    }

    /**
     * 是否有家庭小红点
     *
     * @return
     */
    public static boolean hasFamilyRedDot() {
        return AppMmkv.get("logout_protected", true)
                .getBool(KEY_FAMILY_RED_DOT_STATUS + IotCommonUtils.getUserId(), false);
    }

    /**
     * 设置显示小红点的家庭id
     *
     * @param familyId
     */
    public static void setRedDotFamilyId(String familyId) {
        AppMmkv.get("logout_protected", true)
                .setString(KEY_FAMILY_RED_DOT_FAMILY_ID + IotCommonUtils.getUserId(), familyId);
    }

    /**
     * 获取显示小红点的家庭id
     *
     * @return
     */
    public static String getRedDotFamilyId() {
        return AppMmkv.get("logout_protected", true)
                .getString(KEY_FAMILY_RED_DOT_FAMILY_ID + IotCommonUtils.getUserId());
    }

    public static void setLastShownFamilyId(String lastShownFamilyId) {
        AppMmkv.get("logout_protected", true)
                .setString(KEY_FAMILY_LAST_SHOW_ID + IotCommonUtils.getUserId(), lastShownFamilyId);
    }

    public static String getLastShownFamilyId() {
        return AppMmkv.get("logout_protected", true)
                .getString(KEY_FAMILY_LAST_SHOW_ID + IotCommonUtils.getUserId());
    }


    /**
     * 刷新家庭信息
     *
     * @param familyInfoList
     */
    public static void refreshFamilies(List<FamilySimpleInfo> familyInfoList) {
        // A null or empty list returns early, so the cache is never cleared to nothing. Otherwise
        // the old rows are deleted before saving, so families missing from the new list disappear,
        // and the refresh event is sent only after the save.
        if (familyInfoList == null || familyInfoList.isEmpty()) {
            return;
        }
        FamilyInfoRepository.getInstance().deleteAllFamilyInfo();
        FamilyInfoRepository.getInstance().saveFamilyInfos(familyInfoList);
        EventTransManager.getInstance().refreshFamilyFinish(familyInfoList);
    }

    /**
     * 显示邀请家庭弹窗
     * @param familyId
     * @param inviter
     * @param content
     */
    public static void showInviteView(String inviteId, String familyId, String inviter,
                                String content) {
        // The top activity must be an AppCompatActivity or the cast throws; its window manager
        // hosts the banner.
        AppCompatActivity activity = (AppCompatActivity) com.blankj.utilcode.util.ActivityUtils.getTopActivity();
        InviteView inviteView = new InviteView(BaseApplication.getInstance());
        WindowManager windowManager = (WindowManager) activity.getSystemService(Context.WINDOW_SERVICE);
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        // FLAG_NOT_TOUCH_MODAL lets touches outside the banner reach the activity underneath, and
        // FLAG_NOT_FOCUSABLE keeps key input with that activity.
        layoutParams.flags = WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL |
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        layoutParams.gravity = Gravity.TOP;
        layoutParams.y = 0;
        layoutParams.format = PixelFormat.RGBA_8888;
        inviteView.setInviteInfo(inviteId,familyId, inviter, content);
        windowManager.addView(inviteView, layoutParams);
        // attach gives the banner the same window manager and activity it was added through.
        inviteView.attach(windowManager, activity);
        inviteView.startCountDown();
        // Slides the banner down from 500 pixels above its resting place over 500 ms.
        ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(inviteView,"translationY",  -500,0);
        objectAnimator.setDuration(500);
        objectAnimator.start();

        long currentTime = System.currentTimeMillis();
        // Vibration is limited to once per 5000 ms, but lastVibrateTime is updated on every
        // invite, whether or not it vibrated. Invites at 0 s, 3 s and 7 s vibrate only at 0 s,
        // because each gap to the previous invite is under five seconds.
        if (currentTime - lastVibrateTime > 5000) {
            Vibrator vibrator = (Vibrator) activity.getSystemService(Context.VIBRATOR_SERVICE);
            vibrator.vibrate(300);
        }
        lastVibrateTime = currentTime;
        setLastShownFamilyId(familyId);
    }

    /**
     * 是否需要在家庭列表项显示红点
     * @param familyId
     */
    public static boolean shouldShowFamilyRedDot(String familyId) {
        // When the global flag is set, every family shows the dot. Otherwise the dot is hidden
        // only for the family id stored by setRedDotFamilyId: with A stored, family A gets false
        // and family B gets true.
        if (hasFamilyRedDot()) {
            return true;
        }

        if (TextUtils.equals(familyId, FamilyUtils.getRedDotFamilyId())) {
            return false;
        }
        return true;
    }

    /**
     * 查找切换家庭卡片需要显示的家庭
     * @return
     */
    public static FamilySimpleInfo findActiveFamily() {
        List<FamilySimpleInfo> allFamilyList = FamilyInfoRepository.getInstance().getFamilyInfo();

        for (FamilySimpleInfo item: allFamilyList) {
            // Returns the first cached family with status 1, in repository order, or null when
            // none matches.
            if (item.getStatus() == 1) {
                return item;
            }
        }
        return  null;
    }

    /**
     * 统计是owner身份的家庭个数
     * @return
     */
    public static int countMasterFamilies() {
        int count = 0;
        List<FamilySimpleInfo> list = FamilyInfoRepository.getInstance().getFamilyInfo();
        for (FamilySimpleInfo item: list) {
            // Counts only families whose type is exactly "master".
            if (TextUtils.equals(item.getType(), "master")) {
                count++;
            }
        }
        return count;
    }

    public static List<FamilySimpleInfo> getMasterFamilies() {
        List<FamilySimpleInfo> allFamilies = FamilyInfoRepository.getInstance().getFamilyInfo();
        List<FamilySimpleInfo> list = new ArrayList<>();
        // A null repository list gives an empty result, never null.
        if (allFamilies == null) {
            return list;
        }
        for (FamilySimpleInfo item: allFamilies) {
            if (TextUtils.equals(item.getType(), "master")) {
                list.add(item);
            }
        }
        return list;
    }

}
