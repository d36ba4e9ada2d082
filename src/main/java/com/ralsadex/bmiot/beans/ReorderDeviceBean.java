package com.ralsadex.bmiot.beans;

/**
 * An entry of the reorder (pin to top) answer; its callers read nothing of it.
 */
public class ReorderDeviceBean {
}
