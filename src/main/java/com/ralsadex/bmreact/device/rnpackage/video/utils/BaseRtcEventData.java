/*
 * Empty class that declares no fields or methods.
 */
package com.ralsadex.bmreact.device.rnpackage.video.utils;

public class BaseRtcEventData {}
