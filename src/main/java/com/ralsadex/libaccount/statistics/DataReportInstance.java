/*
 * Process-wide holder that forwards track calls to the DataReport most recently set; until one is
 * set, or after null is set, events are dropped silently.
 */
package com.ralsadex.libaccount.statistics;

import java.util.Map;

public class DataReportInstance {
    private static volatile DataReportInstance mInstance;

    private DataReportInstance() {
    }

    /**
     * Double-checked locking. The volatile field makes sure that a thread seeing a non-null
     * mInstance also sees a fully built object.
     */
    public static DataReportInstance getInstance() {
        if (mInstance == null) {
            synchronized (DataReportInstance.class) {
                if (mInstance == null) {
                    mInstance = new DataReportInstance();
                }
            }
        }
        return mInstance;
    }

    public void setDataReport(DataReport dataReport) {
        this.dataReport = dataReport;
    }

    private DataReport dataReport;
    public void track(String key, Map<String ,Object> param){
        if (dataReport != null) {
            dataReport.track(key, param);
        }
    }
}
