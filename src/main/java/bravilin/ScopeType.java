/*
 * Four UI scope kinds, each carrying a short text tag that getTag returns.
 */
package bravilin;

public enum ScopeType {

    APP_SCOPE("app"),

    ACTIVITY_SCOPE("activity"),

    FRAGMENT_SCOPE("fragment"),

    VIEW_GROUP_SCOPE("view");

    private final String tag;

    ScopeType(String text) {
        this.tag = text;
    }

    public final String getTag() {
        return tag;
    }
}
