/*
 * Empty marker interface; LifecycleRepository implements it.
 */
package com.ralsadex.bmcomm.base;

public interface Repository {
}
