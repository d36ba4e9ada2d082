/*
 * Device is a single smart-home device record that is both a Room row in table tb_device and a
 * Parcelable for passing between Android components. Plain fields map to columns, and nested value
 * types such as Family, Security, GroupInfo, the module, shortcut and identifier lists, and the
 * property list are stored as JSON text. Room calls the Gson-based converter pairs to write that
 * text and to read it back. Fields marked @Ignore live only in memory and are rebuilt by whoever
 * sets them. writeToParcel and the Parcel constructor must keep one field order, or every later
 * value is read into the wrong field.
 */
package com.ralsadex.bmdb.iot.entities;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;
import androidx.room.TypeConverter;
import androidx.room.TypeConverters;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.ralsadex.liblog.TLog;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

@Keep

@Entity(tableName = "tb_device")
public class Device implements Parcelable {
    @Ignore
    private String tcpStatus;
    /**
     * Not stored by Room, so it is false after every load until setSupportGroupControl is called.
     */
    @Ignore
    private boolean isSupportGroupControl;

    /**
     * Room uses this as the row key, so it must be non-null and two devices with the same id
     * overwrite each other on a replacing insert.
     */
    @NonNull
    @PrimaryKey
    public String deviceId;

    @ColumnInfo(name = "product_key")
    public String productKey;

    @ColumnInfo(name = "cate_gory")
    public String category;

    @ColumnInfo(name = "plat_form")
    public String platform;

    @ColumnInfo(name = "nick_name")
    public String nickName;

    @ColumnInfo(name = "device_name")
    public String deviceName;

    @ColumnInfo(name = "parent_id")
    public String parentId;

    /**
     * Memory-only flag that Room neither stores nor loads, so it reads false after each load.
     */
    @Ignore
    private boolean isLongLink;

    @ColumnInfo(name = "control_type")
    public String type;

    /**
     * Stored as a column, and the initializer makes a freshly built Device read false before any
     * setter runs.
     */
    @ColumnInfo(name = "is_medium_card")
    private boolean isMediumCard = false;

    @ColumnInfo(name = "master_id")
    public String masterId;

    @ColumnInfo(name = "head_url")
    public String headUrl;

    @ColumnInfo(name = "loaction_id")
    public String locationId;

    @ColumnInfo(name = "location_name")
    public String locationName;

    /**
     * Held as text rather than a boolean, and getIsMqttOnline reads it as online only when it is
     * exactly "1".
     */
    @ColumnInfo(name = "is_online")
    public String isOnline;

    @ColumnInfo(name = "device_ssid")
    public String ssid;

    @ColumnInfo(name = "bind_time")
    public String bindTime;

    @ColumnInfo(name = "device_type")
    public String deviceType;

    @ColumnInfo(name = "firmware_version")
    public String firmwareVersion;

    @ColumnInfo(name = "new_firmware_version_available")
    public String newFirmwareVersionAvailable;

    @ColumnInfo(name = "ota_firmware_version")
    public String otaFirmwareVersion;

    @ColumnInfo(name = "open_disturb")
    public String openDisturb;

    /**
     * Room stores this list as JSON text through DeviceShortcutConverter, not as a separate table.
     */
    @ColumnInfo(name = "device_shortcut")
    @TypeConverters(DeviceShortcutConverter.class)
    private List<DeviceShortcut> shortcuts;

    @ColumnInfo(name = "device_protocol")
    public int protocol;

    @ColumnInfo(name = "device_sn")
    private String sn;

    @ColumnInfo(name = "device_display")
    public String display;

    @ColumnInfo(name = "node_type")
    public String nodeType;

    @ColumnInfo(name = "device_mainControl")
    public int mainControl;

    @ColumnInfo(name = "musicType")
    public int musicType;

    @ColumnInfo(name = "show_name")
    public String showName;

    @ColumnInfo(name = "card_type_column")
    public String cardType;// 卡片类型

    /**
     * Stored as a column and carried across parcels as the last int written.
     */
    @ColumnInfo(name = "sub_count")
    private int subCount;// 子设备数量

    @ColumnInfo(name = "device_energy")
    private int energy;

    @ColumnInfo(name = "product_url")
    public String productUrl;

    /**
     * Persisted as one JSON text column through IdentifierConverter, so each load builds new
     * DeviceIdentifier objects.
     */
    @ColumnInfo(name = "device_identifier")
    @TypeConverters({IdentifierConverter.class})
    private List<DeviceIdentifier> identifiers; // 设备属性控制信息

