/*
 * Requests a permission by name and reports a Boolean outcome to a Kotlin callback.
 */
package app.floating;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

public interface PermissionRequester {
    void requestPermission(String name, Function1<? super Boolean, Unit> result);
}
