/*
 * A member-information holder in the DisplayItem hierarchy, with display type 1 (TextItem uses 0).
 * It has plain getters and setters and no validation.
 */
package model.bean;

import java.util.Date;

/**
 * <p>
 * 会员信息
 * <p>
 */
public class MemberInfo extends DisplayItem {
    @Override
    public int getDisplayType() {
        return 1;
    }

    private String name;
    private String level;
    private String code;
    private String remark;
    /**
     * The Date is stored and returned as the same reference, so changing it outside changes this
     * object.
     */
    private Date expireDate;
    private boolean vip;

    public Date getExpireDate() {
        return expireDate;
    }

    public String getRemark() {
        return remark;
    }

    public String getCode() {
        return code;
    }

    public String getLevel() {
        return level;
    }

    public String getName() {
        return name;
    }

    public boolean isVip() {
        return vip;
    }

    public void setExpireDate(Date expireDate) {
        this.expireDate = expireDate;
    }

    public void setVip(boolean vip) {
        this.vip = vip;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public void setName(String name) {
        this.name = name;
    }
}
