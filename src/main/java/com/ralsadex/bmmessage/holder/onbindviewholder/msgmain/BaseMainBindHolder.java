/*
 * Abstract binder that fills RecyclerView rows from a shared MessageCentreBean list; subclasses
 * bind each position and may override the empty onDestroy hook.
 */
package com.ralsadex.bmmessage.holder.onbindviewholder.msgmain;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.ralsadex.bmdb.iot.entities.MessageCentreBean;

import java.util.List;

public abstract class BaseMainBindHolder {
    protected Context mContext;
    
    protected List<MessageCentreBean> mCentreBeans;

    public abstract void onBindViewHolder(RecyclerView.ViewHolder holder, int position);

    public void onDestroy() {

    }

    /**
     * Keeps the caller's list reference itself, so later changes to that list are seen when rows
     * are bound.
     */
    public void setMsgCenterData(List<MessageCentreBean> msgCenterData) {
        this.mCentreBeans = msgCenterData;
    }
}
