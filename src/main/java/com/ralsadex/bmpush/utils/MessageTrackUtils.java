/*
 * Builds analytics events for message views, message clicks and tip badges, and sends each one
 * through TclSensorsReport.track. Each report method copies fields from a MessageBean.MessageList,
 * a LatestMessageBean or raw strings into a JSONObject. The lookup methods turn numeric code
 * strings into readable labels and return null for empty or unmapped codes. Two static fields hold
 * duplicate-suppression state shared by every caller in the process: one set for push-news views
 * and one last-seen id for tip views. Each method builds its JSON inside a try block that prints
 * the exception and does not rethrow it.
 */
package com.ralsadex.bmpush.utils;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.ralsadex.bmbase.frame.BaseApplication;
import com.ralsadex.bmcomm.R;
import com.ralsadex.bmiotcommon.bean.MessageBean;
import com.ralsadex.bmpush.bean.LatestMessageBean;
import com.ralsadex.libsensors.report.TclSensorsReport;

import java.util.HashSet;
import java.util.Set;

import org.json.JSONObject;

public class MessageTrackUtils {

    /**
     * Holds only the most recent msgId reported by reportNewsTipsView. The sequence A, A, B, A
     * therefore reports A, then B, then A again; only back-to-back repeats are suppressed.
     */
    private static String lastReportedMsgId = null;
    /**
     * Holds msgIds that have already produced a push_news_view event. Nothing in this class
     * removes entries, so each msgId is reported at most once while the process lives. Because
     * HashSet accepts null, the first message with a null msgId is reported and every later one
     * with a null msgId is skipped.
     */
    private static Set<String> viewedMessageIds = new HashSet();

    /**
     * Maps a display-type code "0" to "5" to a fixed label. Null, empty or any other code yields
     * null, and the JSONObject.put call in the callers then leaves article_type out.
     */
    public static String getArticleTypeName(String articleType) {
        if (TextUtils.isEmpty(articleType)) {
            return null;
        }

        String articleTypeName = null;
        switch (articleType) {
            case "0":
                articleTypeName = "卡片类型";
                break;
            case "1":
                articleTypeName = "消息类型";
                break;
            case "2":
                articleTypeName = "不带图消息";
                break;
            case "3":
                articleTypeName = "带图居左";
                break;
            case "4":
                articleTypeName = "带图居中";
                break;
            case "5":
                articleTypeName = "活动消息大图";
                break;
            default:
        }
        return articleTypeName;
    }

    /**
     * Codes "1" to "4" resolve to string resources through the application instance, so the label
     * follows the app's current resource locale. Any other code gives null.
     */
    public static String getMessageTypeName(String pushType) {
        if (TextUtils.isEmpty(pushType)) {
            return null;
        }
        String typeName = null;
        switch (pushType) {
            case "1":
                typeName = BaseApplication.getInstance().getResources().getString(R.string.system_notice);
                break;
            case "2":
                typeName = BaseApplication.getInstance().getResources().getString(R.string.active);
                break;
            case "3":
                typeName = BaseApplication.getInstance().getResources().getString(R.string.shopping_notice);
                break;
            case "4":
                typeName = BaseApplication.getInstance().getResources().getString(R.string.device_notice);
                break;
            default:
        }
        return typeName;
    }

    /**
     * Used only by the two news-tips methods, to fill remind_type from the icon type code "0" to
     * "3".
     */
    private static String getRemindTypeName(String remindType) {
        if (TextUtils.isEmpty(remindType)) {
            return null;
        }
        String remindTypeName = null;
        switch (remindType) {
            case "0":
                remindTypeName = "不显示";
                break;
            case "1":
                remindTypeName = "红点";
                break;
            case "2":
                remindTypeName = "感叹号";
                break;
            case "3":
                remindTypeName = "图片";
                break;
            default:
        }
        return remindTypeName;
    }

