/*
 * Chooses the sequence of configuration steps for a request, runs them through the injected
 * NewConfigFlow, and wraps the BindResult in a successful ConfigResult. The sequence depends on
 * whether a device id is given and on the protocol type and parameter. Several steps pick an
 * AP-connect or back-to-router variant by Android version. The flow is disposed after every
 * performConfig, whether it returns or throws, and resume forwards to whichever action the flow
 * reports as current.
 */
package com.ralsadex.libsoftap;

import android.os.Build;
import android.text.TextUtils;

import com.ralsadex.libsoftap.action.AuthConfigNetAction;
import com.ralsadex.libsoftap.action.BackToRouteAction;
import com.ralsadex.libsoftap.action.BindDeviceAction;
import com.ralsadex.libsoftap.action.ConnectApAction;
import com.ralsadex.libsoftap.action.EnsureConnectAction;
import com.ralsadex.libsoftap.action.FindDeviceAction;
import com.ralsadex.libsoftap.action.GetBindCodeAction;
import com.ralsadex.libsoftap.action.GetBindInfoAction;
import com.ralsadex.libsoftap.action.NewBackToRouteAction;
import com.ralsadex.libsoftap.action.NewConnectApAction;
import com.ralsadex.libsoftap.action.NewConnectBleAction;
import com.ralsadex.libsoftap.action.SearchBleDeviceAction;
import com.ralsadex.libsoftap.action.SendRouteInfoAction;
import com.ralsadex.libsoftap.action.WaitPushAction;
import com.ralsadex.libsoftap.api.ConfigException;
import com.ralsadex.libsoftap.api.ConfigRequest;
import com.ralsadex.libsoftap.api.ConfigResult;
import com.ralsadex.libsoftap.api.ProtocolType;
import com.ralsadex.libsoftap.util.PasswordFilter;

import java.util.ArrayList;
import java.util.List;

public class TclNewConfigEngine implements ConfigEngine {

    private final NewConfigFlow mConfigFlow;

    public TclNewConfigEngine(NewConfigFlow configFlow) {
        mConfigFlow = configFlow;
    }

    private List<ConfigAction> buildActions(final ConfigRequest request) {
        // Passes the router password to PasswordFilter before any step is built or run.
        PasswordFilter.setTarget(request.routePwd);
        boolean isXmppMode = ProtocolType.isXmpp(request.protocolType);
        // Protocol parameter strings are compared exactly and case-sensitively; an unrecognised or
        // null value selects none of these modes.
        boolean isBleFastMode = "bt_fast".equals(request.protocolParam);
        boolean isBleMode = "ble".equals(request.protocolParam);
        boolean isWiredMode = "wired".equals(request.protocolParam);
        boolean isDistributionMode = "distributed".equals(request.protocolParam);
        List<ConfigAction> actions = new ArrayList<>();
        // Branches are checked in order, so a non-empty deviceId goes straight to binding whatever
        // the mode, and distributed and wired modes win over the XMPP check.
        if (!TextUtils.isEmpty(request.deviceId)) {
            actions.add(new BindDeviceAction());
        } else if (isDistributionMode) {
            actions.add(new GetBindCodeAction());
            actions.add(new AuthConfigNetAction());
            actions.add(new WaitPushAction());
            actions.add(new GetBindInfoAction(true));
        } else if (isWiredMode) {
            actions.add(new FindDeviceAction(false));
            actions.add(new BindDeviceAction());
        } else if (!isXmppMode) {
            actions.add(new GetBindCodeAction());
            // BLE path: after getting a bind code, it searches for and connects to the device over
            // BLE, then waits for the push and fetches bind info.
            if (isBleFastMode || isBleMode) {
                actions.add(new SearchBleDeviceAction());
                actions.add(new NewConnectBleAction(request.protocolType, request.protocolParam));
                actions.add(new WaitPushAction());
                actions.add(new GetBindInfoAction(true));
            } else {
                // Android 10 (API 29) and above get NewConnectApAction; older versions get
                // ConnectApAction.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    actions.add(new NewConnectApAction(false));
                } else {
                    actions.add(new ConnectApAction(false));
                }
                actions.add(new SendRouteInfoAction(false));
                actions.add(new EnsureConnectAction());
                // Bind info is fetched twice on this path: with false before the push wait and
                // with true after it.
                actions.add(new GetBindInfoAction(false));
                actions.add(new WaitPushAction());
                actions.add(new GetBindInfoAction(true));
            }
        } else {
            // XMPP path: join the device AP, send router info, return to the router, find the
            // device on the network and bind it.
            actions.add(getApAction(request));
            actions.add(new SendRouteInfoAction(true));
            actions.add(getBackToRouterAction());
            actions.add(new FindDeviceAction(true));
            actions.add(new BindDeviceAction());
        }

        return actions;
    }

    private ConfigAction getApAction(ConfigRequest request) {
        ConfigAction action;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            action = new NewConnectApAction(true, request.protocolType,request.protocolParam);
        } else {
            action = new ConnectApAction(true,request.protocolType,request.protocolParam);
        }
        return action;
    }

    private ConfigAction getBackToRouterAction() {
        ConfigAction action;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            action = new NewBackToRouteAction();
        } else {
            action = new BackToRouteAction();
        }
        return action;
    }

    @Override
    public void dispose() {
        mConfigFlow.dispose();
    }

    @Override
    public ConfigResult performConfig(ConfigRequest request) throws ConfigException {
        // The finally block disposes the flow even when process succeeds, before the result
        // reaches the caller; exceptions from process propagate unchanged.
        try {
            mConfigFlow.setConfigActions(buildActions(request));
            return ConfigResult.success(mConfigFlow.process(request));
        } finally {
            dispose();
        }
    }

    @Override
    public void resume() {
        // When the flow reports no current action, nothing is resumed.
        ConfigAction action = mConfigFlow.getCurrentAction();
        if (action != null) {
            action.resume();
        }
    }
}
