/*
 * Describes one account that can receive a share: user id, nick name, avatar URL and a boolean
 * source flag. toString prints every field, which makes it readable in log output.
 */
package com.ralsadex.tsmart.confignet.bean;

public class ShareAccountInfo {
    private String userId;
    private String nickName;
    private String headUrl;
    /**
     * Defaults to false; the accessors call it IsWechatUser, while the field and toString use
     * iswechat.
     */
    private boolean iswechat = false; //是否为微信返回的用户。

    public String getHeadUrl() {
        return headUrl;
    }

    public boolean getIsWechatUser() {
        return iswechat;
    }

    public String getNickName() {
        return nickName;
    }

    public String getUserId() {
        return userId;
    }

    public void setHeadUrl(String headUrl) {
        this.headUrl = headUrl;
    }

    public void setIsWechatUser(boolean iswechat) {
        this.iswechat = iswechat;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    @Override
    public String toString() {
        return "ShareAccountInfo{" +
                "userId='" + userId + '\'' +
                ", nickName='" + nickName + '\'' +
                ", headUrl='" + headUrl + '\'' +
                ", iswechat=" + iswechat +
                '}';
    }
}
