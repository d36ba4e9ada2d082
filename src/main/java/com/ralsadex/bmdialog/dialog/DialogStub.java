/*
 * Declares an empty final class with no members or behavior.
 */
package com.ralsadex.bmdialog.dialog;

public final class DialogStub {
}
