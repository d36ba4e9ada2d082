/*
 * Declares an empty final class that holds no state or behavior.
 */
package com.ralsadex.bmgift.dialog;

public final class GiftDialogStubJ {
}
