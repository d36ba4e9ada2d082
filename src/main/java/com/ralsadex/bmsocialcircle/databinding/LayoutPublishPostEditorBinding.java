/*
 * Declares the views of the publish-post-editor layout as typed public fields and offers static
 * entry points that inflate that layout or bind to an already inflated copy. Each inflate overload
 * ends in ViewDataBinding.inflateInternal with R.layout.layout_publish_post_editor. Each bind
 * overload ends in ViewDataBinding.bind with the same id, and the library selects the concrete
 * subclass that fills the fields. Overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent() and defer to the deprecated overloads.
 */
package com.ralsadex.bmsocialcircle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralsadex.bmsocialcircle.R;

/**
 * All twelve fields are final and assigned once in the constructor, so each reference stays the
 * same for the life of the binding.
 */
public abstract class LayoutPublishPostEditorBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout contentLayout;

  /**
   * An EditText, unlike the plain TextView fields, so the slot a subclass passes here must hold an
   * editable text view.
   */
  @NonNull
  public final android.widget.EditText etComment;

  @NonNull
  public final androidx.core.widget.NestedScrollView nsView;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvChooseCircle;

  /**
   * rvImage, rvVideo and rvChooseCircle are three separate RecyclerViews, so each needs its own
   * adapter and layout manager set by the caller.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvImage;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvVideo;

  @NonNull
  public final android.widget.TextView tvChooseCircle;

  @NonNull
  public final android.widget.TextView tvCircleRequired;

  @NonNull
  public final android.widget.TextView tvEtNum;

  @NonNull
  public final android.view.View viewLine1;

  @NonNull
  public final android.view.View viewLine2;

  /**
   * _localFieldCount is the number of observable fields a subclass watches. Views are assigned by
   * parameter position, so a subclass must supply them in exactly this order.
   */
  protected LayoutPublishPostEditorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout contentLayout,
      android.widget.EditText etComment,
      androidx.core.widget.NestedScrollView nsView,
      androidx.constraintlayout.widget.ConstraintLayout rootLayout,
      androidx.recyclerview.widget.RecyclerView rvChooseCircle,
      androidx.recyclerview.widget.RecyclerView rvImage,
      androidx.recyclerview.widget.RecyclerView rvVideo,
      android.widget.TextView tvChooseCircle,
      android.widget.TextView tvCircleRequired,
      android.widget.TextView tvEtNum,
      android.view.View viewLine1,
      android.view.View viewLine2) {
    // Sets up the parent before any view field is stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.contentLayout = contentLayout;
    this.etComment = etComment;
    this.nsView = nsView;
    this.rootLayout = rootLayout;
    this.rvChooseCircle = rvChooseCircle;
    this.rvImage = rvImage;
    this.rvVideo = rvVideo;
    this.tvChooseCircle = tvChooseCircle;
    this.tvCircleRequired = tvCircleRequired;
    this.tvEtNum = tvEtNum;
    this.viewLine1 = viewLine1;
    this.viewLine2 = viewLine2;
  }

  /**
   * With attachToRoot true the inflated layout is added to root. With it false, root only supplies
   * layout parameters.
   */
  @NonNull
  public static LayoutPublishPostEditorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutPublishPostEditorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation goes through the data binding library, so the returned binding already points at
    // the new views.
    return ViewDataBinding.<LayoutPublishPostEditorBinding>inflateInternal(inflater, R.layout.layout_publish_post_editor, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent and with attachToRoot false, so the root view is returned detached.
   */
  @NonNull
  public static LayoutPublishPostEditorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutPublishPostEditorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutPublishPostEditorBinding>inflateInternal(inflater, R.layout.layout_publish_post_editor, null, false, component);
  }

  /**
   * Attaches a binding to a view that was already inflated from this layout, without creating new
   * views.
   */
  public static LayoutPublishPostEditorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutPublishPostEditorBinding bind(@NonNull View view, @Nullable Object component) {
    // The library returns a general ViewDataBinding for this layout id, and the cast narrows it to
    // this binding type.
    return (LayoutPublishPostEditorBinding)bind(component, view, R.layout.layout_publish_post_editor);
  }
}
