/*
 * Holds one family's full detail: its id, name, room count, a FamilyLocation address and the list
 * of FamilyMemberBean members, with plain getters and setters and a toString for logging.
 */
package com.ralsadex.bmiot.beans.family;

import java.util.List;

public class FamilyDetail {
    private String id; //"string", //家庭id
    private String name;// "string", //家庭名字
    private int rooms;// "int", //房间的数量
    private FamilyLocation location; //家庭地址
    /**
     * The list is kept and handed back as the same reference, so changes made through getMembers
     * show up in this object; it stays null until setMembers is called.
     */
    private List<FamilyMemberBean> members;// "数组", //家庭成员

    public String getId() {
        return id;
    }

    public FamilyLocation getLocation() {
        return location;
    }

    public List<FamilyMemberBean> getMembers() {
        return members;
    }

    public String getName() {
        return name;
    }

    public int getRooms() {
        return rooms;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLocation(FamilyLocation location) {
        this.location = location;
    }

    public void setMembers(List<FamilyMemberBean> members) {
        this.members = members;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setRooms(int rooms) {
        this.rooms = rooms;
    }

    @Override
    public String toString() {
        return "FamilyDetail{" +
                "id='" + id + '\'' +
                ", name='" + name + '\'' +
                ", rooms=" + rooms +
                ", location=" + location +
                ", members=" + members +
                '}';
    }
}
