/*
 * Gives one shared entry point for play-history rows. Each call is passed to the AdPlayInfoDao of
 * the database held by AdDatabaseManager, and the two count methods bound their window with
 * AdConst's start and end of today.
 */
package com.ralsadex.libad.db;

import com.ralsadex.libad.model.AdPlayInfoEntity;
import com.ralsadex.libad.utils.AdConst;

public class AdPlayInfoManager extends BaseRoomRepository<AdPlayInfoEntity, AdPlayInfoDao> {

    /**
     * INSTANCE is built when the holder class is first loaded, which happens on the first
     * getInstance call. This gives one lazily created instance without explicit locking.
     */
    private static class SingletonHolder {
        static AdPlayInfoManager getInstance() {
            return AdPlayInfoManager.SingletonHolder.INSTANCE;
        }

        private static final AdPlayInfoManager INSTANCE = new AdPlayInfoManager();
    }

    public static AdPlayInfoManager getInstance() {
        return SingletonHolder.getInstance();
    }

    public int deleteOlderThan(final long time) {
        return getDaoApi().deleteBefore(time);
    }

    @Override
    protected AdPlayInfoDao getDaoApi() {
        // The DAO is fetched from the current database on every call rather than stored in a
        // field.
        return getDatabase().playInfoApi();
    }

    protected AdDatabase getDatabase() {
        return AdDatabaseManager.getInstance().getDatabase();
    }

    public int countTodayPlaysByGroupAndAccount(String groupCode, String accountId) {
        return getDaoApi().countByGroupAndAccount(groupCode, accountId, AdConst.getTodayStartTime(), AdConst.getTodayEndTime());
    }

    public int countTodayPlaysByGroup(String groupCode) {
        return getDaoApi().countByGroupInRange(groupCode, AdConst.getTodayStartTime(), AdConst.getTodayEndTime());
    }
}
