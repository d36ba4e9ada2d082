/*
 * Carries one page of video records: two counters and a list of Item rows. Each row describes one
 * record with its picture URL, ids, time, duration, event types and two view flags. Counters and
 * list are set independently, so nothing keeps count or total equal to the list size.
 */
package com.ralsadex.remotecare.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Serializing succeeds only if the List assigned to rows and to each eventTypeList is itself
 * serializable, as ArrayList is.
 */
public class VideoRecordBean implements Serializable{

    private int count;
    private int total;
    /**
     * Stored and returned as the same reference, so changes made through getRows alter this bean's
     * list; it stays null until setRows is called.
     */
    private List<Item> rows;

    public int getCount() {
        return count;
    }

    public List<Item> getRows() {
        return rows;
    }

    public int getTotal() {
        return total;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setRows(List<Item> rows) {
        this.rows = rows;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public static class Item implements Serializable{

        /**
         * Double duration, with no unit fixed here.
         */
        private double duration;
        private String picUrl;
        private String id;
        /**
         * Flag is an int with no range check.
         */
        private int flag;
        private String recordId;
        private long time;
        private String eventType;
        /**
         * Held beside the single eventType string; nothing here keeps the two consistent.
         */
        private List<String> eventTypeList;
        /**
         * Selected and showAnimation default to false and are plain flags that any caller may
         * flip.
         */
        private boolean selected;
        private String title;
        private boolean showAnimation;

        public double getDuration() {
            return duration;
        }

        public String getEventType() {
            return eventType;
        }

        public List<String> getEventTypeList() {
            return eventTypeList;
        }

        public int getFlag() {
            return flag;
        }

        public String getId() {
            return id;
        }

        public String getPicUrl() {
            return picUrl;
        }

        public String getRecordId() {
            return recordId;
        }

        public long getTime() {
            return time;
        }

        public boolean isSelected() {
            return selected;
        }

        public String getTitle() {
            return title;
        }

        public boolean isShowAnimation() {
            return showAnimation;
        }

        public void setDuration(double duration) {
            this.duration = duration;
        }

        public void setEventType(String eventType) {
            this.eventType = eventType;
        }

        public void setEventTypeList(List<String> eventTypeList) {
            this.eventTypeList = eventTypeList;
        }

        public void setFlag(int flag) {
            this.flag = flag;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setPicUrl(String picUrl) {
            this.picUrl = picUrl;
        }

        public void setRecordId(String recordId) {
            this.recordId = recordId;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setShowAnimation(boolean showAnimation) {
            this.showAnimation = showAnimation;
        }

        public void setTime(long time) {
            this.time = time;
        }



    }
}
