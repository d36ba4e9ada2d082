/*
 * Holds one list of messages. The list is null until setList is called, and setList stores the
 * caller's list itself.
 */
package com.ralsadex.bmiotcommon.bean;

import androidx.annotation.Keep;

import com.ralsadex.bmdb.iot.entities.MessageCentreBean;

import java.util.List;

/**
 * One page of the message board: its messages.
 */
@Keep
public class MessageListData {
    private List<MessageCentreBean> list;

    public List<MessageCentreBean> getList() {
        return list;
    }

    public void setList(List<MessageCentreBean> list) {
        this.list = list;
    }
}
