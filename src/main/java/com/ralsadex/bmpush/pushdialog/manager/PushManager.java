/*
 * Turns a push message JSON string into a shown dialog and reports one view analytics event per
 * attempt. Both showDialog overloads follow the same flow: parse the message, fill
 * PushPopupSensorsData from its fields, pick a dialog by popupType, post true to the app-wide
 * DialogViewModel, show the dialog, and then report the analytics whether or not a dialog was
 * made. The first builds this module's fragment dialogs from org.json fields. The second parses
 * with Gson into PushPopupBean, converts the button JSON into ButtonInfo objects and builds the
 * shared Custom*Dialog classes, adding click tracking and a message-status update.
 */
package com.ralsadex.bmpush.pushdialog.manager;

import android.text.TextUtils;

import androidx.fragment.app.FragmentManager;

import com.blankj.utilcode.util.GsonUtils;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.ralsadex.bmbase.frame.BaseApplication;
import com.ralsadex.bmcomm.utils.LogUtils2;
import com.ralsadex.bmcomm.viewmodel.DialogViewModel;
import com.ralsadex.bmdialog.bean.ButtonInfo;
import com.ralsadex.bmdialog.comm.BaseCustomBtnDialog;
import com.ralsadex.bmdialog.comm.CustomImgDialog;
import com.ralsadex.bmdialog.comm.CustomTextDialog;
import com.ralsadex.bmdialog.comm.CustomVideoCallDialog;
import com.ralsadex.bmpush.pushdialog.bean.PopupButtonBean;
import com.ralsadex.bmpush.pushdialog.bean.PushPopupBean;
import com.ralsadex.bmpush.pushdialog.bean.PushPopupSensorsData;
import com.ralsadex.bmpush.pushdialog.dialog.BasePushDialogFragment;
import com.ralsadex.bmpush.pushdialog.dialog.ImageTextDialog;
import com.ralsadex.bmpush.pushdialog.dialog.TitleTextDialog;
import com.ralsadex.bmpush.pushdialog.dialog.VideoCallDialog;
import com.ralsadex.bmpush.pushdialog.listener.OnDialogBtnListener;
import com.ralsadex.bmpush.pushdialog.sensors.PushPopupSensorsUtils;
import com.ralsadex.bmpush.pushdialog.viewmodel.PushMsgDialogViewModel;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;
import com.ralsadex.bmpush.utils.MessageTrackUtils;

public class PushManager {
    /**
     * Created on the first getInstance call and reused afterwards.
     */
    private static PushManager iotPushManager;
    /**
     * Application-scoped view model whose LiveData receives true each time a dialog is about to be
     * shown.
     */
    private final DialogViewModel viewModel;

    private PushManager() {
        viewModel = BaseApplication.getInstance().getAppViewModelProvider().get(DialogViewModel.class);
    }

    public static PushManager getInstance() {
        if (iotPushManager == null) {
            iotPushManager = new PushManager();
        }
        return iotPushManager;
    }

    /**
     * 根据信息显示对应弹窗
     */
    public BasePushDialogFragment showDialog(String pushMessage, FragmentManager fm, OnDialogBtnListener listener) {
        LogUtils2.logDebug("pushMessage: " + pushMessage);
        BasePushDialogFragment dialog = null;

        PushPopupSensorsData sensorsData = new PushPopupSensorsData();
        sensorsData.setType(PushPopupSensorsData.SensorsType.PUSH_POPUP_VIEW);

        // An empty or null message skips parsing and is reported as KY10001.
        if (TextUtils.isEmpty(pushMessage)) {
            sensorsData.setIs_success(false);
            sensorsData.setFail_reason("KY10001");
        } else {
            try {
                JSONObject jsonObject = new JSONObject(pushMessage);
                // optString yields an empty string when popupType is absent, and that falls to the
                // default branch.
                String popupType = jsonObject.optString("popupType");
                sensorsData.setReason(jsonObject.optString("requirementName"));
                // Analytics fields are filled before the type check, so even an unknown popupType
                // reports what the message contained.
                sensorsData.setPoppage_type(PushSensorsValues.getPopupType(popupType));
                sensorsData.setService_type(MessageTrackUtils.getServiceTypeName(jsonObject.optString("businessPartyType")));
                sensorsData.setMessage_id(jsonObject.optString("requestId"));
                sensorsData.setMessage_type(MessageTrackUtils.getMessageTypeName(jsonObject.optString("pushType")));
                sensorsData.setArticle_id(jsonObject.optString("requirementCode"));
                sensorsData.setArticle_type(MessageTrackUtils.getArticleTypeName(jsonObject.optString("displayType")));
                JSONObject popup = jsonObject.optJSONObject("popup");
                if (popup != null) {
                    sensorsData.setResource_content_title(popup.optString("title"));
                    sensorsData.setResource_content_url(popup.optString("img"));
                    sensorsData.setRemind_desc(popup.optString("content"));
                }
                // Type "1" gives the title-text dialog, "2" and "3" share the image-text dialog,
                // and "4" gives the video-call dialog. Any other value is reported as KY10002.
                switch (popupType) {
                    case "1":
                        dialog = TitleTextDialog.getInstance(pushMessage);
                        sensorsData.setIs_success(true);
                        break;
                    case "2":
                    case "3":
                        dialog = ImageTextDialog.getInstance(pushMessage);
                        sensorsData.setIs_success(true);
                        break;
                    case "4":
                        dialog = VideoCallDialog.getInstance(pushMessage);
                        sensorsData.setIs_success(true);
                        break;
                    default:
                        sensorsData.setIs_success(false);
                        sensorsData.setFail_reason("KY10002");
                        break;
                }

                if (dialog != null) {
                    // postValue hands the value to the main thread later, so observers see it
                    // after this call has moved on.
                    viewModel.getLiveData().postValue(true);
                    dialog.show(fm, "pushMessageDialog");
                    dialog.setOnDialogBtnListener(listener);
                }

            } catch (Exception e) {
                // Any exception, such as malformed JSON, marks the attempt failed with KY10003 and
                // overrides an earlier success flag. The method still returns whatever dialog was
                // built before the exception.
                sensorsData.setIs_success(false);
                sensorsData.setFail_reason("KY10003");
                e.printStackTrace();
            }
        }

        // One view event is sent per call, after every branch.
        PushPopupSensorsUtils.pushPopupSensorsData(sensorsData);
        return dialog;
    }

