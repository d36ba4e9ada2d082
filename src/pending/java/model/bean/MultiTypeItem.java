package model.bean;

import adapter.ItemTyped;

/**
 * Base list item whose type is 0 unless overridden; TitleItem uses 1 and ExtraItem uses 2.
 */
public class MultiTypeItem implements ItemTyped {
    @Override
    public int getItemType() {
        return 0;
    }
}
