package com.ralsadex.bmdashboard.interfaces;

/**
 * Callbacks for month selection; clickMonth takes one int and selectMonth takes two.
 */
public interface MonthClickListener {
    void clickMonth(int i);

    void selectMonth(int i, int i2);
}
