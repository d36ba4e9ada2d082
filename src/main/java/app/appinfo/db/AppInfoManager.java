/*
 * Caches app info rows in the local Room database and reads them back. Each write is wrapped in a
 * cold Observable that runs the DAO call on the io scheduler and delivers to the main thread, and
 * failures are only logged. Each read calls the DAO synchronously on the caller's thread. Entries
 * with a null device id are never written. Every database call goes through AppDatabaseManager's
 * shared database, so this singleton holds no state of its own.
 */
package app.appinfo.db;

import io.reactivex.schedulers.Schedulers;

import com.ralsadex.bmdb.iot.AppDatabaseManager;
import com.ralsadex.bmdb.iot.entities.AppInfo;
import com.ralsadex.liblog.TLog;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public class AppInfoManager {
    private static final String TAG = "e";

    /**
     * Holder idiom: INSTANCE is created when Holder is first loaded, which is on the first
     * getInstance call, and class loading makes that creation happen once even across threads.
     */
    private static class Holder {
        private final static AppInfoManager INSTANCE = new AppInfoManager();

        static AppInfoManager getInstance() {
            return INSTANCE;
        }
    }


    public static AppInfoManager getInstance() {
        return Holder.getInstance();
    }

    /**
     * 缓存设备信息数据
     *
     * @param entry 数据
     */
    private Observable<Boolean> insertAppInfoAsync(AppInfo entry) {
        // Nothing touches the database until the Observable is subscribed. The callable then runs
        // on the thread chosen by subscribeOn, and any exception it throws becomes an onError.
        return Observable.fromCallable(new Callable<Boolean>() {
            @Override
            public Boolean call() throws Exception {
                AppDatabaseManager.getInstance().getDatabase().appInfoDao().insertAppInfo(entry);
                return true;
            }
        });
    }

    /**
     * 缓存设备信息数据
     *
     * @param entities 数据
     */
    private Observable<Boolean> insertAllAppInfoAsync(List<AppInfo> entities) {
        return Observable.fromCallable(new Callable<Boolean>() {
            @Override
            public Boolean call() throws Exception {
                AppDatabaseManager.getInstance().getDatabase().appInfoDao().insert(entities);
                return true;
            }
        });
    }

    /**
     * Returns the first LIKE match, or null when there is none or the query throws. With several
     * matches, the query does not fix which one comes first.
     */
    public AppInfo findByDeviceId(String deviceId) {
        try {
            List<AppInfo> infos = AppDatabaseManager.getInstance().getDatabase().appInfoDao().findByDeviceIdLike(deviceId);
            if (infos != null && !infos.isEmpty()) {
                return infos.get(0);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Returns the DAO's list as it is, or null when the query throws, so callers must handle null.
     */
    public List<AppInfo> findByProductKey(String productKey) {
        try {
            return AppDatabaseManager.getInstance().getDatabase().appInfoDao().findByProductKeyLike(productKey);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public void saveAllAppInfo(List<AppInfo> ds) {
        try {
            // Keeps only entries with a non-null device id. For example, three entries whose
            // second id is null leave two to insert. A null ds gives an empty list, and that empty
            // list is still passed to the insert.
            List<AppInfo> newList = new ArrayList<>();
            if (ds != null) {
                for (int i = 0; i < ds.size(); i++) {
                    String deviceId = ds.get(i).getDeviceId();
                    if (deviceId != null) {
                        newList.add(ds.get(i));
                    }
                }
            }
            // The insert runs on the io thread, and errors arrive on the main thread as a warning.
            // The success value is ignored.
            insertAllAppInfoAsync(newList)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<Boolean>() {
                        @Override
                        public void accept(Boolean integer) throws Exception {

                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            TLog.w(TAG, "insertAllAppInfo ex : " + throwable.getMessage());
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void saveAppInfo(AppInfo entry) {
        // entry must be non-null, because this check dereferences it before the try. A null device
        // id skips the write silently.
        if (entry.getDeviceId() == null) {
            return;
        }
        try {
            insertAppInfoAsync(entry)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<Boolean>() {
                        @Override
                        public void accept(Boolean integer) throws Exception {

                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            TLog.w(TAG, "insertAppInfo ex : " + throwable.getMessage());
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Unlike the other reads, this one has no try, so a query failure propagates to the caller.
     */
    public List<AppInfo> findAll() {
        return AppDatabaseManager.getInstance().getDatabase().appInfoDao().findAll();

    }
}
