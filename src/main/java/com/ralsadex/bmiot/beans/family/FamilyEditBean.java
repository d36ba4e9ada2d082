package com.ralsadex.bmiot.beans.family;

/**
 * One role offered when a family member is edited: its title, its description and the role type
 * sent to the server; check marks the chosen one.
 */
public class FamilyEditBean {
    private final String title;
    private final String content;
    private final String type;
    private boolean check;

    public FamilyEditBean(String title, String content, String type) {
        this.title = title;
        this.content = content;
        this.type = type;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getType() {
        return type;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }
}
