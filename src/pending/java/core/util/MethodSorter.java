package core.util;

import core.MethodOrder;
import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.Comparator;

/** Utility class for the MethodOrder. */
public class MethodSorter {

    /**
     * Returns methods declared on this class only, not inherited ones, including non-public ones.
     * Without a MethodOrder annotation, BY_NAME_HASH applies.
     */
    public static Method[] getSortedDeclaredMethods(Class<?> testClass) {
        Comparator<Method> comparator = comparatorFor(testClass.getAnnotation(MethodOrder.class));
        Method[] methods = testClass.getDeclaredMethods();
        // A null comparator from the annotation's order leaves the array in whatever order
        // reflection returned.
        if (comparator != null) {
            Arrays.sort(methods, comparator);
        }
        return methods;
    }

    private static Comparator<Method> comparatorFor(MethodOrder order) {
        return (order == null) ? BY_NAME_HASH : order.value().getComparator();
    }

    /**
     * A deterministic ordering for methods, sorted first by the hashCode of the method name, then
     * by method name, then by toString().
     */
    public static final Comparator<Method> BY_NAME_HASH =
            new Comparator<Method>() {
                @Override
                public int compare(Method method1, Method method2) {
                    int hash1 = method1.getName().hashCode();
                    int hash2 = method2.getName().hashCode();
                    if (hash1 != hash2) {
                        // Compares instead of subtracting, since hash1 - hash2 can overflow int
                        // and flip the sign.
                        return hash1 < hash2 ? -1 : 1;
                    }
                    return BY_NAME_THEN_STRING.compare(method1, method2);
                }
            };

    /**
     * A deterministic ordering for methods, sorted first by method name, then by toString().
     */
    public static final Comparator<Method> BY_NAME_THEN_STRING =
            new Comparator<Method>() {
                @Override
                public int compare(Method method1, Method method2) {
                    int names = method1.getName().compareTo(method2.getName());
                    if (names != 0) {
                        return names;
                    }
                    // toString() includes parameter types, so this separates overloads that share
                    // a name.
                    return method1.toString().compareTo(method2.toString());
                }
            };
}
