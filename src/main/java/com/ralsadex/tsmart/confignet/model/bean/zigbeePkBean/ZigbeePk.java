package com.ralsadex.tsmart.confignet.model.bean.zigbeePkBean;

import androidx.annotation.Keep;

import java.util.List;

/**
 * The configuration reply that lists the product keys of the Zigbee devices that may be added.
 */
@Keep
public class ZigbeePk {
    private Data data;

    public Data getData() {
        return data;
    }

    @Keep
    public static class Data {
        private List<String> paramValue;

        public List<String> getParamValue() {
            return paramValue;
        }
    }
}
