/*
 * Declares the Room schema of the IoT store: five entity tables at version 14, each reached
 * through an abstract DAO accessor that Room's generated subclass implements. Changing any listed
 * entity changes the identity hash checked on open, so the version has to rise with it.
 */
package com.ralsadex.bmdb.iot;

import androidx.room.Database;
import androidx.room.RoomDatabase;

import com.ralsadex.bmdb.iot.entities.AppInfo;
import com.ralsadex.bmdb.iot.entities.DevExpandInfoBean;
import com.ralsadex.bmdb.iot.entities.Device;
import com.ralsadex.bmdb.iot.entities.FamilySimpleInfo;
import com.ralsadex.bmdb.iot.entities.MessageCentreBean;

import app.appinfo.db.AppInfoDao;
import app.appinfo.db.DeviceDao;
import app.appinfo.db.DeviceExpandDao;
import app.appinfo.db.FamilyInfoDao;
import app.appinfo.db.MessageCentreDao;

/**
 * The IoT database: devices, app infos, device expansions, message centre and families
 * (implemented by AppDatabase_Impl, schema version 14).
 */
@Database(entities = {Device.class, AppInfo.class, DevExpandInfoBean.class, MessageCentreBean.class,
        FamilySimpleInfo.class}, version = 14, exportSchema = false)
public abstract class AppDatabase extends RoomDatabase {

    public abstract DeviceDao deviceDao();

    public abstract AppInfoDao appInfoDao();

    public abstract DeviceExpandDao deviceExpandDao();

    public abstract MessageCentreDao MsgCenterDao();

    public abstract FamilyInfoDao familyInfoDaoApi();
}
