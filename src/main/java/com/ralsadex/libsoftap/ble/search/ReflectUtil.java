package com.ralsadex.libsoftap.ble.search;

import android.bluetooth.BluetoothAdapter;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * Reaches the hidden Bluetooth binders of the framework by reflection.
 */
public class ReflectUtil {

    /**
     * The adapter's IBluetoothManager (field mManagerService), or null.
     */
    public static Object getIBluetoothManager(BluetoothAdapter adapter) throws Exception {
        if (adapter == null) {
            return null;
        }
        Field field = BluetoothAdapter.class.getDeclaredField("mManagerService");
        field.setAccessible(true);
        return field.get(adapter);
    }

    /**
     * The IBluetoothGatt that the manager hands out, or null.
     */
    public static Object getIBluetoothGatt(Object iBluetoothManager) throws Exception {
        if (iBluetoothManager == null) {
            return null;
        }
        Method method = getDeclaredMethod(iBluetoothManager, "getBluetoothGatt");
        return method.invoke(iBluetoothManager);
    }

    /**
     * The method of the object's class (or a superclass), made accessible.
     */
    public static Method getDeclaredMethod(Object object, String name, Class<?>... parameterTypes)
            throws NoSuchMethodException {
        for (Class<?> c = object.getClass(); c != null; c = c.getSuperclass()) {
            try {
                Method method = c.getDeclaredMethod(name, parameterTypes);
                method.setAccessible(true);
                return method;
            } catch (NoSuchMethodException ignored) {
            }
        }
        throw new NoSuchMethodException(name);
    }
}
