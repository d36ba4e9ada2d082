/*
 * Process-wide holder of a name and two integers; setValues replaces all three at once, and only
 * the two integers can be read back.
 */
package config.holder;

public class ConfigHolder {
    private String name;
    private int majorValue;
    private int minorValue;

    private ConfigHolder() {
    }

    public static ConfigHolder getInstance() {
        return SingletonHolder.instance;
    }

    public int getMinorValue() {
        return minorValue;
    }

    public int getMajorValue() {
        return majorValue;
    }

    public void setValues(String name, int majorValue, int minorValue) {
        this.name = name;
        this.majorValue = majorValue;
        this.minorValue = minorValue;
    }

    /**
     * Initialized on the first getInstance call, so the JVM builds the single instance lazily and
     * exactly once.
     */
    private static final class SingletonHolder {
        private static final ConfigHolder instance = new ConfigHolder();
    }
}
