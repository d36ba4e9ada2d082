// Stand-in for TreeRecyclerView (com.baozi.treerecyclerview, JitPack only, not served): builds tree rows from data, each with the
// TreeItem class given or named by its data class's @TreeDataType. Data with neither makes no row.
package com.baozi.treerecyclerview.factory;

import com.baozi.treerecyclerview.annotation.TreeDataType;
import com.baozi.treerecyclerview.item.TreeItem;
import com.baozi.treerecyclerview.item.TreeItemGroup;

import java.util.ArrayList;
import java.util.List;

public class ItemHelperFactory {

    public static List<TreeItem<?>> createItems(List<?> list) {
        return createChildItems(list, null, null);
    }

    public static List<TreeItem<?>> createChildItems(List<?> list, Class<? extends TreeItem> iClass,
                                                     TreeItemGroup<?> parent) {
        List<TreeItem<?>> items = new ArrayList<>();
        if (list == null) {
            return items;
        }
        for (Object data : list) {
            TreeItem<?> item = createTreeItem(data, iClass, parent);
            if (item != null) {
                items.add(item);
            }
        }
        return items;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static TreeItem<?> createTreeItem(Object data, Class<? extends TreeItem> iClass, TreeItemGroup<?> parent) {
        if (data == null) {
            return null;
        }
        Class<? extends TreeItem> itemClass = iClass;
        if (itemClass == null) {
            TreeDataType type = data.getClass().getAnnotation(TreeDataType.class);
            if (type == null) {
                return null;
            }
            itemClass = type.iClass();
        }
        TreeItem item;
        try {
            item = itemClass.getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("can't make " + itemClass.getName(), e);
        }
        item.setParentItem(parent);
        item.setData(data);
        return item;
    }
}
