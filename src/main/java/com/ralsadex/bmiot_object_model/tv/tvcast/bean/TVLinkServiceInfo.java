/*
 * Plain data holder for one TV entry: its name, IP address, online flag and connected flag. Each
 * is set and read on its own, with no validation. Strings stay null and flags false until set.
 * toString prints all four fields, with the two strings quoted, for logging.
 */
package com.ralsadex.bmiot_object_model.tv.tvcast.bean;

public class TVLinkServiceInfo {

    //名字
    private String name;
    //ip地址
    private String ip;
    //是否在线
    private boolean isOnLine;
    //是否已经连接
    private boolean isConnect;

    public String getIp() {
        return ip;
    }

    public String getName() {
        return name;
    }

    public boolean isConnect() {
        return isConnect;
    }

    public boolean isOnLine() {
        return isOnLine;
    }

    public void setConnect(boolean connect) {
        isConnect = connect;
    }

    public void setIp(String ip) {
        this.ip = ip;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOnLine(boolean onLine) {
        isOnLine = onLine;
    }

    @Override
    public String toString() {
        return "TVLinkServiceInfo{" +
                "name='" + name + '\'' +
                ", ip='" + ip + '\'' +
                ", isOnLine=" + isOnLine +
                ", isConnect=" + isConnect +
                '}';
    }
}
