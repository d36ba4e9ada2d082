package com.ralsadex.bmpush.pushdialog.dialog;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.Log;

import com.ralsadex.bmbase.frame.BaseApplication;
import com.ralsadex.bmdialog.bean.DialogQueueNode;
import com.ralsadex.bmiotcommon.bean.IPushInfo;
import com.ralsadex.bmiotcommon.bean.MsgBoxBean;
import com.ralsadex.bmpush.pushdialog.DialogCommonActivity;
import com.ralsadex.bmpush.pushdialog.manager.RnDialogShowManager;
import com.ralsadex.liblog.TLog;

import com.ralsadex.bmcomm.utils.DateUtils2;
import app.util5.DialogCoordinator;

/**
 * Queue node for one IoT push popup. It is Parcelable so it can be handed to DialogCommonActivity
 * when shown.
 */
public class PushDialogNode extends DialogQueueNode implements Parcelable {
    /**
     * Counts same-type matches seen by this node. It is not written to the parcel, so a node
     * rebuilt from a parcel starts again at zero.
     */
    private int mRepeatCount = 0;
    public boolean isIotDialog;
    public String topic;
    //RN弹框的消息内容
    public String message;

    public boolean isNewDialog;

    public IPushInfo msgBoxBean;

    public PushDialogNode(MsgBoxBean bean, boolean isNewDialog) {
        this.msgBoxBean = bean;
        // Must run after msgBoxBean is assigned, because it reads the priority from it.
        supplementDetail();
        message = bean.getData();

        isIotDialog = true;
        this.isNewDialog = isNewDialog;
        topic = bean.getTopic();
    }


    /**
     * Fields are read in the same order writeToParcel writes them. Changing one side without the
     * other shifts every later field.
     */
    protected PushDialogNode(Parcel in) {
        isIotDialog = in.readByte() != 0;
        topic = in.readString();
        message = in.readString();
        isNewDialog = in.readByte() != 0;
        msgBoxBean = in.readParcelable(IPushInfo.class.getClassLoader());
    }

    public static final Creator<PushDialogNode> CREATOR = new Creator<PushDialogNode>() {
        @Override
        public PushDialogNode createFromParcel(Parcel in) {
            return new PushDialogNode(in);
        }

        @Override
        public PushDialogNode[] newArray(int size) {
            return new PushDialogNode[size];
        }
    };

    /**
     * IOT推送消息添加到弹框队列
     */
    public static void addIotNode(MsgBoxBean bean, boolean isNewDialog) {
        PushDialogNode dialogNode = new PushDialogNode(bean, isNewDialog);
        DialogCoordinator.INSTANCE.enqueue(dialogNode);
    }

    /**
     * Two nodes count as the same type when deviceId + requirementCode match. A match returns true
     * only once this node's counter reaches the incoming bean's mergeTimes. With mergeTimes "3",
     * the first two matches return false and the third returns true. A mergeTimes that is not
     * numeric throws NumberFormatException.
     */
    private boolean isSameTypeDialog(PushDialogNode node, PushDialogNode dialogNode) {
        boolean b = false;

        if (node != null
                && dialogNode != null
                && node.msgBoxBean != null
                && dialogNode.msgBoxBean != null
                && node.msgBoxBean.getDeviceId() != null
                && node.msgBoxBean.getRequirementCode() != null
                && dialogNode.msgBoxBean.getDeviceId() != null
                && dialogNode.msgBoxBean.getRequirementCode() != null) {
            b = TextUtils.equals(node.msgBoxBean.getDeviceId() + node.msgBoxBean.getRequirementCode(),
                    dialogNode.msgBoxBean.getDeviceId() + dialogNode.msgBoxBean.getRequirementCode());
            TLog.i("PushDialogNode", "isSameTypeDialog:" + b);

            if (b) {
                mRepeatCount++;
                if (mRepeatCount >= Integer.parseInt(dialogNode.msgBoxBean.getMergeTimes())) {
                    b = true;
                } else {
                    b = false;
                }
            }
        }
        return b;
    }

    /**
     * True when the incoming message time is at most the queued node's expire (in seconds) after
     * the queued time. With expire "30", the limit is 30000 ms. An incoming time earlier than the
     * queued one also gives true.
     */
    private boolean isSimilarTime(PushDialogNode node, PushDialogNode dialogNode) {
        boolean b = false;

        if (node != null
                && dialogNode != null
                && dialogNode.msgBoxBean != null
                && node.msgBoxBean != null
                && dialogNode.msgBoxBean.getMsgTime() != null
                && node.msgBoxBean.getMsgTime() != null) {
            Long currentNodeTime = DateUtils2.parseDateTimeToMillis(dialogNode.msgBoxBean.getMsgTime());
            Long exitNodeTime = DateUtils2.parseDateTimeToMillis(node.msgBoxBean.getMsgTime());
            int expire = Integer.parseInt(node.msgBoxBean.getExpire()) * 1000;
            if ((currentNodeTime - exitNodeTime) <= expire) {
                b = true;
            }

            TLog.d("PushDialogNode", "currentNodeTime:" + currentNodeTime);
            TLog.d("PushDialogNode", "exitNodeTime:" + exitNodeTime);
            TLog.d("PushDialogNode", "expire:" + expire);
            TLog.d("PushDialogNode", "isSimilarTime:" + b);
        }

        return b;
    }

    /**
     * Called with a node already in the queue. Returning true means this node is merged into it
     * instead of being queued.
     */
    @Override
    public boolean hasCheckRepetitive(DialogQueueNode queueNode) {
        if (!(queueNode instanceof PushDialogNode)) {
            return false;
        }
        Log.i("pushDialogNode", "hasCheckRepetitive: ");
        PushDialogNode node = (PushDialogNode) queueNode;

        //如果是老弹框，判断topic是否相同
        if (!isNewDialog && TextUtils.equals(topic, node.topic)) {
            TLog.i("pushDialogNode", "old same topic");
            // On the old-dialog path both message and bean replace the queued node's values. On
            // the new-dialog path only message is copied.
            node.message = message;
            node.msgBoxBean = msgBoxBean;
            return true;
        }
        //新弹框，如果是相同类型的弹框，且时间相近，则把新弹框的消息内容赋给老弹框
        if (isSameTypeDialog(node, this) && isSimilarTime(node, this)) {
            TLog.i("pushDialogNode", "node.message :" + node.message);
            TLog.i("pushDialogNode", "dialogNode.message :" + message);
            node.message = message;
            return true;
        }
        Log.i("pushDialogNode", "hasCheckRepetitive: end ");
        return false;
    }

    @Override
    public void hideDialog() {
        RnDialogShowManager.getInstance().onCloseDialog();
    }

    public void realShow() {
        DialogCommonActivity.start(BaseApplication.getInstance(), this);
    }

    @Override
    public void show() {
        RnDialogShowManager.getInstance().show(this);
    }

    /**
     * A null priority leaves the inherited priority unchanged. Non-numeric text falls back to 8.
     */
    public void supplementDetail() {
        if (msgBoxBean != null && msgBoxBean.getPriority() != null) {
            try {
                priority = Integer.parseInt(msgBoxBean.getPriority());
            } catch (NumberFormatException e) {
                priority = 8;
            }
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByte((byte) (isIotDialog ? 1 : 0));
        dest.writeString(topic);
        dest.writeString(message);
        dest.writeByte((byte) (isNewDialog ? 1 : 0));
        dest.writeParcelable(msgBoxBean, flags);
    }
}