    /**
     * Stored as JSON through GroupInfoConverter, and a null group leaves the column null.
     */
    @ColumnInfo(name = "group_info_column")
    @TypeConverters({GroupInfoConverter.class})
    public GroupInfo groupInfo; // 设备组信息

    @ColumnInfo(name = "modules_column")
    @TypeConverters(ModuleConverter.class)
    public List<DeviceModule> modules;

    @ColumnInfo(name = "short_cut_column")
    @TypeConverters(ShortcutColumnConverter.class)
    public List<ShortcutColumn> shortcutColumns;

    @ColumnInfo(name = "security_info_column")
    @TypeConverters({SecurityConverter.class})
    private Security security;

    @ColumnInfo(name = "family_info_column")
    @TypeConverters({FamilyConverter.class})
    private Family family;

    /**
     * Room stores this through ListControlConverter as JSON, but writeToParcel does not write it,
     * so a parceled copy arrives with null here.
     */
    @ColumnInfo(name = "list_control")
    @TypeConverters(ListControlConverter.class)
    private List<PropertyDefinition> listControl;

    @ColumnInfo(name = "device_messageBoard")
    private int messageBoard;

    /**
     * Plain text column, also carried in the parcel just after tcpStatus.
     */
    @ColumnInfo(name = "local_device")
    private String localDevice; // 本地设备

    @ColumnInfo(name = "screen_flag")
    private String screenFlag;


    /**
     * Room and the Parcel constructor need a way to build an empty Device and then fill it field
     * by field.
     */
    public Device() {
    }

    public int getMusicType() {
        return musicType;
    }

    public void setMusicType(int musicType) {
        this.musicType = musicType;
    }

    public void setScreenFlag(String screenFlag) {
        this.screenFlag = screenFlag;
    }

    public String getScreenFlag() {
        return screenFlag;
    }

    public void setMessageBoard(int messageBoard) {
        this.messageBoard = messageBoard;
    }

    public int getMessageBoard() {
        return messageBoard;
    }

    public String getCardType() {
        return cardType;
    }

    public void setCardType(String cardType) {
        this.cardType = cardType;
    }

    public List<ShortcutColumn> getShortcutColumns() {
        return shortcutColumns;
    }

    public void setShortcutColumns(List<ShortcutColumn> shortcutColumns) {
        this.shortcutColumns = shortcutColumns;
    }

    public String getProductUrl() {
        return productUrl;
    }

    public void setProductUrl(String productUrl) {
        this.productUrl = productUrl;
    }

    /**
     * Worked out on each call rather than taken from the showName field: with nickName null or
     * empty and deviceName "Lamp" it returns "Lamp", otherwise it returns nickName.
     */
    public String getShowName() {
        if (TextUtils.isEmpty(nickName)) {
            return deviceName;
        }
        return nickName;
    }

    public void setShowName(String showName) {
        this.showName = showName;
    }

    public boolean isSupportGroupControl() {
        return isSupportGroupControl;
    }

    public void setSupportGroupControl(boolean supportGroupControl) {
        isSupportGroupControl = supportGroupControl;
    }

    public String getLocalDevice() {
        return localDevice;
    }

    public void setLocalDevice(String localDevice) {
        this.localDevice = localDevice;
    }

    public void setListControl(List<PropertyDefinition> listControl) {
        this.listControl = listControl;
    }

    public List<PropertyDefinition> getListControl() {
        return listControl;
    }

    /**
     * Returns 0 because none of the values written to the parcel are file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Serializable so that writeValue can put it into a parcel, and it has no setters, so Gson
     * fills its private fields straight from JSON.
     */
    public static class Family implements Serializable {
        private String familyName;
        private String familyId;

        public String getFamilyId() {
            return familyId;
        }

        public String getFamilyName() {
            return familyName;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;
            Family family = (Family) o;
            // Two families are equal only when both id and name match, and Objects.equals treats
            // two null ids as equal.
            return Objects.equals(familyId, family.familyId) && Objects.equals(familyName, family.familyName);
        }

        @Override
        public int hashCode() {
            return Objects.hash(familyId, familyName);
        }
    }

