/*
 * Singleton repository for group-info rows. It fetches the DAO from the shared ad database on
 * every call and looks up a group by its code.
 */
package com.ralsadex.libad.db;

import com.ralsadex.libad.model.AdGroupInfoEntity;

public class AdGroupInfoManager extends BaseRoomRepository<AdGroupInfoEntity, AdGroupInfoDao> {

    public static AdGroupInfoManager getInstance() {
        return SingletonHolder.getInstance();
    }

    /**
     * The JVM initializes this holder only on first access, so the single instance is created
     * lazily and only once.
     */
    private static class SingletonHolder {
        private static final AdGroupInfoManager instance = new AdGroupInfoManager();

        static AdGroupInfoManager getInstance() {
            return instance;
        }
    }

    @Override
    protected AdGroupInfoDao getDaoApi() {
        return getDatabase().groupInfoApi();
    }

    protected AdDatabase getDatabase() {
        return AdDatabaseManager.getInstance().getDatabase();
    }

    public AdGroupInfoEntity findGroupInfo(String groupCode) {
        return getDaoApi().findByGroupCode(groupCode);
    }
}
