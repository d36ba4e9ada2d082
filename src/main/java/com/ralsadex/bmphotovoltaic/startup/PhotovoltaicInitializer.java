/*
 * Wires start-up listeners that choose whether the home screen opens on the PV or the IoT tab, and
 * keeps per-account flags in WelbeTixStore. When the home screen is created, a logged-in account
 * has its current PV flag copied to the last flag, a tab is picked from the stored flags, and PV
 * status is requested; a logged-out one gets the IoT tab. Login triggers the PV request and logout
 * switches to IoT. Device-list updates record whether the list is empty, and an
 * AudioRouteController registered as a common API reads and writes the switch-notice and
 * manual-tab flags.
 */
package com.ralsadex.bmphotovoltaic.startup;

import android.content.Context;

import androidx.annotation.NonNull;

import app.device2.AudioRouteController;
import app.device2.DeviceListListener;
import app.welbetix.WelbeTixStore;
import auth.AuthProvider;
import com.obbebex.viewmodel.AccountManager;
import com.ralsadex.bmbase.frame.BaseApplication;
import com.ralsadex.bmdb.iot.entities.Device;
import com.ralsadex.bmiotcommon.utils.IotDeviceEventHelper;
import com.ralsadex.bmphotovoltaic.viewmodel.PhotovoltaicInitialViewModel;
import com.ralsadex.libcommonapi.startup.CommonInitializer;
import com.ralsadex.libcommonapi.utils.CommonApiEvents;
import com.ralsadex.libcommonapi.utils.CommonApiProvider;
import com.ralsadex.libcommonapi.utils.CommonApiViewModel;
import com.ralsadex.liblog.TLog;

import java.util.List;

import navigation.ResultListener;

import navigation.ToggleListener;

public class PhotovoltaicInitializer extends CommonInitializer<Boolean> {
    private static final String TAG = "PhotovoltaicInitializer";
    /**
     * Fetched from the application-scoped provider when the initializer is constructed, so
     * BaseApplication.getInstance() must already be available at that point.
     */
    PhotovoltaicInitialViewModel viewModel = BaseApplication.getInstance().getAppViewModelProvider()
            .get(PhotovoltaicInitialViewModel.class);

    @NonNull
    @Override
    public Boolean create(@NonNull Context context) {
        final Context finalContext = context;
        CommonApiEvents.addHomeCreateListener(context, () -> {
            AuthProvider accountOpen = getAccountOpen(finalContext);
            // Without an AuthProvider the callback stops before any tab is chosen.
            if (accountOpen == null) {
                return;
            }
            boolean loggedIn = AccountManager.getInstance().isLoggedIn();
            if (loggedIn) {
                // The getAvatarUrl value is the key for every WelbeTixStore entry of this account.
                String accountId = accountOpen.getAvatarUrl();
                // 保存上次的光伏用户状态
                boolean lastPvUser = WelbeTixStore.isPvUserCur(accountId);
                TLog.d(TAG, "create: last user is " + lastPvUser);
                // The copy must come before initTabDefault, which reads the last flag;
                // requestIsPvUser then checks the current flag.
                WelbeTixStore.setPvUserLast(lastPvUser, accountId);
                // 初始化fragment
                initTabDefault(finalContext, getAccountOpen(finalContext));
                requestIsPvUser(accountId);
            } else {
                TLog.d(TAG, "create: not login");
                // A logged-out user always gets the IoT tab, reported as false.
                initFragment(finalContext, false);
            }
        });

        CommonApiEvents.addLoginListener(context, () -> {
            if (getAccountOpen(finalContext) != null) {
                // Login only requests PV status; unlike the home-create callback, it does not pick
                // a tab.
                requestIsPvUser(getAccountOpen(finalContext).getAvatarUrl());
            }
        });
        CommonApiEvents.addLogoutListener(finalContext, () -> {
            switchFragmentToIot(finalContext);
        });

        // 记录设备列表是否为空
        IotDeviceEventHelper.registerDeviceDataEvent(TAG, new DeviceListListener<Device>() {
            @Override
            public void deviceListAllFamilyUpdate(boolean isAllFamily, @NonNull List<Device> list) {
                AuthProvider accountOpen = getAccountOpen(finalContext);
                if (accountOpen != null) {
                    // isAllFamily is ignored; an empty list stores true, which initTabDefault
                    // later turns into the PV tab when no manual choice is stored.
                    WelbeTixStore.setHasNoDevice(list.isEmpty(), accountOpen.getAvatarUrl());
                }
            }
        });

        CommonApiViewModel commonApiProvider = CommonApiProvider.getViewModel(finalContext);
        if (commonApiProvider != null) {
            commonApiProvider.registerCommonApi(AudioRouteController.class, new AudioRouteController() {
                @Override
                public void setSpeakerphone(boolean isOn) {
                    AuthProvider accountOpen = getAccountOpen(finalContext);
                    if (accountOpen != null) {
                        // Records that the switch notice was shown for the given isOn value, which
                        // trySetMute checks.
                        WelbeTixStore.markSwitchNoticeShown(isOn, accountOpen.getAvatarUrl());
                    }
                }

                @Override
                public boolean trySetMute(boolean isOn) {
                    boolean isChangeTab = true;
                    AuthProvider accountOpen = getAccountOpen(finalContext);
                    // The result is false only when an account exists and the notice for this isOn
                    // value was already recorded; with no account it is true.
                    if (accountOpen != null && WelbeTixStore.isSwitchNoticeShown(isOn, accountOpen.getAvatarUrl())) {
                        isChangeTab = false;
                    }
                    return isChangeTab;
                }

                @Override
                public void setCameraEnabled(boolean enable) {
                    // Checks login on the AuthProvider itself, not on AccountManager as the
                    // home-create callback does.
                    if (getAccountOpen(finalContext) == null || !getAccountOpen(finalContext).isLoggedIn()) {
                        return;
                    }
                    // true stores the PV marker and false the IoT marker, which initTabDefault
                    // later reads as the manual tab choice.
                    WelbeTixStore.setTabManualResult(enable ? "TAB_MANUAL_RESULT_PV" : "TAB_MANUAL_RESULT_IOT",
                            getAccountOpen(finalContext).getAvatarUrl());
                }

                @Override
                public boolean isCameraEnabled() {
                    AuthProvider accountOpen = getAccountOpen(finalContext);
                    // Without an account this reports false.
                    return accountOpen != null && WelbeTixStore.isPvUserCur(accountOpen.getAvatarUrl());
                }
            });
        }

        return true;
    }

