/*
 * SimpleCursorAdapter whose getView hands each row view and its position to a SwipeItemManager,
 * which is built with this adapter, before returning the view.
 */
package com.melrifen.international.xl_base.swipe.adapters;

import android.view.View;
import android.view.ViewGroup;
import android.widget.SimpleCursorAdapter;

import swipeimpl.SwipeItemManager;
import swipeinterfaces.ListControlItem;

/**
 * A SimpleCursorAdapter whose item views are updated by a SwipeItemManager.
 */
public abstract class SimpleCursorSwipeAdapter extends SimpleCursorAdapter implements ListControlItem {
   private SwipeItemManager itemManager = new SwipeItemManager(this);

   @Override
   public View getView(int position, View convertView, ViewGroup parent) {
      final View view = super.getView(position, convertView, parent);
      // Called on every getView, including recycled views, so the manager can update a reused view
      // for its new position.
      itemManager.updateItem(view, position);
      return view;
   }

   protected SimpleCursorSwipeAdapter() {
      super(null, 0, null, null, null);
   }
}
