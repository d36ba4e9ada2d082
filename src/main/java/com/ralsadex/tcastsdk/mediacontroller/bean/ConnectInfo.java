/*
 * Holds a single connection identifier string, which stays null until setConnectId is called.
 */
package com.ralsadex.tcastsdk.mediacontroller.bean;

public class ConnectInfo {

    private String connectId;

    public String getConnectId() {
        return connectId;
    }

    public void setConnectId(String connectId) {
        this.connectId = connectId;
    }
}
