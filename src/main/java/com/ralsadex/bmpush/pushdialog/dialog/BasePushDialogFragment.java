/*
 * Base dialog for push popups. In initBinding it reads a JSON string from its arguments, parses it
 * into a PushPopupBean, turns the popup's button JSON array into PopupButtonBean objects and
 * prepares analytics data. Subclasses supply the layout, call super.initBinding first, then bind
 * popupDTO and pass their bottom container to addBottomBtnView. Each button click goes to the
 * registered listener, is reported as a click event, and sends the message id with status "1" to
 * the view model obtained in initViewModel.
 */
package com.ralsadex.bmpush.pushdialog.dialog;

import android.graphics.Color;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;
import androidx.databinding.ViewDataBinding;

import com.blankj.utilcode.util.GsonUtils;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.ralsadex.bmbase.frame.BaseApplication;
import com.ralsadex.bmcomm.R;
import com.ralsadex.bmcomm.utils.LogUtils2;
import com.ralsadex.bmdialog.comm.BaseDataBindingDialogFragment;
import com.ralsadex.bmpush.pushdialog.bean.PopupButtonBean;
import com.ralsadex.bmpush.pushdialog.bean.PushPopupBean;
import com.ralsadex.bmpush.pushdialog.bean.PushPopupSensorsData;
import com.ralsadex.bmpush.pushdialog.listener.OnDialogBtnListener;
import com.ralsadex.bmpush.pushdialog.manager.PushSensorsValues;
import com.ralsadex.bmpush.utils.MessageTrackUtils;
import com.ralsadex.bmpush.pushdialog.sensors.PushPopupSensorsUtils;
import com.ralsadex.bmpush.pushdialog.viewmodel.PushMsgDialogViewModel;
import com.ralsadex.libbaseui.view.TCLTextView;

import java.util.ArrayList;
import java.util.List;

public class BasePushDialogFragment extends BaseDataBindingDialogFragment<ViewDataBinding> {
 protected String jsonData;
 /**
  * The argument key under which factories such as ImageTextDialog.getInstance store the popup JSON
  * that initBinding reads back.
  */
 protected static final String JSON_DATA="jsonData";
 /**
  * Filled by initBinding and read by addBottomBtnView, with one entry per element of the button
  * array, in array order.
  */
 protected List<PopupButtonBean> popupButtonBeans=new ArrayList<>();
 protected PushPopupBean.PopupDTO popupDTO;
 protected PushMsgDialogViewModel viewModel;
 /**
  * Built in initBinding only when popupDTO is present; it stays null otherwise.
  */
 protected PushPopupSensorsData sensorsData;
 protected PushPopupBean pushPopupBean;
 protected OnDialogBtnListener onDialogBtnListener;

