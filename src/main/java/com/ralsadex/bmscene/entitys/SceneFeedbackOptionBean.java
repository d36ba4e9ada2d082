/*
 * Holds one option label with a check flag. The flag starts false and is read with isCheck() and
 * changed with setCheck().
 */
package com.ralsadex.bmscene.entitys;

public class SceneFeedbackOptionBean {
    private String option;
    private boolean isCheck;


    public String getOption() {
        return option;
    }

    public boolean isCheck() {
        return isCheck;
    }

    public void setCheck(boolean check) {
        isCheck = check;
    }

    public void setOption(String option) {
        this.option = option;
    }
}
