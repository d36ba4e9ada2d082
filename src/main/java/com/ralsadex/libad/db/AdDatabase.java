/*
 * Declares the Room database of four ad tables and one abstract accessor per DAO; Room supplies
 * the implementation.
 */
package com.ralsadex.libad.db;

import androidx.room.Database;
import androidx.room.RoomDatabase;

import com.ralsadex.libad.model.AdConfigEntity;
import com.ralsadex.libad.model.AdGroupInfoEntity;
import com.ralsadex.libad.model.AdPlayInfoEntity;
import com.ralsadex.libad.model.AdResourceEntity;

/**
 * The version 5 here must match the version passed to the open helper's delegate; exportSchema
 * false means no schema JSON file is written.
 */
@Database(
        entities = {
                AdResourceEntity.class,
                AdConfigEntity.class,
                AdPlayInfoEntity.class,
                AdGroupInfoEntity.class
        },
        version = 5,
        exportSchema = false
)
public abstract class AdDatabase extends RoomDatabase {

    public abstract AdResourceDao defaultDaoApi();

    public abstract ConfigDaoApi configDaoApi();

    public abstract AdPlayInfoDao playInfoApi();

    public abstract AdGroupInfoDao groupInfoApi();
}
