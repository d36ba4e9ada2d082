/*
 * Abstract BaseItem subclass that exposes a private data field through a final getter.
 */
package com.baozi.treerecyclerview.item;

public abstract class TreeNodeItem<T> extends BaseItem<T> {
    private Object data;

    public final Object getData() {
        return data;
    }
}
