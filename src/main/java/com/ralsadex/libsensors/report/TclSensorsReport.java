package com.ralsadex.libsensors.report;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.ContextWrapper;
import android.text.TextUtils;
import android.view.View;

import com.ralsadex.bmnetwork.utils.AppInfoUtils;
import com.ralsadex.libbaseui.utils.AppContextHolder;
import com.ralsadex.libmmkv.AppMmkv;
import com.ralsadex.libmmkv.MmkvConst;
import com.ralsadex.libsensors.bean.WebReportBean;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The app's reports to Sensors Analytics: events, user properties, the sign-in of a user, and the
 * web page data that an H5 page hands the app.
 */
public class TclSensorsReport {
    private static final String MMKV_ID = "logout_protected";
    private static final String CURRENT_PAGE_NAME = "current_page_name";

    public static void track(String eventName, JSONObject properties) {
        SensorsDataAPI.sharedInstance().track(eventName, properties);
    }

    /**
     * As {@link #track}, with the page that shows the view as current_page_name, unless the
     * properties name one already.
     */
    public static void trackWithCurrPage(View view, String eventName, JSONObject properties) {
        JSONObject props = properties == null ? new JSONObject() : properties;
        Activity activity = view == null ? null : findActivity(view.getContext());
        if (activity != null && !props.has(CURRENT_PAGE_NAME)) {
            try {
                props.put(CURRENT_PAGE_NAME, ReportPageMap.getPageName(activity.getClass(), null));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        track(eventName, props);
    }

    public static void profileSet(JSONObject properties) {
        SensorsDataAPI.sharedInstance().profileSet(properties);
    }

    public static void setProfileSet(String property, Object value) {
        SensorsDataAPI.sharedInstance().profileSet(property, value);
    }

    /**
     * Ties the events of this device to the signed-in user; nothing is done without a user id.
     */
    public static void sensorsLogin() {
        String userId = AppInfoUtils.getUserId();
        if (!TextUtils.isEmpty(userId)) {
            SensorsDataAPI.sharedInstance().login(userId);
        }
    }

    /**
     * Reports the first sign-in of a new account, with the element that sent the user to sign in.
     */
    public static void sensorsPageRegister() {
        JSONObject properties = new JSONObject();
        String element = LoginDotReport.getInstance().getElement();
        try {
            if (!TextUtils.isEmpty(element)) {
                properties.put("element_name", element);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        track("register", properties);
    }

    /**
     * Adds the web page's referrer and campaign fields that are set to the properties.
     */
    public static void getWebProperties(JSONObject properties, WebReportBean.WebReportContentBean bean) {
        if (properties == null || bean == null) {
            return;
        }
        try {
            putIfSet(properties, "referrer_url", bean.getReferrer_url());
            putIfSet(properties, "utm_campaign", bean.getUtm_campaign());
            putIfSet(properties, "utm_source", bean.getUtm_source());
            putIfSet(properties, "utm_medium", bean.getUtm_medium());
            putIfSet(properties, "utm_term", bean.getUtm_term());
            putIfSet(properties, "utm_content", bean.getUtm_content());
            putIfSet(properties, "article_id", bean.getArticle_id());
            putIfSet(properties, "engineer_id", bean.getEngineer_id());
            putIfSet(properties, "case_id", bean.getCase_id());
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Adds the fields of the last web jump that started the app.
     *
     * @return false when no web jump is kept
     */
    public static boolean addH5StartData(JSONObject properties) {
        WebReportBean.WebReportContentBean bean = AppMmkv.get(MMKV_ID)
                .getParcelable(MmkvConst.IDENTIFIER_JUMP, WebReportBean.WebReportContentBean.class);
        if (bean == null) {
            return false;
        }
        getWebProperties(properties, bean);
        return true;
    }

    /**
     * Keeps the text that an H5 invitation page left on the clipboard as the new user's
     * identifier.
     */
    public static void getH5DimensionData() {
        ClipboardManager clipboard = (ClipboardManager) AppContextHolder.getContext().getSystemService(Context.CLIPBOARD_SERVICE);
        if (clipboard == null || !clipboard.hasPrimaryClip()) {
            return;
        }
        ClipData clip = clipboard.getPrimaryClip();
        if (clip == null || clip.getItemCount() == 0 || TextUtils.isEmpty(clip.getItemAt(0).getText())) {
            return;
        }
        AppMmkv.get(MMKV_ID).setString(MmkvConst.IDENTIFIER_NEW_USER, clip.getItemAt(0).getText().toString());
    }

    private static void putIfSet(JSONObject properties, String key, String value) throws JSONException {
        if (!TextUtils.isEmpty(value)) {
            properties.put(key, value);
        }
    }

    private static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
