/*
 * Builds a (street, detail) pair from a located AddressBean, choosing city-level or area-level
 * fields by the picker's last level.
 */
package com.ralsadex.liblocation.utils;

import android.text.TextUtils;
import android.util.Pair;

import com.ralsadex.bmiotcommon.bean.AddressBean;

public class AddressUtils {

    /**
     * A null bean yields two empty strings. Level 1001 takes the city field plus "province city"
     * text, or only the city text when the province text is empty. Any other level, 1000 included,
     * takes the area field and the full address text.
     */
    public static Pair<String, String> buildAddressPair(AddressBean addressBean, int mLastLevel) {
        if (addressBean == null) {
            return new Pair<>("", "");
        }

        String gpsStreet = "";
        String gpsDetail = "";

        if (mLastLevel == 1001) {
            gpsStreet = addressBean.getCity();
            if (TextUtils.isEmpty(addressBean.getProvinceText())) {
                gpsDetail = addressBean.getCityText();
            } else {
                gpsDetail = addressBean.getProvinceText() + ' ' + addressBean.getCityText();
            }
        } else {
            gpsStreet = addressBean.getArea();
            gpsDetail = addressBean.getAddressText();
        }
        return new Pair<>(gpsStreet, gpsDetail);
    }
}
