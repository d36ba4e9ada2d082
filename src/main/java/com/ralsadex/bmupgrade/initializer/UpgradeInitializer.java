/*
 * Sets up the upgrade feature at startup. create reads the channel, gets an UpgradeViewModel
 * scoped to the context, schedules route-config loading, and registers an UpgradeDialogManager
 * with AppUpgradeHelper so other code can start upgrade checks and dialogs. Most manager methods
 * read the version cached in the view model's upgrade LiveData. Some fetch a version with
 * newVersion or reloadNewVersion when none is cached or a fresh one is wanted, then hand it to the
 * UpgradeManager singleton. The channel and view model fields are assigned in create and read
 * later by the anonymous manager, so create must run before any manager method.
 */
package com.ralsadex.bmupgrade.initializer;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import com.ralsadex.bmbase.frame.LoadCallback;
import com.ralsadex.bmnetwork.bean.ApiResponse2;
import com.ralsadex.bmupgrade.UpgradeInstaller;
import com.ralsadex.bmupgrade.UpgradeManager;
import com.ralsadex.bmupgrade.model.bean.Version;
import com.ralsadex.bmupgrade.viewmodel.UpgradeViewModel;
import com.ralsadex.libcommonapi.startup.CommonInitializer;
import com.ralsadex.libcommonapi.utils.AppUpgradeHelper;
import com.ralsadex.libcommonapi.utils.CommonApiEvents;
import com.ralsadex.libcommonapi.utils.CommonApiProvider;

import app.upgrade.DialogCallback;
import app.upgrade.UpgradeDialogManager;
import app.upgrade.UpgradeListener;

import channel.ChannelProvider;

import conceal.ConcealStateProvider;

public class UpgradeInitializer extends CommonInitializer<Boolean> {

    /**
     * Read once in create and passed with every version request made by the manager.
     */
    private String channel;

    /**
     * Shared by every manager method: its upgrade LiveData acts as the cache for the latest
     * fetched version.
     */
    private UpgradeViewModel upgradeViewModel;

