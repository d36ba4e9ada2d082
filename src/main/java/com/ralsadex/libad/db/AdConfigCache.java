/*
 * Gives the library one shared access point to the tb_ad_config_resource table. It reads playable
 * rows, sorts incoming config entities against the stored rows, and updates the link and
 * local-path columns. Each DAO call goes through getDaoApi, which looks up the database through
 * AdDatabaseManager on every call. Reads run synchronously on the caller's thread and turn any
 * exception into an empty result. Updates are wrapped in deferred RxJava Observables, which the
 * caller subscribes to or passes to the base class's observeOnMain.
 */
package com.ralsadex.libad.db;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;

import com.ralsadex.libad.model.AdConfigEntity;
import com.ralsadex.libad.model.AdListHolder;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.Observable;

public class AdConfigCache extends
        BaseRoomRepository<AdConfigEntity, ConfigDaoApi> {

    /**
     * Holder idiom: the JVM initializes this nested class, and so builds the single AdConfigCache,
     * only on the first call to getInstance, and class initialization runs once even under
     * concurrent first calls.
     */
    private static class SingletonHolder {

        private static final AdConfigCache instance = new AdConfigCache();

        static AdConfigCache getInstance() {

            return instance;
        }
    }

    public static AdConfigCache getInstance() {

        return SingletonHolder.getInstance();
    }

    @Override
    protected ConfigDaoApi getDaoApi() {

        // The database is looked up again on every call rather than cached, so the DAO always
        // comes from whatever database AdDatabaseManager currently holds.
        return getDatabase().configDaoApi();
    }

    protected AdDatabase getDatabase() {

        return AdDatabaseManager.getInstance().getDatabase();
    }

    /**
     * Runs the DAO query on the calling thread; the result holds config rows matching the group
     * and frame whose time window contains currentTime and whose local_path is set.
     */
    public List<AdConfigEntity> queryPlayable(String groupCode, int frameIndex, long currentTime) {

        try {

            return getDaoApi().queryPlayableResources(groupCode, frameIndex, currentTime);
        } catch (Exception e) {

            // Any failure, including a database error, becomes an empty list, so callers cannot
            // tell an error apart from "nothing playable right now".
            e.printStackTrace();
            return Collections.emptyList();
        }
    }

    /**
     * 读取 tb_ad_config_resource 中的广告数据，与传入的数据比较后分为3类：
     * 1. 传入数据中有、表中没有的广告数据
     * 2. 传入数据和表中都有的广告数据（取传入的数据）
     * 3. 表中有、传入数据中没有的广告数据（只设置了 resource_id）
     *
     * @param defaultEntityMap 以 resource_id 为键的广告数据
     * @return 归类后的广告数据
     */
    public AdListHolder<AdConfigEntity> loadConfigResources(final HashMap<String, AdConfigEntity> defaultEntityMap) {

        AdListHolder<AdConfigEntity> holder = new AdListHolder<>();
        // Works on a copy so the caller's map is left untouched; entries are removed from the copy
        // as they match, and whatever is left at the end is what the table lacks.
        Map<String, AdConfigEntity> newEntityMap = new HashMap<>(defaultEntityMap);
        RoomSQLiteQuery sql = RoomSQLiteQuery.acquire("SELECT * FROM tb_ad_config_resource", 0);
        Cursor cs = null;

        try {

            cs = getDatabase().query(sql);

            while (cs.moveToNext()) {

                final String rId = cs.getString(cs.getColumnIndex("resource_id"));
                AdConfigEntity resource;

                // Example: passed keys {A, B}, table rows {B, C}. Row B is found, so the passed B
                // goes to the secondary list and is removed. Row C is not found, so a bare entity
                // carrying only rId C goes to the tertiary list. After the loop, A is left and
                // goes to the primary list.
                if (newEntityMap.size() != 0 && (resource = newEntityMap.get(rId)) != null) {

                    holder.getSecondaryList().add(resource);
                    newEntityMap.remove(rId);
                    continue;
                }

                resource = new AdConfigEntity();
                resource.setRId(rId);
                holder.getTertiaryList().add(resource);
            }

            for (Map.Entry<String, AdConfigEntity> remainEntityEntry : newEntityMap.entrySet()) {

                holder.getPrimaryList().add(remainEntityEntry.getValue());
            }
        } catch (Exception e) {

            e.printStackTrace();
            // On failure the partly filled holder is discarded and an empty one is returned, so
            // callers never see a half-classified result.
            return new AdListHolder<>();
        } finally {

            // The cursor stays null if the query itself throws, hence the check; closing in
            // finally releases it on both the success path and the error path.
            if (cs != null) {

                cs.close();
            }
        }

        return holder;
    }

    private Integer updateLinkInfo(final int linkType, final String linkUrl, final String miniId,
                                   final long startTime, final long endTime, final String rId)
            throws Exception {

        // Returns the number of rows the UPDATE changed, which is 0 when no row has this
        // resource_id.
        return getDaoApi().updateLinkInfo(linkType, linkUrl, miniId, startTime, endTime, rId);
    }

    public void updateLinkInfoAsync(int linkType, String linkUrl, String miniId, long startTime, long endTime, String rId) {

        // The Observable is deferred, so the update runs only once observeOnMain in the base class
        // subscribes to it.
        observeOnMain(updateLinkInfoObservable(linkType, linkUrl, miniId, startTime, endTime, rId));
    }

    public Observable<Integer> updateLinkInfoObservable(final int linkType, final String linkUrl, final String miniId,
                                                 final long startTime, final long endTime, final String rId) {

        // fromCallable defers the DAO call until subscription and delivers an exception from it
        // through onError rather than throwing here.
        return Observable.fromCallable(() -> updateLinkInfo(linkType, linkUrl, miniId, startTime, endTime, rId));
    }

    private Integer updateLocalPath(final String localPath, final String rId)
            throws Exception {

        return getDaoApi().updateLocalPath(localPath, rId);
    }

    public void updateLocalPathAsync(String localPath, String rId) {

        observeOnMain(updateLocalPathObservable(localPath, rId));
    }

    public Observable<Integer> updateLocalPathObservable(final String localPath, final String rId) {

        // Deferred like updateLinkInfoObservable; the emitted Integer is the count of rows whose
        // local_path was changed.
        return Observable.fromCallable(() -> updateLocalPath(localPath, rId));
    }
}
