/*
 * Reports the outcome of an operation as plain success or failure.
 */
package com.ralsadex.bmiot_object_model.interfaces;

public interface CallBack {
     void onSuccess();
     void onFail();
}
