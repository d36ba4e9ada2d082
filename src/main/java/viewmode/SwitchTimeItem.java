/*
 * Pairs a name with a time; ViewModeHandler matches the name against a channel index and compares
 * the time with frame timestamps.
 */
package viewmode;

public class SwitchTimeItem {
    private String name;
    private long time;

    public SwitchTimeItem(String name, long time) {
        this.name = name;
        this.time = time;
    }

    public long getTime() {
        return time;
    }

    public String getName() {
        return name;
    }
}