    /**
     * Room converter for the property list: a null list maps to a null column and back, so null is
     * preserved both ways.
     */
    public static class ListControlConverter {
        @TypeConverter
        public String listToString(List<PropertyDefinition> list) {
            if (list == null) {
                return null;
            }
            String jsonStr = null;
            try {
                jsonStr = new Gson().toJson(list);
            } catch (Exception e) {
                TLog.e("IotFragment", "FamilyConverter exception e :" + e);
            }
            return jsonStr;
        }

        @TypeConverter
        public List<PropertyDefinition> stringToList(String jsonStr) {
            // A null column gives a null list, while malformed JSON is caught below and also gives
            // null, so callers cannot tell the two apart.
            if (null == jsonStr) {
                return null;
            }
            List<PropertyDefinition> list = null;
            try {
                // The anonymous TypeToken subclass keeps the element type past erasure, so Gson
                // builds PropertyDefinition objects rather than generic maps.
                TypeToken<List<PropertyDefinition>> typeToken = new TypeToken<List<PropertyDefinition>>() {
                };
                Gson gson = new Gson();
                list = gson.fromJson(jsonStr, typeToken.getType());
            } catch (Exception ex) {
                TLog.e("DeviceListBig", "FamilyConverter stringToObject ex :" + ex);
            }
            return list;

        }
    }

    /**
     * room转换类
     */
    public static class FamilyConverter {

        /**
         * Both directions treat null as null, and a Gson failure here is logged and turns into a
         * null column.
         */
        @TypeConverter
        public String familyToString(Family family) {
            if (family == null) {
                return null;
            }
            String jsonStr = null;
            try {
                jsonStr = new Gson().toJson(family);
            } catch (Exception e) {
                TLog.e("IotFragment", "FamilyConverter exception e :" + e);
            }
            return jsonStr;
        }

        /**
         * Parse errors are caught and logged, so a corrupt column loads as a null family rather
         * than failing the whole query.
         */
        @TypeConverter
        public Family stringToFamily(String jsonStr) {
            if (null == jsonStr) {
                return null;
            }
            Family family = null;
            try {
                TypeToken<Family> typeToken = new TypeToken<Family>() {
                };
                Gson gson = new Gson();
                family = gson.fromJson(jsonStr, typeToken.getType());
            } catch (Exception ex) {
                TLog.e("DeviceListBig", "FamilyConverter stringToObject ex :" + ex);
            }
            return family;

        }
    }

    /**
     * Serializable so it can travel through writeValue in a parcel, and toString prints every
     * flag, which Device.toString relies on.
     */
    public static class Security implements Serializable {
        private boolean used;
        private boolean flag;
        private boolean first;
        private boolean openDoorEnabled;
        private boolean remoteOpenEnabled;
        private boolean codeFreeOpenEnabled;

        public boolean isUsed() {
            return used;
        }

        public boolean isFlag() {
            return flag;
        }

        public void setUsed(boolean used) {
            this.used = used;
        }

        public void setFlag(boolean flag) {
            this.flag = flag;
        }

        public void setFirst(boolean first) {
            this.first = first;
        }

        public void setOpenDoorEnabled(boolean openDoorEnabled) {
            this.openDoorEnabled = openDoorEnabled;
        }

        public void setRemoteOpenEnabled(boolean remoteOpenEnabled) {
            this.remoteOpenEnabled = remoteOpenEnabled;
        }

        public void setCodeFreeOpenEnabled(boolean codeFreeOpenEnabled) {
            this.codeFreeOpenEnabled = codeFreeOpenEnabled;
        }

        @Override
        public String toString() {
            return "Security{" +
                    "used=" + used +
                    ", flag=" + flag +
                    ", first=" + first +
                    ", openDoorEnabled=" + openDoorEnabled +
                    ", remoteOpenEnabled=" + remoteOpenEnabled +
                    ", codeFreeOpenEnabled=" + codeFreeOpenEnabled +
                    '}';
        }
    }


    /**
     * Room converter for Security, with null kept as null in both directions.
     */
    public static class SecurityConverter {

        @TypeConverter
        public String securityToString(Security security) {
            if (security == null) {
                return null;
            }
            String jsonStr = null;
            // Any exception is swallowed silently, so the column becomes null with no log entry.
            try {
                jsonStr = new Gson().toJson(security);
            } catch (Exception e) {
            }
            return jsonStr;
        }

        /**
         * Unlike FamilyConverter, this has no try block, so malformed JSON throws out of the Room
         * read instead of yielding null.
         */
        @TypeConverter
        public Security stringToSecurity(String jsonStr) {
            if (null == jsonStr) {
                return null;
            }
            TypeToken<Security> typeToken = new TypeToken<Security>() {
            };
            // Gson fills the six booleans by field name, and any field missing from the JSON stays
            // false.
            return new Gson().fromJson(jsonStr, typeToken.getType());
        }
    }