 /**
  * Drops the first character and requires the rest to be six or eight hex digits, case-insensitive.
  * For example "#1A2b3C" passes and "red" fails.
  */
 private boolean isHexNumberRex(String hexNumber){
  if(hexNumber==null||!hexNumber.contains("#"))return false;
  hexNumber = hexNumber.substring(1);
  return hexNumber.matches("(?i)([0-9a-f]{6}|[0-9a-f]{8})");
 }
 /**
  * Adds one equal-width text view per parsed button to llBottom. A zero width with weight 1 splits
  * the row evenly, so three buttons each take a third.
  */
 protected void addBottomBtnView(LinearLayout llBottom){
  if(popupButtonBeans.size()== 0){
   return ;
  }
  for (PopupButtonBean popupButtonBean: popupButtonBeans
       ) {
   TCLTextView btnView=new TCLTextView(requireContext());
   LinearLayout.LayoutParams layoutParams=new LinearLayout.LayoutParams(0,ViewGroup.LayoutParams.MATCH_PARENT);
   layoutParams.weight=1;
   btnView.setLayoutParams(layoutParams);
   btnView.setGravity(Gravity.CENTER);
   btnView.setText(popupButtonBean.getContent());
   // Color.parseColor throws on text it cannot read, so only strings that pass the hex check reach
   // it. Anything else, including null, gets the common text colour.
   if(isHexNumberRex(popupButtonBean.getRgb())){
    btnView.setTextColor(Color.parseColor(popupButtonBean.getRgb()));
   }else{
    btnView.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_comm_text));
   }
   btnView.setTextSize(TypedValue.COMPLEX_UNIT_DIP,16);
   llBottom.addView(btnView);
   // On click, the button's toString text goes to the listener first; then a click event named
   // after the button label is recorded and the message status is updated.
   btnView.setOnClickListener(v -> {
    LogUtils2.logDebug(popupButtonBean.toString());
    setListenerData(popupButtonBean.toString());
    if(sensorsData!=null){
     // The one shared sensorsData object is changed on every click, so its type and element_name
     // reflect the last button pressed.
     sensorsData.setType(PushPopupSensorsData.SensorsType.PUSH_POPUP_CLICK);
     sensorsData.setElement_name(popupButtonBean.getContent());
     PushPopupSensorsUtils.pushPopupSensorsData(sensorsData);
     updateMessageStatus();
    }
    SensorsDataAutoTrackHelper.trackViewOnClick(v);
   });
  }
 }

 /**
  * Returns 0; subclasses such as ImageTextDialog supply the real layout.
  */
 @Override
 protected int getLayoutId() {
  return 0;
 }

 /**
  * Missing arguments, empty JSON or a bean without a popup object all stop early and leave
  * popupDTO and sensorsData null, so subclasses must check popupDTO before binding.
  */
 @Override
 protected void initBinding() {
  if(getArguments()!=null){
   jsonData=getArguments().getString(JSON_DATA);
  }
  if(TextUtils.isEmpty(jsonData)){
   return;
  }
  pushPopupBean= GsonUtils.fromJson(jsonData, PushPopupBean.class);
  popupDTO =pushPopupBean.getPopup();
  if (popupDTO ==null){
   return;
  }
  String popupButtonBeansStr= popupDTO.getButton();
  LogUtils2.logDebug(popupButtonBeansStr);
  if(!TextUtils.isEmpty(popupButtonBeansStr)){
    JsonParser parser = new JsonParser();
   // A malformed or non-array button string is logged and swallowed. Buttons parsed before the
   // failure stay in the list, and the dialog still opens.
   try {
    JsonArray obj = parser.parse(popupButtonBeansStr).getAsJsonArray();
    for (JsonElement jsonElement:obj
    ) {
     PopupButtonBean popupButtonBean = new Gson().fromJson(jsonElement, PopupButtonBean.class);
     popupButtonBeans.add(popupButtonBean);
    }
   }catch (Exception e){
    LogUtils2.logErrorWithThrowable(e.getMessage(),e);
   }
  }
  // Analytics fields are copied once here; the popup, service, message and article type codes go
  // through the lookup helpers before they are stored.
  sensorsData=new PushPopupSensorsData();
  sensorsData.setReason(pushPopupBean.getRequirementName());
  sensorsData.setPoppage_type(PushSensorsValues.getPopupType(pushPopupBean.getPopupType()));
  sensorsData.setService_type(MessageTrackUtils.getServiceTypeName(pushPopupBean.getBusinessPartyType()));
  sensorsData.setMessage_id(pushPopupBean.getRequestId());
  sensorsData.setMessage_type(MessageTrackUtils.getMessageTypeName(pushPopupBean.getPushType()));
  sensorsData.setArticle_id(pushPopupBean.getRequirementCode());
  sensorsData.setArticle_type(MessageTrackUtils.getArticleTypeName(pushPopupBean.getDisplayType()));
  sensorsData.setResource_content_title(popupDTO.getTitleText());
  sensorsData.setResource_content_url(popupDTO.getImg());
  sensorsData.setRemind_desc(popupDTO.getContentText());
 }

 @Override
 protected WindowManager.LayoutParams initLayoutParams() {
  return null;
 }

 /**
  * Takes PushMsgDialogViewModel from the provider held by BaseApplication rather than one tied to
  * this fragment. It must run before a click for updateMessageStatus to reach it.
  */
 @Override
 public void initViewModel() {
  super.initViewModel();
  viewModel= BaseApplication.getInstance().getAppViewModelProvider().get(PushMsgDialogViewModel.class);
 }
 /**
  * With no listener registered, the data is dropped.
  */
 public void setListenerData(String dataStr) {
  if(onDialogBtnListener != null){
   onDialogBtnListener.dialogBtnClick(dataStr);
  }
 }


 /**
  * 设置回调监听
  */
 public void setOnDialogBtnListener(OnDialogBtnListener onDialogBtnListener) {
  this.onDialogBtnListener = onDialogBtnListener;
 }
 /**
  * Sends the message id with status "1" and does nothing if the view model or the parsed bean is
  * missing.
  */
 public void updateMessageStatus(){
  if(viewModel!=null&&pushPopupBean!=null){
   viewModel.updateMessageStatusData(pushPopupBean.getMsgId(),"1");
  }
 }
}
