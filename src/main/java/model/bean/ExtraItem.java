/*
 * A list entry with multi-type item type 2 and no data of its own.
 */
package model.bean;

public class ExtraItem extends MultiTypeItem {
    @Override
    public int getItemType() {
        return 2;
    }
}
