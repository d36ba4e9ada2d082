/*
 * Common Parcelable base that every Room entity in this module extends.
 */
package com.ralsadex.libad.model;

import android.os.Parcelable;

public abstract class BaseRoomEntity implements Parcelable {
}
