package com.ralsadex.bmdb.blelog;

import androidx.room.Database;
import androidx.room.RoomDatabase;

import com.ralsadex.bmdb.blelog.table.LocalReportEntity;

import app.report2.LocalReportDao;

/**
 * The BLE log database (tcl_plus_ble_log.db): the device reports kept on the phone until they are
 * sent. The version must equal the one passed to RoomOpenHelper.Delegate in BleLogDatabase_Impl.
 */
@Database(
        entities = {
                LocalReportEntity.class
        },
        version = 1,
        exportSchema = false
)
public abstract class BleLogDatabase extends RoomDatabase {

    public abstract LocalReportDao getLocalReportApi();
}