    /**
     * 根据信息显示对应弹窗
     */
    public BaseCustomBtnDialog<?> showDialog(String pushMessage, FragmentManager fm, BaseCustomBtnDialog.OnButtonClickListener listener) {
        LogUtils2.logDebug("pushMessage: " + pushMessage);
        BaseCustomBtnDialog<?> dialog = null;

        PushPopupSensorsData sensorsData = new PushPopupSensorsData();
        sensorsData.setType(PushPopupSensorsData.SensorsType.PUSH_POPUP_VIEW);

        if (TextUtils.isEmpty(pushMessage)) {
            sensorsData.setIs_success(false);
            sensorsData.setFail_reason("KY10001");
        } else {
            try {
                PushPopupBean pushPopupBean = GsonUtils.fromJson(pushMessage, PushPopupBean.class);
                // getPopupType can be null when the field is missing. Switching on a null String
                // throws NullPointerException, which the outer catch reports as KY10003.
                String popupType = pushPopupBean.getPopupType();
                sensorsData.setReason(pushPopupBean.getRequirementName());
                sensorsData.setPoppage_type(PushSensorsValues.getPopupType(popupType));
                sensorsData.setService_type(MessageTrackUtils.getServiceTypeName(pushPopupBean.getBusinessPartyType()));
                sensorsData.setMessage_id(pushPopupBean.getRequestId());
                sensorsData.setMessage_type(MessageTrackUtils.getMessageTypeName(pushPopupBean.getPushType()));
                sensorsData.setArticle_id(pushPopupBean.getRequirementCode());
                sensorsData.setArticle_type(MessageTrackUtils.getArticleTypeName(pushPopupBean.getDisplayType()));
                PushPopupBean.PopupDTO popup = pushPopupBean.getPopup();
                if (popup != null) {
                    // The buttons arrive as a JSON array inside a string field and are parsed
                    // separately into PopupButtonBean items.
                    String popupButtons = popup.getButton();
                    LogUtils2.logDebug(popupButtons);
                    if (!TextUtils.isEmpty(popupButtons)) {
                        List<ButtonInfo> buttonInfoList = new ArrayList<>();
                        try {
                            JsonArray array = new JsonParser().parse(popupButtons).getAsJsonArray();
                            for (JsonElement jsonElement : array) {
                                buttonInfoList.add(new Gson().fromJson(jsonElement, PopupButtonBean.class));
                            }
                        } catch (Exception e) {
                            LogUtils2.logErrorWithThrowable(e.getMessage(), e);
                        }
                        popup.setButtonBeanList(buttonInfoList);
                    }
                    sensorsData.setResource_content_title(popup.getTitleText());
                    sensorsData.setResource_content_url(popup.getImg());
                    sensorsData.setRemind_desc(popup.getContentText());

                }

                // Same popupType mapping as the fragment overload, but each dialog is built from
                // the popup DTO with the shared builders.
                switch (popupType) {
                    case "1":
                        dialog = new CustomTextDialog.CustomTextDialogBuilder().setInfo(popup).build();
                        sensorsData.setIs_success(true);
                        break;
                    case "2":
                    case "3":
                        dialog = new CustomImgDialog.CustomImgDialogBuilder().setInfo(popup).build();
                        sensorsData.setIs_success(true);
                        break;
                    case "4":
                        dialog = new CustomVideoCallDialog.CustomVideoCallDialogBuilder().setInfo(popup).build();
                        sensorsData.setIs_success(true);
                        break;
                    default:
                        sensorsData.setIs_success(false);
                        sensorsData.setFail_reason("KY10002");
                        break;
                }
                LogUtils2.logDebug("pushMessage : " + dialog);
                if (dialog != null) {
                    viewModel.getLiveData().postValue(true);
                    dialog.dialogShow(fm);
                    // Each click reuses the same sensorsData object, switching it from a view
                    // event to a click event before sending it again.
                    dialog.setBtnClickListener(buttonInfo -> {
                        if (listener != null) {
                            listener.onClick(buttonInfo);
                        }
                        sensorsData.setType(PushPopupSensorsData.SensorsType.PUSH_POPUP_CLICK);
                        sensorsData.setElement_name(buttonInfo.getContent());
                        PushPopupSensorsUtils.pushPopupSensorsData(sensorsData);
                        PushMsgDialogViewModel bean = BaseApplication.getInstance().getAppViewModelProvider().get(PushMsgDialogViewModel.class);
                        // Marks the message, by msgId, with status "1" through the app-scoped
                        // PushMsgDialogViewModel. This runs after the caller's listener.
                        bean.updateMessageStatusData(pushPopupBean.getMsgId(), "1");
                    });
                }


            } catch (Exception e) {
                // Same failure handling as the fragment overload.
                sensorsData.setIs_success(false);
                sensorsData.setFail_reason("KY10003");
                e.printStackTrace();
            }
        }


        PushPopupSensorsUtils.pushPopupSensorsData(sensorsData);
        return dialog;
    }
}
