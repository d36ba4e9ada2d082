/*
 * Describes one step of the network-setup progress: which step it is (stateId 1 to 5), its label
 * and help text, the transport type, and its ConfigureProgressStatus. getProcessText builds the
 * shown label from the base text plus a suffix chosen by status. The parcel stores fields by
 * position, so the constructor and writeToParcel must change together.
 */
package com.ralsadex.tsmart.confignet.bean;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.IntRange;
import androidx.annotation.NonNull;

import java.util.Objects;

public class ConfigureProcessStateBean implements Cloneable, Parcelable {
    public static final int STATE_CONNECT_DEVICE = 1;

    /**
     * 配网流程状态 stateId
     */
    public static final int STATE_SEND_INFO = 2;
    public static final int STATE_CONNECT_HOME_WIFI = 3;
    public static final int STATE_DEVICE_REGISTER = 4;
    public static final int STATE_ADD_DEVICE = 5;

    public static final int TYPE_BLE = 1;
    public static final int TYPE_MQTT = 2;
    public static final int TYPE_XMPP = 3;

    private int stateId;
    private String processText;
    private String processHelpText;
    private int action;
    /**
     * When true, getProcessText returns processText unchanged, whatever the status.
     */
    private boolean customizeStatus = false;

    private int configType;

    /**
     * 当前步骤状态，执行中，成功，失败
     */
    private ConfigureProgressStatus progressStatus;

    public ConfigureProcessStateBean() {
    }

    @Override
    @NonNull
    public ConfigureProcessStateBean clone() throws CloneNotSupportedException {
        ConfigureProcessStateBean processStateBean;
        try {
            processStateBean = (ConfigureProcessStateBean) super.clone();
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
            processStateBean = null;
        }
        return Objects.requireNonNull(processStateBean);
    }

    protected ConfigureProcessStateBean(Parcel in) {
        stateId = in.readInt();
        processText = in.readString();
        processHelpText = in.readString();
        action = in.readInt();
        customizeStatus = in.readByte() != 0;
        configType = in.readInt();
        int tmpProgressStatus = in.readInt();
        // -1 stands for a null status. Any other value is an index into
        // ConfigureProgressStatus.values(), so reordering that enum changes what earlier parcels
        // decode to.
        progressStatus = tmpProgressStatus == -1 ? null : ConfigureProgressStatus.values()[tmpProgressStatus];
    }

    public static final Creator<ConfigureProcessStateBean> CREATOR = new Creator<ConfigureProcessStateBean>() {
        @Override
        public ConfigureProcessStateBean createFromParcel(Parcel in) {
            return new ConfigureProcessStateBean(in);
        }

        @Override
        public ConfigureProcessStateBean[] newArray(int size) {
            return new ConfigureProcessStateBean[size];
        }
    };

    public int getAction() {
        return action;
    }

    public int getConfigType() {
        return configType;
    }

    public String getProcessHelpText() {
        return processHelpText;
    }

    public String getProcessText() {
        // processText must be non-null, because StringBuilder throws NullPointerException on null.
        // Success appends a success suffix. Failure appends a timeout suffix for STATE_ADD_DEVICE
        // and a failure suffix for every other step. Any other status, including null, leaves the
        // text bare. For example, stateId 5 with PROGRESS_STATUS_FAIL gets the timeout suffix,
        // while stateId 2 with the same status gets the failure suffix.
        StringBuilder msg = new StringBuilder(processText);
        if (customizeStatus) {
            return msg.toString();
        }
        if (progressStatus == ConfigureProgressStatus.PROGRESS_STATUS_SUC) {
            msg.append("成功");
        } else if (progressStatus == ConfigureProgressStatus.PROGRESS_STATUS_FAIL) {
            if (stateId == STATE_ADD_DEVICE) {
                msg.append("超时");
            } else {
                msg.append("失败");
            }
        }
        return msg.toString();
    }

    public ConfigureProgressStatus getProgressStatus() {
        return progressStatus;
    }

    public int getStateId() {
        return stateId;
    }

    public boolean isCustomizeStatus() {
        return customizeStatus;
    }

    public void setAction(int action) {
        this.action = action;
    }

    /**
     * The range 1 to 3 matches TYPE_BLE, TYPE_MQTT and TYPE_XMPP. The annotation is checked only
     * by lint, not at run time.
     */
    public void setConfigType(@IntRange(from = 1, to = 3) int configType) {
        this.configType = configType;
    }

    public void setCustomizeStatus(boolean customizeStatus) {
        this.customizeStatus = customizeStatus;
    }

    public void setProcessHelpText(String processHelpText) {
        this.processHelpText = processHelpText;
    }

    public void setProcessText(String processText) {
        this.processText = processText;
    }

    public void setProgressStatus(ConfigureProgressStatus progressStatus) {
        this.progressStatus = progressStatus;
    }

    public void setStateId(int stateId) {
        this.stateId = stateId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(stateId);
        dest.writeString(processText);
        dest.writeString(processHelpText);
        dest.writeInt(action);
        dest.writeByte((byte) (customizeStatus ? 1 : 0));
        dest.writeInt(configType);
        dest.writeInt(progressStatus == null ? -1 : progressStatus.ordinal());
    }
}
