/*
 * Gson maps a response of "code", "msg" and a "data" array onto this class. Each element of "data"
 * becomes a DataBean holding dissId, dissPic, dissName and songNum. Both classes implement
 * Serializable, so the whole list can be serialized.
 */
package com.ralsadex.bmmusic.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class SongListBean implements Serializable {

    @SerializedName("code")
    private int code;
    /**
     * msg is typed Object, so Gson keeps the JSON value as it arrives: a String, a Double or a
     * map. Callers must check its type before using it.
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
        /**
         * dissId is a long, so ids beyond the int range parse without overflow.
         */
        @SerializedName("diss_id")
        private long dissId;
        @SerializedName("diss_pic")
        private String dissPic;
        @SerializedName("diss_name")
        private String dissName;
        @SerializedName("song_num")
        private int songNum;

        public long getDissId() {
            return dissId;
        }

        public String getDissName() {
            return dissName;
        }

        public String getDissPic() {
            return dissPic;
        }

        public int getSongNum() {
            return songNum;
        }

        public void setDissId(long dissId) {
            this.dissId = dissId;
        }

        public void setDissName(String dissName) {
            this.dissName = dissName;
        }

        public void setDissPic(String dissPic) {
            this.dissPic = dissPic;
        }

        public void setSongNum(int songNum) {
            this.songNum = songNum;
        }
    }
}
