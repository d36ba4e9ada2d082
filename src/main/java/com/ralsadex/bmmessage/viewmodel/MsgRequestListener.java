/*
 * Declares callbacks for a loaded message list and for recall, delete, mark, new-message and send
 * results, each receiving the message bean involved.
 */
package com.ralsadex.bmmessage.viewmodel;

import com.ralsadex.bmdb.iot.entities.MessageCentreBean;
import com.ralsadex.bmiotcommon.bean.ResultTipBean;

import java.util.List;

public interface MsgRequestListener {
      void getMessageList(ResultTipBean<List<MessageCentreBean>> listResultTipBean);
      void recallMessage(MessageCentreBean bean);
      void deleteMessage(MessageCentreBean bean);
      void markMessage(MessageCentreBean bean);
      void getNewMessage(MessageCentreBean bean);
      void sendMessage(MessageCentreBean bean);
}