    /**
     * The case order is not numeric; each code from "1" to "6" still maps to exactly one label.
     * Anything else returns null.
     */
    public static String getServiceTypeName(String businessPartyType) {
        if (TextUtils.isEmpty(businessPartyType)) {
            return null;
        }
        String serviceTypeName = null;
        switch (businessPartyType) {
            case "1":
                serviceTypeName = "电商";
                break;
            case "5":
                serviceTypeName = "用户运营";
                break;
            case "6":
                serviceTypeName = "活动运营";
                break;
            case "2":
                serviceTypeName = "iot";
                break;
            case "3":
                serviceTypeName = "账号";
                break;
            case "4":
                serviceTypeName = "会员";
                break;
            default:
        }
        return serviceTypeName;
    }

    /**
     * Fills the_way from the message's requirement type. Codes outside "1" to "3" give null.
     */
    private static String getWayName(String way) {
        if (TextUtils.isEmpty(way)) {
            return null;
        }
        String wayName = null;
        switch (way) {
            case "1":
                wayName = "业务类";
                break;
            case "2":
                wayName = "运营类";
                break;
            case "3":
                wayName = "活动运营";
                break;
            default:
        }
        return wayName;
    }


    /**
     * Sends push_news_view once per msgId. The id is added to viewedMessageIds before the JSON is
     * built, so an exception while building still blocks every later attempt for that message.
     */
    public static void reportPushNewsView(View view, String pageName, MessageBean.MessageList message, String device_model) {
        try {
            if (message != null && !viewedMessageIds.contains(message.getMsgId())) {
                viewedMessageIds.add(message.getMsgId());
                JSONObject params = new JSONObject();
                // The page URL is the class name of the view's context, usually the hosting
                // activity. A null view throws here, inside the try, and nothing is sent.
                Context context = view.getContext();
                Class<?> cls = context.getClass();
                String className = cls.getName();
                params.put("current_page_url", className);
                params.put("current_page_name", pageName);
                params.put("reason", message.getRequirementName());
                String idTemp = message.getRequestId();
                // message_id carries the request id, while de-duplication keys on msgId. Two
                // messages with different msgIds but the same request id are both reported.
                params.put("message_id", idTemp);
                String typeTemp = message.getPushType();
                // With org.json, putting a null value removes the key. An unmapped push type
                // therefore drops message_type from the event instead of sending null.
                params.put("message_type", MessageTrackUtils.getMessageTypeName(typeTemp));
                params.put("message_title", message.getMessageTitle());
                String articleTypeTemp = message.getDisplayType();
                params.put("article_type", MessageTrackUtils.getArticleTypeName(articleTypeTemp));
                String serviceTypeTemp = message.getBusinessPartyType();
                params.put("service_type", MessageTrackUtils.getServiceTypeName(serviceTypeTemp));
                params.put("device_model", device_model);
                params.put("the_way", MessageTrackUtils.getWayName(message.getRequirementType()));
                TclSensorsReport.track("push_news_view", params);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds the same fields as reportPushNewsView without any de-duplication, so every call with
     * a non-null message sends push_news_click.
     */
    public static void reportPushNewsClick(View view, String pageName, MessageBean.MessageList message, String device_model) {
        if (message != null) {
            try {
                JSONObject params = new JSONObject();
                Context context = view.getContext();
                Class<?> cls = context.getClass();
                String className = cls.getName();
                params.put("current_page_url", className);
                params.put("current_page_name", pageName);
                params.put("reason", message.getRequirementName());
                String idTemp = message.getRequestId();
                params.put("message_id", idTemp);
                String typeTemp = message.getPushType();
                params.put("message_type", MessageTrackUtils.getMessageTypeName(typeTemp));
                params.put("message_title", message.getMessageTitle());
                String articleTypeTemp = message.getDisplayType();
                params.put("article_type", MessageTrackUtils.getArticleTypeName(articleTypeTemp));
                String serviceTypeTemp = message.getBusinessPartyType();
                params.put("service_type", MessageTrackUtils.getServiceTypeName(serviceTypeTemp));
                params.put("device_model", device_model);
                params.put("the_way", MessageTrackUtils.getWayName(message.getRequirementType()));
                // Only the click event carries a referrer title, and it is always this fixed
                // string.
                params.put("referrer_title", "我的消息");

                TclSensorsReport.track("push_news_click", params);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Reports only when extra attributes exist, terminal is not "2", isClickGlobal is "0" and
     * msgId differs from the last one reported. A null msgId is skipped.
     */
    public static void reportNewsTipsView(LatestMessageBean model) {
        if (model != null && model.getExtraAttribute() != null && !"2".equals(model.getExtraAttribute().getTerminal())) {
            if ("0".equals(model.getIsClickGlobal())) {
                // A null msgId never reaches the report. Otherwise the id is stored before the
                // try, so a failed report still counts as the last reported id and the next
                // identical call is skipped.
                if (model.getMsgId() != null && !model.getMsgId().equals(lastReportedMsgId)) {
                    lastReportedMsgId = model.getMsgId();
                    try {
                        JSONObject params = new JSONObject();
                        params.put("reason", model.getRequirementName());
                        String remindTypeTemp = model.getIconType();
                        params.put("remind_type", MessageTrackUtils.getRemindTypeName(remindTypeTemp));
                        // condition_type is sent as the raw value from the model, unlike the
                        // mapped codes around it.
                        params.put("condition_type", model.getConditionType());
                        String serviceTypeTemp = model.getBusinessPartyType();
                        params.put("service_type", MessageTrackUtils.getServiceTypeName(serviceTypeTemp));
                        String typeTemp = model.getPushType();
                        params.put("message_type", MessageTrackUtils.getMessageTypeName(typeTemp));
                        String idTemp = model.getRequestId();
                        params.put("message_id", idTemp);
                        params.put("remind_desc", model.getIconContent());
                        TclSensorsReport.track("news_tips_view", params);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }

    /**
     * Uses the same extra-attribute, terminal and isClickGlobal gates as reportNewsTipsView but
     * has no msgId check, so repeated clicks are each reported.
     */
    public static void reportNewsTipsClick(LatestMessageBean model) {
        if (model != null && model.getExtraAttribute() != null && !"2".equals(model.getExtraAttribute().getTerminal())) {
            if ("0".equals(model.getIsClickGlobal())) {
                try {
                    JSONObject params = new JSONObject();
                    params.put("reason", model.getRequirementName());
                    String remindTypeTemp = model.getIconType();
                    params.put("remind_type", MessageTrackUtils.getRemindTypeName(remindTypeTemp));
                    params.put("condition_type", model.getConditionType());
                    String serviceTypeTemp = model.getBusinessPartyType();
                    params.put("service_type", MessageTrackUtils.getServiceTypeName(serviceTypeTemp));
                    String typeTemp = model.getPushType();
                    params.put("message_type", MessageTrackUtils.getMessageTypeName(typeTemp));
                    String idTemp = model.getRequestId();
                    params.put("message_id", idTemp);
                    params.put("remind_desc", model.getIconContent());
                    TclSensorsReport.track("news_tips_click", params);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

    }

    /**
     * Takes already-extracted strings instead of a bean and needs no view. Only ptype and serviceT
     * are mapped to labels; every other argument is sent as given, and a null argument drops its
     * key.
     */
    public static void reportPushClick(String messageId, String ptype, String title, String articleId, String serviceT, String
            conditionType, String click_url) {
        try {
            JSONObject obj = new JSONObject();
            obj.put("message_id", messageId);
            obj.put("message_type", MessageTrackUtils.getMessageTypeName(ptype));
            obj.put("message_title", title);
            obj.put("article_id", articleId);
            obj.put("service_type", MessageTrackUtils.getServiceTypeName(serviceT));
            obj.put("condition_type", conditionType);
            obj.put("jump_page_url", click_url);
            TclSensorsReport.track("PushClick", obj);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


}
