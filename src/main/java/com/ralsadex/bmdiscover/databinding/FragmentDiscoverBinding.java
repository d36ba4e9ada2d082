/*
 * Holds typed references to the eight views of the discover fragment layout: a tab strip and its
 * container, a pager, two message text views, an edit icon and two plain views. Static factories
 * inflate R.layout.fragment_discover or bind an existing view. Both paths go through
 * ViewDataBinding helpers that build the concrete subclass, which fills every field once through
 * the protected constructor.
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

/**
 * The fields are final and set only in the constructor, so each one refers to the same view for
 * the life of the binding.
 */
public abstract class FragmentDiscoverBinding extends ViewDataBinding {
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clTab;

  @NonNull
  public final android.widget.ImageView ivCircleEdit;

  @NonNull
  public final com.google.android.material.tabs.TabLayout tabLayout;

  @NonNull
  public final android.widget.TextView tvInformMessage;

  @NonNull
  public final android.widget.TextView tvMessage;

  @NonNull
  public final android.view.View vBarLine;

  @NonNull
  public final android.view.View viewCirclePoint;

  @NonNull
  public final androidx.viewpager.widget.ViewPager vpDiscover;

  /**
   * The constructor's parameter order must match the implementation's argument list exactly. For
   * example, clTab comes first here but is read from bindings[6], and vpDiscover comes last but is
   * read from bindings[5].
   */
  protected FragmentDiscoverBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.constraintlayout.widget.ConstraintLayout clTab,
      android.widget.ImageView ivCircleEdit,
      com.google.android.material.tabs.TabLayout tabLayout,
      android.widget.TextView tvInformMessage,
      android.widget.TextView tvMessage,
      android.view.View vBarLine,
      android.view.View viewCirclePoint,
      androidx.viewpager.widget.ViewPager vpDiscover) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clTab = clTab;
    this.ivCircleEdit = ivCircleEdit;
    this.tabLayout = tabLayout;
    this.tvInformMessage = tvInformMessage;
    this.tvMessage = tvMessage;
    this.vBarLine = vBarLine;
    this.viewCirclePoint = viewCirclePoint;
    this.vpDiscover = vpDiscover;
  }

  @NonNull
  public static FragmentDiscoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so the common path needs only the inflater, the parent and the
    // attach flag.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDiscoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root, and the returned binding still
    // points at the fragment layout's own views.
    return ViewDataBinding.<FragmentDiscoverBinding>inflateInternal(inflater, R.layout.fragment_discover, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDiscoverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDiscoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and a false attach flag leave the root's layout_* attributes unapplied until
    // the view is added to a container.
    return ViewDataBinding.<FragmentDiscoverBinding>inflateInternal(inflater, R.layout.fragment_discover, null, false, component);
  }

  /**
   * Attaches to views already inflated from this layout, and reuses them rather than creating new
   * ones.
   */
  public static FragmentDiscoverBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDiscoverBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the base bind building a binding for R.layout.fragment_discover.
    return (FragmentDiscoverBinding)bind(component, view, R.layout.fragment_discover);
  }
}
