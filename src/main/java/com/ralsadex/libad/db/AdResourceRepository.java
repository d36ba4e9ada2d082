/*
 * Singleton repository over the ad database that AdDatabaseManager holds, giving queries and
 * updates of ad resource rows through its DAO. Every call looks the database up through the
 * manager, so AdDatabaseManager.init must have run first. Link and local-path updates are wrapped
 * in RxJava Observables built with fromCallable, and the Async variants hand those to
 * observeOnMain of the base repository. mergeWithDefaults reads the default resource table
 * directly and sorts the given server resources against it into three lists.
 */
package com.ralsadex.libad.db;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;

import com.ralsadex.libad.model.AdConfigEntity;
import com.ralsadex.libad.model.AdListHolder;
import com.ralsadex.libad.model.AdResourceEntity;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AdResourceRepository extends BaseRoomRepository<AdResourceEntity, AdResourceDao> {

    /**
     * The holder class is initialised on the first getInstance call, so the repository is created
     * lazily and once, with thread safety from JVM class initialisation.
     */
    private static class InstanceHolder {
        private static final AdResourceRepository INSTANCE = new AdResourceRepository();

        static AdResourceRepository getInstance() {
            return INSTANCE;
        }
    }

    public static AdResourceRepository getInstance() {
        return InstanceHolder.getInstance();
    }

    private Integer updateResourceLink(int linkType,
            String linkUrl,
            String miniAppId,
            String rid) throws Exception {
        // Returns the DAO's row count, boxed so it can be the result of a Callable.
        return getDaoApi().updateLinkInfo(linkType, linkUrl, miniAppId, rid);
    }

    private Integer updateLocalPath(String path, String rid) throws Exception {
        return getDaoApi().updateLocalPath(path, rid);
    }

    @Override
    protected AdResourceDao getDaoApi() {
        // Looks the DAO up through the manager on each call, so it uses whatever database init
        // last built.
        return getDatabase().defaultDaoApi();
    }

    protected AdDatabase getDatabase() {
        return AdDatabaseManager.getInstance().getDatabase();
    }

    public List<AdResourceEntity> queryResources(String groupCode, int frame) {
        return getDaoApi().queryCachedByGroupAndFrame(groupCode, frame);
    }

    /**
     * Merge data of the database and the given resources
     */
    public AdListHolder<AdResourceEntity> mergeWithDefaults(HashMap<String, AdResourceEntity> serverResourceMap) {
        AdListHolder<AdResourceEntity> holder = new AdListHolder<>();
        // Copies the map so entries can be removed without changing the caller's map.
        HashMap<String, AdResourceEntity> resourceMap = new HashMap<>(serverResourceMap);
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM tb_ad_default_resource", 0);
        Cursor cursor = getDatabase().query(query);
        AdResourceEntity entity;
        String rid;
        // Example: server map holds A and B, default rows are A and C. A is found, goes to the
        // secondary list and leaves the copy; C is not found and becomes a new entity holding only
        // its resource id in the tertiary list; B, still in the copy, goes to the primary list
        // after the loop.
        while (cursor.moveToNext()) {
            rid = cursor.getString(cursor.getColumnIndex("resource_id"));
            // Once every server entry has been matched the copy is empty, and each remaining
            // default row goes straight to the tertiary list.
            if (resourceMap.size() != 0) {
                if ((entity = resourceMap.get(rid)) != null) {
                    holder.getSecondaryList().add(entity);
                    resourceMap.remove(rid);
                    continue;
                }
            }
            entity = new AdConfigEntity();
            entity.setRId(rid);
            holder.getTertiaryList().add(entity);
        }
        // HashMap iteration order is unspecified, so the primary list has no set order.
        for (Map.Entry<String, AdResourceEntity> entry : resourceMap.entrySet()) {
            entity = entry.getValue();
            holder.getPrimaryList().add(entity);
        }
        cursor.close();
        return holder;
    }

    public void updateResourceLinkAsync(int linkType, String linkUrl, String miniAppId, String rid) {
        observeOnMain(createUpdateResourceLinkObservable(linkType, linkUrl, miniAppId, rid));
    }

    public io.reactivex.Observable<Integer> createUpdateResourceLinkObservable(int linkType,
                                                                  String linkUrl,
                                                                  String miniAppId,
                                                                  String rid) {
        // fromCallable defers the DAO call until subscription and delivers any exception as
        // onError.
        return io.reactivex.Observable.fromCallable(() -> updateResourceLink(linkType, linkUrl, miniAppId, rid));
    }

    public void updateLocalPathAsync(String path, String rid) {
        observeOnMain(createUpdateLocalPathObservable(path, rid));
    }

    public io.reactivex.Observable<Integer> createUpdateLocalPathObservable(String path, String rid) {
        return io.reactivex.Observable.fromCallable(() -> updateLocalPath(path, rid));
    }
}
