/*
 * Wraps one root view and caches child lookups by id, so repeated findView calls for an id skip
 * the tree search.
 */
package com.obratix.base;

import android.util.SparseArray;
import android.view.View;

import androidx.annotation.IdRes;

/**
 * 对象保存的问题
 * 使用快捷的方法获取对象而已
 */

public class ViewFinder {
    private View view;
    private SparseArray<View> views;

    private ViewFinder(View view) {
        this.view = view;
        views = new SparseArray<>();
    }

    public static ViewFinder of(View view) {
        return new ViewFinder(view);
    }

    @SuppressWarnings({"unchecked", "UnknownNullness"})
    public <T extends View> T findView(@IdRes int id) {
        View v = views.get(id);
        // A null lookup is stored too, but it fails this check, so that id is searched again.
        if (null == v) {
            v = view.findViewById(id);
            views.put(id, v);
        }
        return (T) v;
    }

}
