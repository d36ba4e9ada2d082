package com.bridavio.meetlib.model;

/**
 * A recording that started: its kind and the id the server gave it.
 */
public class RecordResultBean {
    private int type;
    private String recordId;

    public RecordResultBean(int type, String recordId) {
        this.type = type;
        this.recordId = recordId;
    }

    public int getType() {
        return type;
    }

    public String getRecordId() {
        return recordId;
    }
}
