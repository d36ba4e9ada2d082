package com.melrifen.international.xl_base.swipe.adapters;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import swipeimpl.SwipeItemManager;
import swipeinterfaces.ListControlItem;

/**
 * A BaseAdapter whose item views are updated by a SwipeItemManager.
 */
public abstract class BaseSwipeAdapter extends BaseAdapter implements ListControlItem {

  /**
   * One manager, given this adapter, serves every row.
   */
  protected SwipeItemManager itemManager = new SwipeItemManager(this);

  /**
   * This is final so subclasses cannot skip the swipe update; they supply views through
   * createSwipeView and bindSwipeView instead.
   */
  @Override
  public final View getView(int position, View convertView, ViewGroup parent) {
    // A new view is built only when the list has none to recycle; reused views skip
    // createSwipeView.
    if (convertView == null) {
      convertView = createSwipeView(position, parent);
    }

    // Swipe state is updated before binding, so bindSwipeView sees the view after the manager has
    // handled it.
    itemManager.updateItem(convertView, position);
    bindSwipeView(position, convertView);

    return convertView;
  }
  @Override
  public void notifyDatasetChanged() {
    super.notifyDataSetChanged();
  }

  /**
   * Creates the item view when there is no view to reuse.
   *
   * @param position the position in the adapter
   * @param parent the parent view
   *
   * @return the view that will be used in getView()
   */
  public abstract View createSwipeView(int position, ViewGroup parent);

  /**
   * Bind data to the swipe view.
   *
   * @param position the position in the adapter
   * @param swipeView the created or reused view
   */

  public abstract void bindSwipeView(int position, View swipeView);

}
