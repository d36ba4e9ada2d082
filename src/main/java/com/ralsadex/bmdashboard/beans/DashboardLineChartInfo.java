/*
 * Mutable holder pairing a list of ShowChartBean chart points with an integer start index; the
 * setter stores the list reference as given, and startIndex defaults to 0.
 */
package com.ralsadex.bmdashboard.beans;

import java.util.List;

public class DashboardLineChartInfo {

    private int startIndex;

    private List<ShowChartBean> showChartList;

    public List<ShowChartBean> getShowChartList() {
        return showChartList;
    }

    public int getStartIndex() {
        return startIndex;
    }

    public void setShowChartList(List<ShowChartBean> showChartList) {
        this.showChartList = showChartList;
    }

    public void setStartIndex(int startIndex) {
        this.startIndex = startIndex;
    }
}
