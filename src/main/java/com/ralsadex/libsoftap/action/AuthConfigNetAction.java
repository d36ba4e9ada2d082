/*
 * Asks the app callback to authorise network configuration, passing the found device ID, product
 * key, bind code, MAC and version, then blocks until the callback calls resolve or reject. It
 * reports status 201 before asking, 202 on success and 203 on failure or timeout.
 */
package com.ralsadex.libsoftap.action;

import com.ralsadex.libsoftap.api.ConfigException;

public class AuthConfigNetAction extends BaseAction {

    public AuthConfigNetAction() {
        super("授权配网");
    }


    @Override
    public void doAction() throws InterruptedException {
        mMiddleWare.dispatcher.reportStatus(new int[]{201});
        mMiddleWare.apiCallback.onAuthConfigNet(this,
                mRequest.foundDeviceId,
                mRequest.productKey,
                mMiddleWare.bindCode,
                mRequest.mac,
                mRequest.version);
        // On timeout the thread is still waiting here, so onActionEnd does not run and onTimeout
        // reports 203 instead.
        waitActionEnd();
    }

    @Override
    public void onActionEnd() throws ConfigException {
        if (!success) {
            mMiddleWare.dispatcher.reportStatus(new int[]{203});
        } else {
            mMiddleWare.dispatcher.reportStatus(new int[]{202});
        }
        super.onActionEnd();
    }

    @Override
    public void onActionStart() {
        super.onActionStart();
    }

    @Override
    public void onTimeout() throws ConfigException {
        if (!success) {
            mMiddleWare.dispatcher.reportStatus(new int[]{203});
        }
        super.onTimeout();
    }
}
