/*
 * An empty public class that declares no fields, methods or constructors.
 */
package com.ralsadex.libconfignet.base.helper;

public class LocationHelper {
}
