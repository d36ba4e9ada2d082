package app.scene;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.NetworkUtils;
import com.bumptech.glide.Glide;
import com.ralsadex.bmbase.frame.BaseApplication;
import com.ralsadex.bmcomm.utils.HostUrlConfig;
import com.ralsadex.bmdb.iot.entities.Device;
import com.ralsadex.bmiotcommon.utils.CommVarUtils;
import com.ralsadex.bmscene.R;
import com.ralsadex.bmscene.entitys.ActionsBean;
import com.ralsadex.bmscene.entitys.ConditionInfosBean;
import com.ralsadex.bmscene.entitys.EffectTimeBean;
import com.ralsadex.bmscene.entitys.SceneDynamicItemBean;
import com.ralsadex.libbaseui.toast.ToastPlus;
import com.ralsadex.libbaseui.utils.StringCheckUtils;
import com.ralsadex.libmmkv.AppMmkv;
import com.ralsadex.librouter.TclRouter;
import ui.drawable.PlaceholderDrawable;

public class SceneUtils {
    /**
     * Returns null for null input or anything other than exactly two comma-separated parts. split
     * drops trailing empties, so "a," gives one part and returns null.
     */
    public static String[] splitTwo(String str) {
        if (str == null) {
            return null;
        }
        String[] split = str.split(",");
        if (split.length != 2) {
            return null;
        }
        return split;
    }

