/*
 * Pairs an order list with a page list; both are required and non-null.
 */
package com.ralsadex.bmcomm.bean

data class MyDeviceServiceData(
    val order: List<MyDeviceServiceOrder>,
    val page: List<MyDeviceServicePage>
)
