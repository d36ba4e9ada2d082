/*
 * Reflection helpers that look up methods by name and make them callable even when they are not
 * public. getManager and getGatt invoke methods with no arguments, first on a BluetoothAdapter and
 * then on the object it returns, and pass on any lookup or invocation exception to the caller.
 */
package ble2;

import android.annotation.SuppressLint;
import android.bluetooth.BluetoothAdapter;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class BluetoothReflection {

    public static Method findMethod(Class<?> className, String methodName, Class<?>... paramTypes)
            throws NoSuchMethodException {
        // getDeclaredMethod searches only the given class itself, not its superclasses, so an
        // inherited method throws NoSuchMethodException.
        Method method = className.getDeclaredMethod(methodName, paramTypes);
        method.setAccessible(true);
        return method;
    }

    public static Method findMethodOf(Object object, String methodName, Class<?>... paramTypes)
            throws NoSuchMethodException {
        // Uses the runtime class of the object, so the method must be declared on that exact
        // class.
        Method method = object.getClass().getDeclaredMethod(methodName, paramTypes);
        method.setAccessible(true);
        return method;
    }

    @SuppressLint("PrivateApi")
    public static Object getGatt(Object manager)
            throws NoSuchMethodException, IllegalAccessException, InvocationTargetException {
        Method method = findMethodOf(manager, "getBluetoothGatt");
        return method.invoke(manager);
    }

    @SuppressLint("PrivateApi")
    public static Object getManager(BluetoothAdapter adapter)
            throws NoSuchMethodException, IllegalAccessException, InvocationTargetException {
        // The adapter is passed as the receiver, and the result comes back untyped for use with
        // getGatt.
        Method method = findMethod(BluetoothAdapter.class, "getBluetoothManager");
        return method.invoke(adapter);
    }
}
