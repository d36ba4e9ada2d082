package app.pelrivo;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import com.ralsadex.bmdb.iot.entities.AppInfo;
import com.ralsadex.bmdb.iot.entities.Device;
import com.ralsadex.bmreact.R;
import com.ralsadex.bmreact.utils.RnPathUtils;
import com.ralsadex.libbaseui.toast.ToastPlus;
import com.ralsadex.liblog.TLog;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Downloads a device's RN package with a progress dialog, and keeps the ids of the devices whose
 * package is being downloaded (device search waits while any is).
 */
public class PelriVoManager {
    private static final String TAG = "PelriVoManager";

    private static final class Holder {
        static final PelriVoManager INSTANCE = new PelriVoManager();
    }

    public static PelriVoManager getInstance() {
        return Holder.INSTANCE;
    }

    private final Set<String> downloads = ConcurrentHashMap.newKeySet();

    private PelriVoManager() {
    }

    /**
     * Ids of the devices (or, without a device, the packages) being downloaded now.
     */
    public List<String> getDeviceIds() {
        return new ArrayList<>(downloads);
    }

    /**
     * A second call for a download already running is ignored. The dialog shows only over an
     * activity. initProperty is the page's start bundle; the listener opens the page with it.
     */
    public void startDownload(Context context, AppInfo appInfo, Device device, Bundle initProperty,
                              PelriVoDialog.OnReadyListener listener) {
        if (appInfo == null) {
            return;
        }
        String key = device != null && device.getDeviceId() != null ? device.getDeviceId() : appInfo.getPackageName();
        if (key == null || downloads.contains(key)) {
            TLog.d(TAG, "download already running: " + key);
            return;
        }
        PelriVoDialog dialog = null;
        if (context instanceof Activity && !((Activity) context).isFinishing()) {
            dialog = new PelriVoDialog(context, device != null ? device.getShowName() : appInfo.getProductName());
            dialog.show();
        }
        final PelriVoDialog shown = dialog;
        downloads.add(key);
        RnPathUtils.clickToDownload(context, appInfo, new RnPathUtils.OnDownloadListener() {
            @Override
            public void onProgress(float percent, int percentInt) {
                if (shown != null) {
                    shown.setProgress(percentInt);
                }
            }

            @Override
            public void onError() {
                finish(key, shown);
                ToastPlus.showShort(R.string.bmreact_download_error);
            }

            @Override
            public void onCompleted() {
                finish(key, shown);
                if (listener != null) {
                    listener.onReady();
                }
            }
        });
    }

    private void finish(String key, PelriVoDialog dialog) {
        downloads.remove(key);
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
