/*
 * Read-only contract for items that supply both an address and a date-time as strings.
 */
package com.ralsadex.bmcomm.ui.adapter;

public interface AddressDateTimeInfo {

    String getAddress();

    String getDateTime();
}
