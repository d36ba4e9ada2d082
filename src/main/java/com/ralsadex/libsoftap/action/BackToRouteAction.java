/*
 * Reuses the AP-connect step, built with flag true, to rejoin the home router using routeSsid and
 * routePwd from the request instead of the device AP, and posts status 400 when it starts.
 */
package com.ralsadex.libsoftap.action;

import com.ralsadex.libsoftap.api.ConfigRequest;
import com.ralsadex.libsoftap.bean.MiddleWare;

public class BackToRouteAction extends ConnectApAction {

    public BackToRouteAction() {
        super(true);
    }

    @Override
    public void onActionStart() {
        super.onActionStart();
        mMiddleWare.dispatcher.postStatus(400);
    }

    @Override
    public boolean isConnectDevAp() {
        return false;
    }

    @Override
    public void onAttach(ConfigRequest request, MiddleWare middleWare) {
        super.onAttach(request, middleWare);
        // These are assigned after super.onAttach, so they override any values set there.
        ssid = request.routeSsid;
        pwd = request.routePwd;
        setActionName("连接家庭路由");
    }
}
