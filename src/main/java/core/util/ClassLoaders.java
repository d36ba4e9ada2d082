package core.util;

/**
 * Provides utility methods to be used across the project.
 *
 */
public class ClassLoaders {

    @Deprecated
    public ClassLoaders() {}

    /**
     * Returns a class if it can be loaded else throws a {@link ClassNotFoundException}. Uses the
     * thread context class loader, falling back to the class loader of this class.
     */
    public static Class<?> loadClass(String className) throws ClassNotFoundException {
        return loadClassWith(className, ClassLoaders.class);
    }

    /**
     * Returns a class if it can be loaded else throws a {@link ClassNotFoundException}. Uses the
     * thread context class loader, falling back to the class loader of the provided context class.
     */
    public static Class<?> loadClassWith(String className, Class<?> context)
            throws ClassNotFoundException {
        // The thread's context loader is tried first; the context class's own loader is used only
        // when none is set.
        ClassLoader loader = Thread.currentThread().getContextClassLoader();
        if (loader == null) {
            loader = context.getClassLoader();
        }
        // Initialize is true, so the class's static initializers run if it was not already
        // initialized.
        return Class.forName(className, /* initialize= */ true, loader);
    }
}
