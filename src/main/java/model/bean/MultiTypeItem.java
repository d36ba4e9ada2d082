/*
 * The base entry for the adapter library's multi-type lists; it reports item type 0 unless a
 * subclass overrides it.
 */
package model.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class MultiTypeItem implements MultiItemEntity {
    @Override
    public int getItemType() {
        return 0;
    }
}
