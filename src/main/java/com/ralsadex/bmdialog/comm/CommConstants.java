/*
 * Declares a final class with no fields or methods.
 */
package com.ralsadex.bmdialog.comm;

public final class CommConstants {
}
