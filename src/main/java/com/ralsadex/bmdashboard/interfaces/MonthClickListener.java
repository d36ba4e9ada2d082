package com.ralsadex.bmdashboard.interfaces;

/**
 * Callbacks for month selection: clickMonth gets a tapped month, selectMonth a chosen year and month.
 */
public interface MonthClickListener {
    void clickMonth(int month);

    void selectMonth(int year, int month);
}
