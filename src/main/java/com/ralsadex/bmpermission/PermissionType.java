package com.ralsadex.bmpermission;

/**
 * Permission categories. Declaration order fixes each constant's ordinal().
 */
public enum PermissionType {
    LOCATION,
    BLUETOOTH,
    REQUEST_INSTALL_PACKAGES
}
