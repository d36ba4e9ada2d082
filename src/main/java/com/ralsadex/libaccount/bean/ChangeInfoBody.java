/*
 * All twelve fields are strings with no logic; birthday and extendInfo are sent as the caller
 * formats them, unchecked here.
 */
package com.ralsadex.libaccount.bean;

/**
 * 修改用户信息的请求体；只有设置了的字段才会被发送（Gson 不写 null）
 */
public class ChangeInfoBody {
    public String id;
    public String accountId;
    public String appId;
    public String nickname;
    public String avatar;
    public String birthday;
    public String extendInfo;
    public String addressText;
    public String country;
    public String province;
    public String city;
    public String area;
}
