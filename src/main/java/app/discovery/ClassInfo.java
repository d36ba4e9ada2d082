/*
 * Holds a primary and a secondary Class reference alongside independent visible and hidden flags,
 * which callers can read only through getters.
 */
package app.discovery;

public class ClassInfo {
    private Class<?> primaryClass;
    private Class<?> secondaryClass;
    private boolean visible;
    private boolean hidden;

    public Class<?> getPrimaryClass() {
        return primaryClass;
    }

    public Class<?> getSecondaryClass() {
        return secondaryClass;
    }

    public boolean isHidden() {
        return hidden;
    }

    public boolean isVisible() {
        return visible;
    }
}
