/*
 * Defines the typed view holder for view_tab_slide_item, exposing its selected-background image,
 * divider and title views plus one bindable variable, the TabSlideViewItem builder. Callers create
 * it through the inflate or bind factories and then call setBuilder; the concrete subclass stores
 * the builder and updates the views from it. Convenience factories add the default binding
 * component and forward to the deprecated overloads, which do the actual inflation or binding
 * against the same layout resource.
 */
package com.ralsadex.multicard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralsadex.multicard.R;
import com.ralsadex.multicard.widget.TabSlideViewItem;

public abstract class ViewTabSlideItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView bgSelected;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView title;

  /**
   * Holds the last builder passed to setBuilder; it may be null, and getBuilder returns it as is.
   * It is marked bindable so property-change listeners are notified under the builder id.
   */
  @Bindable
  protected TabSlideViewItem.TabSlideItemBuilder mBuilder;

  protected ViewTabSlideItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView bgSelected, View divider, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgSelected = bgSelected;
    this.divider = divider;
    this.title = title;
  }

  /**
   * Implementations store the builder and schedule a rebind rather than updating the views right
   * away.
   */
  public abstract void setBuilder(@Nullable TabSlideViewItem.TabSlideItemBuilder builder);

  @Nullable
  public TabSlideViewItem.TabSlideItemBuilder getBuilder() {
    return mBuilder;
  }

  @NonNull
  public static ViewTabSlideItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewTabSlideItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewTabSlideItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewTabSlideItemBinding>inflateInternal(inflater, R.layout.view_tab_slide_item, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ViewTabSlideItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewTabSlideItemBinding>inflateInternal(inflater, R.layout.view_tab_slide_item, root, attachToRoot, component);
  }

  public static ViewTabSlideItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewTabSlideItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewTabSlideItemBinding)bind(component, view, R.layout.view_tab_slide_item);
  }
}
