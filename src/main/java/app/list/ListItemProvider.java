/*
 * Adapts a List to ItemProvider: getItem returns the element at a position, or an empty string
 * when the position is outside the list.
 */
package app.list;

import java.util.List;

public class ListItemProvider<T> implements ItemProvider {
    private List<T> items;

    public ListItemProvider(List<T> items) {
        this.items = items;
    }

    @Override
    public Object getItem(int position) {
        if (position < 0 || position >= items.size()) {
            return "";
        }
        return items.get(position);
    }
    @Override
    public int getItemsCount() {
        return items.size();
    }
}
