/*
 * Shows per-device energy use as a list sorted from highest to lowest, built from the
 * "energyListByDevice" array of a JSON string. init must run first to take the binding, page type
 * and context. setupDeviceList then creates the adapter and attaches it to the recycler view, and
 * refreshDeviceList refills the same bean list and notifies that adapter. The click listener is
 * only stored, so it must be set before setupDeviceList for the adapter to receive it.
 * monthsBetween is a standalone helper that counts calendar months between now and a given date.
 */
package com.ralsadex.bmdashboard.views;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.ralsadex.bmdashboard.adapters.DashBoardProgressAdapter;
import com.ralsadex.bmdashboard.beans.DashBoardProgressBean;
import com.ralsadex.bmdashboard.databinding.DashboardFragmentDetailBinding;
import com.ralsadex.bmdashboard.interfaces.IDashboardView;
import com.ralsadex.liblog.TLog;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class DeviceProgressManager {

    private DashboardFragmentDetailBinding binding;
    /**
     * Both fill methods use this list and it is handed to the adapter. setupDeviceList appends to
     * it without clearing, while refreshDeviceList clears it first.
     */
    private final List<DashBoardProgressBean> progressBeans = new ArrayList<>();
    private DashBoardProgressAdapter adapter;
    private DashBoardProgressAdapter.OnItemClickListener itemClickListener;
    /**
     * Stays 10 until init; it selects the decimal count in formatValue and is passed to the
     * adapter.
     */
    private int pageType = 10;
    private Context context;

    public void init(IDashboardView iDashboardView, Context context, int pageType) {
        this.binding = iDashboardView.getBinding();
        this.pageType = pageType;
        this.context = context;
    }

    /**
     * 获取月数目
     * 入参为目标月份 月份的格式为：2011-01-01
     */
    public static int monthsBetween(String targetMonth) {

        // Stays 12 when the date cannot be parsed, because the catch leaves it untouched.
        int iMonth = 12;
        try {
            // Only the year and month of the parsed date enter the count; the day part is ignored.
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
            Date dateCurrent = new Date();
            Date dateTarget = sdf.parse(targetMonth);

            Calendar calendarCurrent = Calendar.getInstance();
            Calendar calendarTarget = Calendar.getInstance();
            calendarCurrent.setTime(dateCurrent);
            int destMonth2 = calendarCurrent.get(Calendar.YEAR);
            int destMonth3 = calendarCurrent.get(Calendar.MONTH);
            calendarTarget.setTime(dateTarget);
            int destMonth5 = calendarTarget.get(Calendar.YEAR);
            int iMonth2 = calendarTarget.get(Calendar.MONTH);
            // Only the difference between the zero-based months is used. A target in November of
            // the previous year, while the current month is March, gives 12 * 1 + (2 - 10) = 4. A
            // target later than now gives a negative count.
            if (destMonth2 == destMonth5) {
                iMonth = destMonth3 - iMonth2;
            } else {
                int monthday3 = 12 * (destMonth2 - destMonth5);
                iMonth = monthday3 + (destMonth3 - iMonth2);
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        TLog.d("DashBoardChartManager", "month num is " + iMonth);
        return iMonth;
    }

    /**
     * 按照用电量降序排列
     */
    private void sortByExpandNum(List<DashBoardProgressBean> progressBeans) {
        // Swap-based descending sort: after pass i, position i holds the largest value from i
        // onward. Values are parsed again from their strings on every comparison, so a non-numeric
        // string throws to the caller's catch. The sort is not stable: [1a, 1b, 2] ends as [2, 1b,
        // 1a].
        for (int i = 0; i < progressBeans.size(); i++) {
            for (int j = i + 1; j < progressBeans.size(); j++) {
                float current = Float.parseFloat(progressBeans.get(i).getExpandNum());
                float next = Float.parseFloat(progressBeans.get(j).getExpandNum());

                if (current < next) {
                    DashBoardProgressBean temp = progressBeans.get(i);
                    progressBeans.set(i, progressBeans.get(j));
                    progressBeans.set(j, temp);
                }

            }
        }
    }

    public void setupDeviceList(String data) {
        try {
            JSONObject datasJson = new JSONObject(data);
            // getInt throws when the key is missing, so a payload without "deviceCount" builds no
            // list even though the count is only logged.
            int deviceCount = datasJson.getInt("deviceCount");//用电设备总数
            TLog.d("DashBoardChartManager", "deviceCount = " + deviceCount);
            JSONArray energyList = datasJson.getJSONArray("energyListByDevice");
            for (int i = 0; i < energyList.length(); i++) {
                JSONObject jsonObject = energyList.getJSONObject(i);
                DashBoardProgressBean bean = new DashBoardProgressBean();
                bean.setDeviceName(jsonObject.getString("device"));
                String formatStr = DashboardBarChartManager.formatValue(jsonObject.getDouble("energyValue"), pageType);
                bean.setExpandNum(formatStr);
                progressBeans.add(bean);
            }
            // Sorting happens before the adapter is built, so the first display is already in
            // order.
            sortByExpandNum(progressBeans);
            adapter = new DashBoardProgressAdapter(context, progressBeans, pageType);
            // This passes the listener stored at this moment; a later
            // setOnRecyclerItemClickListener call does not reach this adapter.
            adapter.setOnItemClickListener(itemClickListener);
            binding.dashboardRecycler.setLayoutManager(new LinearLayoutManager(context));
            binding.dashboardRecycler.setAdapter(adapter);
        } catch (Exception e) {
            e.printStackTrace();
            TLog.e("DashBoardChartManager", "initdata exception = " + e);
        }
    }

    public void refreshDeviceList(String data) {
        // Because the list is cleared first, a failure midway leaves a shorter or empty list, and
        // the catch still pushes that list to the view.
        progressBeans.clear();
        try {
            JSONObject datasJson = new JSONObject(data);
            int deviceCount = datasJson.getInt("deviceCount");//用电设备总数
            TLog.d("DashBoardChartManager", "deviceCount = " + deviceCount);
            JSONArray energyList = datasJson.getJSONArray("energyListByDevice");
            for (int i = 0; i < energyList.length(); i++) {
                JSONObject jsonObject = energyList.getJSONObject(i);
                DashBoardProgressBean bean = new DashBoardProgressBean();
                bean.setDeviceName(jsonObject.getString("device"));
                String formatStr = DashboardBarChartManager.formatValue(jsonObject.getDouble("energyValue"), pageType);
                bean.setExpandNum(formatStr);
                progressBeans.add(bean);
            }
            sortByExpandNum(progressBeans);
            // This relies on setupDeviceList having created the adapter; before that, this call
            // throws and the catch skips the notify.
            adapter.notifyDataSetChanged();
        } catch (Exception e) {
            e.printStackTrace();
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
        }
    }

    public void setOnRecyclerItemClickListener(DashBoardProgressAdapter.OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }
}
