/*
 * Measures how long the fragment is visible and reports it as a page_view event when the fragment
 * is destroyed, summing each resume-to-pause span in milliseconds.
 */
package com.galvavia.base;

import androidx.viewbinding.ViewBinding;

import com.ralsadex.bmcomm.base.BaseFragment;
import com.ralsadex.liblog.TLog;
import com.ralsadex.libsensors.report.ReportPageMap;
import com.ralsadex.libsensors.report.TclSensorsReport;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class SuperTrackerFragment<V extends ViewBinding> extends BaseFragment<V> {
    private long resumeTimeMillis;
    private long summaryTimeMillis;

    private long getDisplayTime() {
        return summaryTimeMillis;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        try {
            JSONObject param = new JSONObject();
            param.put("current_page_url", getScreenUrl());
            param.put("current_page_name", ReportPageMap.getPageName(getActivity().getClass(), this.getClass()));
            // The duration includes only spans already closed by onPause.
            param.put("duration", getDisplayTime());
            TclSensorsReport.track("page_view", param);
        } catch (JSONException e) {
            TLog.e(getClass().getSimpleName(), "onDestroy: ");
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Adds this visible span to the running total, so resume at 1000 and pause at 4000 add
        // 3000.
        summaryTimeMillis += System.currentTimeMillis() - resumeTimeMillis;
    }

    @Override
    public void onResume() {
        super.onResume();
        resumeTimeMillis = System.currentTimeMillis();
    }
}