    /**
     * Stores shortcutColumns as JSON text, returning null for a null list and letting read errors
     * propagate.
     */
    public static class ShortcutColumnConverter {
        @TypeConverter
        public String listToString(List<ShortcutColumn> list) {
            if (list == null) {
                return null;
            }
            String jsonStr = null;
            try {
                jsonStr = new Gson().toJson(list);
            } catch (Exception e) {
            }
            return jsonStr;
        }

        /**
         * A JSON array such as "[]" becomes an empty list, while a null column stays null.
         */
        @TypeConverter
        public List<ShortcutColumn> stringToList(String jsonStr) {
            if (null == jsonStr) {
                return null;
            }
            TypeToken<List<ShortcutColumn>> typeToken = new TypeToken<List<ShortcutColumn>>() {
            };
            return new Gson().fromJson(jsonStr, typeToken.getType());
        }
    }

    /**
     * It has no accessors, so its fields are reached only through Gson, which reads and writes the
     * private fields by name.
     */
    public static class ShortcutColumn implements Serializable {

        private String productKey;
        private String type;
        private String identifier;
        private String formate;

    }

    /**
     * Serializing logs and swallows errors, while deserializing below has no catch, so a bad
     * column throws during the load.
     */
    public static class ModuleConverter {
        @TypeConverter
        public String listToString(List<DeviceModule> list) {
            if (list == null) {
                return null;
            }
            String jsonStr = null;
            try {
                jsonStr = new Gson().toJson(list);
            } catch (Exception e) {
                TLog.e("IotFragment", "ModulesConverter exception e :" + e);
            }
            return jsonStr;
        }

        /**
         * The TypeToken gives Gson the element type, so each entry, including its nested
         * attributes, is rebuilt as DeviceModule and DeviceAttribute objects.
         */
        @TypeConverter
        public List<DeviceModule> stringToList(String jsonStr) {
            if (null == jsonStr) {
                return null;
            }
            TypeToken<List<DeviceModule>> typeToken = new TypeToken<List<DeviceModule>>() {
            };
            return new Gson().fromJson(jsonStr, typeToken.getType());
        }
    }

    /**
     * room转换类
     */
    public static class DeviceShortcutConverter {
        /**
         * Serialization failures are swallowed silently and produce a null column.
         */
        @TypeConverter
        public String listToString(List<DeviceShortcut> list) {
            if (list == null) {
                return null;
            }
            String jsonStr = null;
            try {
                jsonStr = new Gson().toJson(list);
            } catch (Exception e) {
            }
            return jsonStr;
        }

        /**
         * Null maps to null, and parse errors are not caught here, so they reach the caller that
         * loaded the row.
         */
        @TypeConverter
        public List<DeviceShortcut> stringToList(String jsonStr) {
            if (null == jsonStr) {
                return null;
            }
            TypeToken<List<DeviceShortcut>> typeToken = new TypeToken<List<DeviceShortcut>>() {
            };
            return new Gson().fromJson(jsonStr, typeToken.getType());

        }
    }

    public String getDisplay() {
        return display;
    }

    public void setDisplay(String display) {
        this.display = display;
    }

    public String getNodeType() {
        return nodeType;
    }

    public void setNodeType(String nodeType) {
        this.nodeType = nodeType;
    }

    public int getMainControl() {
        return mainControl;
    }

    public void setMainControl(int mainControl) {
        this.mainControl = mainControl;
    }

    public List<DeviceIdentifier> getIdentifiers() {
        return identifiers;
    }

