/*
 * Keeps one process-wide in-memory list of message-centre records in step with
 * MessageCenterViewModel and relays results to a single screen listener. Requests from the screen
 * go out through the view model, and answers come back through the inner msgRequestListener, which
 * updates the cached list and then forwards to activityListener when one is set. The singleton
 * asks for the message board list as soon as it is built, so the cache may already hold data when
 * a screen later calls getMsgList. Deleting a message whose sent status is 2 is handled locally
 * against the repository instead of through the view model.
 */
package com.ralsadex.bmmessage.bean;

import android.content.Intent;

import com.ralsadex.bmbase.frame.BaseApplication;
import com.ralsadex.bmdb.iot.entities.MessageCentreBean;
import com.ralsadex.bmiotcommon.bean.ResultTipBean;
import com.ralsadex.bmmessage.viewmodel.MessageCenterViewModel;
import com.ralsadex.bmmessage.viewmodel.MsgRequestListener;
import com.ralsadex.libbaseui.toast.ToastPlus;

import java.util.ArrayList;
import java.util.List;

import app.appinfo.db.MessageCentreRepository;

public class DataManager {
    /**
     * Holds one listener at a time, and setActivityListener replaces it. Every forward checks it
     * for null, so callbacks that arrive with no screen attached still update the cache.
     */
    private MsgRequestListener activityListener;
    private MessageCenterViewModel msgCenterViewModel;
    private boolean isFirstEnter = true;
    /**
     * Cache that the callbacks and deleteMessage mutate; remove and contains rely on
     * MessageCentreBean equality.
     */
    private List<MessageCentreBean> messageCentreBeans = new ArrayList<>();

    /**
     * Callback registered with the view model. Branches that change the cache do so before
     * forwarding, so a listener that then calls getMsgList sees the change.
     */
    private MsgRequestListener msgRequestListener = new MsgRequestListener() {
        @Override
        public void deleteMessage(MessageCentreBean messageCentreBean) {
            messageCentreBeans.remove(messageCentreBean);
            if (activityListener != null)
                activityListener.deleteMessage(messageCentreBean);

        }

        @Override
        public void getMessageList(ResultTipBean<List<MessageCentreBean>> result) {
            //当请求接口成功时，刷新列表
            if (result.isSuccess()) {
                // Replaces rather than appends, so a repeated full-list response does not
                // duplicate entries. A failed response leaves both the cache and the screen
                // untouched.
                messageCentreBeans.clear();
                messageCentreBeans.addAll(result.getData());
                if (activityListener != null)
                    activityListener.getMessageList(result);
            }

        }

        @Override
        public void getNewMessage(MessageCentreBean messageCentreBean) {
            messageCentreBeans.add(messageCentreBean);
            if (activityListener != null)
                activityListener.getNewMessage(messageCentreBean);
        }

        @Override
        public void markMessage(MessageCentreBean bean) {
            // Marking leaves the cache unchanged and is only forwarded.
            if (activityListener != null)
                activityListener.markMessage(bean);
        }

        @Override
        public void recallMessage(MessageCentreBean messageCentreBean) {
            messageCentreBeans.remove(messageCentreBean);
            if (activityListener != null)
                activityListener.recallMessage(messageCentreBean);
        }

        @Override
        public void sendMessage(MessageCentreBean messageCentreBean) {
            // Adds the record only once even if this callback fires repeatedly for it; unlike the
            // other callbacks, it does not notify the screen.
            if (!messageCentreBeans.contains(messageCentreBean)) {
                messageCentreBeans.add(messageCentreBean);
            }
        }

    };

    private DataManager() {
        // The view model comes from the application-wide provider, so it is shared with any other
        // code that fetches it the same way.
        msgCenterViewModel = BaseApplication.getInstance().getAppViewModelProvider().get(MessageCenterViewModel.class);
        // The listener is registered before the list request, so the response always has a
        // receiver.
        msgCenterViewModel.setMsgRequestListener(msgRequestListener);
        msgCenterViewModel.getMessageBoardList();
    }

    /**
     * Holder idiom: sInstance is created when getInstance first touches SingletonHolder, and JVM
     * class initialisation makes that creation happen once.
     */
    private static class SingletonHolder {
        private static final DataManager sInstance = new DataManager();
    }

    public static DataManager getInstance() {

        return SingletonHolder.sInstance;
    }

    public void deleteMessage(MessageCentreBean messageCentreBean) {
        // Status 2 records are removed from the cache and deleted directly through
        // MessageCentreRepository, and the success toast appears only when a screen listener is
        // set. Other statuses go to the view model, whose deleteMessage callback later removes
        // them from the cache.
        if (messageCentreBean.getSentStatus() == 2) {
            messageCentreBeans.remove(messageCentreBean);
            MessageCentreRepository.getInstance().deleteMessageAsync(messageCentreBean);
            if (activityListener != null) {
                activityListener.deleteMessage(messageCentreBean);
                ToastPlus.showShort("删除成功");
            }
        } else {
            msgCenterViewModel.deleteMessage(messageCentreBean);
        }

    }

    public void getLastMessage() {
        msgCenterViewModel.getNewMessage();
    }

    public void getMsgList() {
        // Wraps the current cache in a success result and hands it straight to the listener, with
        // no request to the view model; with no listener set, the call has no visible effect.
        ResultTipBean<List<MessageCentreBean>> resultTipBean = new ResultTipBean<>();
        if (messageCentreBeans!=null){
            resultTipBean.setData(messageCentreBeans);
            resultTipBean.setSuccess(true);
        }else {
            resultTipBean.setSuccess(false);
        }
        if (activityListener != null) {
            activityListener.getMessageList(resultTipBean);
        }
    }

    public void markMsg(MessageCentreBean messageCentreBean) {

        msgCenterViewModel.updateMsgStatus(messageCentreBean);
    }

    public void recallMessage(MessageCentreBean messageCentreBean) {
        msgCenterViewModel.recallMessage(messageCentreBean);
    }

    public void setActivityListener(MsgRequestListener msgListener) {
        this.activityListener = msgListener;
    }

    public void receiveMark(MessageCentreBean messageCentreBean) {
        // Stores the record through the repository only; neither the cache nor the listener is
        // touched.
        MessageCentreRepository.getInstance().insertMessageAsync(messageCentreBean);
    }

    public void sendImagesAndVideo(Intent data) {
        msgCenterViewModel.sendImagesAndVideo(data);
    }

    public void sendMessage(MessageCentreBean messageCentreBean) {
        msgCenterViewModel.sendMsg(messageCentreBean);
    }



    public void sendTakePicture() {
        msgCenterViewModel.sendTakePicture();
    }

    public void sendTakeVideo(Intent data) {
        msgCenterViewModel.sendTakeVideo(data);
    }
}
