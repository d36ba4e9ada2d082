/*
 * Serializable pair of an isNewAC int and a whichPage string. Both are set through the constructor
 * and can be changed later by setters.
 */
package com.ralsadex.bmiot.beans;

import java.io.Serializable;

public class RouteNameBean implements Serializable {
    public RouteNameBean(int isNewAC, String whichPage) {
        this.isNewAC = isNewAC;
        this.whichPage = whichPage;
    }

    private int isNewAC;
    private String whichPage;

    public int getIsNewAC() {
        return isNewAC;
    }

    public void setIsNewAC(int isNewAC) {
        this.isNewAC = isNewAC;
    }

    public String getWhichPage() {
        return whichPage;
    }

    public void setWhichPage(String whichPage) {
        this.whichPage = whichPage;
    }
}
