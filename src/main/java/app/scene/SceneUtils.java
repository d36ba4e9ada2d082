/*
 * Stateless helpers for the scene screens: they turn server values such as packed time strings,
 * weekday masks, delays and result codes into display text, pick icons and image URLs for scene
 * items, check devices and network state, open routes, and load images with Glide. Several helpers
 * feed each other: getEffectTimeTexts uses formatTimeRange and formatRepeat, formatTimeRange uses
 * formatHourMinute, and getItemIcon falls back from getIconRes to getMaterialUrl.
 */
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
    public static String[] splitTwo(String value) {
        if (value == null) {
            return null;
        }
        String[] split = value.split(",");
        // Returns the pair only when there is exactly one comma, e.g. "a,b" gives [a, b] while "a"
        // or "a,b,c" gives null; split drops trailing empty parts, so "a," also gives null.
        if (split.length != 2) {
            return null;
        }
        return split;
    }

    public static Drawable createGradient(String startColor, String endColor) {
        // Fades from the start color on the left to the end color on the right; Color.parseColor
        // throws IllegalArgumentException for an unrecognised string.
        return new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, new int[]{Color.parseColor(startColor), Color.parseColor(endColor)});
    }

    public static boolean isPowerOn() {
        // Only a power value of exactly 1 counts as on.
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

    public static void resetDeviceInfo(Device device) {
        // Needs a non-null groupInfo. Setting deviceId and productKey to the same group id makes
        // them equal, which isValidDevice accepts on its own.
        device.locationName = "";
        device.deviceId = device.groupInfo.getGroupId();
        device.productKey = device.groupInfo.getGroupId();
        device.nickName = device.groupInfo.getGroupName();
    }

    /**
     * Needs a non-null hhmm. Returns "" below four characters and ignores anything past the fourth,
     * e.g. "0830" -> "08:30".
     */
    public static String formatHourMinute(String hhmm) {
        if (hhmm.length() < 4) {
            return "";
        }
        return hhmm.substring(0, 2) + ":" + hhmm.substring(2, 4);
    }

    @SuppressLint({"DefaultLocale"})
    public static String formatTwoDigits(int number) {
        // Zero-pads to at least two digits: 5 becomes "05", while 123 stays "123".
        return String.format("%02d", number);
    }

    public static String checkSaveResult(int code, String message) {
        // The server message is shown only for codes 10620 and 10621 and only if it passes
        // isValidString; everything else gets the fixed failure text.
        return ((code == 10621 || code == 10620) && StringCheckUtils.isValidString(message)) ? message : "场景保存失败，请重试";
    }

    public static String getStatusTitle(String type) {
        // A null type throws NullPointerException; time gets one title, the four environment keys
        // share a second, and any other type gets the third.
        switch (type) {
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
     * (minutes, seconds): (0,30) -> "30秒后", (2,30) -> "2分30秒后", (2,0) -> "2分钟后".
     */
    public static String formatDelay(int minutes, int seconds) {
        StringBuilder formatSB = new StringBuilder();
        // Zero minutes always yields the seconds form, so (0,0) gives "0" followed by the seconds
        // suffix.
        if (minutes == 0) {
            formatSB.append(seconds);
            formatSB.append("秒后");
        } else if (seconds != 0) {
            formatSB.append(minutes);
            formatSB.append("分");
            formatSB.append(seconds);
            formatSB.append("秒后");
        } else {
            formatSB.append(minutes);
            formatSB.append("分钟后");
        }
        return formatSB.toString();
    }

    public static String buildConditionText(ConditionInfosBean conditionInfosBean) {
        // Joins the trimmed key name, the condition name, the value name and the unit with no
        // separators; the optional parts are skipped when they fail isValidString, while the value
        // name is always appended.
        StringBuilder append = new StringBuilder();
        if (StringCheckUtils.isValidString(conditionInfosBean.getKeyName())) {
            append.append(conditionInfosBean.getKeyName().trim());
        }
        if (StringCheckUtils.isValidString(conditionInfosBean.getConditionName())) {
            append.append(conditionInfosBean.getConditionName());
        }
        append.append(conditionInfosBean.getValueName());
        if (StringCheckUtils.isValidString(conditionInfosBean.getUnit())) {
            append.append(conditionInfosBean.getUnit());
        }
        return append.toString();
    }

    public static String getMaterialUrl(String productKey) {
        // The file-name segment is fixed, so only the host and productKey vary.
        return String.format("%s/v1/resource/pre/%s/img/%s.png", HostUrlConfig.getIoBaseUrl(), productKey, "material-object");
    }

    private static String formatTimeRange(String time) {
        // Expects at least eight characters: the start as HHMM, then the end as HHMM. Anything
        // beyond eight characters is ignored.
        if (!StringCheckUtils.isValidString(time) || time.length() < 8) {
            return "";
        }
        String start = time.substring(0, 4);
        String end = time.substring(4, 8);
        // When the start is not earlier than the end, the range crosses midnight and the end gets
        // the next-day prefix: "08301730" gives "08:30-17:30", while "22000600" and "08000800"
        // both prefix the end. Plain string comparison works because both parts are fixed-width
        // digits.
        return formatHourMinute(start) + "-" + (start.compareTo(end) >= 0 ? "次日" + formatHourMinute(end) : formatHourMinute(end));
    }

    public static String[] getEffectTimeTexts(EffectTimeBean effectTimeBean) {
        // Index 0 holds the main text; index 1 stays null unless both a repeat text and a time
        // range apply.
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
        // Reads a cached string from a named key-value store.
        return AppMmkv.get("iot_scene_info_protected", true).getString("iot_family_detail");
    }

    /**
     * A null productKey throws NullPointerException here. 0 means there is no local icon and callers must
     * fall back.
     */
    public static int getIconRes(String productKey) {
        switch (productKey) {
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
     * Needs non-null repeat. Each '1' at index i adds week-array entry i, e.g. "1010000" -> "每周" +
     * week[0] + "、" + week[2]. The array must be at least as long as the mask.
     */
    public static String formatRepeat(String repeat) {
        // Fixed masks map to named texts first; only other masks are spelled out day by day.
        if (TextUtils.equals(repeat, "1111100")) {
            return "工作日";
        }
        if (TextUtils.equals(repeat, "0000011")) {
            return "周末";
        }
        if (TextUtils.equals(repeat, "1111111")) {
            return "每天";
        }
        if (TextUtils.equals(repeat, "0")) {
            return "仅一次";
        }
        // Looked up from the application's resources on every call.
        String[] weekDays = BaseApplication.getInstance().getResources().getStringArray(R.array.scene_time_week);
        char[] days = repeat.toCharArray();
        StringBuilder builder = new StringBuilder("每周");
        for (int i = 0; i < days.length; i++) {
            if (days[i] == '1') {
                builder.append(weekDays[i]);
                builder.append("、");
            }
        }
        String text = builder.toString();
        // Drops the separator after the last day; a mask with no '1', such as "0000000", leaves
        // only the prefix.
        return text.endsWith("、") ? text.substring(0, text.length() - 1) : text;
    }

    public static String checkSceneSave(int code, String message) {
        // Same fallback rule as checkSaveResult, but only code 10603 lets the server message
        // through.
        return (code == 10603 && StringCheckUtils.isValidString(message)) ? message : "场景保存失败，请重试";
    }

    public static Object getItemIcon(SceneDynamicItemBean sceneDynamicItemBean) {
        String productKey = sceneDynamicItemBean.getProductKey();
        if (StringCheckUtils.isValidString(productKey)) {
            // Returns an Integer drawable id for known keys, a material image URL String for other
            // valid keys, or the item's own scene icon when the key fails isValidString; both
            // Integer and String work with Glide's load(Object) in loadImage.
            int iconRes = getIconRes(productKey);
            return iconRes == 0 ? getMaterialUrl(productKey) : Integer.valueOf(iconRes);
        }
        return sceneDynamicItemBean.getSceneIcon();
    }

    public static boolean isTypeOneOrThree(String type) {
        // TextUtils.equals handles null, so a null type returns false here and true in
        // isNotTypeOneOrTwo.
        return TextUtils.equals("1", type) || TextUtils.equals("3", type);
    }

    public static boolean isNotTypeOneOrTwo(String type) {
        return !TextUtils.equals("1", type) && !TextUtils.equals("2", type);
    }

    public static boolean isValidDevice(Device device) {
        if (device == null) {
            return false;
        }
        // Rejects only when there is no usable group id and deviceId differs from productKey: a
        // null group with deviceId and productKey both "a" passes, while "a" and "b" fails.
        if ((device.getGroupInfo() == null || !StringCheckUtils.isValidString(device.getGroupInfo().getGroupId())) && !TextUtils.equals(device.deviceId, device.productKey)) {
            return false;
        }
        return true;
    }

    public static boolean isDeviceActionValid(ActionsBean actionsBean) {
        // Uses the same equality rule as isValidDevice, without the group check; a null action is
        // invalid.
        return actionsBean != null && TextUtils.equals(actionsBean.getDeviceId(), actionsBean.getProductKey());
    }

    public static void gotoHome() {
        // Passes index "3" as a string extra to the home route.
        TclRouter.getInstance().build("/app/home").withString("index", "3").navigation();
    }

    public static void gotoIotDetail() {
        TclRouter.getInstance().build("/iot/detail").navigation();
    }

    public static void loadImage(ImageView imageView, Object model) {
        // Each call creates a fresh placeholder that is shown until the image loads; Glide ties
        // the request to the view's lifecycle.
        Glide.with(imageView).load(model).placeholder(new PlaceholderDrawable(imageView.getContext())).into(imageView);
    }

    public static void loadImageWithBackground(ImageView imageView, Object model) {
        // Same as loadImage, but the placeholder gets a transparent color resource.
        Glide.with(imageView).load(model).placeholder(new PlaceholderDrawable(imageView.getContext(), ContextCompat.getColor(imageView.getContext(), R.color.color_transparent00))).into(imageView);
    }
}