    /**
     * Color.parseColor throws IllegalArgumentException for either string if it is not a recognised
     * color.
     */
    public static Drawable createGradient(String str, String str2) {
        return new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, new int[]{Color.parseColor(str), Color.parseColor(str2)});
    }

    public static boolean isPowerOn() {
        return CommVarUtils.power == 1;
    }

    /**
     * Shows a toast only when NetworkUtils.isConnected() reports false, so callers just return on false.
     */
    public static boolean checkNetwork() {
        if (NetworkUtils.isConnected()) {
            return true;
        }
        ToastPlus.showShort("未连接网络");
        return false;
    }

    /**
     * groupInfo must be non-null. Setting deviceId and productKey to the same group id makes
     * isValidDevice accept the device.
     */
    public static void resetDeviceInfo(Device device) {
        device.locationName = "";
        device.deviceId = device.groupInfo.getGroupId();
        device.productKey = device.groupInfo.getGroupId();
        device.nickName = device.groupInfo.getGroupName();
    }

    /**
     * Needs a non-null str. Returns "" below four characters and ignores anything past the fourth,
     * e.g. "0830" -> "08:30".
     */
    public static String formatHourMinute(String str) {
        if (str.length() < 4) {
            return "";
        }
        return str.substring(0, 2) + ":" + str.substring(2, 4);
    }

    @SuppressLint({"DefaultLocale"})
    public static String formatTwoDigits(int i) {
        return String.format("%02d", new Object[]{Integer.valueOf(i)});
    }

    /**
     * The caller's message is used only for these two codes and when it is a valid string.
     * Anything else gets the fixed retry text.
     */
    public static String checkSaveResult(int i, String str) {
        return ((i == 10621 || i == 10620) && StringCheckUtils.isValidString(str)) ? str : "场景保存失败，请重试";
    }

    public static String getStatusTitle(String str) {
        switch (str) {
            case "time":
                return "定时";
            case "temperature":
            case "humidity":
            case "airQuality":
            case "weather":
                return "室外环境状态变化";
            default:
                return "设备状态变化";
        }
    }

    /**
     * i is minutes and i2 is seconds: (0,30) -> "30秒后", (2,30) -> "2分30秒后", (2,0) -> "2分钟后".
     */
    public static String formatDelay(int i, int i2) {
        StringBuilder formatSB = new StringBuilder();
        if (i == 0) {
            formatSB.append(i2);
            formatSB.append("秒后");
        } else if (i2 != 0) {
            formatSB.append(i);
            formatSB.append("分");
            formatSB.append(i2);
            formatSB.append("秒后");
        } else {
            formatSB.append(i);
            formatSB.append("分钟后");
        }
        return formatSB.toString();
    }

    public static String buildConditionText(ConditionInfosBean conditionInfosBean) {
        StringBuilder append = new StringBuilder();
        if (StringCheckUtils.isValidString(conditionInfosBean.getKeyName())) {
            append.append(conditionInfosBean.getKeyName().trim());
        }
        if (StringCheckUtils.isValidString(conditionInfosBean.getConditionName())) {
            append.append(conditionInfosBean.getConditionName());
        }
        // Appended unchecked, so a null value name appears as the text "null".
        append.append(conditionInfosBean.getValueName());
        if (StringCheckUtils.isValidString(conditionInfosBean.getUnit())) {
            append.append(conditionInfosBean.getUnit());
        }
        return append.toString();
    }

    public static String getMaterialUrl(String str) {
        // "abc" -> "<io base>/v1/resource/pre/abc/img/material-object.png".
        return String.format("%s/v1/resource/pre/%s/img/%s.png", new Object[]{HostUrlConfig.getIoBaseUrl(), str, "material-object"});
    }

    /**
     * Expects "HHMMHHMM". "08001800" -> "08:00-18:00", while "22000600" -> "22:00-次日06:00".
     */
    private static String formatTimeRange(String str) {
        if (!StringCheckUtils.isValidString(str) || str.length() < 8) {
            return "";
        }
        String substring = str.substring(0, 4);
        String substring2 = str.substring(4, 8);
        // The string comparison works only because both halves are fixed-width digits. An equal
        // start and end also gets the next-day prefix.
        return formatHourMinute(substring) + "-" + (substring.compareTo(substring2) >= 0 ? "次日" + formatHourMinute(substring2) : formatHourMinute(substring2));
    }

    /**
     * Slot 0 holds the main text. Slot 1 is set only when both a weekday subset and a time window
     * apply, and is otherwise null.
     */
    public static String[] getEffectTimeTexts(EffectTimeBean effectTimeBean) {
        String[] effectTimeTexts = new String[2];
        if (effectTimeBean == null) {
            effectTimeTexts[0] = "全天";
            return effectTimeTexts;
        } else if (TextUtils.equals(effectTimeBean.getTime(), "00000000")) {
            if (TextUtils.equals(effectTimeBean.getRepeat(), "1111111")) {
                effectTimeTexts[0] = "全天";
            } else {
                effectTimeTexts[0] = formatRepeat(effectTimeBean.getRepeat());
            }
            return effectTimeTexts;
        } else if (TextUtils.equals(effectTimeBean.getRepeat(), "1111111")) {
            effectTimeTexts[0] = formatTimeRange(effectTimeBean.getTime());
            return effectTimeTexts;
        } else {
            effectTimeTexts[0] = formatRepeat(effectTimeBean.getRepeat());
            effectTimeTexts[1] = formatTimeRange(effectTimeBean.getTime());
            return effectTimeTexts;
        }
    }

    public static String getFamilyDetail() {
        return AppMmkv.get("iot_scene_info_protected", true).getString("iot_family_detail");
    }

    /**
     * A null str throws NullPointerException here. 0 means there is no local icon and callers must
     * fall back.
     */
    public static int getIconRes(String str) {
        switch (str) {
            case "time":
                return R.drawable.scene_timing_icon;
            case "delay":
                return R.drawable.scene_delay_icon;
            case "temperature":
                return R.drawable.scene_tem_show_icon;
            case "humidity":
                return R.drawable.scene_humidity_show_icon;
            case "airQuality":
                return R.drawable.scene_air_show_icon;
            case "message":
                return R.drawable.scene_message_icon;
            case "weather":
                return R.drawable.scene_weather_show_icon;
            default:
                return 0;
        }
    }

    /**
     * Needs non-null str. Each '1' at index i adds week-array entry i, e.g. "1010000" -> "每周" +
     * week[0] + "、" + week[2]. The array must be at least as long as the mask.
     */
    public static String formatRepeat(String str) {
        String sb;
        if (TextUtils.equals(str, "1111100")) {
            return "工作日";
        }
        if (TextUtils.equals(str, "0000011")) {
            return "周末";
        }
        if (TextUtils.equals(str, "1111111")) {
            return "每天";
        }
        if (TextUtils.equals(str, "0")) {
            return "仅一次";
        }
        String[] stringArray = BaseApplication.getInstance().getResources().getStringArray(R.array.scene_time_week);
        char[] charArray = str.toCharArray();
        StringBuilder sb2 = new StringBuilder("每周");
        for (int i = 0; i < charArray.length; i++) {
            if (charArray[i] == '1') {
                sb2.append(stringArray[i]);
                sb2.append("、");
            }
        }
        String sb3 = sb2.toString();
        // Removes the last separator.
        sb = sb3.endsWith("、") ? sb3.substring(0, sb3.length() - 1) : sb3;
        return sb;
    }

    /**
     * Same rule as checkSaveResult, but only code 10603 passes the message through.
     */
    public static String checkSceneSave(int i, String str) {
        return (i == 10603 && StringCheckUtils.isValidString(str)) ? str : "场景保存失败，请重试";
    }

    /**
     * Returns an Integer resource, a material URL String, or the scene icon; loadImage accepts all
     * three.
     */
    public static Object getItemIcon(SceneDynamicItemBean sceneDynamicItemBean) {
        String productKey = sceneDynamicItemBean.getProductKey();
        if (StringCheckUtils.isValidString(productKey)) {
            int iconRes = getIconRes(productKey);
            return iconRes == 0 ? getMaterialUrl(productKey) : Integer.valueOf(iconRes);
        }
        return sceneDynamicItemBean.getSceneIcon();
    }

    public static boolean isTypeOneOrThree(String str) {
        return TextUtils.equals("1", str) || TextUtils.equals("3", str);
    }

    public static boolean isNotTypeOneOrTwo(String str) {
        return !TextUtils.equals("1", str) && !TextUtils.equals("2", str);
    }

    /**
     * Accepts a null-free device with a valid group id, or one whose deviceId equals its
     * productKey.
     */
    public static boolean isValidDevice(Device device) {
        if (device == null) {
            return false;
        }
        if ((device.getGroupInfo() == null || !StringCheckUtils.isValidString(device.getGroupInfo().getGroupId())) && !TextUtils.equals(device.deviceId, device.productKey)) {
            return false;
        }
        return true;
    }

    /**
     * Two null ids count as equal here, since TextUtils.equals treats null == null as true.
     */
    public static boolean isDeviceActionValid(ActionsBean actionsBean) {
        return actionsBean != null && TextUtils.equals(actionsBean.getDeviceId(), actionsBean.getProductKey());
    }

    public static void gotoHome() {
        TclRouter.getInstance().build("/app/home").withString("index", "3").navigation();
    }

    public static void gotoIotDetail() {
        TclRouter.getInstance().build("/iot/detail").navigation();
    }

    public static void loadImage(ImageView imageView, Object obj) {
        // A new placeholder is created on every call.
        Glide.with(imageView).load(obj).placeholder(new PlaceholderDrawable(imageView.getContext())).into(imageView);
    }

    public static void loadImageWithBackground(ImageView imageView, Object obj) {
        Glide.with(imageView).load(obj).placeholder(new PlaceholderDrawable(imageView.getContext(), ContextCompat.getColor(imageView.getContext(), R.color.color_transparent00))).into(imageView);
    }
}
