/*
 * Holds the typed views of the post-publishing screen: five included sub-layout bindings, a scroll
 * view, a RecyclerView, two TextViews and two divider views. It also provides the static inflate
 * and bind entry points for that layout. Every inflate overload ends in inflateInternal with
 * layout activity_publish_post. Subclasses supply the actual view instances through the protected
 * constructor.
 */
package com.ralsadex.bmsocialcircle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralsadex.bmsocialcircle.R;

public abstract class ActivityPublishPostBinding extends ViewDataBinding {
  @NonNull
  public final LayoutPublishAssociateGoodBinding includeAssociateGood;

  @NonNull
  public final LayoutPublishPostEditorBinding includeEditor;

  @NonNull
  public final LayoutPublishIntoTopicBinding includeIntoTopic;

  @NonNull
  public final LayoutPublishGoodBinding includePublishGood;

  @NonNull
  public final LayoutPublishPostTopBinding includeTop;

  @NonNull
  public final NestedScrollView nsView;

  @NonNull
  public final RecyclerView rvChooseCircle;

  @NonNull
  public final TextView tvChooseCircle;

  @NonNull
  public final TextView tvCircleRequired;

  @NonNull
  public final View viewLine1;

  @NonNull
  public final View viewLine2;

  /**
   * Stores each view or child binding that the subclass resolved. _localFieldCount is passed to
   * the base class to size its table of observed fields.
   */
  protected ActivityPublishPostBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutPublishAssociateGoodBinding includeAssociateGood,
      LayoutPublishPostEditorBinding includeEditor, LayoutPublishIntoTopicBinding includeIntoTopic,
      LayoutPublishGoodBinding includePublishGood, LayoutPublishPostTopBinding includeTop,
      NestedScrollView nsView, RecyclerView rvChooseCircle, TextView tvChooseCircle,
      TextView tvCircleRequired, View viewLine1, View viewLine2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeAssociateGood = includeAssociateGood;
    this.includeEditor = includeEditor;
    this.includeIntoTopic = includeIntoTopic;
    this.includePublishGood = includePublishGood;
    this.includeTop = includeTop;
    this.nsView = nsView;
    this.rvChooseCircle = rvChooseCircle;
    this.tvChooseCircle = tvChooseCircle;
    this.tvCircleRequired = tvCircleRequired;
    this.viewLine1 = viewLine1;
    this.viewLine2 = viewLine2;
  }

  @NonNull
  public static ActivityPublishPostBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default binding component set on DataBindingUtil and delegates to the two-argument
    // overload, which inflates with no parent and no attachment.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPublishPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated layout is added to root. When it is false, root only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @SuppressWarnings("InflateParams")
  @NonNull
  @Deprecated
  public static ActivityPublishPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding created for it, cast to this
    // type.
    return ViewDataBinding.<ActivityPublishPostBinding>inflateInternal(inflater, R.layout.activity_publish_post, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityPublishPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false gives a detached view tree.
    return ViewDataBinding.<ActivityPublishPostBinding>inflateInternal(inflater, R.layout.activity_publish_post, null, false, component);
  }

  public static ActivityPublishPostBinding bind(@NonNull View view) {
    // Binds to a view that is already inflated, using the default component.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPublishPostBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the base bind which binding class to build for the view.
    return (ActivityPublishPostBinding)bind(component, view, R.layout.activity_publish_post);
  }
}
