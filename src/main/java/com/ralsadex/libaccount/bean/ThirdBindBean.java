/*
 * Lists the third-party accounts bound to a user and answers binding questions by platform id. A
 * private linear search over dataList backs both the boolean checks and the lookups. Platform id
 * "2" is read as QQ, and either "3" or "16" as WeChat.
 */
package com.ralsadex.libaccount.bean;

import android.text.TextUtils;

import java.util.List;

public class ThirdBindBean {

    public List<Info> dataList;

    public static class Info {
        public String accountId;
        public String platformId;
        public String thirdPartyId;
        public String appId;
        public String tenantId;
        public String thirdPartyNickname;
        public String headPic;
        public String sex;
        public String phone;
        public String id;
        public String createTime;
        public String updateTime;

        @Override
        public String toString() {
            return "Info{" +
                    "accountId='" + accountId + '\'' +
                    ", platformId='" + platformId + '\'' +
                    ", thirdPartyId='" + thirdPartyId + '\'' +
                    ", appId='" + appId + '\'' +
                    ", tenantId='" + tenantId + '\'' +
                    ", thirdPartyNickname='" + thirdPartyNickname + '\'' +
                    ", headPic='" + headPic + '\'' +
                    ", sex='" + sex + '\'' +
                    ", phone='" + phone + '\'' +
                    ", id='" + id + '\'' +
                    ", createTime='" + createTime + '\'' +
                    ", updateTime='" + updateTime + '\'' +
                    '}';
        }
    }

    /**
     * Returns false when dataList is null or platformId is empty. Otherwise it returns true on the
     * first entry whose platformId equals the argument.
     */
    private boolean contains(String platformId){
        if (dataList != null && !TextUtils.isEmpty(platformId)){
            for (Info info : dataList){
                if (platformId.equals(info.platformId)) return true;
            }
        }
        return false;
    }

    /**
     * Runs the same search as contains, but returns the first matching entry, or null.
     */
    private Info getInfo(String platformId){
        if (dataList != null && !TextUtils.isEmpty(platformId)){
            for (Info info : dataList){
                if (platformId.equals(info.platformId)) return info;
            }
        }
        return null;
    }

    public boolean isBindQQ() {
        return contains("2");
    }

    public boolean isBindWx() {
        return contains("3") || contains("16");
    }

    public Info qqInfo(){
        return getInfo("2");
    }

    /**
     * Prefers the entry with id "3" and falls back to "16" only when none exists, so if both are
     * bound the "3" entry wins.
     */
    public Info weChatInfo(){
        Info info = getInfo("3");
        return info == null ? getInfo("16") : info;
    }
}
