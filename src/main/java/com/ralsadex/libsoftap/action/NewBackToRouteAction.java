/*
 * Reuses the AP connect flow to join the home router: after the parent attach, the router SSID and
 * password replace ssid and pwd, and isConnectDevAp returns false.
 */
package com.ralsadex.libsoftap.action;

import com.ralsadex.libsoftap.api.ConfigRequest;
import com.ralsadex.libsoftap.bean.MiddleWare;

public class NewBackToRouteAction extends NewConnectApAction {


    public NewBackToRouteAction() {
        super(true);
    }

    @Override
    public void onActionStart() {
        super.onActionStart();
        mMiddleWare.dispatcher.postStatus(400);
    }

    @Override
    public void onAttach(ConfigRequest mConfigRequest, MiddleWare mMiddleWare) {
        super.onAttach(mConfigRequest, mMiddleWare);
        // Assigned after super.onAttach so these router values are the ones left in place.
        ssid = mConfigRequest.routeSsid;
        pwd = mConfigRequest.routePwd;
        setActionName("连接家庭路由");
    }

    @Override
    public boolean isConnectDevAp() {
        return false;
    }
}