    @NonNull
    @Override
    public Boolean create(@NonNull Context context) {
        ChannelProvider channelApi = CommonApiProvider.getCommonApi2(context, ChannelProvider.class);
        channel = channelApi.getChannel();
        // Casts the same context to both ViewModelStoreOwner and Application, so create needs a
        // context that is both, or it throws ClassCastException.
        upgradeViewModel =
                new ViewModelProvider((ViewModelStoreOwner) context, ViewModelProvider.AndroidViewModelFactory.getInstance((Application) context))
                        .get(UpgradeViewModel.class);
        // A null privacy provider is treated the same as privacy already agreed, so the config
        // loads right away.
        ConcealStateProvider privacyApi = CommonApiProvider.getCommonApi2(context, ConcealStateProvider.class);
        // Load the route config now, or once the privacy policy event arrives
        if ((privacyApi == null || !privacyApi.needAgreePrivacy())) {
            upgradeViewModel.loadRouteConfigInfo();
        } else {
            CommonApiEvents.addPrivacyPolicyListener(context, () -> {
                upgradeViewModel.loadRouteConfigInfo();
            });
        }

        // Registered whatever the privacy state is, so each login loads the route config again on
        // top of the first load.
        CommonApiEvents.addLoginListener(context,() -> {
            upgradeViewModel.loadRouteConfigInfo();
        });

        AppUpgradeHelper.setAppUpgrade(context, new UpgradeDialogManager() {
            @Override
            public void checkUpgrade(FragmentActivity activity, UpgradeListener listener) {
                // Uses the cached version when there is one, and fetches one first otherwise. The
                // wrapper listener only forwards both callbacks to the caller's listener.
                if (upgradeViewModel.getUpgradeAppLiveData().getValue() != null) {
                    UpgradeManager.getInstance().showDownloadDialog(activity, upgradeViewModel.getUpgradeAppLiveData().getValue(), new UpgradeListener() {
                        @Override
                        public void onDialogDismiss() {
                            listener.onDialogDismiss();
                        }

                        @Override
                        public void onUpgradeFail() {
                            listener.onUpgradeFail();
                        }
                    });
                } else {
                    upgradeViewModel.newVersion(channel, new LoadCallback<ApiResponse2<Version>>() {
                        @Override
                        public void onLoadSuccess(ApiResponse2<Version> upgradeVersionResponse) {
                            // An exception while showing the dialog, including one from null
                            // response data, is printed and reported as a dismiss, not as an
                            // upgrade failure.
                            try {
                                UpgradeManager.getInstance().showDownloadDialog(activity, upgradeVersionResponse.getData(), new UpgradeListener() {
                                    @Override
                                    public void onDialogDismiss() {
                                        listener.onDialogDismiss();
                                    }

                                    @Override
                                    public void onUpgradeFail() {
                                        listener.onUpgradeFail();
                                    }
                                });
                            } catch (Exception exception) {
                                exception.printStackTrace();
                                listener.onDialogDismiss();
                            }
                        }

                        @Override
                        public void onLoadFailed(@NonNull Throwable t) {
                            // A failed fetch also ends as a dismiss, so on this path the caller
                            // never receives onUpgradeFail.
                            listener.onDialogDismiss();
                        }
                    });
                }
            }


            @Override
            public void dismissDialog() {
                // Dismisses only for a cached version that is not forced; with a forced version,
                // or none cached, the dialog is left alone.
                Version version = upgradeViewModel.getUpgradeAppLiveData().getValue();
                if (version != null && !version.getForce()) {
                    UpgradeManager.getInstance().dismissUpgradeDialog();
                }
            }

            /**
             * 启动升级，直接跳过检测和弹窗提示
             *
             */
            @Override
            public void startUpgrade(FragmentActivity activity, boolean isDownloadComplete, UpgradeListener listener) {
                // With no cached version this returns without calling the listener.
                // isDownloadComplete is not read here.
                if (upgradeViewModel.getUpgradeAppLiveData().getValue() != null) {
                    UpgradeManager.getInstance().upgradeIotApp(activity, upgradeViewModel.getUpgradeAppLiveData().getValue(), new UpgradeListener() {
                        @Override
                        public void onDialogDismiss() {
                            listener.onDialogDismiss();
                        }

                        @Override
                        public void onUpgradeFail() {
                            listener.onUpgradeFail();
                        }
                    });
                }
            }

            /**
             *  检测升级，弹框提示升级
             *
             */
            @Override
            public void showUpgradeDialog(FragmentActivity activity, boolean showOnce, boolean ignorePopup, DialogCallback listener) {
                // Always reloads the version instead of using the cache. Every early exit and
                // failure below reports onCancel, and only when a listener was given.
                upgradeViewModel.reloadNewVersion(channel, new LoadCallback<ApiResponse2<Version>>() {
                    @Override
                    public void onLoadSuccess(ApiResponse2<Version> response) {
                        if (response == null) {
                            if (listener != null) {
                                listener.onCancel();
                            }
                            return;
                        }
                        Version responseData = response.getData();
                        // Cancels unless the data is present, UpgradeInstaller.shouldUpgrade
                        // approves it, and the apk size, MD5 and download URL are all set. For
                        // example, a version with apkSize null is cancelled even when
                        // shouldUpgrade returns true.
                        if (responseData == null || !UpgradeInstaller.shouldUpgrade(activity, responseData) || responseData.getApkSize() == null
                                || TextUtils.isEmpty(responseData.getApkMd5()) || TextUtils.isEmpty(responseData.getApkDownloadUrl())) {
                            if (listener != null) {
                                listener.onCancel();
                            }
                            return;
                        }

                        try {
                            if (listener != null) {
                                // onConfirm runs before checkUpgrade, so if checkUpgrade throws,
                                // the listener gets onConfirm followed by onCancel.
                                listener.onConfirm();
                            }
                            UpgradeManager.getInstance().checkUpgrade(activity, response.getData(), showOnce, ignorePopup);
                        } catch (Exception e) {
                            e.printStackTrace();
                            if (listener != null) {
                                listener.onCancel();
                            }
                        }
                    }

                    @Override
                    public void onLoadFailed(@NonNull Throwable t) {
                        if (listener != null) {
                            listener.onCancel();
                        }
                    }
                });
            }

            /**
             * Before the force upgrade dialog pops up, check whether there is a new version.
             */
            @Override
            public void showForceUpgradeDialog(FragmentActivity activity, boolean showOnce) {
                // Unlike showUpgradeDialog, this checks no fields before passing the data to
                // checkUpgrade, always sets ignorePopup to false, and reports failures only by
                // printing them, with no callback.
                if (upgradeViewModel.getUpgradeAppLiveData().getValue() == null) {
                    upgradeViewModel.newVersion(channel, new LoadCallback<ApiResponse2<Version>>() {
                        @Override
                        public void onLoadSuccess(ApiResponse2<Version> response) {
                            try {
                                UpgradeManager.getInstance().checkUpgrade(activity, response.getData(), showOnce, false);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                        // A failed fetch is ignored, so no dialog appears.
                        @Override
                        public void onLoadFailed(@NonNull Throwable t) {
                        }
                    });
                } else {
                    try {
                        UpgradeManager.getInstance().checkUpgrade(activity, upgradeViewModel.getUpgradeAppLiveData().getValue(), showOnce, false);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public boolean isForceUpgrade() {
                Version version = upgradeViewModel.getUpgradeAppLiveData().getValue();
                if (version == null) {
                    return false;
                }
                // True for any cached version that has a download URL and that shouldUpgrade
                // approves; the version's force flag is not read here.
                return !TextUtils.isEmpty(version.getApkDownloadUrl()) && UpgradeInstaller.shouldUpgrade(context, version);
            }

            @Override
            public boolean isUpdating() {
                // Reports whether the force-upgrade dialog is showing, as UpgradeManager tracks
                // it.
                return UpgradeManager.getInstance().isForceUpgradeShowing();
            }

            @Override
            public boolean isDialogShowing() {
                return UpgradeManager.getInstance().isUpgradeDialogShowing();
            }
        });

        // Returns true on every path; setup failures surface as exceptions, not as a false result.
        return true;
    }

}
