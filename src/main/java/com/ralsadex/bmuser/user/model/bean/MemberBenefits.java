/*
 * Gson-mapped member privilege entry with an icon, id, level code, privilege code, privilege name
 * and remark, exposed through final getters and setters.
 */
package com.ralsadex.bmuser.user.model.bean;

import com.google.gson.annotations.SerializedName;

public final class MemberBenefits {

    @SerializedName("icon")
    private String icon;
    /**
     * id is an int, so a missing key yields 0 rather than null.
     */
    @SerializedName("id")
    private int id;
    /**
     * If the JSON omits levelCode, the field keeps the value 1. Gson builds the object through the
     * implicit no-argument constructor, which runs this initializer.
     */
    @SerializedName("levelCode")
    private int levelCode = 1;
    @SerializedName("privilegeCode")
    private String privilegeCode;
    @SerializedName("privilegeName")
    private String privilegeName;
    @SerializedName("remark")
    private String remark;

    public final String getIcon() {
        return this.icon;
    }

    public final int getId() {
        return this.id;
    }

    public final int getLevelCode() {
        return this.levelCode;
    }

    public final String getPrivilegeCode() {
        return this.privilegeCode;
    }

    public final String getPrivilegeName() {
        return this.privilegeName;
    }

    public final String getRemark() {
        return this.remark;
    }

    public final void setIcon( String icon) {
        this.icon = icon;
    }

    public final void setId(int id) {
        this.id = id;
    }

    public final void setLevelCode(int levelCode) {
        this.levelCode = levelCode;
    }

    public final void setPrivilegeCode( String privilegeCode) {
        this.privilegeCode = privilegeCode;
    }

    public final void setPrivilegeName( String privilegeName) {
        this.privilegeName = privilegeName;
    }

    public final void setRemark( String remark) {
        this.remark = remark;
    }
}
