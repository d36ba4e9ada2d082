/*
 * Gson maps a response of "code", "msg" and a "data" array onto this class, and each array element
 * becomes a DataBean for one radio station. Both classes implement Serializable, so the parsed
 * list can be serialized whole.
 */
package com.ralsadex.bmmusic.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class RadioStationBean implements Serializable {

    @SerializedName("code")
    private int code;
    /**
     * msg is typed Object, so Gson keeps whatever JSON value arrives. A string becomes a String, a
     * number a Double and an object a map, so callers must check the type before casting.
     */
    @SerializedName("msg")
    private Object msg;
    @SerializedName("data")
    private List<DataBean> data;



    public int getCode() {
        return code;
    }

    public Object getMsg() {
        return msg;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setMsg(Object msg) {
        this.msg = msg;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean implements Serializable{
        @SerializedName("listen_num")
        private int listenNum;
        @SerializedName("radio_id")
        private int radioId;
        @SerializedName("radio_name")
        private String radioName;
        @SerializedName("radio_pic")
        private String radioPic;
        /**
         * isPlaying has no annotation, so Gson only fills it from a JSON key named "isPlaying".
         * Otherwise it starts false until setPlaying changes it. It is not transient, so it is
         * serialized with the other fields.
         */
        private boolean isPlaying;

        public int getListenNum() {
            return listenNum;
        }

        public int getRadioId() {
            return radioId;
        }

        public String getRadioName() {
            return radioName;
        }

        public String getRadioPic() {
            return radioPic;
        }

        public boolean isPlaying() {
            return isPlaying;
        }

        public void setListenNum(int listenNum) {
            this.listenNum = listenNum;
        }

        public void setPlaying(boolean playing) {
            isPlaying = playing;
        }

        public void setRadioId(int radioId) {
            this.radioId = radioId;
        }

        public void setRadioName(String radioName) {
            this.radioName = radioName;
        }

        public void setRadioPic(String radioPic) {
            this.radioPic = radioPic;
        }
    }
}
