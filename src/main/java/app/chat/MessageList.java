/*
 * Generic list of items tagged with string code, id, title and remark fields. Equality and hashing
 * depend only on id, so two lists with the same id are equal whatever items they hold. Static
 * strings name item kinds.
 */
package app.chat;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class MessageList<T> {
    private List<T> items = new ArrayList<>();
    private String code, id, title, remark;

    public void add(T item) {
        items.add(item);
    }

    public List<T> getItems() {
        return items;
    }

    public String getId() {
        return id;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setId(String id) {
        this.id = id;
    }

    @Override
    public boolean equals(Object obj) {
        // Comparing two distinct lists dereferences this list's id, so it must be non-null; the
        // other list's id may be null. The raw instanceof test also lets lists of different
        // element types compare equal.
        if (this == obj)
            return true;
        else if (!(obj instanceof MessageList))
            return false;
        else return id.equals(((MessageList<?>) obj).id);
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    /**
     * Hashing reads id, so id should be set before the list goes into a hash-based collection.
     */
    @Override
    public int hashCode() {
        return Objects.hashCode(id);
    }

    /**
     * Static, non-final and shared by every instance.
     */
    public static String typeImg = "TYPE_IMG";
    public static String typeFile = "TYPE_FILE";
    public static String typeVideo = "TYPE_VIDEO";


}
