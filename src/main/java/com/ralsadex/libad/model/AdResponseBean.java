/*
 * Top-level body of an ad response: a long txTime plus the list of AdGroupBean groups, with plain
 * accessors that Gson can fill.
 */
package com.ralsadex.libad.model;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import java.util.List;

/**
 * @ Description: AdResponseEntity
 */
@Keep
public class AdResponseBean {
    // txTime
    private long txTime;
    // 广告组
    private List<AdGroupBean> groupVos;

    public List<AdGroupBean> getGroupVos() {
        return groupVos;
    }

    public long getTxTime() {
        return txTime;
    }

    public void setGroupVos(List<AdGroupBean> groupVos) {
        this.groupVos = groupVos;
    }

    public void setTxTime(long txTime) {
        this.txTime = txTime;
    }

    /**
     * txTime is printed inside quotes even though it is a long, so the output shows it like a
     * string.
     */
    @NonNull
    @Override
    public String toString() {
        return "AdResponseEntity{" +
                "txTime='" + txTime + '\'' +
                ", groupVos=" + groupVos +
                '}';
    }
}
