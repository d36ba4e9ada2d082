/*
 * Summarises one family as a Parcelable so it can be passed between Android components: its id,
 * name, member count, room count and the current user's role in it. The Parcel constructor and
 * writeToParcel must read and write the five fields in the same order, and CREATOR is what Android
 * calls to rebuild instances from a Parcel.
 */
package com.ralsadex.bmiot.beans.family;

import android.os.Parcel;
import android.os.Parcelable;

public class FamilyInfo implements Parcelable {
    /**
     * Role values expected in type: master is the owner, manager an administrator, normalMember an
     * ordinary member.
     */
    public static final String MASTER = "master"; //户主
    public static final String MANAGER = "manager"; //管理员，
    public static final String NORMAL = "normalMember"; //普通成员
    private String id; //家庭ID
    private String name; //家庭名称
    private int members; //家庭成员数量
    private int rooms; //房间数量
    private String type; //成员权限

    /**
     * Reads id, name, members, type, rooms in that order, with type before rooms; any change here
     * needs the same change in writeToParcel, or values land in the wrong fields.
     */
    protected FamilyInfo(Parcel in) {
        id = in.readString();
        name = in.readString();
        members = in.readInt();
        type = in.readString();
        rooms = in.readInt();
    }

    public static final Creator<FamilyInfo> CREATOR = new Creator<FamilyInfo>() {
        @Override
        public FamilyInfo createFromParcel(Parcel in) {
            return new FamilyInfo(in);
        }

        @Override
        public FamilyInfo[] newArray(int size) {
            return new FamilyInfo[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    public String getId() {
        return id;
    }

    public int getMembers() {
        return members;
    }

    public String getName() {
        return name;
    }

    public int getRooms() {
        return rooms;
    }

    public String getType() {
        return type;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setMembers(int members) {
        this.members = members;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setRooms(int rooms) {
        this.rooms = rooms;
    }

    public void setType(String type) {
        this.type = type;
    }

    @Override
    public String toString() {
        return "FamilyInfo{" +
                "id='" + id + '\'' +
                ", name='" + name + '\'' +
                ", members=" + members +
                ", rooms=" + rooms +
                ", type='" + type + '\'' +
                '}';
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(name);
        dest.writeInt(members);
        dest.writeString(type);
        dest.writeInt(rooms);
    }
}
