/*
 * Asks the API callback for a bind code, waits for it to resolve the action, then stores the code
 * in the middleware and hands it to the dispatcher. Failure posts status 101 and reports 103 with
 * mErrorMsg.
 */
package com.ralsadex.libsoftap.action;

import com.ralsadex.libsoftap.api.ConfigException;
import com.ralsadex.libsoftap.bean.MiddleWare;

import java.util.LinkedHashMap;
import java.util.Map;

public class GetBindCodeAction extends BaseAction {

    public GetBindCodeAction() {
        super("request bindCode");
    }

    @Override
    public void doAction() throws InterruptedException {
        //去回调，拿到bindCode
        mMiddleWare.apiCallback.onGetBindCode(this);
        //“正在获取绑定码”
        mMiddleWare.dispatcher.reportStatus(new int[]{102});
        waitActionEnd();
    }

    @Override
    public void onActionEnd() throws ConfigException {
        // The failure report runs before the base end handling, and mErrorMsg is assigned before
        // that base step too.
        if (!success) {
            //获取绑定码失败
            mMiddleWare.dispatcher.postStatus(101);
            reportFail();
        }else {
            reportSuccess();
        }
        mErrorMsg = "getBindCodeFail";
        super.onActionEnd();
        // The result is copied whenever super.onActionEnd returns, whatever the branch above.
        mMiddleWare.bindCode = (String) mRes;
        //处理bindCode
        mMiddleWare.dispatcher.setBindCode(mMiddleWare.bindCode);
    }

    @Override
    public void onActionStart() {
        super.onActionStart();
        //正在获取绑定码
        mMiddleWare.dispatcher.postStatus(100);
    }

    @Override
    public void onTimeout() throws ConfigException {
        // Same failure statuses as in onActionEnd, sent before the base timeout handling.
        if (!success) {
            //获取绑定码失败
            mMiddleWare.dispatcher.postStatus(101);
            reportFail();
        }
        super.onTimeout();
    }

    private void reportSuccess(){
        mMiddleWare.dispatcher.reportStatus(new int[]{4001});
    }

    private void reportFail() {
        Map<String, Object> parameters = new LinkedHashMap<>();
        parameters.put("action_des", mErrorMsg);
        mMiddleWare.dispatcher.reportStatus(parameters, new int[]{103});
    }
}
