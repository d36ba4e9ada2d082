/*
 * Queries the bind result for the middleware's bind code through the API callback; on success it
 * stores the result and reports the device id and the bind code. mLast marks the final query: only
 * then do a failed HTTP result, a failed end or a timeout produce failure statuses, and a failed
 * end throws ConfigException.
 */
package com.ralsadex.libsoftap.action;

import com.ralsadex.libsoftap.api.ConfigException;
import com.ralsadex.libsoftap.bean.BindResult;
import com.ralsadex.libsoftap.bean.MiddleWare;

import java.util.HashMap;
import java.util.Map;

public class GetBindInfoAction extends BaseAction {

    /**
     * True for the final query; an earlier failed query ends without report or exception.
     */
    private final boolean mLast;

    public GetBindInfoAction(boolean last) {
        super("获取设备绑定信息");
        this.mLast = last;
    }

    @Override
    public void dispatchExtra(String data, int action, boolean success) {
        if(mLast && !success){
            Map<String, Object> params = new HashMap<>(1);
            params.put("action_des", mMiddleWare.bindCode + "" + "_code:" + action + ",msg:" + data);
            mMiddleWare.dispatcher.reportStatus(params, new int[]{31});
        }
    }

    @Override
    public void doAction() throws InterruptedException {
        //去回调，获取设备绑定信息
        mMiddleWare.dispatcher.reportStatus(new int[]{16});
        mMiddleWare.apiCallback.onGetBindInfo(this, mMiddleWare.bindCode,true);
        waitActionEnd();
    }

    @Override
    public void onActionEnd() throws ConfigException {
        // Neither branch calls super.onActionEnd; a failed non-final query simply returns.
        if (isSuccess()) {
            BindResult res = (BindResult) mRes;
            mMiddleWare.bindResult = res;
            reportGetDeviceId(mMiddleWare.bindResult);
            reportSuccess(mMiddleWare.bindResult);
        }else if (mLast) {
            if (!isSuccess()) {
                //二次绑定查询未绑定
                mMiddleWare.dispatcher.reportStatus(new int[]{21, 2});
                throw ConfigException.error("配网失败");
            }
        }
    }

    @Override
    public void onTimeout() throws ConfigException {
        if (mLast) {
            if (!isSuccess()) {
                //二次绑定查询未绑定
                mMiddleWare.dispatcher.reportStatus(new int[]{21, 10});
            }
        }
        super.onTimeout();
    }

    private void reportSuccess(BindResult res) {
        Map<String, Object> parameters = new HashMap<>(1);
        parameters.put("action_des", mMiddleWare.bindCode);
        mMiddleWare.dispatcher.reportStatus(parameters,new int[]{30});
    }


    private void reportGetDeviceId(BindResult res) {
        // Status 39 is skipped when the result is null.
        if (res != null) {
            String deviceId = res.getDeviceId();
            Map<String, Object> parameters = new HashMap<String, Object>();
            parameters.put("action_des", deviceId);
            // 上报获取到的deviceId
            mMiddleWare.dispatcher.reportStatus(parameters,new int[]{39});

        }
    }
}
