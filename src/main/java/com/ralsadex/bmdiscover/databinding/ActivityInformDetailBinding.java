/*
 * Abstract data binding for the activity_inform_detail layout. It gives typed access to a
 * scrolling content editor, a RecyclerView for images, a count TextView and three nested bindings
 * for the included edit, type and toolbar layouts. The inflate and bind methods hand the layout id
 * to ViewDataBinding's helpers, which create the concrete instance and fill these fields.
 */
package com.ralsadex.bmdiscover.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralsadex.bmdiscover.R;

public abstract class ActivityInformDetailBinding extends ViewDataBinding {
  @NonNull
  public final com.mm.michat.collect.widget.EditTextWithScrollView etContent;

  /**
   * Nested binding of the included layout_inform_detail_edit layout; its views are reached through
   * this object rather than through this class.
   */
  @NonNull
  public final com.ralsadex.bmdiscover.databinding.LayoutInformDetailEditBinding includeInformEdit;

  /**
   * Nested binding of the included layout_inform_detail_type layout.
   */
  @NonNull
  public final com.ralsadex.bmdiscover.databinding.LayoutInformDetailTypeBinding includeInformType;

  /**
   * Nested binding of the included layout_inform_detail_toolbar layout.
   */
  @NonNull
  public final com.ralsadex.bmdiscover.databinding.LayoutInformDetailToolbarBinding includeTitle;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvImage;

  @NonNull
  public final android.widget.TextView tvPicChooseNum;

  /**
   * _localFieldCount tells ViewDataBinding how many observable slots to track; the views and
   * nested bindings arrive already resolved from the inflated tree.
   */
  protected ActivityInformDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.mm.michat.collect.widget.EditTextWithScrollView etContent,
      com.ralsadex.bmdiscover.databinding.LayoutInformDetailEditBinding includeInformEdit,
      com.ralsadex.bmdiscover.databinding.LayoutInformDetailTypeBinding includeInformType,
      com.ralsadex.bmdiscover.databinding.LayoutInformDetailToolbarBinding includeTitle,
      androidx.recyclerview.widget.RecyclerView rvImage,
      android.widget.TextView tvPicChooseNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etContent = etContent;
    this.includeInformEdit = includeInformEdit;
    this.includeInformType = includeInformType;
    this.includeTitle = includeTitle;
    this.rvImage = rvImage;
    this.tvPicChooseNum = tvPicChooseNum;
  }

  @NonNull
  public static ActivityInformDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the component from DataBindingUtil.getDefaultComponent, which is null unless the app
    // has set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInformDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; the binding for the inflated
    // layout is returned either way.
    return ViewDataBinding.<ActivityInformDetailBinding>inflateInternal(inflater, R.layout.activity_inform_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityInformDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with the default component and no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInformDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so layout parameters on the root element are not applied until the view
    // is added somewhere.
    return ViewDataBinding.<ActivityInformDetailBinding>inflateInternal(inflater, R.layout.activity_inform_detail, null, false, component);
  }

  public static ActivityInformDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityInformDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view tree by this layout's id and casts the result to this type.
    return (ActivityInformDetailBinding)bind(component, view, R.layout.activity_inform_detail);
  }
}