    private AuthProvider getAccountOpen(Context context) {
        // May return null when no AuthProvider is registered, which is why callers check the
        // result.
        return CommonApiProvider.getCommonApi2(context, AuthProvider.class);
    }

    private void initFragment(Context context, boolean isPv) {
        ResultListener resultListener = CommonApiProvider.getCommonApi2(context, ResultListener.class);
        // With no ResultListener registered, the choice is dropped and no tab is set.
        if (resultListener != null) {
            TLog.d(TAG, "initFragment: isPv = " + isPv);
            resultListener.onResult(isPv);
        }
    }

    private void initTabDefault(Context context, @NonNull AuthProvider accountHere) {
        String accountId = accountHere.getAvatarUrl();
        TLog.d(TAG, "initTabDefault: accountId = " + accountId);
        // Checks run in order: a false last flag gives IoT, then a stored manual IoT or PV choice
        // wins, and only after that does device emptiness decide. Example: last flag true, no
        // manual choice and an empty device list give initFragment(context, true).
        boolean lastPvUser = WelbeTixStore.isPvUserLast(accountId);
        if (!lastPvUser) {
            TLog.d(TAG, "initTabDefault: is not pv user");
            initFragment(context, false);
            return;
        }
        String tabManualResult = WelbeTixStore.getTabManualResult(accountId);
        if ("TAB_MANUAL_RESULT_IOT".equals(tabManualResult)) {
            TLog.d(TAG, "initTabDefault: manual is iot");
            initFragment(context, false);
            return;
        }
        if ("TAB_MANUAL_RESULT_PV".equals(tabManualResult)) {
            TLog.d(TAG, "initTabDefault: manual is pv");
            initFragment(context, true);
            return;
        }
        boolean hasNoDevice = WelbeTixStore.hasNoDevice(accountId);
        TLog.d(TAG, "initTabDefault: has no device = " + hasNoDevice);
        initFragment(context, hasNoDevice);
    }

    /**
     * 请求判断是否是光伏用户，已存储为光伏用户时不再请求
     */
    private void requestIsPvUser(String accountId) {
        // Once the current flag is true, no further request is made for that account.
        boolean isPvUserCur = WelbeTixStore.isPvUserCur(accountId);
        if (isPvUserCur) {
            return;
        }
        // A null id still reaches WelbeTixStore.isPvUserCur above; only the request is skipped.
        if (accountId != null) {
            viewModel.requestIsPvUser(accountId);
        }
    }

    private void switchFragmentToIot(Context context) {
        ToggleListener toggleListener = CommonApiProvider.getCommonApi2(context, ToggleListener.class);
        // With no ToggleListener registered, the logout switch does nothing.
        if (toggleListener != null) {
            TLog.d(TAG, "switchFragmentToIot: ");
            toggleListener.onToggle(false);
        }
    }
}
