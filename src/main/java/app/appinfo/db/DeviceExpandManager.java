/*
 * Gives access to the device expand table through a lazily created singleton. It offers a batch
 * upsert that runs off the main thread and only logs failures, plus two synchronous lookups that
 * call the DAO directly on the caller's thread.
 */
package app.appinfo.db;

import android.annotation.SuppressLint;
import android.util.Log;

import io.reactivex.schedulers.Schedulers;

import com.ralsadex.bmdb.iot.AppDatabaseManager;
import com.ralsadex.bmdb.iot.entities.DevExpandInfoBean;
import com.ralsadex.libbaseui.utils.StringCheckUtils;
import com.ralsadex.liblog.TLog;

import io.reactivex.Observable;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class DeviceExpandManager {

    private static final String TAG = "a0";

    private static class Holder {
        private final static DeviceExpandManager INSTANCE = new DeviceExpandManager();

        static DeviceExpandManager getInstance() {
            return INSTANCE;
        }
    }


    public static DeviceExpandManager getInstance() {
        return Holder.getInstance();
    }

    /**
     * 扩展信息批量插入
     *
     * @param itemAll 更新数据
     */
    @SuppressLint("CheckResult")
    public void insertAsync(List<DevExpandInfoBean> itemAll) {
        // Returns at once when StringCheckUtils reports the list empty, so no database work is
        // scheduled.
        if (StringCheckUtils.isEmptyList(itemAll)) return;

        Observable.fromCallable(() -> {
                    // The copy is taken when the callable runs on the io thread, so changes the
                    // caller makes before then are included. The DAO then iterates the copy rather
                    // than the caller's list.
                    AppDatabaseManager.getInstance().getDatabase().deviceExpandDao().insert(
                            new CopyOnWriteArrayList<>(itemAll)
                    );
                    return true;
                }).doOnError(e -> {
                    Log.e("DeviceExpandDao", "insert: ", e);
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                }, throwable -> {
                    TLog.e(TAG, "insert throwable:" + throwable.getMessage());
                });
    }

    /**
     * 根据did模糊查询
     */
    public DevExpandInfoBean findByDeviceId(String deviceId) {
        // Runs on the calling thread and lets query exceptions propagate. It returns the first
        // LIKE match, or null when there is none.
        List<DevExpandInfoBean> result = AppDatabaseManager.getInstance().getDatabase().deviceExpandDao().findByDeviceIdLike(deviceId);
        if (StringCheckUtils.isEmptyList(result)) {
            return null;
        }

        return result.get(0);
    }

    public List<DevExpandInfoBean> findByDeviceIds(List<String> didList) {
        // An empty input returns a fresh empty list without opening the database, so the DAO's IN
        // query always gets at least one id.
        if (StringCheckUtils.isEmptyList(didList)) return new ArrayList<>();
        return AppDatabaseManager.getInstance().getDatabase().deviceExpandDao().findByDeviceIds(didList);
    }
}
