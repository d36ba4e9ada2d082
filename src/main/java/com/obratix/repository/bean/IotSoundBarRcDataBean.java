/*
 * Holds up to three rc names and reports how many are set and which name sits at a 1-based index.
 */
package com.obratix.repository.bean;

import android.text.TextUtils;

import androidx.annotation.Keep;

@Keep
public class IotSoundBarRcDataBean {


    private String rc1;
    private String rc2;
    private String rc3;

    public String getRc1() {
        return rc1;
    }

    public String getRc2() {
        return rc2;
    }

    public String getRc3() {
        return rc3;
    }

    public int getRcCount() {
        // Counts non-empty names wherever they sit: rc1 empty with rc2 and rc3 set gives 2, so the
        // count is not the highest usable index.
        int count = 0;
        if (!TextUtils.isEmpty(rc1)) {
            count = count + 1;
        }

        if (!TextUtils.isEmpty(rc2)) {
            count = count + 1;
        }

        if (!TextUtils.isEmpty(rc3)) {
            count = count + 1;
        }
        return count;
    }

    public String getRcNameAsIndex(int rcIndex) {
        // Index 1 to 3 picks rc1 to rc3; any other index returns the empty string, while a matched
        // but unset field returns its own value, possibly null.
        String name = "";
        switch (rcIndex) {
            case 1:
                name = rc1;
                break;
            case 2:
                name = rc2;
                break;
            case 3:
                name = rc3;
                break;
            default:
                break;
        }
        return name;
    }

    public boolean isRcDataNotSet() {
        // True exactly when getRcCount would return 0.
        return  TextUtils.isEmpty(rc1) && TextUtils.isEmpty(rc2) && TextUtils.isEmpty(rc3);
    }


    public void setRc1(String rc1) {
        this.rc1 = rc1;
    }

    public void setRc2(String rc2) {
        this.rc2 = rc2;
    }

    public void setRc3(String rc3) {
        this.rc3 = rc3;
    }
}
