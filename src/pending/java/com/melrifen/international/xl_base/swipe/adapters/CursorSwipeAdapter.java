package com.melrifen.international.xl_base.swipe.adapters;

import android.view.View;
import android.view.ViewGroup;
import android.widget.CursorAdapter;

import swipeimpl.SwipeItemManager;
import swipeinterfaces.ListControlItem;

/**
 * A CursorAdapter whose item views are updated by a SwipeItemManager.
 */
public abstract class CursorSwipeAdapter extends CursorAdapter implements ListControlItem {

  private SwipeItemManager itemManager = new SwipeItemManager(this);

  /**
   * Updates the item view returned by CursorAdapter through the SwipeItemManager.
   */
  @Override
  public View getView(int position, View convertView, ViewGroup parent) {
    // CursorAdapter creates or reuses the row and binds the cursor data; the manager then updates
    // that same view for this position.
    final View view = super.getView(position, convertView, parent);
    itemManager.updateItem(view, position);
    return view;
  }

  /**
   * Starts with no context and no cursor.
   */
  protected CursorSwipeAdapter() {
    super(null, null);
  }
}
