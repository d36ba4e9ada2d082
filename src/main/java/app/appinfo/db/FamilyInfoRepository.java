/*
 * Singleton wrapper over the database's familyInfoDaoApi. saveFamilyInfos writes on the RxJava io
 * scheduler and only logs failures. deleteAllFamilyInfo and getFamilyInfo run on the calling
 * thread. fetchFamilyInfoAsync returns a cold Observable that queries on io when subscribed.
 * DeviceCache.getActiveFamilyInfo reads through getFamilyInfo on every call.
 */
package app.appinfo.db;

import com.ralsadex.bmdb.iot.AppDatabaseManager;
import com.ralsadex.bmdb.iot.entities.FamilySimpleInfo;
import com.ralsadex.liblog.TLog;

import io.reactivex.Observable;

import java.util.List;

public class FamilyInfoRepository {
    private static final String logTag = "h0";
    private static class InstanceHolder {
        private static final FamilyInfoRepository instance = new FamilyInfoRepository();

        static FamilyInfoRepository getInstance() {
            return instance;
        }
    }

    public static FamilyInfoRepository getInstance() {
        return FamilyInfoRepository.InstanceHolder.getInstance();
    }

    private static Boolean insertFamilyInfos(List familyInfos) throws Exception {
        AppDatabaseManager.getInstance().getDatabase().familyInfoDaoApi().insert(familyInfos);
        // TRUE is returned so that fromCallable has a non-null value to emit; failures arrive as
        // exceptions.
        return Boolean.TRUE;
    }

    private static void onInsertFamilyInfosSuccess(Boolean res) throws Exception {
    }

    private static void onInsertFamilyInfosError(Throwable e) throws Exception {
        TLog.i(logTag, "insert list throwable:" + e.getMessage());
    }

    private static List<FamilySimpleInfo> queryAllFamilyInfo() throws Exception {
        return AppDatabaseManager.getInstance().getDatabase().familyInfoDaoApi().getAll();
    }

    public void saveFamilyInfos(List<FamilySimpleInfo> familyInfos) {
        // Fire-and-forget: the Disposable is dropped and no result reaches the caller. With no
        // observeOn, both callbacks run on the io thread.
        Observable.fromCallable(() -> insertFamilyInfos(familyInfos)).subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .subscribe(res -> onInsertFamilyInfosSuccess(res), e -> onInsertFamilyInfosError(e));
    }

    public void deleteAllFamilyInfo() {
        try {
            // Any exception is printed and swallowed, so callers cannot tell whether the table was
            // cleared.
            AppDatabaseManager.getInstance().getDatabase().familyInfoDaoApi().deleteAll();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public List<FamilySimpleInfo> getFamilyInfo() {
        // Runs on the calling thread, and unlike deleteAllFamilyInfo, lets exceptions reach the
        // caller.
        return AppDatabaseManager.getInstance().getDatabase().familyInfoDaoApi().getAll();
    }

    public Observable<List<FamilySimpleInfo>> fetchFamilyInfoAsync() {
        // Nothing runs until subscribe, each subscription runs the query again, and the caller
        // chooses the observing thread.
        return Observable.fromCallable(() -> queryAllFamilyInfo()).subscribeOn(io.reactivex.schedulers.Schedulers.io());
    }
}
