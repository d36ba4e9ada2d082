/*
 * Immutable holder for a single integer type code, fixed at construction.
 */
package photovoltaic.station;

public class ItemType {
    public ItemType(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }

    private final int type;
}
