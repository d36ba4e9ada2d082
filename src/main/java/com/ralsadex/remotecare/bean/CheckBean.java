/*
 * Pairs a filter name with a checked flag, both given at construction and changeable later through
 * the setters.
 */
package com.ralsadex.remotecare.bean;

public class CheckBean {

    private String filterName;

    private boolean isCheck;

    public CheckBean(String filterName, boolean isCheck) {
        this.filterName = filterName;
        this.isCheck = isCheck;
    }

    public String getFilterName() {
        return filterName;
    }

    /**
     * Under JavaBeans naming this getter and setCheck expose a property called check, not isCheck.
     */
    public boolean isCheck() {
        return isCheck;
    }

    public void setCheck(boolean check) {
        isCheck = check;
    }

    public void setFilterName(String filterName) {
        this.filterName = filterName;
    }
}
