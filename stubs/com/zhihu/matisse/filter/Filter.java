// Stand-in for Matisse (com.zhihu.android:matisse, not served): a rule that may refuse a picked item.
package com.zhihu.matisse.filter;

import android.content.Context;

import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.internal.entity.IncapableCause;
import com.zhihu.matisse.internal.entity.Item;

import java.util.Set;

public abstract class Filter {

    /** The types this filter checks. */
    protected abstract Set<MimeType> constraintTypes();

    /** Why item can't be picked, or null when it can. */
    public abstract IncapableCause filter(Context context, Item item);

    /** Whether item is of one of the types this filter checks. */
    protected boolean needFiltering(Context context, Item item) {
        if (item == null || item.mimeType == null) {
            return false;
        }
        for (MimeType type : constraintTypes()) {
            if (type.toString().equalsIgnoreCase(item.mimeType)) {
                return true;
            }
        }
        return false;
    }
}
