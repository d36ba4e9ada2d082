package com.ralsadex.bmdb.blelog;

import androidx.room.Database;
import androidx.room.RoomDatabase;

import com.ralsadex.bmdb.blelog.table.LocalReportEntity;

import app.report2.LocalReportDao;

/**
 * The BLE log database: the diagnosis reports kept on the phone (implemented by BleLogDatabase_Impl,
 * schema version 1).
 */
@Database(entities = {LocalReportEntity.class}, version = 1, exportSchema = false)
public abstract class BleLogDatabase extends RoomDatabase {

    public abstract LocalReportDao getLocalReportApi();
}