    public void setIdentifiers(List<DeviceIdentifier> identifiers) {
        this.identifiers = identifiers;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public String getProductKey() {
        return productKey;
    }

    public void setProductKey(String productKey) {
        this.productKey = productKey;
    }

    public String getCategory() {
        return category;
    }

    public GroupInfo getGroupInfo() {
        return groupInfo;
    }

    public void setGroupInfo(GroupInfo groupInfo) {
        this.groupInfo = groupInfo;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public String getPlatform() {
        return platform;
    }

    public void setPlatform(String platform) {
        this.platform = platform;
    }

    /**
     * Returns nickName whenever it is non-empty, so code that needs the raw deviceName field must
     * read it directly rather than through this getter.
     */
    public String getDeviceName() {
        String name;
        if (!TextUtils.isEmpty(this.nickName)) {
            name = this.nickName;
        } else {
            name = this.deviceName;
        }
        return name;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getParentId() {
        return parentId;
    }

    public void setParentId(String parentId) {
        this.parentId = parentId;
    }

    /**
     * Reports an in-memory flag only, because isLongLink is never stored in the table or written
     * to the parcel.
     */
    public boolean getLongLink() {
        return isLongLink;
    }

    /**
     * The Boolean is unboxed on assignment, so callers must pass a non-null value or a
     * NullPointerException is thrown.
     */
    public void setLongLink(Boolean longLink) {
        isLongLink = longLink;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public boolean isMediumCard() {
        return isMediumCard;
    }

    public void setMediumCard(boolean mediumCard) {
        isMediumCard = mediumCard;
    }

    public String getMasterId() {
        return masterId;
    }

    public void setMasterId(String masterId) {
        this.masterId = masterId;
    }

    public String getHeadUrl() {
        return headUrl;
    }

    public void setHeadUrl(String headUrl) {
        this.headUrl = headUrl;
    }

    public String getLocationId() {
        return locationId;
    }

    public void setLocationId(String locationId) {
        this.locationId = locationId;
    }

    public String getLocationName() {
        return locationName;
    }

    public void setLocationName(String locationName) {
        this.locationName = locationName;
    }

    public String getIsOnline() {
        return isOnline;
    }

    /**
     * Only the exact string "1" counts as online: "0", null, or " 1" with a space all give false.
     */
    public boolean getIsMqttOnline() {
        return "1".equals(this.isOnline);
    }


    public void setIsOnline(String isOnline) {
        this.isOnline = isOnline;
    }

    public String getSsid() {
        return ssid;
    }

    public void setSsid(String ssid) {
        this.ssid = ssid;
    }

    public String getBindTime() {
        return bindTime;
    }

    public void setBindTime(String bindTime) {
        this.bindTime = bindTime;
    }

    public String getDeviceType() {
        return deviceType;
    }

    public void setDeviceType(String deviceType) {
        this.deviceType = deviceType;
    }

    public String getFirmwareVersion() {
        return firmwareVersion;
    }

    public void setFirmwareVersion(String firmwareVersion) {
        this.firmwareVersion = firmwareVersion;
    }

    public String getOpenDisturb() {
        return openDisturb;
    }

    public void setOpenDisturb(String openDisturb) {
        this.openDisturb = openDisturb;
    }

    public String getNewFirmwareVersionAvailable() {
        return newFirmwareVersionAvailable;
    }

    public void setNewFirmwareVersionAvailable(String newFirmwareVersionAvailable) {
        this.newFirmwareVersionAvailable = newFirmwareVersionAvailable;
    }

    public int getProtocol() {
        return protocol;
    }

    public void setProtocol(int protocol) {
        this.protocol = protocol;
    }

    public String getTcpStatus() {
        return tcpStatus;
    }

    public void setTcpStatus(String tcpStatus) {
        this.tcpStatus = tcpStatus;
    }

    public String getOtaFirmwareVersion() {
        return otaFirmwareVersion;
    }

    public void setOtaFirmwareVersion(String otaFirmwareVersion) {
        this.otaFirmwareVersion = otaFirmwareVersion;
    }

    public List<DeviceShortcut> getShortcuts() {
        return shortcuts;
    }

    public void setShortcuts(List<DeviceShortcut> shortcuts) {
        this.shortcuts = shortcuts;
    }

    public String getSn() {
        return sn;
    }

    public void setSn(String sn) {
        this.sn = sn;
    }

    public int getSubCount() {
        return subCount;
    }

    public void setSubCount(int subCount) {
        this.subCount = subCount;
    }

    public List<DeviceModule> getModules() {
        return modules;
    }

    public void setModules(List<DeviceModule> modules) {
        this.modules = modules;
    }

    public int getEnergy() {
        return energy;
    }

    public void setEnergy(int energy) {
        this.energy = energy;
    }

    public Security getSecurity() {
        return security;
    }

    public void setSecurity(Security security) {
        this.security = security;
    }

    public Family getFamily() {
        return family;
    }

    public void setFamily(Family family) {
        this.family = family;
    }

    /**
     * Serializable so writeValue can parcel it, and Gson fills its fields, including the groupable
     * array, from JSON.
     */
    public static class GroupInfo implements Serializable {
        private String[] groupable;
        private String groupId;
        private String groupName;

        public String[] getGroupable() {
            return groupable;
        }

        public String getGroupId() {
            return groupId;
        }

        public String getGroupName() {
            return groupName;
        }
    }

    /**
     * Serializing logs failures and stores null, keeping one broken identifier list from stopping
     * the whole row write.
     */
    public static class IdentifierConverter {
        @TypeConverter
        public String listToString(List<DeviceIdentifier> list) {
            if (list == null) {
                return null;
            }
            String jsonStr = null;
            try {
                jsonStr = new Gson().toJson(list);
            } catch (Exception e) {
                TLog.e("IotFragment", "IdentifiersConverter exception e :" + e);
            }
            return jsonStr;
        }

        /**
         * Malformed JSON is caught and logged, and the row then loads with a null identifier list.
         */
        @TypeConverter
        public List<DeviceIdentifier> stringToList(String jsonStr) {
            if (null == jsonStr) {
                return null;
            }
            List<DeviceIdentifier> list = null;
            try {
                TypeToken<List<DeviceIdentifier>> typeToken = new TypeToken<List<DeviceIdentifier>>() {
                };
                Gson gson = new Gson();
                list = gson.fromJson(jsonStr, typeToken.getType());
            } catch (Exception ex) {
                TLog.e("DeviceListBig", "IdentifiersConverter stringToObject ex :" + ex);
            }
            return list;

        }
    }

    /**
     * Room converter for GroupInfo, and neither direction logs anything.
     */
    public static class GroupInfoConverter {

        @TypeConverter
        public String groupInfoToString(GroupInfo groupInfo) {
            if (groupInfo == null) {
                return null;
            }
            String jsonStr = null;
            try {
                jsonStr = new Gson().toJson(groupInfo);
            } catch (Exception e) {
            }
            return jsonStr;
        }

        /**
         * No catch here, so a malformed column makes the Gson exception leave the Room read.
         */
        @TypeConverter
        public GroupInfo stringToGroupInfo(String jsonStr) {
            if (null == jsonStr) {
                return null;
            }
            TypeToken<GroupInfo> typeToken = new TypeToken<GroupInfo>() {
            };
            return new Gson().fromJson(jsonStr, typeToken.getType());
        }
    }

    /**
     * Fields are private without accessors, so the type only carries data through Gson and
     * Serializable parceling.
     */
    public static class DeviceShortcut implements Serializable {
        private String identifier;
        private String type;
        private String dataType;
        private List<Object> attributes;
    }

    /**
     * Read-only to callers: every field is filled by Gson from the stored JSON, and no setters
     * exist.
     */
    public static class DeviceModule implements Serializable {
        private String moduleId;
        private String name;
        private String type;
        private String identifier;
        private String dataType;
        private String format;
        private String icon;
        private List<DeviceAttribute> attributes;
        private List<Object> displayParams;
        private int style;

        public List<DeviceAttribute> getAttributes() {
            return attributes;
        }

        public String getDataType() {
            return dataType;
        }


        public String getIcon() {
            return icon;
        }

        public String getIdentifier() {
            return identifier;
        }

        public String getModuleId() {
            return moduleId;
        }

        public String getName() {
            return name;
        }

        public String getFormat() {
            return format;
        }

        public int getStyle() {
            return style;
        }

        public String getType() {
            return type;
        }

    }

    /**
     * One display attribute of a module, filled only through Gson since it has getters but no
     * setters.
     */
    public static class DeviceAttribute implements Serializable {
        private String title;
        private String fontColor;
        private String icon;
        private String iconType;
        private String identifier;
        private String operator;
        private String format;
        private String value;

        public String getFontColor() {
            return fontColor;
        }

        public String getIcon() {
            return icon;
        }

        public String getIconType() {
            return iconType;
        }

        public String getIdentifier() {
            return identifier;
        }

        public String getOperator() {
            return operator;
        }

        public String getTitle() {
            return title;
        }

        public String getFormat() {
            return format;
        }

        public String getValue() {
            return value;
        }
    }

    /**
     * A single identifier and value pair, kept in the identifiers list and stored as JSON through
     * IdentifierConverter.
     */
    public static class DeviceIdentifier implements Serializable {
        /**
         * Starts at -1, and because Gson builds this class through its no-arg constructor, JSON
         * without a time field leaves it at -1.
         */
        public long time = -1;
        private String identifier;
        private Object value;

        public String getIdentifier() {
            return identifier;
        }

        // A double without a fractional part is turned into an int before being returned as text
        public String getValue() {
            // Gson reads JSON numbers into an Object field as Double, so a stored 3 comes back as
            // 3.0 and reaches this branch.
            if (value instanceof Double) {
                try {
                    // For 3.0 the text "3.0" splits into "3" and "0", so the part after the dot,
                    // "0", parses to 0, while 3.5 gives "5", which parses to 5.
                    int valueIn = Integer.parseInt(stripNamespace(value.toString()));
                    // Only an all-zero fraction passes: "-2.0" becomes -2 and "3.00" becomes 3,
                    // while "3.0E10" fails the parse and keeps its Double form.
                    if (valueIn == 0) {
                        // This overwrites the stored field, so later toString and parceling see
                        // the Integer, not the Double.
                        value = ((Double) value).intValue();
                    }
                } catch (Exception ignored) {
                }
            }
            // Non-Double values, such as strings or booleans from the JSON, are returned through
            // their own toString without any change.
            return value.toString();
        }

        public void setValue(Object value) {
            this.value = value;
        }

        @Override
        public String toString() {
            return "Identifiers{" +
                    "identifier='" + identifier + '\'' +
                    ", value=" + value +
                    ", time=" + time +
                    '}';
        }

        /**
         * Splitting on a literal dot, "3.5" returns "5", while "abc" with no dot or "1.2.3" with
         * two dots comes back unchanged.
         */
        private String stripNamespace(String str) {
            String[] items = str.split("\\.");
            if (items.length == 2) {
                return items[1];
            }
            return str;
        }

    }

    /**
     * Prints a fixed subset of fields, and groupInfo appears through its default Object form
     * because GroupInfo has no toString.
     */
    @Override
    public String toString() {
        return "Device{" +
                "deviceId='" + deviceId + '\'' +
                ", parentId='" + parentId + '\'' +
                ", productKey='" + productKey + '\'' +
                ", category='" + category + '\'' +
                ", platform='" + platform + '\'' +
                ", deviceName='" + deviceName + '\'' +
                ", nickName='" + nickName + '\'' +
                ", headUrl='" + headUrl + '\'' +
                ", type='" + type + '\'' +
                ", masterId='" + masterId + '\'' +
                ", locationId='" + locationId + '\'' +
                ", locationName='" + locationName + '\'' +
                ", isOnline='" + isOnline + '\'' +
                ", ssid='" + ssid + '\'' +
                ", bindTime='" + bindTime + '\'' +
                ", deviceType='" + deviceType + '\'' +
                ", firmwareVersion='" + firmwareVersion + '\'' +
                ", newFirmwareVersionAvailable='" + newFirmwareVersionAvailable + '\'' +
                ", musicType='" + musicType + '\'' +
                ", mainControl='" + mainControl + '\'' +
                ", sn='" + sn + '\'' +
                ", openDisturb='" + openDisturb + '\'' +
                ", display='" + display + '\'' +
                ", nodeType='" + nodeType + '\'' +
                ", protocol=" + protocol +
                ", tcpStatus='" + tcpStatus + '\'' +
                ", showName='" + showName + '\'' +
                ", otaFirmwareVersion='" + otaFirmwareVersion + '\'' +
                ", groupInfo='" + groupInfo + '\'' +
                ", security='" + security + '\'' +
                ", cardType='" + cardType + '\'' +
                '}';
    }

    /**
     * Android finds this public static CREATOR field by name when it rebuilds a Device from a
     * parcel.
     */
    public static final Parcelable.Creator<Device> CREATOR = new Parcelable.Creator<Device>() {
        @Override
        public Device createFromParcel(Parcel source) {
            return new Device(source);
        }

        @Override
        public Device[] newArray(int size) {
            return new Device[size];
        }
    };

    /**
     * Delegates to readFromParcel so that the same read order serves both this constructor and
     * reuse on an existing object.
     */
    protected Device(Parcel in) {
        readFromParcel(in);
    }

    /** Reads this device's fields from the parcel, in writeToParcel's order, into this object. */
    public void readFromParcel(Parcel in) {
        // Reads must follow writeToParcel slot by slot, because a Parcel carries no field names
        // and one extra or missing read shifts every later value.
        this.deviceId = in.readString();
        this.category = in.readString();
        this.productKey = in.readString();
        this.platform = in.readString();
        this.nickName = in.readString();
        this.deviceName = in.readString();
        this.headUrl = in.readString();
        this.type = in.readString();
        this.masterId = in.readString();
        this.parentId = in.readString();
        this.locationId = in.readString();
        this.locationName = in.readString();
        this.isOnline = in.readString();
        this.ssid = in.readString();
        this.bindTime = in.readString();
        this.deviceType = in.readString();
        this.firmwareVersion = in.readString();
        this.newFirmwareVersionAvailable = in.readString();
        this.otaFirmwareVersion = in.readString();
        this.openDisturb = in.readString();
        // An int is read here because protocol was written as an int in this slot, and reading a
        // string here would misalign the rest.
        this.protocol = in.readInt();
        this.sn = in.readString();
        this.display = in.readString();
        this.nodeType = in.readString();
        this.mainControl = in.readInt();
        this.musicType = in.readInt();

        // A fresh list is assigned before each readList, which appends into the list it is given,
        // so calling readFromParcel again does not stack entries onto old ones.
        this.identifiers = new ArrayList<DeviceIdentifier>();
        in.readList(this.identifiers, DeviceIdentifier.class.getClassLoader());

        // readValue returns the Serializable written by writeValue, or null when null was written,
        // so the cast is safe only while the write order matches.
        this.groupInfo = (GroupInfo) in.readValue(GroupInfo.class.getClassLoader());

        this.modules = new ArrayList<DeviceModule>();
        in.readList(this.modules, DeviceModule.class.getClassLoader());

        this.showName = in.readString();

        this.shortcutColumns = new ArrayList<ShortcutColumn>();
        in.readList(this.shortcutColumns, ShortcutColumn.class.getClassLoader());

        this.cardType = in.readString();

        this.shortcuts = new ArrayList<DeviceShortcut>();
        in.readList(this.shortcuts, DeviceShortcut.class.getClassLoader());

        this.security = (Security) in.readValue(Security.class.getClassLoader());

        this.family = (Family) in.readValue(Family.class.getClassLoader());


        // These trailing fields have to stay at the end in the same order in both methods, and any
        // new field must go into both at the same position.
        this.messageBoard = in.readInt();
        this.tcpStatus = in.readString();
        this.localDevice = in.readString();
        this.screenFlag = in.readString();
        this.subCount = in.readInt();
        this.productUrl = in.readString();

    }

    /**
     * Writes a fixed order that readFromParcel mirrors, and fields it never writes, such as
     * energy, isMediumCard and listControl, reach the receiver with their Java defaults.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.deviceId);
        dest.writeString(this.category);
        dest.writeString(this.productKey);
        dest.writeString(this.platform);
        dest.writeString(this.nickName);
        dest.writeString(this.deviceName);
        dest.writeString(this.headUrl);
        dest.writeString(this.type);
        dest.writeString(this.masterId);
        dest.writeString(this.parentId);
        dest.writeString(this.locationId);
        dest.writeString(this.locationName);
        dest.writeString(this.isOnline);
        dest.writeString(this.ssid);
        dest.writeString(this.bindTime);
        dest.writeString(this.deviceType);
        dest.writeString(this.firmwareVersion);
        dest.writeString(this.newFirmwareVersionAvailable);
        dest.writeString(this.otaFirmwareVersion);
        dest.writeString(this.openDisturb);
        dest.writeInt(this.protocol);
        dest.writeString(this.sn);
        dest.writeString(this.display);
        dest.writeString(this.nodeType);
        dest.writeInt(this.mainControl);
        dest.writeInt(this.musicType);
        // writeList sends each element through writeValue, so the element types have to stay
        // Serializable for this and the other lists to parcel.
        dest.writeList(this.identifiers);
        // writeValue writes a type tag first, so null and the Serializable nested objects both
        // survive the round trip to readValue.
        dest.writeValue(this.groupInfo);
        dest.writeList(this.modules);
        dest.writeString(this.showName);
        dest.writeList(this.shortcutColumns);
        dest.writeString(this.cardType);
        dest.writeList(this.shortcuts);
        dest.writeValue(this.security);
        dest.writeValue(this.family);
        dest.writeInt(this.messageBoard);
        dest.writeString(this.tcpStatus);
        dest.writeString(this.localDevice);
        dest.writeString(this.screenFlag);
        dest.writeInt(this.subCount);
        dest.writeString(this.productUrl);
    }


}
